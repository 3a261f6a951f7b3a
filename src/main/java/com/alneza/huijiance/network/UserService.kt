package com.alneza.huijiance.network

import com.alneza.huijiance.data.LoginResponse
import com.alneza.huijiance.data.OptionEntity
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.data.request.ChangePasswordRequest
import com.alneza.huijiance.data.request.EditPersonalInfoRequest
import com.alneza.huijiance.data.request.EditShopInfoResponse
import com.alneza.huijiance.data.request.InitPasswordRequest
import com.alneza.huijiance.data.request.LoginRequest
import com.alneza.huijiance.data.request.ResetPasswordRequest
import com.alneza.huijiance.data.request.SendSMSRequest
import com.alneza.huijiance.data.request.UserIdentityRequest
import com.alneza.huijiance.data.request.VerifiedRequest
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 用户相关
 *
 * Calls whose answer the app doesn't read return Any?: the envelope's data, or its message when
 * there is no data.
 */
interface UserService {
    /**
     * 登录（账号密码）
     */
    @POST("user/login")
    suspend fun login(@Body loginRequest: LoginRequest): LoginResponse

    /**
     * 登录（手机号 + 验证码或密码，loginType 为 "captcha" 或 "password"）
     */
    @POST("user/v2/login")
    suspend fun loginV2(@Body loginRequest: LoginRequest): LoginResponse

    /**
     * 发送短信验证码
     */
    @POST("user/sendSms")
    suspend fun send(@Body request: SendSMSRequest): Any?

    /**
     * 获取当前登录人信息
     */
    @GET("user/getUserInfo")
    suspend fun getUserInfo(): UserInfoResponse

    /**
     * 修改头像或昵称
     */
    @POST("user/editUserInfo")
    suspend fun editPersonalInfo(@Body request: EditPersonalInfoRequest): Any?

    /**
     * 获取店铺信息
     */
    @GET("user/getShopInfo")
    suspend fun getShopInfo(@Query("shopId") shopId: String): EditShopInfoResponse

    /**
     * 实名认证
     */
    @POST("user/verified")
    suspend fun verified(@Body request: VerifiedRequest): Any?

    /**
     * 获取实名认证信息
     */
    @GET("user/getVerifiedInfo")
    suspend fun getVerifiedInfo(): VerifiedRequest

    /**
     * 首次登录设置密码
     */
    @POST("user/initPassword")
    suspend fun initPassword(@Body request: InitPasswordRequest): Any?

    /**
     * 首次登录设置用户身份
     */
    @POST("user/initUserIdentity")
    suspend fun initUserIdentity(@Body request: UserIdentityRequest): Any?

    /**
     * 修改密码
     */
    @POST("user/changePassword")
    suspend fun changePassword(@Body request: ChangePasswordRequest): Any?

    /**
     * 通过短信验证码重置（设置）密码
     */
    @POST("user/resetPassword")
    suspend fun resetPassword(@Body request: ResetPasswordRequest): Any?

    /**
     * 充值金额选项
     */
    @GET("account/getBalanceRechargeOptions")
    suspend fun getBalanceRechargeOptions(): MutableList<OptionEntity>
}
