/*
 * Bound mutable reference to the activity's viewbinding property, letting callers read or reassign
 * it.
 */
package com.alneza.huijiance.ui.order

import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import kotlin.reflect.KMutableProperty0

private val InputOrderActivity.viewbindingRef: KMutableProperty0<ActivityInputOrderInfoBinding>
    get() = this::viewbinding
