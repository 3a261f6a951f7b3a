/*
 * Hosts the main screen: a bottom RadioGroup picks one of four tab fragments, and switchFragment
 * shows it in the single nav_host_fragment container by hiding the previous tab, not replacing it.
 * Each tab's switch method creates its fragment on first use, shows it, then sets that tab's
 * status bar colour and text mode. At start the car-source tab is shown. Unless LoginNewActivity
 * is on the stack, the app version is fetched from AppVersionService, and if it is newer an
 * upgrade dialog and APK download are started through AllenVersionChecker.
 */
package com.alneza.huijiance.ui.main

import android.app.Dialog
import android.content.Context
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
import com.alneza.huijiance.databinding.ActivityMain2Binding
import com.alneza.huijiance.network.AppVersionService
import com.alneza.huijiance.ui.main.fragment.CarSourceFragment
import com.alneza.huijiance.ui.main.fragment.ClientHome2Fragment
import com.alneza.huijiance.ui.main.fragment.ClientMeFragment
import com.alneza.huijiance.ui.main.fragment.SetMealFragment
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.widget.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@AndroidEntryPoint
class Main2Activity : Hilt_Main2Activity() {

    /**
     * Each tab fragment is created by its switch method on first visit and then reused, so
     * returning to a tab shows the same instance; the isInitialized checks guard every first
     * access.
     */
    private lateinit var mWorkspaceFragment: Fragment
    private lateinit var mMineFragment: Fragment
    private lateinit var mHomeClientFragment: Fragment
    private lateinit var mCarSourceFragment: Fragment
    private lateinit var mRadioGroup: RadioGroup
    private lateinit var mRbMine: RadioButton

    /**
     * The fragment now visible in the container; null until the first successful commit, which is
     * what makes switchFragment use add instead of hide.
     */
    private var currentFragment: Fragment? = null
    private val mFragmentManager by lazy { supportFragmentManager }

    private var mHomeFragment: Fragment? = null    // 首页
    private var mTvWorkspace: TextView? = null    // 工作台

    /**
     * Filled in by Hilt; only getAppVerInfo uses it.
     */
    @Inject lateinit var mAppVerService: AppVersionService

    /**
     * Time in ms of the last back press that showed the exit hint; 0 makes the first press always
     * show the hint.
     */
    private var exitTime: Long = 0L

    private var mCustomVariable = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the value written in onSaveInstanceState, defaulting to 0 on a fresh start.
        if (savedInstanceState != null) mCustomVariable = savedInstanceState.getInt("variable", 0)
        val binding = ActivityMain2Binding.inflate(layoutInflater)
        mRadioGroup = binding.navView
        mRbMine = binding.rbMineMain
        // Every tab change goes through this listener, including checks set from code such as in
        // onResume.
        mRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            when(checkedId){
                R.id.rb_detect -> switchWorkspaceFragment()
                R.id.rb_home_main -> switchHomeFragment()
                R.id.rb_mine_main -> switchMineFragment()
                R.id.rb_car_source -> switchCarSourceFragment()
            }
        }
        setContentView(binding.root)
        // The first tab is shown by calling the switch method directly, so the radio group's
        // checked state is left as the layout defines it.
        switchCarSourceFragment()

        // The version check is skipped while a LoginNewActivity is still in the activity stack.
        if (!ActivityUtils.isActivityExistsInStack(LoginNewActivity::class.java)) {
            getAppVerInfo()
        }
    }

    override fun onResume() {
        super.onResume()
        // A stored "from_notification" flag opens the Mine tab once; it is reset to false so later
        // resumes stay on the current tab.
        if (HuijianceApp.mmkv?.decodeBool("from_notification", false) == true) {
            // Checking the button already fires the listener's switchMineFragment; the explicit
            // call below then finds the fragment current and only reapplies the status bar.
            mRbMine.isChecked = true
            HuijianceApp.mmkv?.encode("from_notification", false)
            switchMineFragment()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("variable", mCustomVariable)
    }

    /**
     * 是否设置过密码
     */
    fun isSetInitPwd(): Boolean {
        // A missing extra becomes "", so only an explicit "0" yields false; for example "1" or
        // absent both return true.
        val hasPassword = intent.getStringExtra("hasPassword") ?: ""
        return hasPassword != "0"
    }

    private fun switchFragment(fg: Fragment) {
        val ft = mFragmentManager.beginTransaction()
        // Choosing the tab already shown leaves the begun transaction uncommitted, so nothing
        // changes.
        if (fg !== currentFragment) {
            if (currentFragment == null) {
                ft.add(R.id.nav_host_fragment, fg)
            } else if (!fg.isAdded) {
                // A fragment not yet added is added on top while the old one is only hidden,
                // keeping its view and state alive.
                currentFragment?.let { ft.hide(it).add(R.id.nav_host_fragment, fg) }
            } else {
                currentFragment?.let { ft.hide(it).show(fg) }
            }
            try {
                // currentFragment is updated only after a commit that does not throw; on an
                // exception the error is logged and the previous tab stays current.
                ft.commitAllowingStateLoss()
                currentFragment = fg
            } catch (e: Exception) {
                Log.e("transaction commit", e.message.orEmpty())
            }
        }
    }

    // 切回首页
    private fun switchHomeFragment() {
        if (!::mHomeClientFragment.isInitialized) {
            mHomeClientFragment = ClientHome2Fragment()
        }
        switchFragment(mHomeClientFragment)
        // The status bar is recoloured on every switch because each tab uses its own colour and
        // icon mode.
        StatusBarUtil.setColor(this, Color.parseColor("#FFFF5E08"), 0)
        StatusBarUtil.setDarkMode(this)
    }

    // 切换车源筛选
    private fun switchCarSourceFragment() {
        if (!::mCarSourceFragment.isInitialized) {
            mCarSourceFragment = CarSourceFragment()
        }
        switchFragment(mCarSourceFragment)
        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFFFF"), 0)
        StatusBarUtil.setLightMode(this)
    }

    fun switchWorkspaceFragment() {
        if (!::mWorkspaceFragment.isInitialized) {
            mWorkspaceFragment = SetMealFragment()
        }
        switchFragment(mWorkspaceFragment)
        // status bar placeholder top color
        StatusBarUtil.setColor(this, Color.parseColor("#FE6E05"), 0)
        StatusBarUtil.setDarkMode(this)
    }

    // 切换到界面我
    private fun switchMineFragment() {
        if (!::mMineFragment.isInitialized) {
            mMineFragment = ClientMeFragment()
        }
        switchFragment(mMineFragment)
        //状态栏文字颜色
        StatusBarUtil.setColorNoTranslucent(this, getColor(R.color.white))
        StatusBarUtil.setLightMode(this)
    }


    private fun getAppVerInfo() {
        lifecycleScope.launch {
            // Emits the single server response on the IO dispatcher, and it is collected on the
            // lifecycle scope's main thread.
            flow {
                emit(mAppVerService.getAppVer())
            }.flowOn(Dispatchers.IO)
                .handleCatch {  }
                .collectLatest { appVer ->
                    val vCode = AppUtils.getAppVersionCode()
                    // versionNo is parsed with toInt, so it must be numeric; with installed code
                    // 12, "13" starts the upgrade and "12" does nothing.
                    if (vCode < appVer.versionNo.toInt()) {
                        // forceUpdate == 1 both forces a redownload and makes the custom dialog
                        // impossible to dismiss.
                        val builder: DownloadBuilder = AllenVersionChecker
                            .getInstance()
                            .requestVersion()
                            .setRequestUrl("https://www.baidu.com")
                            .request(object : RequestVersionListener {
                                // The request's own result string is ignored; the dialog data
                                // comes from the appVer already fetched, with an empty title.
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

                        // Downloads go to the app's external "download" folder;
                        // getExternalFilesDir can return null, and that null is passed on as the
                        // path.
                        val dir = getExternalFilesDir("download")
                        builder.setDownloadAPKPath(dir?.absolutePath).executeMission(this@Main2Activity)
                    }

                }
        }
    }

    /**
     * Wraps the download URL, title and description into the UIData the version checker hands to
     * the dialog listener.
     */
    fun generateApkUpgradeUIData(url: String, title: String, desc: String): UIData {
        val uiData = UIData.create().setDownloadUrl(url).setTitle(title).setContent(desc)
        return uiData
    }

    fun createCustomDialogTwo(isForceUpdate: Boolean): CustomVersionDialogListener {
        return object : CustomVersionDialogListener {
            /**
             * The dialog is built from custom_dialog_two_layout, and tv_msg shows the upgrade
             * description.
             */
            override fun getCustomVersionDialog(context: Context?, versionBundle: UIData): Dialog {
                val baseDialog =
                    BaseDialog(
                        context,
                        R.style.BaseDialog,
                        R.layout.custom_dialog_two_layout
                    )
                val tvMsg = baseDialog.findViewById<TextView>(R.id.tv_msg)
                tvMsg.text = versionBundle.content
                // Lets a long description scroll inside the text view.
                tvMsg.movementMethod = ScrollingMovementMethod.getInstance()

                if (isForceUpdate) {
                    // For forced updates the cancel button and view_1 are hidden, so the user
                    // cannot decline from the dialog.
                    val tvCancel = baseDialog.findViewById<TextView>(R.id.versionchecklib_version_dialog_cancel)
                    tvCancel.visibility = View.GONE
                    tvCancel.setOnClickListener{ baseDialog.dismiss() }
                    baseDialog.findViewById<View>(R.id.view_1).visibility = View.GONE
                }
                if (isForceUpdate) {
                    // Also blocks dismissal by outside touch or the back key, leaving only the
                    // upgrade path open.
                    baseDialog.setCanceledOnTouchOutside(false)
                    baseDialog.setCancelable(false)
                }
                return baseDialog
            }
        }
    }

    // 更新版本时的通知栏
    fun createCustomNotification(): NotificationBuilder? {
        // Notification shown while the APK downloads, with sound, the launcher icon and a fixed
        // title.
        return NotificationBuilder.create()
            .setRingtone(true)
            .setIcon(R.mipmap.ic_launcher_round)
            .setTicker("提示")
            .setContentTitle("正在升级中...")
            .setContentText(getString(R.string.custom_content_text))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels any version-check or download missions this activity started, so they do not
        // outlive it.
        AllenVersionChecker.getInstance().cancelAllMission()
    }

    // 2 秒内连续按两次返回键退出 app
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            // With a 2000 ms window, a press at 10000 shows the hint, one at 11500 exits and one
            // at 12500 shows the hint again.
            if (System.currentTimeMillis() - exitTime > 2000) {
                ToastUtils.showShort(R.string.hint_app_exit)
                exitTime = System.currentTimeMillis()
            } else {
                ActivityUtils.finishAllActivities()
                // All activities are finished first, and then the process is ended.
                System.exit(0)
            }
            return true
        }
        // Keys other than back, and back key-up events, get the default handling.
        return super.onKeyDown(keyCode, event)

    }
}
