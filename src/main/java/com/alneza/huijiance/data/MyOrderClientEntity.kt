/*
 * Order summary with String fields; isFirst and isLast both default to false unless passed.
 */
package com.alneza.huijiance.data

data class MyOrderClientEntity(
    val orderId: String,
    val vinCode: String,
    val price: String,
    val modelCar: String,
    val createDate: String,
    val isFirst: Boolean = false,
    val isLast: Boolean = false
)
