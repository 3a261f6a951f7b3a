package com.alneza.huijiance.config

import com.amap.api.maps.model.LatLng

// 西安 经纬度
val XI_AN = LatLng(34.343207, 108.939645)

// 对外暴露接口
const val NAMESPACE_JSSDK = "guanghui"

// 微信 AppId
const val WE_CHAT_APP_ID = "YOUR_WECHAT_APP_ID"

// 问答页面地址
const val TO_QA = "https://m.carcheck.example/qa/"
/**
 * Width-to-height ratio as a Double, 4.0 / 3.0 ≈ 1.333; 16.0 / 9.0 below ≈ 1.778.
 */
const val RATIO_4_3_VALUE = 4.0 / 3.0
const val RATIO_16_9_VALUE = 16.0 / 9.0

// 服务器定义的图片、视频对应的type
const val TYPE_IMAGE = "img"
/**
 * Must match the server's type strings exactly, since media type comparisons depend on them.
 */
const val TYPE_VIDEO = "video"

// 页面大小
const val PAGE_SIZE = 20

// 自动登录的用户名
const val KEY_USERNAME = "username"

// 是否同意了隐私协议，默认否
const val KEY_AGREE_PROTOCOL = "is_agree_protocol"


// 自动登录的密码
const val KEY_PASSWORD = "password"

const val KEY_VIN = "vin"


// 服务器用于存放车辆检测数据的一级nodeKey
const val KEY_COMPONENT_DETECT = "componentDetect"

const val KEY_DETECT = "detectId"


// 正在线上检测的标识
const val KEY_ONLINE = "online_detect"

// 漆膜检测的key前缀
const val KEY_PAINT_FILM = "detect_paint_film_"

const val KEY_LAST_LOGIN_METHOD = "last_login_method"

// 拒绝原因
const val KEY_REJECT_REMARK = "reject_remark"

// 充值金额
const val RECHARGE_AMOUNT = "recharge_amount"

// 当前登录人信息
const val KEY_USER_INFO = "user_info"

const val KEY_DATA = "data"

const val KEY_LOCATION = "location"

// 登录状态相关的数据key
const val KEY_TOKEN = "token"
/**
 * Keys that together make up the login state. The list is mutable, so its contents can change at
 * runtime.
 */
val LOGIN_STATUS_LIST= mutableListOf(
 KEY_USER_INFO, KEY_PASSWORD, KEY_TOKEN)

// 检测图片文件后缀
const val PHOTO_EXTENSION = ".jpg"
// 服务端接口地址 (Retrofit base URL). The system property named by BASE_URL_PROPERTY, when set,
// replaces it (tests and local runs point it at a loopback server).
const val BASE_URL = "https://client.carcheck.example/"
const val BASE_URL_PROPERTY = "huijiance.baseUrl"
// 连接超时时间
const val TIMEOUT = 20000
// connect time out
const val CONNECT_TIMEOUT = "CONNECT_TIMEOUT"
// read time out
const val READ_TIMEOUT = "READ_TIMEOUT"
// write time out
const val WRITE_TIMEOUT = "WRITE_TIMEOUT"

// Animation
const val ANIMATION_FAST_MILLIS = 50L
/**
 * Slow is twice the fast duration: 100 ms against 50 ms.
 */
const val ANIMATION_SLOW_MILLIS = 100L

// 搜索记录
const val KEY_SEARCH_HISTORY = "search_history"
