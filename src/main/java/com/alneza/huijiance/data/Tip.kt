/*
 * Holds one tip text together with its bus and tip identifiers.
 */
package com.alneza.huijiance.data

data class Tip(
    val busId: String,
    val id: String,
    val tips: String
)
