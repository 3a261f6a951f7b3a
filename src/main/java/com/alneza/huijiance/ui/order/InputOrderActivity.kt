/*
 * Collects the details of one detection or warranty order and sends them as a
 * DetectOrderPaymentRequest. The VIN can be typed or scanned, and the car model can be picked,
 * recommended or recognised from a photo. The address, contact, appointment time and batch count
 * are also gathered. Result launchers registered at construction feed picked data back into views,
 * and the submit path reads it from their text and tags. Prices, coupons and coordinates sit in
 * internal fields shared with helper objects that receive this activity, such as CalMoneyBlock,
 * InputOrderActivityPaymentOrder and RecommendModelClickListener. The embedded map view receives
 * every lifecycle callback the activity gets, from onCreate to onDestroy.
 */
package com.alneza.huijiance.ui.order

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Tip
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.etop.utils.ConstantConfig
import com.etop.utils.StreamUtil
import com.etop.vin.VINAPI
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.config.MaxCountLayoutManager
import com.alneza.huijiance.data.CarSeriesData
import com.alneza.huijiance.data.DetectOrderPaymentRequest
import com.alneza.huijiance.data.RecommendModel
import com.alneza.huijiance.data.RecommendModelsEntity
import com.alneza.huijiance.data.SaveOCRPhotoRequest
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.databinding.ActivityInputOrderInfoBinding
import com.alneza.huijiance.location.LocationManager
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.oss.OssService
import com.alneza.huijiance.ui.CarTypeSelectActivity
import com.alneza.huijiance.ui.PaymentResultActivity
import com.alneza.huijiance.ui.dialog.FeeDialog
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity
import com.alneza.huijiance.ui.order.map.SelectInputOrderAddressActivity
import com.alneza.huijiance.util.EmojiFilter
import com.alneza.huijiance.util.clearValue
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.util.enableLocation
import com.alneza.huijiance.util.gone
import com.alneza.huijiance.util.setTitleBar
import com.alneza.huijiance.util.visible
import com.alneza.huijiance.widget.CustomScanVinActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hosts the order form. Hilt injects the same ClientService type into two separate fields, so
 * either can be used by code that holds the activity.
 */
@AndroidEntryPoint
class InputOrderActivity : Hilt_InputOrderActivity() {

    /**
     * Sent as the coordinates of a single online order (type 1). This class never assigns them, so
     * they stay 0.0 unless something holding the activity sets them.
     */
    internal var mLat:Double = 0.0
    internal var mLon:Double = 0.0
    /**
     * Mirrors switchBtn and becomes assessFlag, 1 when checked and 0 otherwise.
     */
    internal var mIsAppraisal: Boolean = false

    /**
     * Coordinates sent for offline and batch orders. A null point turns into 0.0 for both latitude
     * and longitude at submit.
     */
    internal var mSelectAddressPoint: LatLonPoint? = null

    /**
     * Last Tip returned by the address launcher. It is overwritten even with null when the result
     * carries no data.
     */
    internal  var mSelectTip:Tip? = null

    @Inject
    lateinit var mService: ClientService

    @Inject
    lateinit var mClientService: ClientService

    /**
     * Assigned only in startScanVINAc. onDestroy therefore checks isInitialized before releasing
     * the kernel.
     */
    internal lateinit var vinApi:VINAPI
    /**
     * Assigned only after the apply block in onCreate. Listeners may use it because they fire
     * later, and launchers that can run earlier guard with isInitialized.
     */
    internal lateinit var viewbinding: ActivityInputOrderInfoBinding

    /**
     * Becomes true either from a RESULT_OK protocol result or from the checkbox toggle below.
     */
    internal var mAgreeProtocol: Boolean = false
    /**
     * Stays -1 until onCreate reads the "type" extra, which defaults to 1. The labels map 1 to
     * online, 2 to offline and 3 to warranty.
     */
    internal var mSetMealType: Int = -1
    /**
     * selectIndex -1 means no recommended row is picked. Rows accept taps only while isEnable is
     * true, which follows batch mode.
     */
    private val mRecommendAdapter: RecommendModelsAdapter by lazy {
        RecommendModelsAdapter()
    }

    // 协议页返回后标记已同意
    val mOrderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK marks agreement. A cancelled protocol screen leaves the current flag and
        // icon as they were.
        if (it.resultCode == RESULT_OK) {
            mAgreeProtocol = true
            viewbinding.cbDetectProtocol.setImageResource(R.mipmap.ic_guide_point_light)
        }
    }


    /**
     * The scanner returns either a photo path or a recognised VIN string.
     */
    private val mScanVINCodeLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    val isCustom = data.getBooleanExtra("is_customer", false)
                    // A photo result goes to OSS first. Its object key is then sent for OCR
                    // recognition of the car type.
                    if (isCustom) { // 拍照的车型识别。
                        uploadImage(data.getStringExtra("image_local"))
                    } else {
                        // The !! throws if a non-photo result lacks "vinResult". Setting etVin
                        // also fires its text watcher, so getVINOrderInfo runs before loadCarType.
                        data.getStringExtra("vinResult")!!.let { vin ->
                            viewbinding.etVin.convertEtValue(vin)
                            loadCarType(vin)
                        }
                    }
                }
            }
        }

    /**
     * Coupon id and amount go into couponsId and couponsDiscount of every request.
     */
    internal var mCouponId: String = ""
    internal var mCouponAmount: String = ""
    /**
     * Both default to "0" at the end of onCreate when the intent lacks them.
     */
    internal var mPaymentAmount: String = ""
    internal var mDiscount: String = ""

    // select car type
    private val mCarTypeSelectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                it.data?.let { data ->
                    val select: CarSeriesData? = data.getParcelableExtra("data")
                    // The !! throws if a RESULT_OK reply has no "data" parcel.
                    select!!.let { carTypeData ->
                        // 车型
                        if (carTypeData.code.isNotEmpty()) {
                            viewbinding.tvModelType.apply {
                                text = carTypeData.text
                                tag = carTypeData.code
                            }
                        }
                        // A manually picked model clears any recommended-row selection, so the
                        // list no longer shows a second choice.
                        if (mRecommendAdapter.data.isNotEmpty() && mRecommendAdapter.selectIndex != -1) {
                            mRecommendAdapter.selectIndex = -1
                            mRecommendAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }

    private val mAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val selectTip: Tip? = it.data?.getParcelableExtra<Tip>("data")
                mSelectTip = selectTip
                selectTip?.let { tip ->
                    tip.poiID?.let { tipId ->
                        if (tipId.isNotEmpty() && ::viewbinding.isInitialized) {
                            // A poiID such as "A,123" is read as name then phone: contact becomes
                            // "A" and phone "123". Without a comma both fields stay untouched.
                            if (tipId.contains(",")) {
                                try {
                                    val userMessage = tipId.split(",")
                                    viewbinding.etContact.convertEtValue(
                                        userMessage[0]
                                    ) // 联系人姓名
                                    viewbinding.etPhone.convertEtValue(userMessage[1]) // 联系人电话
                                } catch (e: Exception) {
                                }
                            }
                        }
                    }
                }
                // The !! throws when no Tip or adcode came back. replaceRange(4..5) overwrites the
                // fifth and sixth characters, so "310115" becomes "310100" and a code shorter than
                // six characters throws.
                calMoney(
                    selectTip?.adcode!!.replaceRange(4..5, "00").toString(),
                    selectTip.point.latitude,
                    selectTip.point.longitude,
                    selectTip.address
                )
            }
        }

    private val mUser: UserInfoResponse? by lazy<UserInfoResponse?> {
        null
    }

    /**
     * Per-vehicle price and discount. calculateBatchSetMealPrice multiplies them by mBatchCount in
     * batch mode.
     */
    internal var mSetMealPrice: Float = 0.0f
    internal var mDiscountPrice: Float = 0.0f

    /**
     * Batch mode disables the remark, enables recommended rows and sends mBatchCount as
     * orderCount.
     */
    internal var mBatchOption: Boolean = false

    /**
     * Starts at 2. ivLess never lets it drop below 2, and ivPlus has no upper bound.
     */
    internal var mBatchCount: Int = 2

    /**
     * OSS object key of the uploaded photo, sent as drivingLicenseUrl. It stays empty when no
     * photo was uploaded.
     */
    internal var img = ""

    val mPaymentResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A successful payment closes the form.
                finish()
            } else if (it.resultCode == -100) {    // 清空输入数据
                getSetMealPrice()
                if (::viewbinding.isInitialized) {
                    viewbinding.etVin.clearValue()
                    viewbinding.tvModelType.apply {
                        text = ""
                        tag = ""
                    }
                    viewbinding.editRemark.clearValue()
                    if (mRecommendAdapter.data != null && mRecommendAdapter.data.isNotEmpty()) {
                        mRecommendAdapter.setNewInstance(ArrayList())
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each named asset is handed to StreamUtil.initLicenseFile before any scan can reach
        // initVinKernal in startScanVINAc.
        StreamUtil.initLicenseFile(this, "0D5D2610D36C68E9BE33.lic")
        StreamUtil.initLicenseFile(this, "nc_vin.bin")
        StreamUtil.initLicenseFile(this, "nc_vin.dic")
        StreamUtil.initLicenseFile(this, "nc_vin.param")
        StreamUtil.initLicenseFile(this, "nc_vin_detect.bin")
        StreamUtil.initLicenseFile(this, "nc_vin_detect.param")


        // Views are wired through the local binding. viewbinding is only set after this block,
        // which works because the listeners run later.
        val binding = ActivityInputOrderInfoBinding.inflate(layoutInflater)
        binding.apply {
            // setmeal information
            tvSetMealName.text = intent.getStringExtra("setmealName")
            tvSetMealDesc.text = intent.getStringExtra("setmealDesc")

            // A tap switches batch mode: mBatchOption takes the state that the toggle further
            // down gives isSelected.
            ifvBatchInput.setOnClickListener {
                mBatchOption = !it.isSelected
                if (!mBatchOption) {
                    viewbinding.editRemark.isEnabled = true
                    viewbinding.groupBatch.gone()
                } else {
                    viewbinding.editRemark.isEnabled = false
                    viewbinding.groupBatch.visible()
                }
                it.isSelected = !it.isSelected
                // The displayed price is recomputed from the new mode.
                calculateBatchSetMealPrice()

                // Recommended rows are pickable only in batch mode. Leaving batch mode drops any
                // pick.
                mRecommendAdapter.isEnable = mBatchOption
                if (!mBatchOption && mRecommendAdapter.selectIndex != -1) {
                    mRecommendAdapter.selectIndex = -1
                }
                mRecommendAdapter.notifyDataSetChanged()
            }

            // At the floor the count stays 2, for example 3 becomes 2 and 2 stays 2. The price is
            // still recomputed.
            ivLess.setOnClickListener {
                if (mBatchCount > 2) {
                    mBatchCount -= 1
                    binding.tvBatchCount.text = mBatchCount.toString()
                }
                calculateBatchSetMealPrice()
            }

            ivPlus.setOnClickListener {
                mBatchCount += 1
                binding.tvBatchCount.text = mBatchCount.toString()
                calculateBatchSetMealPrice()
            }

            etVin.apply {
                // The filters upper-case input, cap it at 17 characters and strip emoji.
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                filters = arrayOf(
                    InputFilter.AllCaps(),
                    InputFilter.LengthFilter(17),
                    EmojiFilter()
                )
                // Every edit calls getVINOrderInfo, which acts only at 17 characters. Any shorter
                // text hides and empties the recommendations.
                addTextChangedListener {
                    val temp = it.toString()
                    getVINOrderInfo(temp)
                    binding.ivClearVin.visibility = if (temp.isNotEmpty()) View.VISIBLE else View.GONE
                    if (temp.length < 17) {
                        mRecommendAdapter.setNewInstance(ArrayList())
                        binding.cvRecommendModels.gone()
                    }
                }
            }

            binding.tvPrice.text = intent.getStringExtra("price")
            val discount = intent.getStringExtra("discount")
            // A positive discount shows the saved amount, and zero or less hides the label.
            if (discount.toFloat() > 0) {
                binding.tvDiscount.text = "已优惠 ￥" + intent.getStringExtra("discount")
                binding.tvDiscount.visibility = View.VISIBLE
            } else {
                binding.tvDiscount.visibility = View.GONE
            }

            binding.ivScanPlaceAnOrder.setOnClickListener {
                scanVINCode()
            }

            binding.ivClearVin.setOnClickListener {
                viewbinding.etVin.clearValue()
            }

            binding.ivClearContact.setOnClickListener {
                viewbinding.etContact.clearValue()
            }

            binding.ivClearPhone.setOnClickListener {
                viewbinding.etPhone.clearValue()
            }

            // isDetect is true for every type except 3. The package id lets the picker scope its
            // models.
            binding.tvModelType.setOnClickListener {
                mCarTypeSelectLauncher.launch(
                    Intent(
                        this@InputOrderActivity,
                        CarTypeSelectActivity::class.java
                    ).putExtra("isDetect", intent.getIntExtra("type", 1) != 3) //区分检测
                        .putExtra("setmealId", intent.getStringExtra("setmealId"))
                )
            }

            // 套餐提示
            if (!TextUtils.isEmpty(intent.getStringExtra("tips"))) {
                binding.cvTips.visibility = View.VISIBLE
                binding.tvTip.text = intent.getStringExtra("tips")
                binding.tvCloseTip.setOnClickListener {
                    binding.cvTips.visibility = View.GONE
                }
            } else {
                binding.cvTips.visibility = View.GONE
            }

            mSetMealType = intent.getIntExtra("type", 1)

            when (mSetMealType) {
                // Online packages hide card2 and the batch group. The address picker is relabelled
                // as a contact picker.
                1 -> { // 线上检测
                    binding.card2.gone()
                    binding.groupBatch.gone()
                    binding.tvSelectAddress.convertValue("选择常用联系人")
                    binding.tvSetMealType.text = "线上检测"
                }

                2 -> {
                    binding.tvSetMealType.text = "线下检测"
                }

                3 -> {
                    binding.tvSetMealType.text = "质保"
                }
            }

            // The picked time is written into tvTime, whose text becomes reserveTime.
            binding.tvTime.setOnClickListener {
                showAppointmentDialog(R.string.appointment_date, binding.tvTime)
            }

            binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
                mIsAppraisal = isChecked
            }

            binding.rvRecommendModels.apply {
                // maxCount 3 matches the hint in getRecommendModelsList, which appears only when
                // more than three rows exist.
                layoutManager = MaxCountLayoutManager(this@InputOrderActivity).apply {
                    maxCount = 3
                }
                mRecommendAdapter.setOnItemClickListener { list, row, position ->
                    if (mRecommendAdapter.isEnable) {
                        // Tapping the picked row clears it, and tapping another row picks it. For
                        // example, with selectIndex 1, tapping 1 gives -1 and tapping 2 gives 2.
                        // Only a new pick runs the listener.
                        mRecommendAdapter.selectIndex = if (mRecommendAdapter.selectIndex == position) -1 else position
                        // A picked row becomes the car model that the order sends.
                        if (mRecommendAdapter.selectIndex == position) {
                            RecommendModelClickListener(mRecommendAdapter, binding, this@InputOrderActivity, savedInstanceState)
                                .onItemClick(list, row, position)
                        }
                        mRecommendAdapter.notifyDataSetChanged()
                    }
                }
                adapter = mRecommendAdapter
            }

            // Distance and transport fee stay hidden until a fee calculation fills them.
            binding.groupDistance.visibility = View.GONE
            binding.groupTransportationServiceFee.gone()
            binding.llAddAddress.visibility = View.VISIBLE
            binding.ivMap.alpha = 1f
            // The map and the address link share mAddressLauncher, so both results go through the
            // same handler.
            binding.ivMap.setOnClickListener {
                mAddressLauncher.launch(
                    Intent(
                        this@InputOrderActivity,
                        SelectInputOrderAddressActivity::class.java
                    )
                )
            }


            binding.tvSelectAddress.setOnClickListener {
                mAddressLauncher.launch(
                    Intent(
                        this@InputOrderActivity,
                        CommonlyUsedAddressListActivity::class.java
                    ).apply {
                        // is_from_select asks the list screen to return the chosen entry.
                        putExtra("is_from_select", true)
                    })
            }

            // agree protocol
            binding.cbDetectProtocol.setImageResource(R.mipmap.ic_guide_point_dark)
            binding.tvDetectProtocol.apply {
                val serviceName = "我已阅读《汇检测检测服务合同》"
                val agreementSpan = SpannableString(serviceName)
                val colorStyle = ForegroundColorSpan(Color.parseColor("#FFFF7808"))
                // Range 4..15 colours the bracketed contract title of the 15-character text.
                agreementSpan.setSpan(colorStyle, 4, 15, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                this.text = agreementSpan
                setOnClickListener(
                    ProtocolLinkClickListener(serviceName, this@InputOrderActivity, savedInstanceState)
                )
            }

            binding.cbDetectProtocol.setOnClickListener {
                // The agreement flag, like the batch toggle, takes the state that the toggle
                // gives isSelected.
                mAgreeProtocol = !it.isSelected
                if (mAgreeProtocol) {
                    binding.cbDetectProtocol.setImageResource(R.mipmap.ic_guide_point_light)
                } else {
                    binding.cbDetectProtocol.setImageResource(R.mipmap.ic_guide_point_dark)
                }
                it.isSelected = !it.isSelected
            }

            // Opened only to manage addresses. No result is read back.
            binding.tvSetCommonlyUsedAddress.setOnClickListener {
                startActivity(
                    Intent(
                        this@InputOrderActivity,
                        CommonlyUsedAddressListActivity::class.java
                    )
                )
            }

            // submit order
            binding.tvSubmitOrders.setOnClickListener {
                // The code comes from tvModelType's tag, set by a manual pick or a recommended
                // row.
                val modelCode =
                    if (binding.tvModelType.tag != null) binding.tvModelType.tag.toString() else ""
                val contacts = binding.etContact.text.toString().trim()
                val tel = binding.etPhone.text.toString().trim()
                val address = binding.tvAddressEnd.text.toString().trim()

                // Batch remarks are generated. With 3 cars and no model this gives "已选 3 台车". With
                // a model it gives "<model> 共 3 台".
                val desc = if (mBatchOption)
                    if (modelCode.isEmpty()) "已选 $mBatchCount 台车"
                    else binding.tvModelType.text.toString() + " 共 $mBatchCount 台"
                else
                    binding.editRemark.text.toString().trim()
                // Three request shapes are built. A single online order sends no area code and
                // the last located coordinates. A single offline order takes the area code that
                // calMoney tagged on tvAddressEnd and uses the picked point. A batch order sends
                // mBatchCount.
                fun request(areaCode: String?, lat: Double, lng: Double, orderCount: Int = 1) =
                    DetectOrderPaymentRequest(
                        address = address,
                        areaCode = areaCode,
                        assessFlag = if (mIsAppraisal) 1 else 0,
                        contacts = contacts,
                        modelCode = modelCode,
                        reserveTime = binding.tvTime.text.toString(),
                        setmealId = intent.getStringExtra("setmealId") ?: "",
                        setmealType = intent.getIntExtra("type", 1),
                        tel = tel,
                        vin = "" + viewbinding.etVin.text,
                        drivingLicenseUrl = img,
                        distance = binding.tvDistance.tag?.toString() ?: "0",
                        localtionCode = binding.tvAddressEnd.tag?.toString() ?: "",
                        remark = desc,
                        trafficServicePrice = binding.tvDistanceFee.tag?.toString() ?: "0",
                        couponsId = mCouponId,
                        couponsDiscount = mCouponAmount,
                        lat = lat,
                        lng = lng,
                        orderCount = orderCount
                    )
                // Both fall back to 0.0 when no point was picked.
                val pickedLat = mSelectAddressPoint?.latitude ?: 0.0
                val pickedLng = mSelectAddressPoint?.longitude ?: 0.0
                if (!mBatchOption) {
                    if (mSetMealType == 1) {
                        paymentOrder(request("", mLat, mLon))
                    } else {
                        paymentOrder(request(binding.tvAddressEnd.tag?.toString(), pickedLat, pickedLng))
                    }
                } else {
                    paymentOrder(request(binding.tvAddressEnd.tag?.toString(), pickedLat, pickedLng, mBatchCount))
                }
            }

            // The map is display-only: zoom controls and all gestures are off, and the view is
            // disabled.
            map.onCreate(savedInstanceState)
            map.map.uiSettings.apply {
                isZoomControlsEnabled = false
                isAllGesturesEnabled = false
            }
            map.isEnabled = false
        }
        viewbinding = binding
        setContentView(binding.root)
        mUser?.let {
            viewbinding.etContact.convertEtValue(it.nickName) // 联系人姓名
            viewbinding.etPhone.convertEtValue(it.mobile) // 联系人电话
        }
        // The back action in the title bar closes the form.
        setTitleBar("") {
            finish()
        }
        // Denying location closes the activity.
        checkPermission()

        getSetMealPrice() // 请求套餐价格,动态刷新

        mPaymentAmount = intent.getStringExtra("price") ?: "0"
        mDiscount = intent.getStringExtra("discount") ?: "0"
        val areaCode = intent.getStringExtra("areaCode")
        val address = intent.getStringExtra("address")
        val lat = intent.getDoubleExtra("lat", 0.0)
        val lng = intent.getDoubleExtra("lng", 0.0)
        // A prefilled address triggers the fee calculation only when area code and address are
        // non-empty and both coordinates are positive. Latitude 31.2 with longitude 121.4 passes,
        // but any negative coordinate skips it. The area code here is used unchanged.
        if (!areaCode.isNullOrEmpty() && !address.isNullOrEmpty() && lat > 0 && lng > 0) {
            calMoney(
                areaCode,
                lat,
                lng,
                address
            )
        }
    }

    private val permission = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )
    /**
     * Location starts once permission is granted, either already or after the prompt. A denial
     * finishes the activity.
     */
    private fun checkPermission() {
        if (PermissionUtils.isGranted(*permission)) {
            this@InputOrderActivity.enableLocation()
            // 启动定位管理器
            LocationManager.getInstance(this).start()
        } else {
            PermissionUtils.permission(*permission)
                .callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        this@InputOrderActivity.enableLocation()
                        // 启动定位管理器
                        LocationManager.getInstance(this@InputOrderActivity).start()
                    }

                    override fun onDenied() {
                        finish()
                    }
                }).request()
        }
    }

    /**
     * Each lifecycle call is forwarded to the map view.
     */
    override fun onResume() {
        super.onResume()
        viewbinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewbinding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewbinding.map.onSaveInstanceState(outState)
    }

    /**
     * In batch mode the per-vehicle values are multiplied. Price 199.0 with count 3 shows "597.0",
     * and discount 20.0 shows "已优惠 ￥60.0". Otherwise the unit values are shown.
     */
    internal fun calculateBatchSetMealPrice() {
        if (mBatchOption) {
            viewbinding.tvPrice.convertValue((mSetMealPrice * mBatchCount).toString())
            if (mDiscountPrice > 0) {
                viewbinding.tvDiscount.visible()
                viewbinding.tvDiscount.convertValue("已优惠 ￥" + (mDiscountPrice * mBatchCount))
            } else {
                viewbinding.tvDiscount.gone()
            }
        } else {
            viewbinding.tvPrice.convertValue(mSetMealPrice.toString())
            if (mDiscountPrice > 0) {
                viewbinding.tvDiscount.visible()
                viewbinding.tvDiscount.convertValue("已优惠 ￥" + mDiscountPrice)
            } else {
                viewbinding.tvDiscount.gone()
            }
        }
    }

    private fun getSetMealPrice() {
        lifecycleScope.launch {
            loadSetMealPrice()
        }
    }

    /**
     * Each edit reaching 17 characters starts a new lookup, and earlier ones keep running.
     */
    internal fun getVINOrderInfo(vinCode: String) {
        if (vinCode.isNotEmpty() && vinCode.length >= 17) {
            lifecycleScope.launch {
                launchVINOrderInfo(vinCode)
            }
        }
    }

    /**
     * The dialog can only be closed with its confirm button.
     */
    fun showVINOrderTipDialog(tipMsg: String) {
        val dialog = AlertDialog.Builder(this).create().apply {
            setTitle(getString(R.string.tip))
            setMessage(tipMsg)
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            setButton(
                DialogInterface.BUTTON_POSITIVE,
                getString(R.string.sure)) { dialog, _ ->
                dialog.dismiss()
            }
        }
        dialog.show()
    }

    private fun calMoney(
        cityCode: String,
        lat: Double,
        lon: Double,
        destinationAddress: String
    ) {
        // The job runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            CalMoneyBlock(this@InputOrderActivity, cityCode, lat, lon, destinationAddress).invoke()
        }
    }

    fun showFeeDialog() {
        FeeDialog().showDialog(this@InputOrderActivity);
    }



    /**
     * The picker allows times from one hour ahead up to the first day of Calendar month index 1
     * next year, since months count from 0. Year through minute are shown, and seconds are hidden.
     */
    fun showAppointmentDialog(title: Int, tv: TextView) {
        val startCalendar = Calendar.getInstance()
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR_OF_DAY, 1)
        val calendar2 = Calendar.getInstance()
        calendar2.set(calendar2.get(Calendar.YEAR) + 1, 1, 1)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val builder = TimePickerBuilder(
            this,
            AppointmentTimeSelectListener(startCalendar, dateFormat, tv)
        )
            .setDate(calendar)
            .setRangDate(calendar, calendar2)
            .setCancelColor(getColor(R.color.main_color))
            .setSubmitColor(getColor(R.color.main_color))
            .setContentTextSize(16).setType(booleanArrayOf(true, true, true, true, true, false))
            .setLineSpacingMultiplier(3f)
            .setTextXOffset(0, 0, 0, 0, 0, -40).isCenterLabel(true)
            .setDividerColor(getColor(R.color.guide_line))
            .setTextColorOut(getColor(R.color.text_remark))
            .setTextColorCenter(getColor(R.color.main_color))
            .setTitleText(getString(title))
            .setTitleBgColor(getColor(R.color.color_eeeeee))

        val pickerView = builder.build()
        pickerView.show()
    }

    /**
     * Checks run in order: model, contact, then phone. The first failure shows a toast and stops.
     * Only non-online packages also need an area code.
     */
    fun paymentOrder(request: DetectOrderPaymentRequest) {
        if (request.modelCode.isEmpty()) {
            ToastUtils.showShort(R.string.tip_please_select_car_model)
            return
        }
        if (request.contacts.isEmpty()) {
            ToastUtils.showShort("请输入联系人姓名")
            return
        }
        if (request.tel.isEmpty()) {
            ToastUtils.showShort("请输入联系人电话")
            return
        }

        if (mSetMealType != 1) { //检测订单非线上时，需确认城市
            if (request.areaCode.isNullOrEmpty()) {
                ToastUtils.showShort("请选择车辆所在城市")
                return
            }
        }
        lifecycleScope.launch {
            InputOrderActivityPaymentOrder(this@InputOrderActivity, request)()
        }
    }

    /**
     * Wrapped in runOnUiThread so background callbacks may call it. Type 1 closes the form after
     * confirm, and any other type only dismisses.
     */
    fun showErrorTipDialog(tipMsg: String, type: Int) {
        runOnUiThread(Runnable {
            val dialog: AlertDialog = AlertDialog.Builder(this).create()
            dialog.setTitle("提示")
            dialog.setMessage(tipMsg)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setCancelable(false)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                "好的"
            ) { dialog, _ ->
                dialog.dismiss()
                when (type) {
                    1 -> {
                        finish()
                    }
                    2 -> {}
                }
            }
            dialog.show()
        })
    }

    /**
     * The outcome comes back through mPaymentResultLauncher, which either finishes the form or
     * clears it.
     */
    fun startPaymentResult(type: Int, reserveOrderId: String, setmealId: String) {
        mPaymentResultLauncher.launch(
            PaymentResultActivity.newInstance(
                this@InputOrderActivity,
                type,
                setmealId,
                reserveOrderId
            )
        )
    }

    private fun scanVINCode() {
        // Below Android M the camera permission is granted at install, so the scanner opens
        // directly. A denied prompt does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
                startScanVINAc()
            } else {
                PermissionUtils.permission(Manifest.permission.CAMERA).callback(object : PermissionUtils.SimpleCallback {
                    override fun onGranted() {
                        startScanVINAc()
                    }

                    override fun onDenied() {
                    }
                }).request()
            }
        } else {
            startScanVINAc()
        }
    }

    /**
     * The loading dialog is hidden here only on failure. On success the object key is stored in
     * img and passed to ocrCarType.
     */
    private fun uploadImage(localPhoto: String?) {
        showLoadingDialog()
        val ossService = OssService(this)
        ossService.setmOssCompletedCallback(object :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                hideLoadingDialog()
                ToastUtils.showShort("识别失败,请重试!")
            }

            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                if (request != null) {
                    val objectKey = request.objectKey
                    img = objectKey
                    ocrCarType(SaveOCRPhotoRequest(objectKey))
                }
            }
        })

        localPhoto?.let { ossService.asyncPutImage(File(it)) }
    }

    private fun loadCarType(vin: String) {
        lifecycleScope.launch {
            loadCarTypeFlow(vin)
        }
    }

    private fun ocrCarType(saveOCRPhotoRequest: SaveOCRPhotoRequest) {
        lifecycleScope.launch {
            collectOcrCarType(saveOCRPhotoRequest)
        }
    }

    /**
     * Replaces the whole list with entities built from modelCode and modelName. The card is hidden
     * when the list is empty. With 5 rows the hint reads "共计5条推荐车型，可滑动查看".
     */
    fun getRecommendModelsList(dataList: List<RecommendModel>) {
        mRecommendAdapter.setNewInstance(ArrayList<RecommendModelsEntity>().apply {
            dataList.forEach {
                this@apply.add(RecommendModelsEntity(it.modelCode, it.modelName))
            }
        })
        if (mRecommendAdapter.data.isEmpty()) {
            viewbinding.cvRecommendModels.visibility = View.GONE
        } else {
            viewbinding.cvRecommendModels.visibility = View.VISIBLE
            if (mRecommendAdapter.data.size > 3) {
                viewbinding.tvTotalRecommendModels.visibility = View.VISIBLE
                viewbinding.tvTotalRecommendModels.text =
                    "共计" + mRecommendAdapter.data.size + "条推荐车型，可滑动查看"
            } else {
                viewbinding.tvTotalRecommendModels.visibility = View.GONE
            }
        }
    }

    /**
     * The kernel is reinitialised on every scan. Code 0 sets recognition parameter 0, and any
     * other code is logged with its error text. The scanner opens either way.
     */
    private fun startScanVINAc() {
        vinApi = VINAPI.getVinInstance()
        val initVinKernal = vinApi.initVinKernal(this)
        if (initVinKernal == 0) {
            vinApi.VinSetRecogParam(0)
        } else {
            LogUtils.e(
                initVinKernal.toString() + " " + ConstantConfig.getErrorInfo(
                    initVinKernal
                )
            )
        }
        mScanVINCodeLauncher.launch(Intent(this, CustomScanVinActivity::class.java))
    }

    /**
     * The kernel is released only if a scan initialised it. The map view is destroyed after the
     * activity's own teardown.
     */
    override fun onDestroy() {
        if (::vinApi.isInitialized) {
            vinApi.releaseKernal()
        }
        super.onDestroy()
        viewbinding.map.onDestroy()
    }

}
