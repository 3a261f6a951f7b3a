/*
 * Asks for coupons of one status; defaults request page 1 of 50.
 */
package com.alneza.huijiance.data

data class CouponListRequest(val pageNum: Int = 1, val pageSize: Int = 50, val status: Int)
