/*
 * Parcelable review result for one module, holding its remark texts and rejected items.
 */
package com.alneza.huijiance.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewRemarkResponse(
    val moduleCode: String,
    val moduleName: String,
    val remarkList: List<String>,
    val rejectItemList: List<RejectItem>
) : Parcelable
