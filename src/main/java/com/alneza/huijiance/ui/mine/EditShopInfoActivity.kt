/*
 * Lets the user edit a shop's details, starting from an EditShopInfoResponse passed in the
 * launching intent. onCreate copies that record into the form and into mShopInfoRequest. Each
 * later choice of customer attribute, market or region writes its id into that same request, so it
 * is up to date when the confirm button passes validation. Type and market lists are fetched from
 * ClientService on first tap, while the province/city tree is fetched once at start and gates the
 * region picker through isLoadedProvinceData.
 */
package com.alneza.huijiance.ui.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.R
import com.alneza.huijiance.data.ProvinceBean
import com.alneza.huijiance.data.request.EditShopInfoRequest
import com.alneza.huijiance.data.request.EditShopInfoResponse
import com.alneza.huijiance.data.request.ShopMarketResponse
import com.alneza.huijiance.data.request.ShopTypeResponse
import com.alneza.huijiance.databinding.ActivityEditShopInfoBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.util.setTitleBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditShopInfoActivity : Hilt_EditShopInfoActivity() {

    @Inject
    lateinit var mClientService: ClientService

    @Inject
    lateinit var mUserService: UserService

    private lateinit var mViewBinding: ActivityEditShopInfoBinding
    private lateinit var mShopInfo: EditShopInfoResponse
    /**
     * Set only after provinceList and cityList are both rebuilt, so the region picker never opens
     * on half-built lists.
     */
    internal var isLoadedProvinceData = false

    /**
     * Code of the currently chosen region; it is passed to showAttributionDialog to preselect that
     * region's row.
     */
    internal var mAreaCode = ""
    internal var provinceList = arrayListOf<ProvinceBean>()
    /**
     * Parallel to provinceList: cityList[i] holds the display names of provinceList[i].city, or an
     * empty list when that province has no cities.
     */
    internal var cityList = arrayListOf<ArrayList<String>>()
    internal var mShopTypeList = arrayListOf<ShopTypeResponse>()
    internal var mShopMarketList = arrayListOf<ShopMarketResponse>()
    /**
     * Collects the edited values; the picker callbacks write areaCode, shopType and parentId into
     * it directly.
     */
    internal var mShopInfoRequest = EditShopInfoRequest()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The launcher must supply the parcelable under "data"; without it the !! throws and the
        // screen does not open.
        mShopInfo = intent.getParcelableExtra("data")!!
        mAreaCode = mShopInfo.areaCode ?: ""
        mViewBinding = ActivityEditShopInfoBinding.inflate(layoutInflater).apply {
            etNameOfAssociation.convertEtValue(mShopInfo.shopFullName)
            etAbbreviation.convertEtValue(mShopInfo.shopName)
            etCity.convertValue(mShopInfo.areaName)
            etCustomerAttributes.convertValue(mShopInfo.shopTypeDesc)
            tvMarket.convertValue(mShopInfo.parentName)
            etSalesman.convertValue(mShopInfo.salesman)
            etSalesmanPhone.convertValue(mShopInfo.salesmanTel)

            mAreaCode = mShopInfo.areaCode ?: ""
            mShopInfoRequest.apply {
                areaCode = mShopInfo.areaCode ?: ""
                parentId = mShopInfo.parentId ?: ""
                salesman = mShopInfo.salesman ?: ""
                salesmanTel = mShopInfo.salesmanTel ?: ""
                shopDesc = mShopInfo.shopDesc ?: ""
                shopFullName = mShopInfo.shopFullName ?: ""
                shopName = mShopInfo.shopName ?: ""
                shopType = mShopInfo.shopType
                shopId = mShopInfo.id ?: ""
                // Type 0 is the only one that has a parent market, so it shows the market row; any
                // other type has its parentId blanked.
                if (shopType == 0) {
                    groupMarket.visibility = View.VISIBLE
                } else {
                    mShopInfoRequest.parentId = ""

                }
            }

            // The list loads lazily: the first tap fetches it and then opens the picker. If the
            // server returns an empty list, the next tap fetches again.
            etCustomerAttributes.setOnClickListener {
                if (mShopTypeList.isEmpty()) {
                    getShopType()
                } else {
                    showSelectType()
                }
            }
            tvMarket.setOnClickListener {
                if (mShopMarketList.isEmpty()) {
                    getMarketSelectData()
                } else {
                    showSelectMarket()
                }
            }
            etCity.setOnClickListener {
                showAttributionDialog(etCity, mAreaCode)
            }

            btnConfirmUpdate.setOnClickListener {
                when {
                    etNameOfAssociation.text.isNullOrEmpty() -> ToastUtils.showShort("请填写店铺全称")
                    etAbbreviation.text.isNullOrEmpty() -> ToastUtils.showShort("请填写简称")
                    etCity.text.isNullOrEmpty() -> ToastUtils.showShort("请填写城市")
                    etCustomerAttributes.text.isNullOrEmpty() -> ToastUtils.showShort("请选择客户属性")
                    // The market is required only when the attribute label reads exactly "车行", not
                    // when shopType is 0.
                    etCustomerAttributes.text.toString() == "车行" && tvMarket.text.isNullOrEmpty() -> ToastUtils.showShort(
                        "请选择市场"
                    )
                    etSalesman.text.isNullOrEmpty() -> ToastUtils.showShort("请填写业务员")
                    etSalesmanPhone.text.isNullOrEmpty() -> ToastUtils.showShort("业务员联系电话")
                    // The piece copies the text fields into the request before submitting.
                    else -> SubmitClickListener(this, this@EditShopInfoActivity).onClick(btnConfirmUpdate)
                }
            }
        }
        // The area list is fetched after the view is set. Until it arrives, tapping the city field
        // only shows a toast.
        setContentView(mViewBinding.root)
        setTitleBar("修改店铺信息") { finish() }
        getAttributionAreaData()
    }

    internal fun editShopInfo() {
        lifecycleScope.launch {
            // Only a successful response closes the screen (with RESULT_OK). A server-side
            // rejection shows its message and keeps the user's edits.
            editShopInfoRoutine()
        }
    }

    private fun getShopType() {
        lifecycleScope.launch {
            runCatching {
                mClientService.getShopType()
            }.onSuccess {
                // Clear before adding, so a repeated fetch replaces the list instead of appending
                // duplicates.
                mShopTypeList.clear()
                mShopTypeList.addAll(it)
                showSelectType()
            }.onFailure {
                ToastUtils.showShort(it.message)
            }
        }
    }


    internal fun showSelectType() {
        val dataMap = mutableMapOf<String, String>()
        mShopTypeList.forEach {
            // Keys are typeId strings. Two entries with the same typeId collapse into one, and the
            // later name wins.
            dataMap[it.typeId.toString()] = it.typeName
        }
        showCommonBottomSelectDialog(
            anchorView = mViewBinding.etCustomerAttributes,
            titleResId = "客户属性",
            dataMap = dataMap
        ) { id, name ->
            mViewBinding.etCustomerAttributes.convertValue(name)
            // A key that isn't numeric becomes -1, which counts as a non-market type and clears
            // parentId.
            mShopInfoRequest.shopType = id.toIntOrNull() ?: -1
            if (mShopInfoRequest.shopType == 0) {
                mViewBinding.groupMarket.visibility = View.VISIBLE
            } else {
                mViewBinding.groupMarket.visibility = View.GONE
                mShopInfoRequest.parentId = ""
            }
        }
    }


    private fun getMarketSelectData() {
        lifecycleScope.launch {
            runCatching {
                mClientService.getMarketSelectData()
            }.onSuccess {
                mShopMarketList.clear()
                mShopMarketList.addAll(it)
                showSelectMarket()
            }.onFailure {
                ToastUtils.showShort(it.message)
            }
        }
    }


    internal fun showSelectMarket() {
        val dataMap = mutableMapOf<String, String>()
        mShopMarketList.forEach {
            // Keyed by market id and labelled by shopName. The picked id becomes the request's
            // parentId.
            dataMap[it.id] = it.shopName
        }
        showCommonBottomSelectDialog(
            anchorView = mViewBinding.tvMarket,
            titleResId = "所属市场",
            dataMap = dataMap
        ) { id, name ->
            mViewBinding.tvMarket.convertValue(name)
            mShopInfoRequest.parentId = id
        }
    }

    private fun showCommonBottomSelectDialog(
        anchorView: View,
        titleResId: String,
        dataMap: Map<String, String>,
        selectResult: (String, String) -> Unit
    ) {

        // The wheel shows only the names, in the map's iteration order. The chosen row index is
        // mapped back to a key by name.
        val options1Items = dataMap.values.toMutableList()
        val pvOptions: OptionsPickerView<String> =
            OptionsPickerBuilder(this) { options1, _, _, _ ->
                // map the picked name back to its key
                val name = options1Items[options1]
                // The lookup goes by name, so duplicate names resolve to the first matching key.
                // With {"1":"A","2":"A"}, picking the second "A" returns "1". If no entry matches,
                // the callback is not called.
                dataMap.entries.firstOrNull { it.value == name }?.let { selectResult(it.key, name) }
            }
                .setOutSideCancelable(true)
                .setTitleText(titleResId)
                .setLineSpacingMultiplier(3f)
                .setDividerColor(getColor(R.color.guide_line))
                .setTextColorOut(getColor(R.color.text_remark))
                .setTextColorCenter(getColor(R.color.main_color))
                .setCancelColor(getColor(R.color.main_color))
                .setSubmitColor(getColor(R.color.main_color))
                .setItemVisibleCount(5)
                .build()

        pvOptions.setPicker(options1Items)
        pvOptions.show()
    }

    /**
     * Writes the picked region's text into et and its code into mAreaCode and the request.
     * areaCode is used only to preselect the wheels.
     */
    internal fun showAttributionDialog(et: TextView, areaCode: String) {
        if (!isLoadedProvinceData) {
            ToastUtils.showShort(R.string.please_wait_loaded_data)
            return
        }

        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(
            this
        ) { option1: Int, option2: Int, option3: Int, v: View ->
            //返回的分别是三个级别的选中位置
            val tx: String =
                provinceList[option1].pickerViewText + (
                if (provinceList[option1].city.isNullOrEmpty()) "" else " "
                        ) + (
                if (provinceList[option1].city.isNullOrEmpty()) "" else cityList[option1]
                        [option2]
                )
            // The stored code is the city's when the province has cities, otherwise the province's
            // own code.
            mAreaCode = if (provinceList[option1].city.isNullOrEmpty()) {
                provinceList[option1].areaCode ?: ""
            } else {
                provinceList[option1].city[option2].areaCode ?: ""
            }
            mShopInfoRequest.areaCode = mAreaCode
            et.convertValue(tx)
        }
            .setOutSideCancelable(true)
            .setLineSpacingMultiplier(3f)
            .setItemVisibleCount(7)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(getColor(R.color.guide_line))
            .setTextColorOut(getColor(R.color.text_remark))
            .setTextColorCenter(getColor(R.color.main_color))
            .setCancelColor(getColor(R.color.main_color))
            .setSubmitColor(getColor(R.color.main_color))
            .build()

        if (areaCode.isNotEmpty()) {
            // The province code is the first two characters followed by "0000", for example
            // "330100" becomes "330000". areaCode must therefore have at least two characters.
            val area = areaCode.substring(0, 2) + "0000"
            provinceList.forEachIndexed { index, provinceBean ->
                if (provinceBean.areaCode == area) {
                    val city = provinceBean.city
                    if (city.isNullOrEmpty()) {
                        pvOptions.setSelectOptions(index)
                    } else {
                        // Only an exact city-code match selects a second-wheel row. If none
                        // matches, that province gets no preselection at all.
                        city.forEachIndexed { index2, cityBean ->
                            if (cityBean.areaCode == areaCode) {
                                pvOptions.setSelectOptions(index, index2)
                            }
                        }
                    }
                }
            }
        }

        // Both lists share the same index order, so option2 in the callback indexes both
        // cityList[option1] and provinceList[option1].city.
        pvOptions.setPicker(provinceList as List<Any>, cityList as List<List<Any>>)
        pvOptions.show()
    }
    private fun getAttributionAreaData() {
        lifecycleScope.launch {
            runCatching {
                // A failed request throws inside runCatching and is reported through onFailure
                // instead of crashing.
                mClientService.getAreaList()
            }.onSuccess {
                // The server's list replaces provinceList. cityList is rebuilt from it, so a
                // province with a null city gets an empty name list and its index stays aligned.
                provinceList = it
                cityList = arrayListOf()
                for (i in it.indices) {
                    val cityNames = arrayListOf<String>()
                    for (element in it[i].city ?: emptyList()) {
                        cityNames.add(element.pickerViewText)
                    }
                    cityList.add(cityNames)
                }
                // On failure the flag stays false, and the region picker keeps showing the wait
                // toast.
                isLoadedProvinceData = true
            }.onFailure {
                ToastUtils.showShort(it.message)
            }
        }
    }
}
