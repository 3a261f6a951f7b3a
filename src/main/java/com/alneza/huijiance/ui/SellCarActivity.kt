/*
 * Shows a list of car shops for one province, read from JSON files bundled in the app's assets.
 * The title passed in the "data" extra sets the header image and text, and it also decides whether
 * the buy or the sell asset folder is read. On start the province comes from a location saved in
 * MMKV, matched by name against a fixed province table; when nothing is saved, a default province
 * is used. Tapping the location label opens a province picker, and its result reloads the list.
 * loadData parses the chosen file, drops shops without a phone number and groups the rest by brand
 * before handing them to the adapter.
 */
package com.alneza.huijiance.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.data.CarShopBean
import com.alneza.huijiance.data.MapLocationEntity
import com.alneza.huijiance.data.SellCarShopBean
import com.alneza.huijiance.databinding.ActivitySellCarBinding
import com.alneza.huijiance.ui.ProvinceSelectActivity.ProvinceBean
import com.alneza.huijiance.ui.adapter.ShopAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStreamReader
import kotlin.text.Charsets

@AndroidEntryPoint
class SellCarActivity : Hilt_SellCarActivity() {

    companion object {
        /**
         * The title is stored under "data" and read back for the header text, the header image,
         * the picker intent and the asset folder that loadData opens.
         */
        fun newIntent(context: Context, title: String?): Intent {
            return Intent(context, SellCarActivity::class.java).apply {
                putExtra("data", title)
            }
        }
    }

    /**
     * Assigned early in onCreate, before any loadData call or picker result can write to it.
     */
    private lateinit var tvLocation: TextView

    /**
     * Registered as a field initializer so that registration happens before the activity is
     * started, as the result API requires. A returned intent that lacks a "data" ProvinceBean
     * throws on the !! calls.
     */
    private val provinceSelectLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            if (result.resultCode == Activity.RESULT_OK) {

                val data = result.data

                if (data != null) {

                    tvLocation.text =
                        data.getParcelableExtra<ProvinceBean>("data")!!.provinceName

                    loadData(
                        data.getParcelableExtra<ProvinceBean>("data")!!.provincePinyin,
                    )

                }

            }

        }

    /**
     * The same adapter is attached to the RecyclerView in onCreate and refilled by every loadData
     * call.
     */
    private val shopAdapter: ShopAdapter by lazy { ShopAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivitySellCarBinding.inflate(layoutInflater)
        tvLocation = binding.tvLocation

        // If the title matches neither case, ivBg keeps whatever image the layout gives it.
        when (intent.getStringExtra("data")) {

            "我要买车" -> {

                binding.ivBg.setImageResource(R.mipmap.bg_buy_car_head)

            }

            "我要卖车" -> {

                binding.ivBg.setImageResource(R.mipmap.bg_sell_car_head)

            }

        }

        binding.ivBack.setOnClickListener { finish() }

        binding.tvTitle.text = intent.getStringExtra("data")

        binding.tvLocation.setOnClickListener {

            provinceSelectLauncher.launch(
                ProvinceSelectActivity.newIntent(
                    this, intent.getStringExtra("data")
                )
            )

        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = shopAdapter

        setContentView(binding.root)

        // Display names are matched against the saved province text, and each pinyin becomes the
        // asset file name; for example, "shaanxi" with the sell title opens sell/shaanxi.json.
        val provinceBeans: ArrayList<ProvinceBean> = ArrayList()

        provinceBeans.add(ProvinceBean("安徽", "anhui"))
        provinceBeans.add(ProvinceBean("北京", "beijing"))
        provinceBeans.add(ProvinceBean("重庆", "chongqing"))
        provinceBeans.add(ProvinceBean("甘肃", "gansu"))
        provinceBeans.add(ProvinceBean("广东", "guangdong"))
        provinceBeans.add(ProvinceBean("广西", "guangxi"))
        provinceBeans.add(ProvinceBean("贵州", "guizhou"))
        provinceBeans.add(ProvinceBean("河北", "hebei"))
        provinceBeans.add(ProvinceBean("黑龙江", "heilongjiang"))
        provinceBeans.add(ProvinceBean("河南", "henan"))
        provinceBeans.add(ProvinceBean("湖南", "hunan"))
        provinceBeans.add(ProvinceBean("江苏", "jiangsu"))
        provinceBeans.add(ProvinceBean("江西", "jiangxi"))
        provinceBeans.add(ProvinceBean("吉林", "jilin"))
        provinceBeans.add(ProvinceBean("辽宁", "liaoning"))
        provinceBeans.add(ProvinceBean("内蒙古", "neimenggu"))
        provinceBeans.add(ProvinceBean("宁夏", "ningxia"))
        provinceBeans.add(ProvinceBean("青海", "qinghai"))
        provinceBeans.add(ProvinceBean("陕西", "shaanxi"))
        provinceBeans.add(ProvinceBean("山东", "shandong"))
        provinceBeans.add(ProvinceBean("上海", "shanghai"))
        provinceBeans.add(ProvinceBean("山西", "shanxi"))
        provinceBeans.add(ProvinceBean("四川", "sichuan"))
        provinceBeans.add(ProvinceBean("天津", "tianjin"))
        provinceBeans.add(ProvinceBean("新疆", "xinjiang"))
        provinceBeans.add(ProvinceBean("浙江", "zhejiang"))
        provinceBeans.add(ProvinceBean("云南", "yunnan"))

        val mapLocationEntity: MapLocationEntity? =
            HuijianceApp.mmkv?.decodeParcelable("location", MapLocationEntity::class.java)

        // With no saved location, both the label and the list fall back to the fixed default
        // province.
        if (null == mapLocationEntity) {
            tvLocation.text = "陕西"
            loadData("shaanxi")
        }

        if (null != mapLocationEntity) {

            var province: ProvinceBean? = null

            // The first entry, in list order, whose name is contained in the saved province string
            // wins. If no entry matches, the label is not set and nothing is loaded.
            loop@ for (item in provinceBeans) {

                if (mapLocationEntity.province.contains(item.provinceName)) {

                    province = item

                    break@loop
                }

            }

            if (null != province) {

                tvLocation.text = province.provinceName

                loadData(province.provincePinyin)
            }

        }

    }

    /**
     * Any title other than the sell one reads from buy/. If the asset file does not exist,
     * assets.open throws.
     */
    private fun loadData(province: String) {

        assets.open(
            when (intent.getStringExtra("data")) {

                "我要买车" -> {
                    "buy/$province.json"
                }

                "我要卖车" -> {
                    "sell/$province.json"
                }

                else -> {
                    "buy/$province.json"
                }

            }
        ).use { inputStream ->

            JsonReader(InputStreamReader(inputStream, Charsets.UTF_8)).use { jsonReader ->

                val type = object : TypeToken<List<SellCarShopBean>>() {}.type

                // For example, given three shops where two share brand A and one of brand B has an
                // empty phone number, the result is one CarShopBean for A holding two shops.
                // Groups keep the order in which each brand first appears.
                shopAdapter.setNewInstance(
                    Gson().fromJson<List<SellCarShopBean>>(jsonReader, type).let {

                        it.filter { item -> item.telePhoneNumber.isNotEmpty() }
                            .groupBy { item -> item.brandName }.map { inEntry ->
                                CarShopBean(
                                    inEntry.key, inEntry.value.toMutableList()
                                )
                            }.toMutableList()

                    })

            }

        }

    }


}
