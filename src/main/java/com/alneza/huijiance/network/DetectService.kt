package com.alneza.huijiance.network

import com.alneza.huijiance.data.CarSeriesResponse
import com.alneza.huijiance.data.CarTypeResponse
import com.alneza.huijiance.widget.indexbar.bean.CarBrandBean
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 检测Service
 */
interface DetectService {

    /**
     * 根据车型名称搜索车型
     */
    @POST("car/getModelByModelName")
    suspend fun getCarModelByModelName(@Query("modelName") modelName: String): List<CarSeriesResponse>

    /**
     * 获取品牌列表
     */
    @POST("car/getBrands")
    suspend fun getCarBrandList(): List<CarBrandBean>

    /**
     * 获取品牌车系
     */
    @POST("car/getSeriesByBrand")
    suspend fun getCarSeriesByBrandList(@Query("brandCode") brandCode: String): List<CarSeriesResponse>

    /**
     * 获取车型
     */
    @POST("car/getModelBySeries")
    suspend fun getCarModelBySeriesList(@Query("seriesCode") seriesCode: String): List<CarTypeResponse>

}
