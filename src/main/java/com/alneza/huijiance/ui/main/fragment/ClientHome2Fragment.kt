/*
 * Runs the client home tab: a single list whose header shows statistics, the latest order and the
 * buy, sell and inspect cards, whose body holds the package and order sections, and whose footer
 * holds two fixed horizontal lists. onCreateView builds the views and wires the clicks, and the
 * lazy-load callbacks and pull-to-refresh then start the same four loads. Each load runs in
 * lifecycleScope, calls a service inside a flow on Dispatchers.IO, drops any failure and writes
 * the result into views taken from mHeaderView. Clicks inside the list rows come back through
 * onChildClick, which routes them by view id. The scan icon checks the camera permission, starts
 * the VIN SDK and opens order search with the result.
 */
package com.alneza.huijiance.ui.main.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.etop.activity.ScanVinActivity
import com.etop.utils.ConstantConfig
import com.etop.utils.StreamUtil
import com.etop.vin.VINAPI
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.data.FooterClientHomeEntity
import com.alneza.huijiance.data.GroupClientEntity
import com.alneza.huijiance.data.MyOrderClientEntity
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.data.request.InitPasswordRequest
import com.alneza.huijiance.data.request.UserIdentityRequest
import com.alneza.huijiance.databinding.FragmentClientHome2Binding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.network.MsgService
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.ui.BrowserActivity
import com.alneza.huijiance.ui.SellCarActivity
import com.alneza.huijiance.ui.adapter.home.CarPopularScienceClientAdapter
import com.alneza.huijiance.ui.adapter.home.GroupClientBinder
import com.alneza.huijiance.ui.adapter.home.HotInfoClientAdapter
import com.alneza.huijiance.ui.adapter.home.MyOrderClientBinder
import com.alneza.huijiance.ui.adapter.home.MyOrderClientEmptyBinder
import com.alneza.huijiance.ui.adapter.home.SetMealBinder
import com.alneza.huijiance.ui.main.MainActivity
import com.alneza.huijiance.ui.mine.MessageCenterActivity
import com.alneza.huijiance.ui.order.MyOrderDetailsActivity
import com.alneza.huijiance.ui.order.MyOrderListActivity
import com.alneza.huijiance.ui.order.OrderSearchActivity
import com.alneza.huijiance.widget.SetNewPasswordDialog
import com.alneza.huijiance.widget.SetUserIdentityDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.util.encode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@AndroidEntryPoint
class ClientHome2Fragment : Hilt_ClientHome2Fragment(), OnBinderItemChildListener {

    /**
     * Inflated once on first use, with no parent. Every header lookup below goes through this one
     * view, and it becomes the adapter header in onCreateView.
     */
    internal val mHeaderView by lazy {
        layoutInflater.inflate(R.layout.header_client_home_2, null)
    }

    /**
     * Shown only while the statistics response has platformIsShow equal to 1, and hidden
     * otherwise.
     */
    internal val mLlPlatform by lazy {
        mHeaderView.findViewById<LinearLayoutCompat>(R.id.ll_2)
    }

    /**
     * The header counters are written only by getHomeStatisticsWork. A null count is shown as "0".
     */
    internal val mTvPlatformOrderCount by lazy {
        mHeaderView.findViewById<TextView>(R.id.tv_platform_order_count)
    }

    internal val mTvPlatformUserCount by lazy {
        mHeaderView.findViewById<TextView>(R.id.tv_platform_user_count)
    }

    internal val mTvOrderCount by lazy {
        mHeaderView.findViewById<TextView>(R.id.tv_input_order_count)
    }

    internal val mTvExaminationPassed by lazy {
        mHeaderView.findViewById<TextView>(R.id.tv_examination_passed)
    }

    internal val mTvOrderCountMonth by lazy {
        mHeaderView.findViewById<TextView>(R.id.tv_input_order_count_month)
    }

    internal val mTvExaminationMonth by lazy {
        mHeaderView.findViewById<TextView>(R.id.tv_examination_passed_month)
    }

    /**
     * Hidden when the latest-order request returns null, and shown when it returns an order.
     */
    internal val mGroupLatestOrder by lazy {
        mHeaderView.findViewById<Group>(R.id.group_latest)
    }

    /**
     * Holds two inner RecyclerViews, one for each footer adapter. getFooterList fills them.
     */
    private val mFooterView by lazy {
        layoutInflater.inflate(R.layout.footer_car_popular_science_client, null)
    }

    /**
     * 车辆常识 适配器
     */
    private val mCarPopularScienceAdapter by lazy {
        CarPopularScienceClientAdapter()
    }

    /**
     * 热点信息 适配器
     */
    private val mHotInfoAdapter by lazy {
        HotInfoClientAdapter()
    }

    /**
     * 创建 首页的 适配器
     */
    internal val mAdapter by lazy {
        // Home list adapter keyed by item class: a title row is a GroupClientEntity, a package
        // card is a SetMealClientEntity, an order row is a MyOrderClientEntity, and a plain String
        // becomes an empty-state placeholder row. An item whose class has no binder registered
        // here cannot be shown.
        BaseBinderAdapter().apply {
            // The fragment passed here becomes the receiver of onChildClick for title and package
            // rows. Order rows get no listener, so their taps are handled by the item click
            // listener set in onCreateView.
            addItemBinder(GroupClientEntity::class.java, GroupClientBinder(this@ClientHome2Fragment))
            addItemBinder(SetMealClientEntity::class.java, SetMealBinder(this@ClientHome2Fragment))
            addItemBinder(MyOrderClientEntity::class.java, MyOrderClientBinder())
            addItemBinder(String::class.java, MyOrderClientEmptyBinder())
        }
    }

    /**
     * 未读消息 标记
     */
    internal lateinit var mIvNotReadMsg: ImageFilterView

    /**
     * 下拉刷新
     */
    internal lateinit var mSrl: SwipeRefreshLayout

    /**
     * The three services are called only from the Work helpers at the bottom, inside flows moved
     * onto Dispatchers.IO.
     */
    @Inject
    lateinit var mUserService: UserService

    @Inject
    lateinit var mMsgService: MsgService

    @Inject
    lateinit var mClientService: ClientService

    /**
     * dialog
     */
    internal var mUserIdentityDialog: SetUserIdentityDialog? = null

    /**
     * Assigned in onAttach and used afterwards for the password and identity dialogs and for
     * switching tabs.
     */
    private lateinit var mMainActivity: MainActivity
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to any other activity. Tab switching and
        // showing the identity dialog both rely on the host being MainActivity.
        mMainActivity = context as MainActivity
    }

    /**
     * This file setup runs on every onCreate. It therefore happens before the scan icon, which is
     * wired in onCreateView, can be tapped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 图像Vin版 Vin码离线识别需要读取授权文件
        StreamUtil.initLicenseFile(context, "0D5D2610D36C68E9BE33.lic")
        // 离线识别模型文件
        StreamUtil.initLicenseFile(context, "nc_vin.bin")
        // The same call is made once for each named file, so every file the recogniser reads goes
        // through StreamUtil before scanning.
        StreamUtil.initLicenseFile(context, "nc_vin.dic")
        StreamUtil.initLicenseFile(context, "nc_vin.param")
        // 车架号检测模型文件
        StreamUtil.initLicenseFile(context, "nc_vin_detect.bin")
        StreamUtil.initLicenseFile(context, "nc_vin_detect.param")
    }

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Called before the view is built, as the lazy-load callbacks in BaseFragment depend on
        // this flag.
        setInit(true)
        // The binding is kept only as a local. The views that must outlive this method are stored
        // in mSrl and mIvNotReadMsg.
        val binding = FragmentClientHome2Binding.inflate(inflater, container, false)
        binding.etSearch.setOnClickListener {
            startActivity(Intent(context, OrderSearchActivity::class.java))
        }
        binding.ivScan.setOnClickListener { scanVINCode() }
        // Opens the in-app browser with the customer service title and a fixed page.
        binding.ivCustomer.setOnClickListener {
            startActivity(BrowserActivity.newIntent(
                context,
                getString(R.string.customer_service),
                "https://m.carcheck.example/qa/"
            ))
        }
        mIvNotReadMsg = binding.ivNotRead
        binding.ivNotification.setOnClickListener {
            startActivity(Intent(context, MessageCenterActivity::class.java))
        }
        // mSrl and mIvNotReadMsg are lateinit. A load that touches them before this method has run
        // would throw.
        mSrl = binding.srl
        // Pull-to-refresh reloads the same four sources as the lazy-load callbacks. Each request
        // runs in its own coroutine, so they finish in no fixed order.
        mSrl.setOnRefreshListener {
            // 刷新 我的订单
            getLatestOrder()
            // 刷新 消息状态
            getNotReadMsgCount()
            //刷新 套餐信息
            getHomeData()
            //刷新 平台统计
            getHomeStatistics()
        }
        val rv = binding.rv
        // The list starts with four rows, a title followed by a placeholder String for each
        // section. The String rows are drawn by MyOrderClientEmptyBinder only because of their
        // class.
        mAdapter.apply {
            // 第一个 为 标题，第二个是 内容
            setNewInstance(mutableListOf(
                GroupClientEntity("精选套餐", GroupClientEntity.GROUP_TYPE_FEATURED_PACKAGE),
                "暂无推荐套餐",
                GroupClientEntity("我的订单", GroupClientEntity.GROUP_TYPE_MY_ORDER),
                "暂无待处理订单"
            ))
            // The header must already be set here. initEvent, called later, expects the header
            // cards to be in place.
            setHeaderView(mHeaderView)
            mFooterView.findViewById<RecyclerView>(R.id.rv_car_popular_science).run {

                // Clicking an item only copies its tag into the footer heading and resets
                // the same list, which rebinds the rows; the data itself is unchanged.
                mCarPopularScienceAdapter.setOnItemClickListener { _, _, position ->
                    val data = mCarPopularScienceAdapter.data
                    // Looks up the heading again on every click. The click changes only its text.
                    mFooterView.findViewById<TextView>(R.id.tv_car_popular_science_title).text = data[position].tag
                    mCarPopularScienceAdapter.setNewInstance(data)
                }
                adapter = mCarPopularScienceAdapter
            }
            mFooterView.findViewById<RecyclerView>(R.id.rv_hot_info).run {
                // Works like the car-knowledge list. The clicked item's tag goes into the hot-info
                // heading and the same list is set again.
                mHotInfoAdapter.setOnItemClickListener { _, _, position ->
                    mFooterView.findViewById<TextView>(R.id.tv_hot_info_title).text = mHotInfoAdapter.data[position].tag
                    mHotInfoAdapter.setNewInstance(mHotInfoAdapter.data)
                }
                adapter = mHotInfoAdapter
            }
            setFooterView(mFooterView)
            // Keeps the header visible while the list is empty, so the statistics and the buy,
            // sell and inspect cards stay on screen.
            headerWithEmptyEnable = true
            // Only order rows respond to a tap. Title, package and placeholder rows match no
            // branch and do nothing.
            setOnItemClickListener { _, _, position ->
                mAdapter.data[position].run {
                    if (this is MyOrderClientEntity) {
                        startActivity(MyOrderDetailsActivity.newInstance(context, orderId))
                    }
                }
            }
        }
        rv.adapter = mAdapter
        // Runs after the adapter is set up, so the header listeners attach to the same mHeaderView
        // the list shows.
        initEvent()
        return binding.root
    }

    /**
     * Wires the three header cards. Buy and sell open the same SellCarActivity and differ only in
     * the title string. Inspect switches MainActivity to its workspace tab.
     */
    private fun initEvent() {
        mHeaderView.run {
            // 我要买车
            findViewById<CardView>(R.id.cv_buy_car).setOnClickListener {
                startActivity(SellCarActivity.newIntent(requireContext(), "我要买车"))
            }
            // 我要卖车
            findViewById<CardView>(R.id.cv_sell_car).setOnClickListener {
                startActivity(SellCarActivity.newIntent(requireContext(), "我要卖车"))
            }
            // 我要检测
            findViewById<CardView>(R.id.cv_input_order).setOnClickListener {
                mMainActivity.switchWorkspaceFragment()
            }
        }
    }

    /**
     * The first lazy load and each later visible load both check the cached profile. An empty or
     * null nickname prompts for the user identity. If no profile is cached, no prompt is shown.
     */
    override fun onFirstLazyLoadData() {
        // The password prompt appears only here, on the first lazy load, and never on later
        // visible loads.
        super.onFirstLazyLoadData()
        // The two values from the dialog are encoded separately and sent in one
        // InitPasswordRequest.
        if (!mMainActivity.isSetInitPwd()) {
            SetNewPasswordDialog { s, s2 ->
                // 设置密码
                setInitPassword(InitPasswordRequest(encode(s), encode(s2)))
            }.showDialog(mMainActivity)
        }
        // 昵称为空时 设置用户身份
        HuijianceApp.mmkv?.decodeParcelable("user_info", UserInfoResponse::class.java)?.let {
            // Checks the cached profile as it stands right now. The profile fetched by getUserInfo
            // affects only later loads.
            if (it.nickName.isNullOrEmpty())
                showSetUserIdentityDialog()
        }
        // 获取最新订单
        getLatestOrder()
        // 获取首页数据
        getHomeData()
        // 获取 消息数量
        getNotReadMsgCount()
        // 获取 首页上部统计信息
        getHomeStatistics()
    }
    /**
     * Repeats the first-load work except for the password check. The four requests are started
     * again each time the tab becomes visible.
     */
    override fun onUserVisibleLazyLoadData() {
        super.onUserVisibleLazyLoadData()
        HuijianceApp.mmkv?.decodeParcelable("user_info", UserInfoResponse::class.java)?.let {
            if (it.nickName.isNullOrEmpty())
                showSetUserIdentityDialog()
        }
        // 获取最新订单
        getLatestOrder()
        // 获取 消息数量
        getNotReadMsgCount()
        //获取套餐信息
        getHomeData()
        // 获取 首页上部统计信息
        getHomeStatistics()
    }

    /**
     * The dialog is built with setUserIdentityCallback(this). setInitUserIdentity and getUserInfo
     * are non-private, so code outside this class can reach them.
     */
    private fun showSetUserIdentityDialog() {
        // Reuses a single dialog instance, so repeated visibility callbacks do not create a new
        // dialog each time.
        if (mUserIdentityDialog == null) mUserIdentityDialog =
            SetUserIdentityDialog(setUserIdentityCallback(this))
        // A visible load while the dialog is still up must not add the same instance again.
        if (mUserIdentityDialog!!.isAdded) return
        // mMainActivity is the host passed to showDialog, so the dialog is shown on behalf of
        // MainActivity.
        mUserIdentityDialog!!.showDialog(mMainActivity)
    }

    /**
     * Like the other helpers below, this ties the request to the fragment's lifecycleScope, so the
     * request is cancelled if the fragment is destroyed.
     */
    fun setInitUserIdentity(request: UserIdentityRequest, block: () -> Unit) {
        // The block argument is handed to setInitUserIdentityWork unchanged.
        lifecycleScope.launch {
            setInitUserIdentityWork(request, block)
        }
    }

    /**
     * Refreshes the "user_info" cache through getUserInfoWork. The next lazy load then reads the
     * new nickname from it.
     */
    internal fun getUserInfo() {
        lifecycleScope.launch {
            getUserInfoWork()
        }
    }

    private fun setInitPassword(request: InitPasswordRequest) {
        lifecycleScope.launch {
            setInitPasswordWork(request)
        }
    }
    /**
     * Each of these launchers starts a separate coroutine. Calling one twice sends two requests,
     * and both results are applied.
     */
    private fun getNotReadMsgCount() {
        lifecycleScope.launch {
            getNotReadMsgCountWork()
        }
    }

    private fun getHomeStatistics() {
        lifecycleScope.launch {
            getHomeStatisticsWork()
        }
    }

    private fun getLatestOrder() {
        lifecycleScope.launch {
            getLatestOrderWork()
        }
    }

    private fun readMsg(msgId: String) {
        lifecycleScope.launch {
            try {
                mMsgService.readMsg(msgId)
            } catch (e: Exception) {
            }
        }
    }

    private fun getHomeData(){
        lifecycleScope.launch {
            getHomeDataWork()
        }
    }

    /**
     * The footer lists are fixed, not loaded from the server. Calling this again simply replaces
     * the contents of both footer adapters.
     */
    internal fun getFooterList() {

        // Two fixed entries fill the car-knowledge footer list.
        mutableListOf<FooterClientHomeEntity>().apply {
            add(
                FooterClientHomeEntity(
                    "套餐介绍",
                    "https://img.carcheck.example/banner/home_car_5.webp",
                    "功能学习",
                    "",
                    "https://m.carcheck.example/check/packageIntroduction"
                )
            )
            add(
                FooterClientHomeEntity(
                    "服务介绍",
                    "https://img.carcheck.example/banner/home_car_6.webp",
                    "功能学习",
                    "",
                    "https://m.carcheck.example/check/serviceCity"
                )
            )
            // setNewInstance receives this very list, so the adapter's data is the list built
            // here.
            mCarPopularScienceAdapter.setNewInstance(this)
        }
        // Four fixed entries fill the hot-info footer list, and the adapter receives them below.
        mutableListOf<FooterClientHomeEntity>().apply {
            add(
                FooterClientHomeEntity(
                    "示例车业与平安集团签订战略合作协议，相互赋能共创产业互联新生态",
                    "https://m.carcheck.example/img/1.aa69e8f2.jpg",
                    "行业新闻",
                    "2021-04-30",
                    "https://m.carcheck.example/new"
                )
            )
            add(
                FooterClientHomeEntity(
                    "示例车业上榜！2021中国上市公司品牌价值榜今日揭晓",
                    "https://m.carcheck.example/img/2.04478710.jpg",
                    "行业新闻",
                    "2021-05-11",
                    "https://m.carcheck.example/new/new442"
                )
            )
            add(
                FooterClientHomeEntity(
                    "七连冠！示例车业再登中国汽车经销商集团百强排行榜榜首",
                    "https://m.carcheck.example/img/450_1.8d85cd5b.jpg",
                    "行业新闻",
                    "2021-05-28",
                    "https://m.carcheck.example/new/new450"
                )
            )
            add(
                FooterClientHomeEntity(
                    "国网示例：充光储检，智慧低碳",
                    "https://m.carcheck.example/img/414_1.62d0ba52.png",
                    "行业新闻",
                    "2021-03-29",
                    "https://m.carcheck.example/new/new414"
                )
            )
            mHotInfoAdapter.setNewInstance(this)
        }
    }

    /**
     * t is cast by the clicked view's id. The tv_preview_details, tv_submit and tv_rules ids must
     * come from a SetMealBinder row, and tv_preview_more must come from a GroupClientBinder row,
     * or the cast throws.
     */
    override fun onChildClick(v: View?, t: Any?) {
        // A null view has no id and matches no branch, so the click is ignored.
        when (v?.id) {
            // The two detail buttons open the package page with different query suffixes,
            // "?id=top" here and "?id=manual" below. A null setMealUrl stays null through ?.plus.
            R.id.tv_preview_details1 -> {
                (t as SetMealClientEntity).let {
                    startActivity(
                        BrowserActivity.newIntent(
                            context, it.setMealName,
                            it.setMealUrl?.plus("?id=top")
                        )
                    )
                }
            }
            R.id.tv_preview_details2 -> {
                (t as SetMealClientEntity).let {
                    startActivity(
                        BrowserActivity.newIntent(
                            context, it.setMealName,
                            it.setMealUrl?.plus("?id=manual")
                        )
                    )
                }
            }
            // These bundle keys are the same ones the reorder button builds in getLatestOrderWork.
            // That button also adds areaCode, address, lat and lng.
            R.id.tv_submit -> {
                (t as SetMealClientEntity).let {
                    val bundle = Bundle().apply {
                        putString(
                            "setmealName", it.setMealName
                        )
                        putString(
                            "setmealDesc", it.detectDesc
                        )
                        putString(
                            "setmealId", it.setMealId
                        )
                        putString(
                            "price", it.price
                        )
                        putInt(
                            "type", it.setMealType
                        )
                        // Tips default to an empty string so the order screen never receives a
                        // missing value under this key; the other string extras may still be null.
                        putString(
                            "tips", it.setMealTips ?: ""
                        )
                    }

                    // The id is passed on separately from the bundle. A null id turns into an
                    // empty string in startOrder.
                    startOrder(it.setMealId, bundle)
                }
            }
            // The title row's groupType decides where "more" leads.
            R.id.tv_preview_more -> {
                (t as GroupClientEntity).let {
                    when (it.groupType) {
                        // 0 is the package section, which switches to the workspace tab. 1 is the
                        // orders section, which opens the full order list. Any other type does
                        // nothing.
                        0 -> {
                            mMainActivity.switchWorkspaceFragment()
                        }
                        1 -> {
                            startActivity(Intent(context, MyOrderListActivity::class.java))
                        }
                    }
                }
            }
            // The three rules buttons differ only in the node value: top, middle or bottom. trim
            // strips whitespace before the query is added, so " u " becomes "u?node=top".
            R.id.tv_rules -> {
                (t as SetMealClientEntity).let {
                    startActivity(
                        BrowserActivity.newIntent(
                            context, it.setMealName,
                            "${it.setMealUrl.toString().trim()}?node=top"
                        )
                    )
                }
            }
            R.id.tv_rules1 -> {
                (t as SetMealClientEntity).let {
                    startActivity(
                        BrowserActivity.newIntent(
                            context, it.setMealName,
                            "${it.setMealUrl.toString().trim()}?node=middle"
                        )
                    )
                }
            }
            R.id.tv_rules2 -> {
                (t as SetMealClientEntity).let {
                    startActivity(
                        BrowserActivity.newIntent(
                            context, it.setMealName,
                            "${it.setMealUrl.toString().trim()}?node=bottom"
                        )
                    )
                }
            }
        }
    }

    /**
     * orEmpty turns a null id into "" before startOrderWork receives it together with the bundle.
     */
    internal fun startOrder(setMealId: String?, bundle: Bundle) {
        lifecycleScope.launch {
            startOrderWork(setMealId.orEmpty(), bundle)
        }
    }

    /**
     * 扫描 VIN 码，结果用于订单搜索
     */
    private val mScanVINCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK with a non-null Intent goes on. A cancelled scan or a null Intent
            // does nothing. The launcher is registered in a property initialiser, because the
            // Activity Result API needs registration before the fragment is started.
            result.data?.apply {
                // The scanned VIN is passed on as "data" even when it is null; OrderSearchActivity
                // receives it in both cases.
                val vin = getStringExtra("vinResult")
                startActivity(Intent(context, OrderSearchActivity::class.java).putExtra("data", vin))
            }
        }
    }
    /**
     * Before API 23 the camera permission is granted at install, so the scan starts at once. If
     * the permission is denied at runtime, nothing happens.
     */
    private fun scanVINCode() {
        // Android 6.0 需处理动态权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                startScanVINAc()
            } else {
                PermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            startScanVINAc()
                        }
                        override fun onDenied() {}
                    })
                    .request()
            }
        } else {
            startScanVINAc()
        }
    }
    /**
     * Reassigned from VINAPI.getVinInstance on every scan, just before it is used.
     */
    private lateinit var vinApi: VINAPI
    private fun startScanVINAc() {
        vinApi = VINAPI.getVinInstance()
        // 初始化 VinSdk
        val ret = vinApi.initVinKernal(context)
        // A return of 0 means the kernel initialised. Any other code is logged together with the
        // text from ConstantConfig.getErrorInfo.
        if (ret == 0) {
            // Recognition parameter 0 is set only after a successful initialisation.
            vinApi.VinSetRecogParam(0)
        } else {
            LogUtils.e("$ret " + ConstantConfig.getErrorInfo(ret))
        }
        // The scan activity is launched whether or not initialisation succeeded.
        mScanVINCodeLauncher.launch(Intent(context, ScanVinActivity::class.java))
    }
}

/**
 * The flow emits a single response. If the call throws, catch ends the flow without emitting, so
 * the counters keep their old values. flowOn moves only the service call to IO, and the collect
 * block runs in the caller's lifecycleScope context.
 */
private suspend fun ClientHome2Fragment.getHomeStatisticsWork() {
    flow {
        emit(mClientService.getHomeStatistics())
    }.catch {
        // request failures are ignored
    }.flowOn(Dispatchers.IO)
        .collectLatest { response ->
            if (response.platformIsShow == 1) {
                // Visibility is compared before it is set, so an unchanged state is not written
                // again.
                if (mLlPlatform.visibility != View.VISIBLE)
                    mLlPlatform.visibility = View.VISIBLE
                mTvPlatformOrderCount.convertValue((response.platFormOrderCount ?: 0).toString())
                mTvPlatformUserCount.convertValue((response.platFormUserCount ?: 0).toString())
            } else {
                if (mLlPlatform.visibility != View.GONE)
                    mLlPlatform.visibility = View.GONE
            }
            // The user counters are updated whether or not the platform block is shown. For
            // example, a null userTotalOrderCount is shown as "0".
            mTvOrderCount.convertValue((response.userTotalOrderCount ?: 0).toString())
            mTvExaminationPassed.convertValue((response.userTotalDetectCount ?: 0).toString())
            mTvOrderCountMonth.convertValue((response.userCurrentOrderCount ?: 0).toString())
            mTvExaminationMonth.convertValue((response.userCurrentDetectCount ?: 0).toString())
        }
}

/**
 * A null result hides the latest-order group, and a failed request leaves it as it was. Otherwise
 * the title, price and date are filled in and the reorder button is wired to this order.
 */
private suspend fun ClientHome2Fragment.getLatestOrderWork() {
    flow {
        emit(mClientService.getHomeLatestOrder())
    }.catch {
        // request failures are ignored
    }.flowOn(Dispatchers.IO).collectLatest { order ->
        if (order == null) {
            if (mGroupLatestOrder.visibility != View.GONE)
                mGroupLatestOrder.visibility = View.GONE
        } else {
            if (mGroupLatestOrder.visibility != View.VISIBLE)
                mGroupLatestOrder.visibility = View.VISIBLE
            mHeaderView.run {
                findViewById<TextView>(R.id.tv_set_meal_title_latest).convertValue(order.setmealTitle)
                findViewById<TextView>(R.id.tv_set_meal_amount_latest).convertValue(order.setmealPrice)
                // A null reserveTime leaves only the label with a trailing space.
                findViewById<TextView>(R.id.tv_input_order_date_latest).convertValue("最近下单时间 ${order.reserveTime ?: ""}")
                // The listener is replaced on every load, so reorder always uses the most recently
                // fetched order.
                this.findViewById<MaterialButton>(R.id.tv_again).setOnClickListener {
                    Bundle().run {
                        putString("setmealName", order.setmealTitle)
                        putString("setmealDesc", "")
                        putString("setmealId", order.setmealId ?: "")
                        // Missing fields get defaults: price "0.00", coordinates 0.0, and empty
                        // strings for the id, area and address.
                        putString("price", order.setmealPrice ?: "0.00")
                        putInt("type", order.setmealType)
                        putString("tips", "")
                        putString("areaCode", order.areaCode ?: "")
                        putString("address", order.address ?: "")
                        putDouble("lat", order.lat ?: 0.0)
                        putDouble("lng", order.lng ?: 0.0)
                        // startOrder receives the same id that is stored under "setmealId" in the
                        // bundle.
                        startOrder(order.setmealId ?: "", this)
                    }
                }
            }
        }
    }
}

/**
 * A cold flow. Each call returns a new flow, and the request is sent only when that flow is
 * collected.
 */
private fun ClientHome2Fragment.notReadMsgCountFlow() = flow {
    emit(mMsgService.getNotReadMsgCount())
}

/**
 * A failed request emits nothing, so the dot keeps its last state. A count of 0 or less hides it.
 */
private suspend fun ClientHome2Fragment.getNotReadMsgCountWork() {
    notReadMsgCountFlow().catch {
        // request failures are ignored
    }.flowOn(Dispatchers.IO).collectLatest { count ->
        // The unread dot shows only while there are unread messages.
        mIvNotReadMsg.visibility = if (count > 0) View.VISIBLE else View.GONE
    }
}

/**
 * Reloads the profile and caches it under "user_info", where the lazy loads read the nickname.
 */
private suspend fun ClientHome2Fragment.getUserInfoWork() {
    // Writes the cache only after a successful request. When mmkv is null, nothing is stored and
    // the next lazy load reads no profile.
    flow {
        emit(mUserService.getUserInfo())
    }.catch {
        // request failures are ignored
    }.flowOn(Dispatchers.IO).collectLatest { userInfo ->
        HuijianceApp.mmkv?.encode("user_info", userInfo)
    }
}
