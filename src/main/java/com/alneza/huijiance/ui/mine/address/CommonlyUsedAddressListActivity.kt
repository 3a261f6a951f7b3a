/*
 * Shows the user's saved addresses in a pull-to-refresh list fetched from ClientService, and opens
 * CommonlyUsedAddressActivity to add or edit an entry. When started with "is_from_select" set to
 * true, tapping a row returns that address to the caller as a Tip and closes the screen.
 * getListData is the one load path: onCreate calls it once, the refresh gesture calls it, and the
 * result launcher calls it whenever the add or edit screen reports RESULT_OK. mViewBinding is set
 * in onCreate before the first load, since the load's start and completion steps use its refresh
 * view.
 */
package com.alneza.huijiance.ui.mine.address

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Tip
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.R
import com.alneza.huijiance.data.request.EditCommonlyUsedAddressRequest
import com.alneza.huijiance.databinding.ActivityCommonlyUsedAddressListBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.mine.adapter.CommonlyUsedAddressListAdapter
import com.alneza.huijiance.util.handleCatch
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import javax.inject.Inject

@AndroidEntryPoint
class CommonlyUsedAddressListActivity : Hilt_CommonlyUsedAddressListActivity() {

    private lateinit var mViewBinding: ActivityCommonlyUsedAddressListBinding

    @Inject
    lateinit var mClientService: ClientService

    val mAdapter: CommonlyUsedAddressListAdapter by lazy { CommonlyUsedAddressListAdapter() }

    /**
     * Read from the intent in onCreate; when false, row taps do nothing and only the edit icon
     * reacts.
     */
    private var mIsFromSelect = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#FF7808"))
        mIsFromSelect = intent.getBooleanExtra("is_from_select", false)
        val title: String = if (mIsFromSelect) {
            "选择常用地址"
        } else {
            "常用地址"
        }
        ActivityCommonlyUsedAddressListBinding.inflate(layoutInflater).apply {
            mViewBinding = this
            tvTitle.text = title
            ivBack.setOnClickListener { finish() }
            tvAdd.setOnClickListener {
                mAddAddressLauncher.launch(
                    Intent(
                        this@CommonlyUsedAddressListActivity,
                        CommonlyUsedAddressActivity::class.java
                    )
                )
            }
            srl.setOnRefreshListener { getListData() }
            rv.adapter = mAdapter.apply {
                setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
                setOnItemClickListener { adapter, _, position ->
                    if (mIsFromSelect) {
                        // The cast assumes every adapter item is an
                        // EditCommonlyUsedAddressRequest.
                        val data = adapter.data[position] as EditCommonlyUsedAddressRequest
                        setResult(RESULT_OK, Intent().apply {
                            putExtra("data", Tip().apply {
                                // Contact and phone are joined into the Tip ID with a comma, so
                                // contacts "Li" and tel "123" give "Li,123".
                                setID(data.contacts + "," + data.tel)
                                setName(data.address)
                                adcode = data.cityCode
                                address = data.address
                                // A lat or lot that is null or not a number falls back to 0.0, so
                                // "abc" becomes 0.0.
                                setPostion(LatLonPoint(data.lat?.toDoubleOrNull() ?: 0.0, data.lot?.toDoubleOrNull() ?: 0.0))
                            })
                        })
                        finish()
                    }
                }
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        R.id.iv_edit -> {
                            val data = adapter.data[position] as EditCommonlyUsedAddressRequest
                            mAddAddressLauncher.launch(
                                Intent(
                                    this@CommonlyUsedAddressListActivity,
                                    CommonlyUsedAddressActivity::class.java
                                ).apply {
                                    putExtra("is_edit", true)
                                    // Editing sends only the record id under "data", while the add
                                    // path sends no extras.
                                    putExtra("data", data.id)
                                })
                        }
                    }
                }
            }
            setContentView(root)
        }
        getListData()
    }

    /**
     * Registered in a property initializer so it exists before the activity starts; any result
     * other than RESULT_OK leaves the list as it is.
     */
    private val mAddAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) getListData()
        }

    private fun getListData() {
        mAdapter.apply {
            // Clears the old rows before reloading so they are not shown while the request runs;
            // nothing is replaced when the list is already empty.
            if (data.isNotEmpty()) setNewInstance(mutableListOf())
        }
        lifecycleScope.launch {
            flow {
                // flowOn moves only this request onto the IO dispatcher, while onStart,
                // onCompletion and collection stay on lifecycleScope's main thread, where the
                // views can be touched.
                emit(mClientService.getCommonlyUsedAddressList())
            }.flowOn(Dispatchers.IO).onStart {
                mViewBinding.srl.isRefreshing = true
            }.handleCatch {
            }.onCompletion {
                // onCompletion runs whether the flow finishes, fails or is cancelled, so the
                // spinner stops in each case.
                mViewBinding.srl.isRefreshing = false
            }.collectLatest {
                // A null result keeps the cleared list, so the empty view is shown.
                it?.let { mAdapter.setNewInstance(it.toMutableList()) }
            }
        }
    }
}
