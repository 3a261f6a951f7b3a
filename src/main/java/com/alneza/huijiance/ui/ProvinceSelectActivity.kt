/*
 * Shows a fixed list of provinces, each with a pinyin key, in a RecyclerView with section titles
 * and a side index bar, and returns the tapped province to the caller as a Parcelable result. The
 * caller picks the list variant through the "data" string extra, which newIntent sets. The one
 * mutable list is shared by the adapter, the title decoration, the index bar and the click lookup,
 * so they all see the same items in the same order.
 */
package com.alneza.huijiance.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.data.MapLocationEntity
import com.alneza.huijiance.databinding.ActivityProvinceSelectBinding
import com.alneza.huijiance.ui.adapter.ProvinceAdapter
import com.alneza.huijiance.util.setTitleBar
import com.alneza.huijiance.widget.indexbar.TitleItemDecoration
import com.alneza.huijiance.widget.indexbar.bean.BaseIndexPinyinBean
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProvinceSelectActivity : Hilt_ProvinceSelectActivity() {

    /**
     * Built lazily with the car-brand row layout; the same instance is filled, given listeners and
     * attached to the RecyclerView in onCreate.
     */
    private val mProvinceAdapter: ProvinceAdapter by lazy { ProvinceAdapter(R.layout.item_car_brand) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val provinceBinding = ActivityProvinceSelectBinding.inflate(layoutInflater)
        // The base list is written in pinyin order, so rows sharing a first letter sit together
        // under one title and index entry.
        val provinceList = mutableListOf(
            ProvinceBean("安徽", "anhui"),
            ProvinceBean("北京", "beijing"),
            ProvinceBean("重庆", "chongqing"),
            ProvinceBean("甘肃", "gansu"),
            ProvinceBean("广东", "guangdong"),
            ProvinceBean("广西", "guangxi"),
            ProvinceBean("贵州", "guizhou"),
            ProvinceBean("河北", "hebei"),
            ProvinceBean("黑龙江", "heilongjiang"),
            ProvinceBean("河南", "henan"),
            ProvinceBean("湖南", "hunan"),
            ProvinceBean("江苏", "jiangsu"),
            ProvinceBean("江西", "jiangxi"),
            ProvinceBean("吉林", "jilin"),
            ProvinceBean("辽宁", "liaoning"),
            ProvinceBean("内蒙古", "neimenggu"),
            ProvinceBean("宁夏", "ningxia"),
            ProvinceBean("青海", "qinghai"),
            ProvinceBean("陕西", "shaanxi"),
            ProvinceBean("山东", "shandong"),
            ProvinceBean("山西", "shanxi"),
            ProvinceBean("四川", "sichuan"),
            ProvinceBean("天津", "tianjin"),
            ProvinceBean("新疆", "xinjiang"),
        )
        mProvinceAdapter.setNewInstance(provinceList)
        // A null extra or any other string matches neither branch and keeps only the base entries;
        // each branch appends to the end of the list.
        when (intent.getStringExtra("data")) {
            "我要买车" -> {
                provinceList.addAll(
                    arrayOf(
                        ProvinceBean("上海", "shanghai"),
                        ProvinceBean("浙江", "zhejiang")
                    )
                )
            }
            "我要卖车" -> {
                provinceList.addAll(
                    arrayOf(
                        ProvinceBean("云南", "yunnan")
                    )
                )
            }
        }

        val carLayoutManager = LinearLayoutManager(this)
        provinceBinding.rvCarTypeSelect.layoutManager = carLayoutManager
        // The decoration and the index bar take the same list reference, so the entries appended
        // above are included there too.
        provinceBinding.rvCarTypeSelect.addItemDecoration(TitleItemDecoration(this, provinceList))
        mProvinceAdapter.apply {
            // The position is used straight as an index into provinceList, so adapter rows must
            // match the list order one to one.
            setOnItemClickListener { adapter, _, position ->
                setResult(RESULT_OK, Intent().apply {
                    putExtra("data", provinceList[position])
                })
                finish()
            }
        }.also { provinceBinding.rvCarTypeSelect.adapter = it }

        //A-Z索引自定义
        provinceBinding.indexBar.setmPressedShowTextView(provinceBinding.tvSideBarHint) //显示要显示指示的TextView
            .setNeedRealIndex(false)
            .setmLayoutManager(carLayoutManager) //设置RecyclerView的LayoutManager
            .setmSourceDatas(provinceList)//设置数据源

        // The label is set only when MMKV exists and a "location" entity decodes; otherwise it
        // keeps its layout text.
        HuijianceApp.mmkv?.decodeParcelable("location", MapLocationEntity::class.java)?.let { mapLocationEntity ->
            provinceBinding.tvLocation.text = mapLocationEntity.province
        }

        setContentView(provinceBinding.root)
        setTitleBar("选择地区") {
            finish()
        }
    }

    /**
     * The pinyin feeds the index through getTarget, and the Chinese name is what the caller
     * receives.
     */
    data class ProvinceBean(var provinceName: String, var provincePinyin: String) :
        BaseIndexPinyinBean(), Parcelable {
        override fun getTarget(): String {
            return provincePinyin
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * The name is written first and the pinyin second, and createFromParcel reads them in that
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(provinceName)
            dest.writeString(provincePinyin)
        }

        companion object CREATOR : Parcelable.Creator<ProvinceBean> {
            override fun createFromParcel(parcel: Parcel): ProvinceBean {
                // Both strings must be present, because a null read throws at the non-null
                // assertion.
                return ProvinceBean(parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<ProvinceBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * The title goes under the same "data" key that onCreate matches, so only the two exact
         * strings checked there add extra provinces.
         */
        fun newIntent(context: Context, title: String?) = Intent(context, ProvinceSelectActivity::class.java).apply {
            putExtra("data", title)
        }
    }
}
