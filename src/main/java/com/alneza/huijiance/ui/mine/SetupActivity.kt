/*
 * Shows the settings screen and wires its rows to actions: password screens, the saved-address
 * list, the privacy page, cache clearing, version checking and logout. Cache clearing deletes
 * files and then wipes the default MMKV store except the keys in mIgnoreList, so the account name,
 * protocol consent and login state survive. Logout removes only the login-state keys, unbinds the
 * push alias and restarts at the login screen. The version check fetches version data from
 * AppVersionService on a coroutine, compares it with the installed version code, and hands upgrade
 * work to AllenVersionChecker with a custom dialog and notification.
 */
package com.alneza.huijiance.ui.mine

import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import cn.jpush.android.api.JPushInterface

import com.allenliu.versionchecklib.v2.AllenVersionChecker
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder
import com.allenliu.versionchecklib.v2.builder.NotificationBuilder
import com.allenliu.versionchecklib.v2.builder.UIData
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.config.LOGIN_STATUS_LIST
import com.alneza.huijiance.databinding.ActivitySetupBinding
import com.alneza.huijiance.network.AppVersionService
import com.alneza.huijiance.ui.BrowserActivity
import com.alneza.huijiance.ui.main.LoginNewActivity
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity
import com.alneza.huijiance.util.DataCleanManager
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.util.setTitleBar
import com.alneza.huijiance.util.startActivity
import com.alneza.huijiance.widget.BaseDialog
import com.tencent.mmkv.MMKV

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 设置
 * - 修改密码
 * - 清除缓存
 * - app 版本
 * - 退出登录
 */
@AndroidEntryPoint
class SetupActivity : Hilt_SetupActivity() {

    /**
     * 清除缓存时需要回收的 MMKV ID 集合
     */
    private val mMMKVIDList = mutableListOf(
        "reject_remark",
        "componentDetect",
        "detect_paint_film_",
        "online_detect",
        "online_detect"
    )

    /**
     * MMKV key 集合
     */
    private val mMMKVKeyList = mutableListOf(
        "detectId",
        // 用户信息
        "user_info"
    )

    /**
     * 清除缓存时保留的 key
     */
    private val mIgnoreList = mutableListOf(
        // 账号
        "username",
        // 同意协议
        "is_agree_protocol"
    ).apply {
        // Login-state keys are kept here so clearing the cache never logs the user out; only the
        // logout handler removes them.
        this += LOGIN_STATUS_LIST
    }

    /**
     * Filled by Hilt during super.onCreate, so it is usable from any click handler set up after
     * that call.
     */
    @Inject
    lateinit var mAppVerService: AppVersionService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vb = ActivitySetupBinding.inflate(layoutInflater)

        with(vb) {
            // Computed once when the screen opens; the clear-cache handler recomputes it so the
            // label reflects the result.
            tvCacheSetup.text = DataCleanManager.getTotalCacheSize(this@SetupActivity)
            tvSetPwd.setOnClickListener {
                startActivity(
                    SetPasswordActivity::class.java
                )
            }
            tvChangePwdSetup.setOnClickListener {
                startActivity(
                    ChangePasswordActivity::class.java
                )
            }
            tvClearCacheSetup.setOnClickListener {
                val mDialog = AlertDialog.Builder(this@SetupActivity).create()
                mDialog.setTitle(getString(R.string.tip))
                mDialog.setMessage(getString(R.string.tip_confirm_clear_cache))
                mDialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)
                ) { _, _ ->
                    mDialog.dismiss()
                }
                // Order matters: files are deleted first, MMKV is trimmed next, and only then is
                // the size recomputed, so the label shows the state after both steps.
                mDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE, getString(R.string.sure)
                ) { _, _ ->
                    DataCleanManager.clearAllCache(this@SetupActivity)
                    // 清空 MMKV
                    recycleMMKVResource()
                    tvCacheSetup.text = DataCleanManager.getTotalCacheSize(this@SetupActivity)
                }
                mDialog.show()
            }

            tvAppVersionSetup.text = getVersion()
            tvCheckUpVersion.setOnClickListener {
                getAppVerInfo()
            }

            tvCommonlyUsedAddress.setOnClickListener {
                startActivity(CommonlyUsedAddressListActivity::class.java)
            }

            tvPrivacy.setOnClickListener {
                startActivity(
                    BrowserActivity.newIntent(
                        context = this@SetupActivity,
                        title = "隐私政策",
                        url = "https://m.app-host.example/check/privacyPolicy"
                    )
                )
            }

            tvSignOutLogin.setOnClickListener {
                val logoutDialog = AlertDialog.Builder(this@SetupActivity).create()
                logoutDialog.setTitle(getString(R.string.tip))
                logoutDialog.setMessage(getString(R.string.tip_confirm_sign_out_login))
                logoutDialog.setButton(
                    AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel)
                ) { _, _ ->
                    logoutDialog.dismiss()
                }
                logoutDialog.setButton(
                    AlertDialog.BUTTON_POSITIVE, getString(R.string.sure)
                ) { _, _ ->

                    // 退出登陆，清空登录状态
                    LOGIN_STATUS_LIST.forEach { key ->
                        HuijianceApp.mmkv?.remove(key)
                    }

                    // 解除推送别名
                    JPushInterface.deleteAlias(this@SetupActivity, System.currentTimeMillis().toInt())
                    // Every open activity, this one included, is finished before the login screen
                    // starts, so Back cannot return to a logged-in screen.
                    ActivityUtils.finishAllActivities()
                    startActivity(LoginNewActivity::class.java)
                    logoutDialog.dismiss()
                }
                logoutDialog.show()
            }
        }

        // The listeners are attached to the binding's views before they are shown, so no row is
        // ever visible without its action.
        setContentView(vb.root)
        setTitleBar(getString(R.string.set_up)) { finish() }
    }

    @Throws(PackageManager.NameNotFoundException::class)
    private fun getVersion(): String {
        // Flag 0 asks for basic package info, which is all that versionName needs.
        val pi = packageManager.getPackageInfo(packageName, 0)
        return String.format(getString(R.string.format_app_version), pi.versionName)
    }

    /**
     * 回收 MMKV 内的数据，忽略列表中的 key 保留
     */
    private fun recycleMMKVResource() {
        // 1. 清理 key 集合
        HuijianceApp.mmkv?.let { mmkv ->
            val keys = mmkv.allKeys()
            // allKeys() may return null, and then nothing is removed. Any key not in mIgnoreList
            // is deleted; for example, with keys username, user_info and detectId, only username
            // remains.
            keys?.forEach { key ->
                if (!(mIgnoreList.contains(key))) {
                    mmkv.remove(key)
                }
            }
        }

        // 2. 回收 MMKV 集合
        mMMKVIDList.forEach { id ->
            MMKV.mmkvWithID(id)?.let { idMMKV ->
                idMMKV.clearMemoryCache()
                // Each instance only has its memory cache released and is closed. Unlike the
                // default store above, no keys are removed from these IDs.
                idMMKV.close()
            }
        }
    }

    /**
     * 获取 app 版本信息
     */
    private fun getAppVerInfo() {
        // lifecycleScope cancels the check if the activity is destroyed. flowOn moves only the
        // service call onto the IO dispatcher, while collection, the toasts and the dialogs stay
        // on the main thread.
        lifecycleScope.launch {
            flow { emit(mAppVerService.getAppVer()) }
                .flowOn(Dispatchers.IO)
                .handleCatch {}
                .collectLatest { appVer ->
                    val currentVerCode = AppUtils.getAppVersionCode()
                    // versionNo arrives as a string and is parsed to an int. With an installed
                    // code of 12, a server value of 13 starts the upgrade, while 12 or lower shows
                    // the up-to-date toast.
                    if (currentVerCode < appVer.versionNo.toInt()) {
                        // The checker's own request only triggers its flow. Its result string is
                        // ignored, and the dialog data comes from the appVer already fetched.
                        AllenVersionChecker
                            .getInstance()
                            .requestVersion()
                            .setRequestUrl("https://www.baidu.com")
                            .request(object : RequestVersionListener {
                                override fun onRequestVersionSuccess(
                                    downloadBuilder: DownloadBuilder,
                                    result: String
                                ): UIData? {
                                    return generateApkUpgradeUIData(
                                        appVer.downloadUrl,
                                        "",
                                        appVer.versionDesc
                                    )
                                }

                                override fun onRequestVersionFailure(message: String) {
                                    // Reached only when the checker's own request fails. A failure
                                    // of the service call goes to handleCatch instead.
                                    ToastUtils.showShort("请求失败")
                                }
                            })
                            .setForceRedownload(appVer.forceUpdate == 1)
                            .setShowDownloadingDialog(true)
                            .setShowNotification(true)
                            .setNotificationBuilder(createCustomNotification())
                            .setShowDownloadFailDialog(true)
                            .setCustomVersionDialogListener(createCustomDialogTwo(appVer.forceUpdate == 1))
                            .setDownloadAPKPath(getExternalFilesDir("download")?.absolutePath)
                            .executeMission(this@SetupActivity)
                    } else {
                        ToastUtils.showShort("当前版本已经是最新版本")
                    }
                }

        }
    }

    /**
     * Packs the download link, title and description into the checker's UIData; the caller passes
     * an empty title.
     */
    private fun generateApkUpgradeUIData(
        url: String?,
        title: String?,
        desc: String?
    ): UIData {
        return UIData.create()
            .setDownloadUrl(url)
            .setTitle(title)
            .setContent(desc)
    }

    /**
     * 自定义更新弹窗，强制更新时只保留确定按钮
     */
    private fun createCustomDialogTwo(isForceUpdate: Boolean): CustomVersionDialogListener {
        // A new dialog is built each time the checker asks for one. tv_msg shows
        // versionBundle.content, which carries the description set through
        // generateApkUpgradeUIData.
        return CustomVersionDialogListener { context, versionBundle ->
            val baseDialog = BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout)
            val textView = baseDialog
                .findViewById<TextView>(R.id.tv_msg)
            textView.text = versionBundle.content

            // A forced update hides the cancel button so the user can only go on with the upgrade.
            if (isForceUpdate) {
                baseDialog
                    .findViewById<TextView>(R.id.versionchecklib_version_dialog_cancel)
                    .also { view ->
                        view.visibility = View.GONE
                        view.setOnClickListener {
                            baseDialog.dismiss()
                        }
                    }
            }

            // view_1 is hidden together with the cancel button whenever the update is forced.
            if (isForceUpdate) {
                baseDialog
                    .findViewById<View>(R.id.view_1)
                    .visibility = View.GONE
            }

            // 强制更新
            if (isForceUpdate) {
                // Together with the hidden cancel button, this leaves no way to dismiss a
                // forced-update dialog, whether by tapping outside it or pressing Back.
                baseDialog.setCanceledOnTouchOutside(false)
                baseDialog.setCancelable(false)
            }
            return@CustomVersionDialogListener baseDialog
        }
    }

    /**
     * 下载通知
     */
    private fun createCustomNotification(): NotificationBuilder? {
        // Used for the progress notification while the APK downloads. It has a ringtone, the round
        // launcher icon and fixed ticker and title texts.
        return NotificationBuilder.create()
            .setRingtone(true)
            .setIcon(R.mipmap.ic_launcher_round)
            .setTicker("提示")
            .setContentTitle("正在升级中...")
            .setContentText(getString(R.string.custom_content_text))
    }
}
