/*
 * Application entry point: in onCreate it stores the process-wide instance, initializes MMKV,
 * turns off LogUtils output and registers the default loading and empty adapters with
 * LoadingHelper. All of this runs before any activity starts. The companion hands out that
 * instance and the default MMKV store, and both may only be read after onCreate has run. initX5
 * configures X5 web engine settings, attaches logging listeners and starts the engine's
 * environment.
 */
package com.alneza.huijiance

import com.blankj.utilcode.util.LogUtils
import com.alneza.huijiance.base.EmptyAdapter
import com.alneza.huijiance.base.LoadingAdapter
import com.alneza.huijiance.util.LoadingHelper
import com.alneza.huijiance.util.ViewType
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener
import dagger.hilt.android.HiltAndroidApp
import kotlin.properties.Delegates

@HiltAndroidApp
class HuijianceApp : Hilt_HuijianceApp() {

    companion object {

        /**
         * Delegates.notNull makes instance() throw IllegalStateException if it is read before
         * onCreate assigns it.
         */
        private var INSTANCE: HuijianceApp by Delegates.notNull()

        fun instance(): HuijianceApp {
            return this.INSTANCE
        }

        // 同步获取
        val mmkv by lazy {
            // The store is created on first access, not when the class loads, so the first read of
            // mmkv must come after MMKV.initialize in onCreate.
            MMKV.defaultMMKV()
        }

    }

    override fun onCreate() {
        super.onCreate()
        INSTANCE = this
        // MMKV must be ready before anything reads mmkv, whichever screen the process starts in
        // (a push tap or a restored process skips SplashActivity).
        MMKV.initialize(this)

        // With the switch off, LogUtils.d calls print nothing, including BaseFragment's lifecycle
        // logs and the X5 listener logs below.
        LogUtils.getConfig().setLogSwitch(false)
        LoadingHelper.setDefaultAdapterPool {
            register(ViewType.LOADING, LoadingAdapter())
            register(ViewType.EMPTY, EmptyAdapter())
        }

        QbSdk.disableSensitiveApi()
    }

    private fun initX5() {
        //x5内核初始化接口
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(i: Int) {
                LogUtils.d("onDownloadFinish -->下载X5内核完成：$i")
            }
            override fun onInstallFinish(i: Int) {
                LogUtils.d("onInstallFinish -->安装X5内核进度：$i")
            }
            override fun onDownloadProgress(i: Int) {
                LogUtils.d("onDownloadProgress -->下载X5内核进度：$i")
            }
        })

        val preInitCallback: QbSdk.PreInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(arg0: Boolean) {
                //x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                LogUtils.d(" 内核加载 $arg0")
            }
            override fun onCoreInitFinished() {}
        }

        //x5内核初始化接口
        QbSdk.initX5Environment(applicationContext, preInitCallback)
    }

}
