/*
 * Runs the login screen, where a user signs in with a phone number and either an SMS code or a
 * password, and it checks on launch whether an app update is offered. onCreate wires the views,
 * fills in the stored username and password, and picks the starting mode from the stored last
 * login method. The mode lives in the tvChangeToPwd label and in typePWD; switchLoginMethod flips
 * both, and login reads both. A successful login stores the credentials and mode, sets the push
 * alias, opens MainActivity and finishes every other activity. getAppVerInfo compares the server
 * version code with the installed one and hands any upgrade to the version-check library.
 */
package com.alneza.huijiance.ui.main

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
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
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.data.request.SendSMSRequest
import com.alneza.huijiance.databinding.ActivityLoginNewBinding
import com.alneza.huijiance.location.LocationManager
import com.alneza.huijiance.network.AppVersionService
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.ui.BrowserActivity
import com.alneza.huijiance.ui.mine.RetrievePasswordActivity
import com.alneza.huijiance.util.EmojiFilter
import com.alneza.huijiance.util.clearValue
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.startActivity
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
class LoginNewActivity : Hilt_LoginNewActivity() {
    private lateinit var mViewBinding: ActivityLoginNewBinding
    val mViewModel: LoginViewModel by viewModels()
    /**
     * True while the password field is masked; entering password mode resets it to true so the eye
     * icon and masking stay in step.
     */
    var mPwdHide = true

    @Inject
    lateinit var mAppVerService: AppVersionService

    @Inject
    lateinit var mUserService: UserService
    /**
     * Read once when the activity is built; onCreate switches to password mode for any value other
     * than 0, which includes null when mmkv is absent.
     */
    private val mLastLoginMethod = HuijianceApp.mmkv?.decodeInt("last_login_method")//0:验证码，1:密码
    private val mUsername = HuijianceApp.mmkv?.decodeString("username")

    private val mPassword = HuijianceApp.mmkv?.decodeString("password")
    /**
     * Holds either "验证码" or "密码"; it picks the login type sent to the server, the field hint and
     * the empty-field toast.
     */
    private var typePWD: String = "验证码"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = ActivityLoginNewBinding.inflate(layoutInflater)
        setContentView(mViewBinding.root)
        if (mUsername != null) {
            mViewBinding.editUsername.convertEtValue(mUsername)
            mViewBinding.editUsername.setSelection(mUsername.length)
        }
        mViewBinding.editUsername.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                mViewBinding.ivClear.visibility = if (s.isNotEmpty()) View.VISIBLE else View.INVISIBLE
                // Login is enabled only when the protocol box is checked and both fields are
                // non-empty; the same test runs in the code watcher and the checkbox listener, so
                // any one of the three inputs can change it.
                mViewBinding.btnLogin.isEnabled = mViewBinding.cbViewProtocol.isChecked && mViewBinding.editUsername.getText().toString().isNotEmpty() && mViewBinding.editVerifyCode.getText().toString().isNotEmpty()
           }
        })
        mViewBinding.editVerifyCode.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                mViewBinding.btnLogin.isEnabled = mViewBinding.cbViewProtocol.isChecked && mViewBinding.editUsername.getText().toString().isNotEmpty() && mViewBinding.editVerifyCode.getText().toString().isNotEmpty()
            }

        })
        // The username watcher only reacts to later edits, so the clear icon starts hidden even
        // when a stored username was filled in above.
        mViewBinding.ivClear.visibility = View.INVISIBLE
        mViewBinding.ivClear.setOnClickListener { v: View? -> mViewBinding.editUsername.clearValue() }
        if (mPassword!=null){
            mViewBinding.editVerifyCode.convertEtValue(mPassword)
        }
        mViewBinding.btnLogin.setOnClickListener { v: View? ->
            if (typePWD == "验证码"){
                login(mViewBinding.editUsername.text.toString(), mViewBinding.editVerifyCode.text.toString(),"captcha")
            }else{
                login(mViewBinding.editUsername.text.toString(), mViewBinding.editVerifyCode.text.toString(),"password")
            }

        }
        mViewBinding.ivChangePwdStatus.setOnClickListener(View.OnClickListener {
            // Passing true to showOrHide applies HideReturnsTransformationMethod, which shows the
            // text, so un-masking passes true and masking passes false.
            if (mPwdHide) {
                mPwdHide = false
                showOrHide(mViewBinding.editVerifyCode, true)
                mViewBinding.ivChangePwdStatus.setImageResource(R.mipmap.ic_eye_open_2)
            }else{
                mPwdHide = true
                showOrHide(mViewBinding.editVerifyCode, false)
                mViewBinding.ivChangePwdStatus.setImageResource(R.mipmap.ic_eye_close_2)
            }
        })
        // Code mode is the starting layout: no eye icon and no forgot-password link until
        // switchLoginMethod enters password mode.
        mViewBinding.ivChangePwdStatus.visibility = View.GONE
        mViewBinding.tvForgetPwd.visibility = View.INVISIBLE
        mViewBinding.tvForgetPwd.setOnClickListener {
            startActivity(RetrievePasswordActivity::class.java)
        }
        mViewBinding.cbViewProtocol.setOnCheckedChangeListener { buttonView, isChecked ->
            mViewBinding.btnLogin.isEnabled = isChecked && mViewBinding.editUsername.getText().toString().isNotEmpty() && mViewBinding.editVerifyCode.getText().toString().isNotEmpty()
        }
        mViewBinding.tvGetVerify.setOnClickListener {
            val toString = mViewBinding.editUsername.text.toString()
            // The phone number is checked before the protocol box, so a bad number gives its own
            // toast even when the box is unchecked.
            if (!RegexUtils.isMobileSimple(toString)){
                ToastUtils.showShort("请输入正确的手机号")
                return@setOnClickListener
            }
            if (!mViewBinding.cbViewProtocol.isChecked){
                ToastUtils.showShort("请先阅读后并同意相关协议")
                return@setOnClickListener
            }
            // The SMS request runs on the IO dispatcher, its errors are swallowed by catch and its
            // result is dropped, so the countdown below starts whatever the send outcome.
            lifecycleScope.launch{
                flow {
                    emit(mUserService.send(SendSMSRequest("login", mViewBinding.editUsername.text.toString())))
                }.flowOn(Dispatchers.IO)
                    .catch {}
                    .collectLatest {}
            }

            mViewBinding.tvGetVerify.setTextColor(resources.getColor(R.color.text_remark))
            // Each tap builds a new TimeCount; the button is disabled until onFinish enables it
            // again, so only one countdown runs at a time.
            countDownTimer = TimeCount(60000L, 1000L, {mViewBinding.tvGetVerify.isEnabled = true
                mViewBinding.tvGetVerify.setTextColor(resources.getColor(R.color.main_color))
                mViewBinding.tvGetVerify.text = "获取验证码"}){
                mViewBinding.tvGetVerify.isEnabled = false
                // Shows whole seconds left rounded up: a tick at 59,400 ms gives 59 + 1 = 60, so
                // "60s后获取"; a tick at 400 ms gives 0 + 1 = 1.
                mViewBinding.tvGetVerify.text = (it/1000+1).toInt().toString() + "s后获取"
            }
            mViewBinding.tvGetVerify.isEnabled = false
            countDownTimer.start()
        }
        // Code mode limits the field to digits and 6 characters; switchLoginMethod sets the same
        // values when it returns to code mode.
        mViewBinding.editVerifyCode.inputType = InputType.TYPE_CLASS_NUMBER
        mViewBinding.editVerifyCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(6), EmojiFilter())
        // Starts in password mode whenever the stored method is not 0, so the screen opens in the
        // mode last used for a login.
        if (mLastLoginMethod!=0){
            switchLoginMethod()
        }
        mViewBinding.tvChangeToPwd.setOnClickListener {
            switchLoginMethod()
        }
        mViewBinding.tvServiceProtocol.setOnClickListener {
            startActivity(BrowserActivity.newIntent(this,"服务协议","https://m.app.example/check/serviceAgreement"))
        }
        mViewBinding.tvPrivacyProtocol.setOnClickListener {
            startActivity(BrowserActivity.newIntent(this,"隐私政策","https://m.app.example/check/privacyPolicy"))
        }

        StatusBarUtil.hideFakeStatusBarView(this)
        getAppVerInfo()
    }

    private fun switchLoginMethod() {
        // The label text is the mode flag: "密码登录" means code mode is showing and a tap moves to
        // password mode; login later reads the same label to save the mode.
        if (mViewBinding.tvChangeToPwd.text == "密码登录") {
            mViewBinding.tvForgetPwd.visibility = View.VISIBLE
            mViewBinding.tvChangeToPwd.text = "验证码登录"
            mViewBinding.ivChangePwdStatus.visibility = View.VISIBLE
            mViewBinding.tvGetVerify.visibility = View.GONE
            mPwdHide = true
            // Masks the field and resets the eye icon so a password is never shown when the mode
            // is entered.
            showOrHide(mViewBinding.editVerifyCode,false)
            mViewBinding.ivChangePwdStatus.setImageResource(R.mipmap.ic_eye_close_2)
            typePWD = "密码"
            mViewBinding.editVerifyCode.clearValue()
            mViewBinding.editVerifyCode.hint = "请输入$typePWD"
            mViewBinding.editVerifyCode.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            // Password mode allows any text up to 30 characters with the password input variation,
            // instead of the 6-digit code rule.
            mViewBinding.editVerifyCode.filters = arrayOf(InputFilter.LengthFilter(30), EmojiFilter())
        } else {
            mViewBinding.tvForgetPwd.visibility = View.INVISIBLE
            mViewBinding.tvChangeToPwd.text = "密码登录"
            mViewBinding.ivChangePwdStatus.visibility = View.GONE
            mViewBinding.tvGetVerify.visibility = View.VISIBLE
            typePWD = "验证码"
            mViewBinding.editVerifyCode.clearValue()
            mViewBinding.editVerifyCode.hint = "请输入$typePWD"
            mViewBinding.editVerifyCode.inputType = InputType.TYPE_CLASS_NUMBER
            mViewBinding.editVerifyCode.filters = arrayOf(InputFilter.LengthFilter(6), EmojiFilter())
        }
    }

    override fun onResume() {
        super.onResume()
        // Starts the location manager every time the activity comes to the foreground, not only on
        // first creation.
        LocationManager.getInstance(this).start()
    }

    fun showOrHide(etPassword: EditText, hidePwd: Boolean = false) {
        // Changing the transformation method moves the cursor, so its position is saved here and
        // restored after the switch.
        val pos = etPassword.selectionStart //获取光标位置
        if (hidePwd) {
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance() //显示密码
        } else {
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance() //隐藏密码
        }
        etPassword.setSelection(pos) //设置光标
    }
    /**
     * Set only when a code is requested; nothing else reads it before that.
     */
    private lateinit var countDownTimer : TimeCount
    fun login(userName: String, password: String, loginType: String) {
        // Empty input is stopped here with a toast before any loading dialog or network call, so
        // the dialog is never left open by these checks.
        if (userName.isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        if (password.isEmpty()) {
            ToastUtils.showShort("请输入$typePWD")
            return
        }
        showLoadingDialog(true)
        // The observer runs for every value the LiveData emits, including null, and each time it
        // saves the credentials and mode and hides the dialog; navigation happens only for a
        // non-null response.
        mViewModel.login(userName, password,loginType)
            .observe(this, Observer<UserInfoResponse?> { responseItem ->
                HuijianceApp.mmkv?.encode("username", userName)
                HuijianceApp.mmkv?.encode("password", password)
                // "密码登录" on the label means code mode was used, so 0 is stored for code and 1 for
                // password, matching the start-up check.
                if (mViewBinding.tvChangeToPwd.getValue() == "密码登录") {
                    HuijianceApp.mmkv?.encode("last_login_method", 0)
                } else {
                    HuijianceApp.mmkv?.encode("last_login_method", 1)
                }
                if (responseItem?.userId != null) {
                    JPushInterface.setAlias(
                        this,
                        System.currentTimeMillis().toInt(),
                        responseItem.userId
                    )
                }
                hideLoadingDialog()
                if (responseItem != null) {
                    val bundle = Bundle()
                    bundle.putString("hasPassword", responseItem.hasPassword)
                    ActivityUtils.startActivity(
                        bundle,
                        MainActivity::class.java,
                        R.anim.anim_fade_in,
                        R.anim.anim_fade_out
                    )
                    // Leaves MainActivity as the only activity, so back from it does not return to
                    // this screen.
                    ActivityUtils.finishAllActivitiesExceptNewest()
                }
            })
    }
    /**
     * Thin CountDownTimer wrapper: bloc runs once at the end and tick runs on each interval with
     * the milliseconds left.
     */
    class TimeCount(millisInFuture: Long, countDownInterval: Long,val bloc:()->Unit,val tick:(Long)->Unit) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            bloc()// 计时完毕时触发
        }

        override fun onTick(millisUntilFinished: Long) {
            tick(millisUntilFinished) // 计时过程显示
        }

        companion object {
            /**
             * 60 秒内不可重复获取: the view is off and counts down, then asks again.
             */
            fun startOn(view: TextView): TimeCount {
                // Disables the view before starting so a second tap can't start a parallel
                // countdown.
                view.isEnabled = false
                return TimeCount(60000L, 1000L, {
                    view.isEnabled = true
                    view.text = "获取验证码"
                }) {
                    view.text = (it / 1000 + 1).toInt().toString() + "s后获取"
                }.also { it.start() }
            }
        }
    }
    /**
     * The upgrade path starts only when a server version is fetched without error and its
     * versionNo, parsed as an Int, is greater than the installed version code; otherwise nothing
     * is shown.
     */
    private fun getAppVerInfo() {
        lifecycleScope.launch {
            flow {
                emit(mAppVerService.getAppVer())
            }.flowOn(Dispatchers.IO)
                .catch {}
                .collectLatest { appVer ->

                    if (AppUtils.getAppVersionCode() < appVer.versionNo.toInt()) {
                        // The library's own request result is not used for content: the UI data is
                        // built from the fetched appVer fields.
                        AllenVersionChecker
                            .getInstance()
                            .requestVersion()
                            .setRequestUrl("https://www.baidu.com")
                            .request(object : RequestVersionListener {
                                override fun onRequestVersionSuccess(
                                    downloadBuilder: DownloadBuilder,
                                    result: String
                                ): UIData? {
                                    // Passes an empty title, so the dialog shows only the download
                                    // URL's content description from versionDesc.
                                    return generateApkUpgradeUIData(
                                        appVer.downloadUrl, "", appVer.versionDesc
                                    )
                                }

                                // Shows a short toast and starts no download when the library's
                                // version request fails.
                                override fun onRequestVersionFailure(message: String) {
                                    ToastUtils.showShort("请求失败")
                                }


                            })
                            .setForceRedownload(appVer.forceUpdate == 1)
                            .setShowDownloadingDialog(true)
                            .setShowNotification(true)//显示下载的通知栏
                            .setNotificationBuilder(createCustomNotification())
                            .setShowDownloadFailDialog(true)
                            .setCustomVersionDialogListener(
                                createCustomDialogTwo(
                                    appVer.forceUpdate == 1
                                )
                            )
                            .setDownloadAPKPath(getExternalFilesDir("download")?.absolutePath)
                            .executeMission(this@LoginNewActivity)
                    }
                }
        }
    }

    fun generateApkUpgradeUIData(url: String, title: String, desc: String): UIData {
        val uiData = UIData.create()
        uiData.setDownloadUrl(url).setTitle(title).setContent(desc)
        return uiData
    }

    /**
     * Builds the update dialog from the custom layout with a scrollable message; with
     * isForceUpdate it hides the cancel button and its divider view_1 and blocks outside touches
     * and back, so the user can only go ahead with the update.
     */
    fun createCustomDialogTwo(isForceUpdate: Boolean): CustomVersionDialogListener {
        return object : CustomVersionDialogListener {
            override fun getCustomVersionDialog(
                context: Context,
                versionBundle: UIData
            ): Dialog {
                val baseDialog =
                    BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout)
                val textView = baseDialog.findViewById<TextView>(R.id.tv_msg)
                textView.text = versionBundle.content
                // The scrolling movement method lets a long description scroll inside the fixed
                // message view.
                textView.movementMethod = ScrollingMovementMethod.getInstance()
                if (isForceUpdate) {
                    val cancelButton =
                        baseDialog.findViewById<TextView>(R.id.versionchecklib_version_dialog_cancel)
                    val view = baseDialog.findViewById<View>(R.id.view_1)
                    cancelButton.visibility =
                        View.GONE
                    view.visibility = View.GONE

                    cancelButton.setOnClickListener { baseDialog.dismiss() }
                }
                if (isForceUpdate) {
                    baseDialog.setCanceledOnTouchOutside(false)
                    baseDialog.setCancelable(false)
                }
                return baseDialog
            }
        }
    }

    /**
     * Notification shown while the APK downloads, with ringtone, app icon and fixed ticker and
     * title.
     */
    fun createCustomNotification(): NotificationBuilder? {
        return NotificationBuilder.create()
            .setRingtone(true)
            .setIcon(R.mipmap.ic_launcher_round)
            .setTicker("提示")
            .setContentTitle("正在升级中...")
            .setContentText(getString(R.string.custom_content_text))
    }

    /**
     * Back does not return to any earlier screen: every activity is finished, which closes the
     * app.
     */
    override fun onBackPressed() {
        //触发返回事件的时候，我们选择直接退出应用
        ActivityUtils.finishAllActivities()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any version check or download still running so none outlives this activity.
        AllenVersionChecker
            .getInstance()
            .cancelAllMission(); //只有退出的时候才调用
    }
}
