/*
 * Builds the customer home screen as one RecyclerView driven by a multi-type binder adapter, with
 * a header of shortcut buttons and a message marquee and a footer holding two nested lists. Data
 * loads run as coroutines in lifecycleScope through requestHomeData and requestNotReadMsgCount.
 * They are started on first load, on later visible loads and on pull-to-refresh. Binders report
 * child clicks back through onChildClick, which routes by view id to ordering, browser pages or
 * other screens. VIN scanning checks the camera permission, initialises the VIN kernel, launches
 * the scanner and forwards its result to order search. A private md5 extension hashes passwords
 * before they are sent.
 */
package com.alneza.huijiance.ui.main.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.utils.widget.ImageFilterView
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
import com.alneza.huijiance.R
import com.alneza.huijiance.data.FooterClientHomeEntity
import com.alneza.huijiance.data.GroupClientEntity
import com.alneza.huijiance.data.MyOrderClientEntity
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.data.Tip
import com.alneza.huijiance.data.request.InitPasswordRequest
import com.alneza.huijiance.databinding.FragmentClientHomeBinding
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
import com.alneza.huijiance.ui.order.MyOrderDetailsActivity
import com.alneza.huijiance.ui.order.MyOrderListActivity
import com.alneza.huijiance.ui.order.OrderSearchActivity
import com.alneza.huijiance.widget.SetNewPasswordDialog
import com.sunfusheng.marqueeview.MarqueeView
import dagger.hilt.android.AndroidEntryPoint
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements OnBinderItemChildListener so the group and set-meal binders can hand clicks on their
 * child views back here. The three services are filled by Hilt field injection, so they can be
 * used only once the fragment is attached.
 */
@AndroidEntryPoint
class ClientHomeFragment : Hilt_ClientHomeFragment(),
    OnBinderItemChildListener {

    @Inject
    lateinit var mClientService: ClientService

    @Inject
    lateinit var mMsgService: MsgService

    @Inject
    lateinit var mUserService: UserService

    /**
     * Set in onAttach from the host context; later code calls MainActivity-only methods such as
     * isSetInitPwd and switchWorkspaceFragment on it.
     */
    private lateinit var mMainActivity: MainActivity

    /**
     * Stored in a field so it outlives onCreateView; it is internal, so other code in the module
     * can reach the refresh layout.
     */
    internal lateinit var mSrl: SwipeRefreshLayout

    /**
     * Inflated lazily with no parent, on first access, by whichever of the header-based properties
     * below is read first; the same instance is then both the adapter header and the source of
     * those views.
     */
    internal val mHeaderView by lazy {
        layoutInflater.inflate(R.layout.header_fragment_client_home, null)
    }

    internal val mIvNotReadMsg: ImageFilterView by lazy { mHeaderView.findViewById(R.id.iv_header_home) }

    internal val mMarqueeView: MarqueeView<String> by lazy {
        mHeaderView.findViewById(R.id.marquee_view)
    }
    private val mNotificationDetails: ImageFilterView by lazy { mHeaderView.findViewById(R.id.iv_3) }
    /**
     * Must stay index-aligned with the messages shown in the marquee, because both marquee click
     * handlers index into it by marquee position.
     */
    internal val tipsList = mutableListOf<Tip>()

    private val mFooterView by lazy {
        layoutInflater.inflate(R.layout.footer_car_popular_science_client, null)
    }

    private val mCarPopularScienceAdapter by lazy { CarPopularScienceClientAdapter() }
    private val mHotInfoAdapter by lazy { HotInfoClientAdapter() }
    /**
     * Picks a binder by the item's class, so each row type in the list must be one of the four
     * registered classes; plain String items are drawn by the empty-order binder as placeholder
     * rows.
     */
    internal val mAdapter by lazy {
        BaseBinderAdapter().apply {
            addItemBinder(GroupClientEntity::class.java, GroupClientBinder(this@ClientHomeFragment))
            addItemBinder(
                SetMealClientEntity::class.java,
                SetMealBinder(this@ClientHomeFragment)
            )
            addItemBinder(MyOrderClientEntity::class.java, MyOrderClientBinder())
            addItemBinder(String::class.java, MyOrderClientEmptyBinder())
        }
    }

    private lateinit var vinApi: VINAPI
    /**
     * Registered in a field initializer, because the Activity Result API requires registration
     * while the fragment is being created rather than later in a click handler.
     */
    private val mScanVINCodeLauncher =
        registerForActivityResult(StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            // Only a RESULT_OK with non-null data goes on; the "vinResult" extra may itself be
            // null and is passed on as the "data" extra for OrderSearchActivity.
            result.data?.let { data ->
                data.getStringExtra("vinResult").let {
                    startActivity(
                        Intent(context, OrderSearchActivity::class.java).apply {
                            putExtra("data", it)
                        })
                }
            }
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment must be hosted by MainActivity; any other host throws ClassCastException at
        // this cast.
        mMainActivity = context as MainActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each call gives StreamUtil one file name plus the context. This runs once per fragment
        // creation, ahead of initVinKernal in startScanVINAc.
        StreamUtil.initLicenseFile(context, "0D5D2610D36C68E9BE33.lic")
        StreamUtil.initLicenseFile(context, "nc_vin.bin")
        StreamUtil.initLicenseFile(context, "nc_vin.dic")
        StreamUtil.initLicenseFile(context, "nc_vin.param")
        StreamUtil.initLicenseFile(context, "nc_vin_detect.bin")
        StreamUtil.initLicenseFile(context, "nc_vin_detect.param")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setInit(true)
        return FragmentClientHomeBinding.inflate(inflater, container, false).run {
            mSrl = srl
            // A pull-to-refresh reloads both the home data and the unread-message count, the same
            // pair that the lazy-load hooks request.
            srl.setOnRefreshListener {
                getHomeData()
                getNotReadMsgCount()
            }
            rv.run {
                mAdapter.apply {
                    // Seeds the list with two group titles, each followed by a placeholder string.
                    // Real set-meal and order rows replace or join these once data arrives.
                    val list = mutableListOf<Any>(
                        GroupClientEntity("精选套餐", GroupClientEntity.GROUP_TYPE_FEATURED_PACKAGE),
                        "暂无推荐套餐",
                        GroupClientEntity("我的订单", GroupClientEntity.GROUP_TYPE_MY_ORDER),
                        "暂无待处理订单"
                    )
                    setNewInstance(list)
                    setHeaderView(mHeaderView)
                    mFooterView.run {
                        findViewById<RecyclerView>(R.id.rv_car_popular_science).run {
                            mCarPopularScienceAdapter.run {
                                setOnItemClickListener(
                                    CarPopularScienceItemClickListener(
                                        mFooterView,
                                        this@ClientHomeFragment
                                    )
                                )
                                // this@run is the innermost run receiver, the popular-science
                                // adapter, while adapter resolves to the RecyclerView property
                                // from the enclosing run, so the nested list gets its own adapter.
                                adapter = this@run
                            }
                        }
                        findViewById<RecyclerView>(R.id.rv_hot_info).run {
                            mHotInfoAdapter.run {
                                setOnItemClickListener(
                                    HotInfoItemClickListener(
                                        mFooterView,
                                        this@ClientHomeFragment
                                    )
                                )
                                adapter = this@run
                            }
                        }
                    }
                    setFooterView(mFooterView)
                    // Keeps the header visible even when the adapter shows its empty view, so the
                    // shortcut buttons and marquee never disappear.
                    headerWithEmptyEnable = true
                    // Only order rows react to a row click; group titles, set meals and
                    // placeholder strings fall through the when and do nothing.
                    setOnItemClickListener { adapter, _, position ->
                        when (val ci = adapter.data[position]) {
                            is MyOrderClientEntity -> {
                                startActivity(
                                    MyOrderDetailsActivity.newInstance(
                                        this@ClientHomeFragment.context, ci.orderId
                                    )
                                )
                            }
                        }
                    }
                    // Here this is mAdapter, the apply receiver, and adapter is the outer
                    // RecyclerView's property.
                    adapter = this
                }
            }
            initEvent()
            root
        }
    }

    override fun onStart() {
        super.onStart()
        // Flipping is tied to onStart/onStop so the marquee animates only while the fragment is
        // started.
        mMarqueeView.startFlipping()
    }

    override fun onStop() {
        super.onStop()
        mMarqueeView.stopFlipping()
    }

    private fun initEvent() {
        mHeaderView.run {
            findViewById<TextView>(R.id.tv_buy_car).setOnClickListener {
                startActivity(
                    SellCarActivity.newIntent(
                        requireContext(),
                        "我要买车"
                    )
                )
            }
            findViewById<TextView>(R.id.tv_sell_car).setOnClickListener {
                startActivity(
                    SellCarActivity.newIntent(
                        requireContext(),
                        "我要卖车"
                    )
                )
            }
            findViewById<TextView>(R.id.tv_my_order).setOnClickListener(
                MyOrderClickListener(
                    this,
                    this@ClientHomeFragment
                )
            )
            findViewById<TextView>(R.id.tv_coupon).setOnClickListener(CouponClickListener(this))
            mMarqueeView.setOnItemClickListener(object : MarqueeView.OnItemClickListener {
                // Marks the clicked message read first, then opens the order it refers to through
                // busId; the two steps run independently, so opening details does not wait for the
                // read call.
                override fun onItemClick(position: Int, textView: TextView) {
                    if (tipsList.isNotEmpty()) {
                        readMsg(tipsList[position].id)
                        startActivity(
                            MyOrderDetailsActivity.newInstance(
                                this@ClientHomeFragment.context,
                                tipsList[position].busId
                            )
                        )
                    }
                }

            })
            mNotificationDetails.setOnClickListener {
                if (tipsList.isNotEmpty()) {
                    // Uses the marquee's current position rather than a callback position, so this
                    // button acts on whichever message is showing at the moment of the click.
                    readMsg(tipsList[mMarqueeView.position].id)
                    startActivity(
                        MyOrderDetailsActivity.newInstance(
                            this@ClientHomeFragment.context,
                            tipsList[mMarqueeView.position].busId
                        )
                    )
                }
            }
            findViewById<ImageView>(R.id.iv_scan).setOnClickListener {
                // 发起扫描 VIN 码
                scanVINCode()
            }
            findViewById<ImageView>(R.id.iv_search).setOnClickListener(SearchClickListener(this))
            findViewById<ImageView>(R.id.iv_customer).setOnClickListener(CustomerClickListener(this))
            findViewById<ImageView>(R.id.iv_notification).setOnClickListener(
                NotificationClickListener(
                    this,
                    this@ClientHomeFragment
                )
            )
        }
    }

    override fun onFirstLazyLoadData() {
        super.onFirstLazyLoadData()
        // On first load, a user without an initial password gets the set-password dialog; both
        // entered values are MD5-hashed before being put into the request. Home data and message
        // count load either way.
        if (!mMainActivity.isSetInitPwd()) {
            SetNewPasswordDialog { s, s2 ->
                // 设置密码
                setInitPassword(
                    InitPasswordRequest(
                        s.md5, s2.md5
                    )
                )
            }.run {
                showDialog(mMainActivity)
            }
        }
        getHomeData()
        // 获取未读消息
        getNotReadMsgCount()
    }

    /**
     * Repeats the two loads so the counts and lists are fresh every time this hook runs, not only
     * on the first load.
     */
    override fun onUserVisibleLazyLoadData() {
        super.onUserVisibleLazyLoadData()
        getNotReadMsgCount()
        getHomeData()
    }

    private fun setInitPassword(request: InitPasswordRequest) {
        lifecycleScope.launch {
            requestInitPassword(request)
        }
    }

    /**
     * 获取未读消息数量
     */
    private fun getNotReadMsgCount() {
        lifecycleScope.launch {
            requestNotReadMsgCount()
        }
    }

    /**
     * Any exception from the read call is caught and dropped inside the coroutine, so a failed
     * read leaves the UI unchanged.
     */
    private fun readMsg(msgId: String) {
        lifecycleScope.launch {
            try {
                mMsgService.readMsg(msgId)
            } catch (e: Exception) {
            }
        }
    }

    private fun getHomeData() {
        lifecycleScope.launch {
            requestHomeData()
        }
    }

    /**
     * Replaces both footer adapters' data with fixed entries. Each call builds new lists, so
     * calling it again does not duplicate items.
     */
    internal fun getFooterList() {
        val list1 = mutableListOf<FooterClientHomeEntity>()
        list1.add(
            FooterClientHomeEntity(
                "套餐介绍",
                "https://img.carcheck.example/banner/home_car_5.webp",
                "功能学习",
                h5Url = "https://m.carcheck.example/check/packageIntroduction"
            )
        )
        list1.add(
            FooterClientHomeEntity(
                "服务介绍",
                "https://img.carcheck.example/banner/home_car_6.webp",
                "功能学习",
                h5Url = "https://m.carcheck.example/check/serviceCity"
            )
        )
        mCarPopularScienceAdapter.setNewInstance(list1)

        val list = mutableListOf<FooterClientHomeEntity>()
        list.add(
            FooterClientHomeEntity(
                "示例汽车与示例集团签订战略合作协议，相互赋能共创产业互联新生态",
                "https://m.carcheck.example/img/1.aa69e8f2.jpg",
                "行业新闻",
                "2021-04-30",
                "https://m.carcheck.example/new"
            )
        )
        list.add(
            FooterClientHomeEntity(
                "示例汽车上榜！2021中国上市公司品牌价值榜今日揭晓",
                "https://m.carcheck.example/img/2.04478710.jpg",
                "行业新闻",
                "2021-05-11",
                "https://m.carcheck.example/new/new442"
            )
        )
        list.add(
            FooterClientHomeEntity(
                "七连冠！示例汽车再登中国汽车经销商集团百强排行榜榜首",
                "https://m.carcheck.example/img/450_1.8d85cd5b.jpg",
                "行业新闻",
                "2021-05-28",
                "https://m.carcheck.example/new/new450"
            )
        )
        list.add(
            FooterClientHomeEntity(
                "示例能源：充光储检，智慧低碳",
                "https://m.carcheck.example/img/414_1.62d0ba52.png",
                "行业新闻",
                "2021-03-29",
                "https://m.carcheck.example/new/new414"
            )
        )
        mHotInfoAdapter.setNewInstance(list)
    }

    /**
     * The view id decides which type t is cast to. Submit and preview ids expect
     * SetMealClientEntity, and tv_preview_more expects GroupClientEntity; a different type there
     * would throw ClassCastException.
     */
    override fun onChildClick(v: View?, t: Any?) {
        when (v?.id) {
            R.id.tv_submit -> {
                t as SetMealClientEntity
                // Passes the set-meal fields to requestStartOrder in a Bundle; a null setMealTips
                // becomes an empty string through orEmpty.
                startOrder(
                    t.setMealId,
                    Bundle().apply {
                        putString("setmealName", t.setMealName)
                        putString("setmealDesc", t.detectDesc)
                        putString("setmealId", t.setMealId)
                        putString("price", t.price)
                        putInt("type", t.setMealType)
                        putString("tips", t.setMealTips.orEmpty())
                    }
                )
            }
            R.id.tv_preview_details1 -> {
                t as SetMealClientEntity
                startActivity(
                    BrowserActivity.newIntent(
                        context,
                        t.setMealName,
                        t.setMealUrl?.let { it + "?id=top" }
                    )
                )
            }
            R.id.tv_preview_details2 -> {
                t as SetMealClientEntity
                startActivity(
                    BrowserActivity.newIntent(
                        context,
                        t.setMealName,
                        t.setMealUrl?.let { it + "?id=manual" }
                    )
                )
            }
            R.id.tv_preview_more -> {
                t as GroupClientEntity
                // Group type 0 switches MainActivity to its workspace fragment, type 1 opens the
                // order list, and any other value does nothing.
                when (t.groupType) {
                    0 -> {
                        mMainActivity.switchWorkspaceFragment()
                    }
                    1 -> {
                        startActivity(
                            Intent(
                                context,
                                MyOrderListActivity::class.java
                            )
                        )
                    }
                }
            }
            R.id.tv_rules -> {
                t as SetMealClientEntity
                startActivity(
                    BrowserActivity.newIntent(
                        context,
                        t.setMealName,
                        "${t.setMealUrl.toString().trim()}?node=top"
                    )
                )
            }
            R.id.tv_rules1 -> {
                t as SetMealClientEntity
                startActivity(
                    BrowserActivity.newIntent(
                        context,
                        t.setMealName,
                        "${t.setMealUrl.toString().trim()}?node=middle"
                    )
                )
            }
            R.id.tv_rules2 -> {
                t as SetMealClientEntity
                startActivity(
                    BrowserActivity.newIntent(
                        context,
                        t.setMealName,
                        "${t.setMealUrl.toString().trim()}?node=bottom"
                    )
                )
            }
        }
    }

    /**
     * 开始下单
     */
    private fun startOrder(setMealId: String, bundle: Bundle) {
        lifecycleScope.launch {
            requestStartOrder(setMealId, bundle)
        }
    }

    private fun scanVINCode() {
        //6.0以上动态权限申请
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                startScanVINAc()
            } else {
                PermissionUtils.permission(Manifest.permission.CAMERA)
                    .callback(object : PermissionUtils.SimpleCallback {
                        override fun onGranted() {
                            startScanVINAc()
                        }

                        // A denial does nothing: no message is shown and no scan starts.
                        override fun onDenied() {

                        }
                    })
                    .request()
            }
        } else {
            startScanVINAc()
        }
    }

    private fun startScanVINAc() {
        vinApi = VINAPI.getVinInstance()
        // A return of 0 means the kernel started and gets recognition parameter 0; any other code
        // is logged with its error text. The scanner activity is launched in both cases.
        val ret = vinApi.initVinKernal(context)
        if (ret == 0) {
            vinApi.VinSetRecogParam(0)
        } else {
            LogUtils.e(ret.toString() + " " + ConstantConfig.getErrorInfo(ret))
        }
        mScanVINCodeLauncher.launch(Intent(context, ScanVinActivity::class.java))
    }

    /**
     * Binders call this with the clicked child view and the item bound to that row.
     */
    interface OnBinderItemChildListener {
        fun onChildClick(v: View, t: Any)
    }
}

/**
 * 字符串的 MD5 十六进制摘要，算法不可用时返回空串
 */
private val String.md5: String
    get() {
        // Each byte is masked with 0xFF so negative bytes give two hex digits instead of a
        // sign-extended value, and single digits get a leading zero. For example, byte 0x0A gives
        // "a", which becomes "0a", so 16 digest bytes always make 32 characters. toByteArray
        // encodes the string as UTF-8.
        return try {
            val instance = MessageDigest.getInstance("MD5")
            val digest = instance.digest(toByteArray())
            val sb = StringBuffer()
            for (b in digest) {
                val hex = Integer.toHexString(0xFF and b.toInt())
                if (hex.length == 1) {
                    sb.append("0")
                }
                sb.append(hex)
            }
            sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            ""
        }
    }
