/*
 * Carries setmealIds as one string, like the same field in coupon responses.
 */
package com.alneza.huijiance.data

data class CouponSetMealRequest(val setmealIds: String)
