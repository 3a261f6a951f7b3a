/*
 * Lets the user pick a service city from a list loaded through ClientService, optionally filtered
 * by a keyword typed into the search field. handleEvents wires the views and then starts the first
 * load with an empty keyword. mServiceCityList is one list object shared by the title decoration,
 * the IndexBar and the adapter, so each load clears and refills it in place instead of replacing
 * it. Tapping a row hands that city to mSelectCity and dismisses the dialog. Hilt injects
 * mClientService before the fetch runs.
 */
package com.alneza.huijiance.widget.city

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.data.MapLocationEntity
import com.alneza.huijiance.data.ServiceCityResponse
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.widget.indexbar.IndexBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectInputOrderCityDialog(internal val mSelectCity: (ServiceCityResponse) -> Unit) :
    Hilt_SelectInputOrderCityDialog() {

    // The system rebuilds a shown dialog with no arguments after a rotation or a process
    // restore; its callback is gone then, so onCreate closes it.
    constructor() : this({})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    @Inject lateinit var mClientService: ClientService
    /**
     * Keep this reference fixed: the decoration captures it once in handleEvents, so assigning a
     * new list would leave the section titles reading stale data.
     */
    internal var mServiceCityList: MutableList<ServiceCityResponse> = arrayListOf()
    internal var mIndexBar: IndexBar? = null
    internal val mCityAdapter: ServiceCityAdapter by lazy { ServiceCityAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_select_city, container, false)
        handleEvents(view)
        return view
    }

    private fun handleEvents(v: View) {
        v.findViewById<TextView>(R.id.tv_cancel).setOnClickListener { dismiss() }

        v.findViewById<EditText>(R.id.et_search_city).apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    getServiceCityList(key = this.getValue())
                    KeyboardUtils.hideSoftInput(this)
                }
                // Returning false reports the action as unhandled, so the EditText's own handling
                // of the action still runs.
                false
            }
        }
        v.findViewById<TextView>(R.id.tv_cur_city).text = "当前城市:${
            HuijianceApp.mmkv?.decodeParcelable("location", MapLocationEntity::class.java)?.city ?: "西安"}"

        val layoutManager = LinearLayoutManager(v.context)
        v.findViewById<RecyclerView>(R.id.rv_city).apply {
            this.layoutManager = layoutManager
            // The decoration reads the shared list on each draw, so it reflects later reloads
            // without being rebuilt.
            this.addItemDecoration(TitleItemCityDecoration(this.context, mServiceCityList))
            mCityAdapter.setOnItemClickListener { adapter, _, position ->
                val city = adapter.data[position] as ServiceCityResponse
                mSelectCity(city)
                this@SelectInputOrderCityDialog.dismiss()
            }
            this.adapter = mCityAdapter
        }

        mIndexBar =
            v.findViewById<IndexBar>(R.id.indexBar).apply {
                // The hint TextView is the IndexBar's sibling, so it is looked up in the dialog
                // layout.
                this.setmPressedShowTextView(v.findViewById<TextView>(R.id.tvSideBarHint))
                    .setNeedRealIndex(false)
                    .setmLayoutManager(layoutManager)
            }

        // The empty key is the unfiltered first load; later searches reuse the same method with
        // the typed text.
        getServiceCityList()
    }

    internal fun getServiceCityList(key: String = "") {
        // Each call starts its own coroutine in the fragment's lifecycle scope, so it is cancelled
        // once the fragment is destroyed; the network call runs on the IO dispatcher.
        lifecycleScope.launch {
            flow { emit(mClientService.getCityList(key = key)) }
                .flowOn(Dispatchers.IO)
                .handleCatch {}
                .collectLatest {
                    // A null result leaves the current list and the adapter unchanged.
                    it?.let {
                        if (mServiceCityList.run { isNotEmpty() }) mServiceCityList.clear()
                        mServiceCityList.addAll(it)
                        // The IndexBar gets the refilled list so its letters match the new cities.
                        mIndexBar?.setmSourceDatas(mServiceCityList)
                        // The first load gives the adapter the shared list itself; later loads
                        // only refresh, since the adapter already holds that same list.
                        if(mCityAdapter.data.isEmpty()) mCityAdapter.setNewInstance(mServiceCityList)
                        else mCityAdapter.notifyDataSetChanged()
                    }
                }
        }

    }

    /**
     * Each row binds only the city name into tv_city_name.
     */
    class ServiceCityAdapter :
        BaseQuickAdapter<ServiceCityResponse, BaseViewHolder>(R.layout.item_inpu_order_service_city) {
        override fun convert(holder: BaseViewHolder, item: ServiceCityResponse) {
            holder.setText(R.id.tv_city_name, item.cityName)
        }
    }

    fun showDialog(activity: AppCompatActivity) {
        // The fixed tag names this dialog's entry in the activity's fragment manager.
        this.show(activity.supportFragmentManager, "select_city_dialog")
    }

}
