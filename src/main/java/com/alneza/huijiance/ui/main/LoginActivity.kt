/*
 * Runs the login screen: it fills the fields with credentials saved in mmkv, checks the input, and
 * passes it to the view model's login LiveData. On a non-null result it stores the credentials,
 * sets the push alias and replaces every other activity with MainActivity. Each creation also asks
 * the injected version service for the latest version; a higher number starts the version-checker
 * library with a custom dialog and notification. Location is enabled in onCreate and started on
 * every onResume, and pending version-check missions are cancelled in onDestroy.
 */
package com.alneza.huijiance.ui.main

import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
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
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.ActivityLoginBinding
import com.alneza.huijiance.location.LocationManager
import com.alneza.huijiance.network.AppVersionService
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.enableLocation
import com.alneza.huijiance.viewmodel.LoginViewModel
import com.alneza.huijiance.widget.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity() {

    // 密码是否隐藏
    var mPwdHide = true

    /**
     * Read once when the activity is constructed; null when mmkv is null or the key was never
     * saved, and the matching field is then left empty.
     */
    private val mUsername = HuijianceApp.mmkv?.decodeString("username")
    private val mPassword = HuijianceApp.mmkv?.decodeString("password")

    @Inject
    lateinit var mAppVerService:AppVersionService

    val mViewModel: LoginViewModel by viewModels()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityLoginBinding.inflate(layoutInflater)

        setContentView(binding.root)

        binding.let {
            // 密码框、账号框设置初始值
            mUsername?.let { username ->
                it.etUsername.convertEtValue(username)
                // Puts the caret after the prefilled name, e.g. "abc" gives position 3.
                it.etUsername.setSelection(username.length)
            }
            mPassword?.let { password ->
                it.etPassword.convertEtValue(password)
            }

            with(it) {
                lifecycleOwner  = this@LoginActivity

                // The fields' text is read when the click happens, not when the listener is
                // created.
                clickListener = View.OnClickListener { v ->
                    login(etUsername.text.toString(), etPassword.text.toString())
                }

                // 隐藏密码开关
                ivChangePwdStatus.setOnClickListener {
                    if (mPwdHide) {
                        mPwdHide = false
                        // Passing true installs HideReturnsTransformationMethod, which shows the
                        // password as plain text; false masks it again.
                        showOrHide(etPassword, true)
                        ivChangePwdStatus.setImageResource(R.mipmap.ic_eye_open_2)
                    } else {
                        mPwdHide = true
                        showOrHide(etPassword, false)
                        ivChangePwdStatus.setImageResource(R.mipmap.ic_eye_close_2)
                    }
                }
            }
        }

        StatusBarUtil.hideFakeStatusBarView(this)

        // Runs once for each creation of the activity, so recreation repeats the version request.
        getAppVerInfo()

        // 启用定位
        enableLocation()
    }

    override fun onResume() {
        super.onResume()

        // 开始定位
        LocationManager.getInstance(this).start()
    }

    /**
     * 账号密码和平台验证
     */
    fun login(userName: String, password: String) {
        // isEmpty only rejects zero-length text, so a name of spaces gets through to the view
        // model.
        if (userName.isEmpty()) {
            ToastUtils.showShort("请输入账号")
            return
        }

        if (password.isEmpty()) {
            ToastUtils.showShort("请输入密码")
            return
        }

        // 显示Loading
        showLoadingDialog(true)

        // Runs for every value the LiveData emits. Credentials are saved and the loading dialog is
        // hidden even when the value is null, but only a non-null user opens MainActivity.
        mViewModel.login(userName, password).observe(this) {
            // 保存账号密码
            HuijianceApp.mmkv?.encode("username", userName)
            HuijianceApp.mmkv?.encode("password", password)

            // 设置极光推送别名
            it?.let { userInfo ->
                userInfo.userId?.let { userId ->
                    JPushInterface.setAlias(
                        this,
                        System.currentTimeMillis().toInt(),
                        userId
                    )
                }
            }

            hideLoadingDialog()

            it?.let {
                ActivityUtils.startActivity(
                    MainActivity::class.java,
                    R.anim.anim_fade_in,
                    R.anim.anim_fade_out
                )
                // Leaves MainActivity as the only activity, so pressing back there does not return
                // to login.
                ActivityUtils.finishAllActivitiesExceptNewest()
            }
        }
    }

    fun showOrHide(etPassword: EditText, hidePwd: Boolean = false) {
        // The caret position is saved before the transformation method is swapped and restored
        // afterwards, so the cursor stays where the user left it.
        val pos = etPassword.selectionStart
        if (hidePwd)
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        else
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        etPassword.setSelection(pos)
    }


    /**
     * 获取版本信息
     */
    private fun getAppVerInfo() {
        lifecycleScope.launch {
            // The service call runs on the IO dispatcher. catch swallows any error from it, so a
            // failed request silently skips the update check. Collection runs in lifecycleScope.
            flow {
                emit(mAppVerService.getAppVer())
            }.flowOn(Dispatchers.IO).catch {

            }.collectLatest {
                // Compares the installed version code with the server number, e.g. installed 12
                // and server "13" starts the update, while 13 or higher does nothing.
                if (AppUtils.getAppVersionCode() < it.versionNo.toInt()) {
                    val builder = AllenVersionChecker
                        .getInstance()
                        .requestVersion()
                        .setRequestUrl("https://www.baidu.com")
                        .request(object : RequestVersionListener {
                            override fun onRequestVersionSuccess(
                                downloadBuilder: DownloadBuilder,
                                result: String
                            ): UIData {
                                // The fetched result string is ignored. The dialog data comes from
                                // the service response already in hand, with an empty title.
                                return generateApkUpgradeUIData(
                                    it.downloadUrl,
                                    "",
                                    it.versionDesc
                                )
                            }

                            override fun onRequestVersionFailure(message: String) {
                                ToastUtils.showShort("请求失败")
                            }
                        })
                        .setForceRedownload(it.forceUpdate == 1)
                        .setShowDownloadingDialog(true)
                        .setShowNotification(true)
                        .setNotificationBuilder(createCustomNotification())
                        .setShowDownloadFailDialog(true)
                        .setCustomVersionDialogListener(createCustomDialogTwo(it.forceUpdate == 1))
                    // App-specific external directory. It is null when external storage is
                    // unavailable.
                    builder.downloadAPKPath = getExternalFilesDir("download")?.absolutePath

                    builder.executeMission(this@LoginActivity)
                }
            }
        }
    }

    private fun generateApkUpgradeUIData(url: String?, title: String?, desc: String?): UIData {
        val uiData = UIData.create().setDownloadUrl(url).setTitle(title).setContent(desc)
        return uiData
    }

    private fun createCustomDialogTwo(isForceUpdate: Boolean): CustomVersionDialogListener? {
        // Builds the update dialog and shows versionBundle.content in a scrollable text view.
        return CustomVersionDialogListener { context, versionBundle ->
            val baseDialog = BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout)
            val msg = baseDialog.findViewById<TextView>(R.id.tv_msg)

            msg.text = versionBundle.content
            msg.movementMethod = ScrollingMovementMethod.getInstance()

            // A forced update hides the cancel button and its divider view, so the dialog offers
            // no way out.
            if (isForceUpdate) {
                val cancel:TextView = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel)
                cancel.visibility = View.GONE
                cancel.setOnClickListener { baseDialog?.dismiss() }
                baseDialog.findViewById<View>(R.id.view_1).visibility = View.GONE
            }

            if (isForceUpdate) {
                // A forced update also blocks dismissal by the back key or an outside touch.
                baseDialog.setCanceledOnTouchOutside(false)
                baseDialog.setCancelable(false)
            }
            baseDialog
        }
    }

    private fun createCustomNotification(): NotificationBuilder? {
        return NotificationBuilder.create()
            .setRingtone(true)
            .setIcon(R.mipmap.ic_launcher_round)
            .setTicker("提示")
            .setContentTitle("正在升级中...")
            .setContentText(getString(R.string.custom_content_text))
    }

    override fun onBackPressed() {
        // Back finishes every activity in the app instead of only this one.
        ActivityUtils.finishAllActivities()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any version request or download still running, so none of that work continues
        // after this activity is gone.
        AllenVersionChecker.getInstance().cancelAllMission()
    }
}
