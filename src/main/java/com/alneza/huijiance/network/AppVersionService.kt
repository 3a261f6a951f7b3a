/*
 * Fetches the app's version information with a single GET decoded into AppVerResponse.
 */
package com.alneza.huijiance.network

import com.alneza.huijiance.data.AppVerResponse
import retrofit2.http.GET

/**
 * App版本相关
 */
interface AppVersionService {
    @GET("appversion/getAppVersion")
    suspend fun getAppVer(): AppVerResponse
}
