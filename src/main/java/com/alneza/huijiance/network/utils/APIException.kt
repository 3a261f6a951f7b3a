package com.alneza.huijiance.network.utils

/**
 * A business error from the server envelope: [message] is the envelope's message, [code] its code
 * (e.g. 501 balance too low, 601 not verified), or -1 when none was given.
 *
 * Unchecked, because CustomResponseConverter.convert declares only IOException.
 */
class APIException @JvmOverloads constructor(
    message: String?,
    val code: Int = -1
) : RuntimeException(message)
