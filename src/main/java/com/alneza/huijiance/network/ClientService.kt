/*
 * Declares the Retrofit endpoints for home data and statistics, warranty and detect set meals, car
 * model lookup, OCR, reserve orders and their payment, contracts, shop and area data, wallet and
 * recharge, bills, coupons, common addresses and refunds. Each method is a suspend function that
 * returns the converted body directly, so Retrofit throws an HttpException on a non-2xx status
 * rather than producing an ApiResponse. Retrofit leaves a @Query out of the URL when its argument
 * is null, as getPhotoList, getRejectReason and the defaults of getBillList allow. Several
 * payment, contract and address calls return a bare String.
 */
package com.alneza.huijiance.network

import com.alneza.huijiance.data.AccountWalletResponse
import com.alneza.huijiance.data.BasePhotoResponse
import com.alneza.huijiance.data.BillRecordResponse
import com.alneza.huijiance.data.CarSeriesResponse
import com.alneza.huijiance.data.CarTypeResponse
import com.alneza.huijiance.data.CityAddressEntity
import com.alneza.huijiance.data.CouponListRequest
import com.alneza.huijiance.data.CouponListResponse
import com.alneza.huijiance.data.CouponSetMealRequest
import com.alneza.huijiance.data.DetectOrderPaymentRequest
import com.alneza.huijiance.data.HomeClientResponse
import com.alneza.huijiance.data.HomeLatestOrderResponse
import com.alneza.huijiance.data.HomesStatisticsResponse
import com.alneza.huijiance.data.MyOrderDetailsResponse
import com.alneza.huijiance.data.MyOrderListRequest
import com.alneza.huijiance.data.MyOrderListResponse
import com.alneza.huijiance.data.OCRResponse
import com.alneza.huijiance.data.OnlineRejectResponse
import com.alneza.huijiance.data.ProvinceBean
import com.alneza.huijiance.data.RechargeRequest
import com.alneza.huijiance.data.RechargeResponse
import com.alneza.huijiance.data.RechargeWeChatResponse
import com.alneza.huijiance.data.RecommendModel
import com.alneza.huijiance.data.ReportUrlResponse
import com.alneza.huijiance.data.SaveOCRPhotoRequest
import com.alneza.huijiance.data.SavePhotoRequest
import com.alneza.huijiance.data.ServiceCityResponse
import com.alneza.huijiance.data.SetMealDiscount
import com.alneza.huijiance.data.SetMealResponse
import com.alneza.huijiance.data.Setmeal
import com.alneza.huijiance.data.ShopInfoResponse
import com.alneza.huijiance.data.VINOrderInfoResponse
import com.alneza.huijiance.data.WarrantyOrderRequest
import com.alneza.huijiance.data.request.ApplyRefundRequest
import com.alneza.huijiance.data.request.EditCommonlyUsedAddressRequest
import com.alneza.huijiance.data.request.EditShopInfoRequest
import com.alneza.huijiance.data.request.ShopMarketResponse
import com.alneza.huijiance.data.request.ShopTypeResponse
import com.alneza.huijiance.data.request.SignContractRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.ArrayList

/**
 * 服务端
 */
interface ClientService {
    /**
     * 获取HomeData
     */
    @GET("home/getHomeInfo")
    suspend fun getHomeClientData(): HomeClientResponse

    /**
     * 根据车型名称搜索车型
     */
    @GET("warranty/searchModelWarranty")
    suspend fun getCarModelByModelName(
        @Query("modelName") modelName: String,
        @Query("setmealId") setmealId: String
    ): List<CarSeriesResponse>

    /**
     * 根据车系获取车型
     */
    @GET("warranty/getModelWarranty")
    suspend fun getCarModelBySeriesList(
        @Query("seriesCode") seriesCode: String,
        @Query("setmealId") setmealId: String
    ): List<CarTypeResponse>

    /**
     * 获取质保套餐列表
     */
    @GET("warranty/getSetmealList")
    suspend fun getWarrantySetmealList(): List<SetMealResponse>

    /**
     * 获取OCR识别
     */
    @POST("detect/ocr")
    suspend fun ocrCarType(@Body ocrPhotoRequest: SaveOCRPhotoRequest): OCRResponse

    /**
     * 根据VIN码获取订单信息
     */
    @GET("reserveOrder/getOrderByVin")
    suspend fun getVINOrderInfo(@Query("vin") vin: String): VINOrderInfoResponse

    /**
     * 获取车型推荐
     */
    @GET("detect/getRecommendModelByVin")
    suspend fun getRecommendModelByVin(@Query("vin") vin: String): List<RecommendModel>

    /**
     * 获取套餐列表
     */
    @GET("detect/getSetmealList")
    suspend fun getSetmealList(): List<SetMealResponse>

    /**
     * 检测下单支付
     */
    @POST("detect/orderPay")
    suspend fun detectOrderPayment(@Body request: DetectOrderPaymentRequest): String

    /**
     * 保质期下单支付
     */
    @POST("warranty/orderPay")
    suspend fun warrantyOrderPayment(@Body request: WarrantyOrderRequest): String

    /**
     * 获取全部套餐列表
     */
    @GET("setmeal/getSetmealList")
    suspend fun getAllSetmealList(): List<Setmeal>

    /**
     * 配置保存照片
     */
    @POST("detect/savePhoto")
    suspend fun savePhoto(@Body savePhotoList: List<SavePhotoRequest>): Int

    /**
     * 配置获取照片列表
     */
    @GET("detect/getPhotoList")
    suspend fun getPhotoList(
        @Query("reserveOrderId") reserveOrderId: String?,
        @Query("setmealId") setmealId: String?
    ): List<BasePhotoResponse>

    /**
     * 检测我的订单
     */
    @POST("reserveOrder/getReserveOrderList")
    suspend fun getMyOrderList(@Body request: MyOrderListRequest): MyOrderListResponse

    /**
     * 检测订单详情
     */
    @GET("reserveOrder/getReserveOrderDetail")
    suspend fun getMyOrderDetails(@Query("reserveOrderId") reserveOrderId: String): MyOrderDetailsResponse

    /**
     * 查询检测报告下载地址
     */
    @GET("reserveOrder/getReportByReserveOrderId")
    suspend fun getReportUrl(@Query("reserveOrderId") reserveOrderId: String): ReportUrlResponse

    /**
     * 查询质保报告下载地址
     */
    @GET("reportController/getCertificateDownloadUrl")
    @Headers(
        "CONNECT_TIMEOUT:180000",
        "READ_TIMEOUT:180000",
        "WRITE_TIMEOUT:180000",
    )
    /**
     * Retrofit adds the three headers above to this request only, each with the value 180000.
     * Neither Retrofit nor OkHttp treats them as timeouts on their own, so they take effect only
     * if the client is set up to act on them. The result uses the same ReportUrlResponse type as
     * getReportUrl but is keyed by detectOrderId rather than reserveOrderId.
     */
    suspend fun getCertificateUrl(@Query("detectOrderId") detectOrderId: String): ReportUrlResponse

    /**
     * 获取城市列表
     */
    @GET("distance/getCityList")
    suspend fun getCityList(@Query("key") key: String = ""): List<ServiceCityResponse>

    /**
     * 获取上门服务城市
     */
    @GET("distance/getServiceCityList")
    suspend fun getServiceCityList(
        @Query("cityCode") cityCode: String
    ): List<CityAddressEntity>

    /**
     * 获取上门价格
     */
    @GET("distance/getSericePrice")
    suspend fun getServicePrice(
        @Query("distance") distance: String,
        @Query("serviceCityId") serviceCityId: String
    ): String

    /**
     * 检测订单取消
     */
    @GET("reserveOrder/cancelOrder")
    suspend fun orderCancel(
        @Query("reserveOrderId") reserveOrderId: String,
        @Query("setmealType") setmealType: Int
    ): String

    /**
     * 获取检测合同信息
     */
    @GET("contract/preview")
    suspend fun getDetectContractPreviewData(
        @Query("reserveOrderId") reserveOrderId: String
    ): String

    /**
     * 预览电子合同
     */
    @GET("contract/generatePresignedUrl")
    suspend fun generatePresignedUrl(
        @Query("reserveOrderId") reserveOrderId: String
    ): String

    /**
     * 签署合同
     */
    @POST("contract/sign")
    suspend fun signContract(@Body request: SignContractRequest): String

    /**
     * 获取门店类型
     */
    @GET("shop/getShopType")
    suspend fun getShopType(): ArrayList<ShopTypeResponse>

    /**
     * 获取商圈列表
     */
    @GET("shop/getShopSelect")
    suspend fun getMarketSelectData(): ArrayList<ShopMarketResponse>

    /**
     * 修改门店信息
     */
    @POST("shop/updShop")
    suspend fun editShopInfo(@Body request: EditShopInfoRequest): String

    /**
     * 获取地区列表
     */
    @GET("area/getAreaList")
    suspend fun getAreaList(): ArrayList<ProvinceBean>

    /**
     * 获取首页统计数据
     */
    @GET("home/dataStatistics")
    suspend fun getHomeStatistics(): HomesStatisticsResponse

    /**
     * 获取最后一条订单
     */
    @GET("reserveOrder/getLastOrder")
    suspend fun getHomeLatestOrder(): HomeLatestOrderResponse

    /**
     * 联网检测拒绝理由
     */
    @GET("detect/getRejectReason")
    suspend fun getRejectReason(@Query("reserveOrderId") reserveOrderId: String?): OnlineRejectResponse

    /**
     * 获取套餐支付金额
     */
    @GET("reserveOrder/v2/getPayAmountBySetmelId")
    suspend fun getDiscount2(@Query("setmealId") setmealId: String): SetMealDiscount

    /**
     * 获取账户余额
     */
    @GET("account/getAccountInfo")
    suspend fun getAccountWalletInfo(): AccountWalletResponse

    /**
     * 获取充值金额
     */
    @GET("account/getChargeMoney")
    suspend fun getRechargeList(): List<RechargeResponse>

    /**
     * 账户充值
     */
    @POST("account/wx/charge")
    suspend fun rechargeWeChat(@Body request: RechargeRequest): RechargeWeChatResponse

    /**
     * 账户充值
     */
    @POST("account/alipay/charge")
    suspend fun rechargeAli(@Body request: RechargeRequest): String

    /**
     * 查询收支账单
     */
    @GET("account/getBillList")
    suspend fun getBillList(
        @Query("seriesCode") seriesCode: String? = null,
        @Query("tradeType") tradeType: String? = null,
        @Query("year") year: String? = null,
        @Query("startTime") startTime: String? = null,
        @Query("endTime") endTime: String? = null,
        @Query("setmealName") setmealName: String? = null
    ): List<BillRecordResponse>

    /**
     * 检测订单支付
     */
    @POST("reserveOrder/orderPay")
    suspend fun orderPaymentSingle(@Body request: DetectOrderPaymentRequest): String

    /**
     * 检测订单批量支付
     */
    @POST("reserveOrder/batchOrder")
    suspend fun orderPaymentBatch(@Body request: DetectOrderPaymentRequest): String

    /**
     * 获取优惠券列表
     */
    @POST("coupons/list")
    suspend fun getCouponList(@Body request: CouponListRequest): List<CouponListResponse>

    /**
     * 获取优惠券套餐
     */
    @POST("coupons/getCouponsSetmeal")
    suspend fun getCouponSetMealList(@Body request: CouponSetMealRequest): List<Setmeal>

    /**
     * 获取常用地址
     */
    @GET("usefulAddress/list")
    suspend fun getCommonlyUsedAddressList(): List<EditCommonlyUsedAddressRequest>

    /**
     * 添加常用地址
     */
    @POST("usefulAddress/add")
    suspend fun addCommonlyUsedAddress(@Body request: EditCommonlyUsedAddressRequest): Any?

    /**
     * 获取常用地址详情
     */
    @GET("usefulAddress/info")
    suspend fun getCommonlyUsedAddressInfo(@Query("id") id: String): EditCommonlyUsedAddressRequest

    /**
     * 删除常用地址
     */
    @POST("usefulAddress/delete")
    suspend fun deleteCommonlyUsedAddress(@Query("id") id: String): String

    /**
     * 更新常用地址
     */
    @POST("usefulAddress/update")
    suspend fun modifyCommonlyUsedAddress(@Body request: EditCommonlyUsedAddressRequest): String

    /**
     * 获取门店列表
     */
    @GET("detect/getShopInfo")
    suspend fun getShopInfoByAreaCode(@Query("areaCode") areaCode: String): List<ShopInfoResponse>

    /**
     * 申请退款
     */
    @POST("refundApply/insert")
    suspend fun applyRefund(@Body request: ApplyRefundRequest): String
}
