/*
 * Holds one car series entry that Gson reads from JSON and Android can pass as a Parcelable.
 */
package com.alneza.huijiance.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Gson accepts either JSON key for each field, but writes modelCode and modelLongName.
 */
@Parcelize
data class CarSeriesResponse(
    @SerializedName(value = "modelCode", alternate = ["seriesCode"]) val seriesCode: String,
    @SerializedName(value = "modelLongName", alternate = ["seriesName"]) val seriesName: String,
    val brandLogo:String
) : Parcelable
