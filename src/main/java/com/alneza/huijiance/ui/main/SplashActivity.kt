/*
 * Runs the launch screen: it asks once for protocol consent, sets up push, analytics and the X5
 * web core, asks for location and phone-state permissions, then waits briefly and opens either the
 * main screen or login. Consent is remembered in MMKV, so later launches skip the dialog. Both the
 * granted and the denied permission results lead to startCountDown. Its TimeCount checks the
 * stored token when it finishes and calls toHome or toLogin, and each of those finishes this
 * activity.
 */
package com.alneza.huijiance.ui.main

import android.Manifest
import android.os.Bundle
import android.os.CountDownTimer
import androidx.activity.viewModels
import cn.jpush.android.api.JPushInterface
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityWelcomeBinding
import com.alneza.huijiance.location.LocationManager
import com.alneza.huijiance.viewmodel.SplashViewModel
import com.alneza.huijiance.widget.ProtocolDialog
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity() {

    /**
     * lateinit and assigned only in startCountDown, so reading it before a countdown has started
     * throws.
     */
    private lateinit var countDownTimer: TimeCount

    val viewModel: SplashViewModel by viewModels()

    /**
     * Checked and requested as one group; location starts only when the group counts as granted.
     */
    val permission = arrayOf(
        //定位权限
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,

        //手机信息展示
        Manifest.permission.READ_PHONE_STATE,
    )

    /**
     * Lazy, so the stored flag is first read at the check in onCreate, after MMKV.initialize has
     * run, and then cached. If mmkv is null the comparison with true gives false, so the dialog is
     * shown.
     */
    private val isAgreeProtocol: Boolean by lazy {
        HuijianceApp.mmkv?.decodeBool("is_agree_protocol", false) == true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val welcomeBinding = ActivityWelcomeBinding.inflate(layoutInflater)

        setContentView(welcomeBinding.root)

        MMKV.initialize(this)

        if (isAgreeProtocol) {
            checkPermission()
        } else {
            // On agreement the flag is saved for later launches, and the flow then continues
            // exactly as for a user who had already agreed.
            ProtocolDialog {
                HuijianceApp.mmkv?.encode("is_agree_protocol", true)
                checkPermission()
            }.showDialog(this)
        }
    }

    /**
     * Push, analytics and X5 setup run before the permission check, so they happen whatever the
     * user answers; a denial skips only the location start.
     */
    private fun checkPermission() {
        //初始化极光
        // 调试模式
        JPushInterface.setDebugMode(false)
        // 初始化sdk
        JPushInterface.init(this)
        //注册友盟
        initUmeng()
        //注册x5
        initX5()

        if (PermissionUtils.isGranted(*permission)) {
            //初始化位置
            LocationManager.getInstance(this).start()
            startCountDown()
        } else {
            PermissionUtils.permission(*permission).callback(object :
                PermissionUtils.SimpleCallback {
                override fun onGranted() {
                    LocationManager.getInstance(this@SplashActivity).start(null)
                    startCountDown()
                }

                override fun onDenied() {
                    startCountDown()
                }
            }).request()
        }
    }

    private fun initUmeng() {
        // Page collection is set to AUTO and logging is turned on right after this init.
        UMConfigure.init(
            this,
            "YOUR_UMENG_APP_KEY",
            "",
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        //使用AUTO页面采集模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        UMConfigure.setLogEnabled(true)
    }

    private fun initX5() {

        // These loader settings are passed in before initX5Environment so they apply when the core
        // loads.
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        // Allows the X5 core to download on networks other than Wi-Fi; the listener below only
        // logs progress and results.
        QbSdk.setDownloadWithoutWifi(true)

        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(value: Int) {
                LogUtils.d("onDownloadFinish -->下载X5内核完成：$value")
            }

            override fun onInstallFinish(value: Int) {
                LogUtils.d("onInstallFinish -->安装X5内核进度：$value")
            }

            override fun onDownloadProgress(value: Int) {
                LogUtils.d("onDownloadProgress -->下载X5内核进度：$value")
            }
        })

        val cb: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                LogUtils.d(" 内核加载 $arg0")
            }

            override fun onCoreInitFinished() {}
        }

        // Passes the application context rather than the activity to the X5 environment setup.
        QbSdk.initX5Environment(applicationContext, cb)
    }

    fun startCountDown() {
        // With 1500 ms total and a 1000 ms interval, onFinish fires after about 1.5 s, and the
        // true/false result picks home or login.
        countDownTimer = TimeCount(1500, 1000) {
            if (it) {
                //去主页
                toHome()
            } else {
                //去登录
                toLogin()
            }
        }
        countDownTimer.start()
    }

    override fun toLogin() {
        ActivityUtils.startActivity(LoginNewActivity::class.java)
        finish()
    }

    private fun toHome() {
        ActivityUtils.startActivity(MainActivity::class.java, R.anim.anim_fade_in, R.anim.anim_fade_out)
        finish()
    }

    /**
     * 计时器.
     */
    class TimeCount(
        millisInFuture: Long, countDownInterval: Long,
        val bloc: (Boolean) -> Unit
    ) :

        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * A null mmkv, a missing token or an empty token all pass false, which goes to login; any
         * non-empty token passes true, which goes home.
         */
        override fun onFinish() {//计时完毕时触发
            val mmkv = HuijianceApp.mmkv
            val previousUserToken = mmkv?.decodeString("token")
            if (previousUserToken.isNullOrEmpty()) {
                bloc(false)
            } else {
                bloc(true)
            }
        }

        /**
         * Left empty because the splash shows no countdown progress.
         */
        override fun onTick(millisUntilFinished: Long) {
        }
    }


}
