/*
 * Hosts the main tabbed screen. It swaps a home, a workspace and a personal-center fragment inside
 * one container and recolors the status bar for each. Radio-group checks and a separate workspace
 * view lead to the switch methods, which build each fragment once and hand it to switchFragment to
 * hide the shown one and add or show the target. On creation, unless a login activity is in the
 * stack, it fetches the server's version record and may start an upgrade download. Two back
 * presses within two seconds end the process.
 */
package com.alneza.huijiance.ui.main

import android.graphics.Color
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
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
import com.alneza.huijiance.data.AppVerResponse
import com.alneza.huijiance.databinding.ActivityMainBinding
import com.alneza.huijiance.network.AppVersionService
import com.alneza.huijiance.ui.main.fragment.ClientHome2Fragment
import com.alneza.huijiance.ui.main.fragment.ClientMeFragment
import com.alneza.huijiance.ui.main.fragment.SetMealFragment
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.widget.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    private val mFragmentManager by lazy { supportFragmentManager }
    /**
     * The fragment now on screen. It is null until the first switch, which makes that switch add
     * only, and it changes only after a commit that did not throw.
     */
    private var currentFragment: Fragment? = null

    /**
     * Only carried through saved state under the key "variable" here.
     */
    private var mCustomVariable = 0

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 makes
     * the first press always show the hint.
     */
    private var exitTime = 0L

    /**
     * Each fragment is created on its first switch and then reused, guarded by isInitialized.
     */
    private lateinit var mHomeClientFragment: Fragment
    private lateinit var mHomeFragment: Fragment
    private lateinit var mMineFragment: Fragment
    private lateinit var mWorkspaceFragment: Fragment

    private lateinit var mRadioGroup: RadioGroup
    private lateinit var mRbMine: RadioButton
    private lateinit var mTvWorkspace: TextView

    /**
     * Hilt fills this during super.onCreate, so getAppVerInfo can use it.
     */
    @Inject
    lateinit var mAppVerService: AppVersionService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState != null)
            mCustomVariable = savedInstanceState.getInt("variable", 0)

        val binding = ActivityMainBinding.inflate(layoutInflater)

        // The workspace has no radio button, so its own view triggers the switch, which clears the
        // group instead.
        binding.viewWorkspaceMain.setOnClickListener {
            switchWorkspaceFragment()
        }
        binding.navView.apply {
            mRadioGroup = binding.navView
            mRbMine = binding.rbMineMain
            mTvWorkspace = binding.tvWorkspaceMain
            // The workspace label sits outside the group, so every check change first dims it.
            // clearCheck in switchWorkspaceFragment also fires this with id -1, which matches no
            // branch and only dims the label.
            setOnCheckedChangeListener { group, checkedId ->
                binding.tvWorkspaceMain.setTextColor(getColor(R.color.text_subtitle))
                when (checkedId) {
                    R.id.rb_home_main -> switchHomeFragment()
                    R.id.rb_mine_main -> switchMineFragment()
                }
            }
        }

        setContentView(binding.root)

        // Runs on every creation. currentFragment is still null, so home is added, not shown.
        switchHomeFragment()
        // The version check is skipped while a login activity is in the back stack.
        if (!ActivityUtils.isActivityExistsInStack(LoginNewActivity::class.java)) {
            getAppVerInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // When the flag is set, checking the radio button fires the group listener. The explicit
        // switch afterward covers a button that was already checked, which fires no listener. A
        // repeat switch to the same fragment just returns.
        if (HuijianceApp.mmkv?.decodeBool("from_notification", false) == true) {
            mRbMine.isChecked = true
            // Clears the flag so the jump happens once per setting.
            HuijianceApp.mmkv?.encode("from_notification", false)
            switchMineFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("variable", mCustomVariable)
    }

    fun isSetInitPwd():Boolean{
        // True unless the extra is exactly "0"; a missing extra becomes "" and gives true.
        return intent.getStringExtra("hasPassword").orEmpty() != "0"
    }

    private fun switchFragment(fg: Fragment) {
        val transaction = mFragmentManager.beginTransaction()
        // Switching to the fragment already shown commits nothing.
        if (fg == currentFragment) return
        if (currentFragment == null) {
            transaction.add(R.id.nav_host_fragment, fg)
        } else if (fg.isAdded.not()) {
            currentFragment?.let {
                transaction.hide(it)
                    .add(R.id.nav_host_fragment, fg)
            }
        } else {
            currentFragment?.let {
                transaction.hide(it).show(fg)
            }
        }
        try {
            // Allowing state loss keeps a switch made after state is saved from throwing.
            // currentFragment updates only when the commit succeeds.
            transaction.commitAllowingStateLoss()
            currentFragment = fg
        } catch (e: Exception) {
            Log.e("transaction commit", e.message.orEmpty())
        }
    }

    /**
     * 主页fragment
     */
    fun switchHomeFragment() {

        if (!this::mHomeClientFragment.isInitialized) {
            mHomeClientFragment = ClientHome2Fragment()
        }
        switchFragment(mHomeClientFragment)
        StatusBarUtil.setColor(
            this,
            Color.parseColor("#FFFF5E08"),
            0
        )
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * 工作台fragment
     */
    fun switchWorkspaceFragment() {
        // clearCheck fires the group listener, which dims this label, so the highlight color must
        // be set after it.
        mRadioGroup.clearCheck()
        mTvWorkspace.setTextColor(getColor(R.color.main_color))
        if (!this::mWorkspaceFragment.isInitialized) {
            mWorkspaceFragment = SetMealFragment()
        }
        switchFragment(mWorkspaceFragment)
        StatusBarUtil.setColor(
            this,
            Color.parseColor("#FE6E05"),
            0
        )
        StatusBarUtil.setDarkMode(this)
    }

    /**
     * [个人中心]
     */
    fun switchMineFragment() {
        if (!this::mMineFragment.isInitialized) {
            mMineFragment = ClientMeFragment()
        }
        switchFragment(mMineFragment)
        // A white bar needs light mode so its icons stay visible.
        StatusBarUtil.setColorNoTranslucent(this, getColor(R.color.white))
        StatusBarUtil.setLightMode(this)
    }


    /**
     * 获取版本信息，判断是否需要升级，以及升级信息。
     */
    private fun getAppVerInfo() {
        // The launch is tied to the activity lifecycle, so the fetch is cancelled on destroy.
        lifecycleScope.launch {

            flow<AppVerResponse> {
                // The request runs on IO through flowOn. Its failures go to handleCatch with an
                // empty handler, so nothing reaches collect.
                emit(mAppVerService.getAppVer())
            }
                .flowOn(Dispatchers.IO)
                .handleCatch { }
                .collectLatest { appVer ->
                    if (AppUtils.getAppVersionCode() < appVer.versionNo.toInt()) {
                        AllenVersionChecker
                            .getInstance()
                            .requestVersion()
                            .setRequestUrl("https://www.baidu.com")
                            .request(object : RequestVersionListener {
                                // The request result string is ignored; the dialog text and
                                // download URL come from the server record, with an empty title.
                                override fun onRequestVersionSuccess(
                                    downloadBuilder: DownloadBuilder,
                                    result: String
                                ): UIData {
                                    //这里只是配置新版本内容，
                                    return generateApkUpgradeUIData(
                                        appVer.downloadUrl,
                                        "",
                                        appVer.versionDesc
                                    )
                                }

                                override fun onRequestVersionFailure(message: String) {
                                    ToastUtils.showShort("请求失败")
                                }
                            })
                            .setForceRedownload(appVer.forceUpdate == 1)
                            .setShowDownloadingDialog(true)
                            .setShowNotification(true)
                            .setNotificationBuilder(createCustomNotification())
                            .setShowDownloadFailDialog(true)
                            .setCustomVersionDialogListener(
                                createCustomDialogTwo(appVer.forceUpdate == 1)
                            )
                            .setDownloadAPKPath(getExternalFilesDir("download")?.absolutePath)
                            .executeMission(this@MainActivity)

                    }
                }


        }
    }

    /**
     * Packs the URL, title and description into the UIData the checker shows and downloads from.
     */
    fun generateApkUpgradeUIData(url: String?, title: String?, desc: String?): UIData {
        return UIData.create()
            .setDownloadUrl(url)
            .setTitle(title)
            .setContent(desc)
    }

    /**
     * Builds the upgrade dialog from the layout, showing versionBundle.content in a scrollable
     * message. When the update is forced, it hides the cancel button and view_1 and blocks
     * dismissal by the back key or an outside touch, so the only way on is the upgrade.
     */
    fun createCustomDialogTwo(isForceUpdate: Boolean): CustomVersionDialogListener {
        return CustomVersionDialogListener { context, versionBundle ->
            val baseDialog = BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout)
            val textView = baseDialog.findViewById<TextView>(R.id.tv_msg)
            textView.text = versionBundle.content
            textView.movementMethod = ScrollingMovementMethod.getInstance()
            if (isForceUpdate) {
                val mCancelBtn = baseDialog.findViewById<TextView>(R.id.versionchecklib_version_dialog_cancel)
                mCancelBtn.visibility = View.GONE
                mCancelBtn.setOnClickListener { baseDialog.dismiss() }
                baseDialog.findViewById<View>(R.id.view_1).visibility = View.GONE
            }
            if (isForceUpdate) {
                baseDialog.setCanceledOnTouchOutside(false)
                baseDialog.setCancelable(false)
            }
            baseDialog
        }
    }

    /**
     * The notification shown while the download runs, with sound and the launcher icon.
     */
    fun createCustomNotification(): NotificationBuilder? {
        return NotificationBuilder.create()
            .setRingtone(true)
            .setIcon(R.mipmap.ic_launcher_round)
            .setTicker("提示")
            .setContentTitle("正在升级中...")
            .setContentText(getString(R.string.custom_content_text))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any download mission started by getAppVerInfo.
        AllenVersionChecker
            .getInstance()
            .cancelAllMission()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // For example, a press at t sets exitTime to t, and a press at t+1500 gives 1500 ≤
            // 2000, so all activities finish and the process exits. A press at t+2500 only shows
            // the hint again and resets exitTime.
            if (System.currentTimeMillis() - exitTime <= 2000) {
                ActivityUtils.finishAllActivities()
                exitProcess(status = 0)
            } else {
                ToastUtils.showShort(R.string.hint_app_exit)
                exitTime = System.currentTimeMillis()
            }
            // The back event is consumed, so the default handling never finishes the activity
            // here.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }
}
