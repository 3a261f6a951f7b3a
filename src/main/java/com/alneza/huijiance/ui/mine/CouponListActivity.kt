/*
 * Shows the user's coupons in an expandable list with one tab per coupon status, and turns a
 * coupon into an order. Selecting a tab, resuming and pull-to-refresh all reload the list from
 * ClientService. Each coupon becomes a title node with one content child. Tapping the option
 * button on a first-tab coupon loads the set meals the coupon covers. One meal goes straight to
 * ordering, and several open a picker dialog. Ordering fetches the discount for the chosen meal
 * and opens InputOrderActivity, and every network call runs on the IO dispatcher behind a loading
 * dialog.
 */
package com.alneza.huijiance.ui.mine

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.entity.node.BaseNode
import com.google.android.material.tabs.TabLayout
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.data.CouponContentEntity
import com.alneza.huijiance.data.CouponListRequest
import com.alneza.huijiance.data.CouponSetMealRequest
import com.alneza.huijiance.data.CouponTitleEntity
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.data.Setmeal
import com.alneza.huijiance.databinding.ActivityCouponListBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.mine.adapter.CouponNodeAdapter
import com.alneza.huijiance.ui.order.InputOrderActivity
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.widget.CouponSetMealDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponListActivity : Hilt_CouponListActivity() {

    @Inject
    lateinit var mClientService: ClientService

    /**
     * Index of the selected tab. It sets the request status (index plus one) and decides whether
     * the option button may start an order (index 0 only).
     */
    private var mCouponType = 0

    private val mAdapter by lazy { CouponNodeAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCouponListBinding.inflate(layoutInflater)
        binding.apply {
            ivBack.setOnClickListener { finish() }
            tlOption.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    mCouponType = tab.position
                    // Clears the previous tab's rows before the reload, so they are not shown
                    // under the new tab while loading.
                    if (mAdapter.data.isNotEmpty()) {
                        mAdapter.setNewInstance(arrayListOf())
                    }
                    // The adapter gets the new index before the reload fills it.
                    mAdapter.setCouponType(mCouponType)
                    getCouponList()
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            srl.setOnRefreshListener {
               getCouponList()
            }
            rv.apply {
                mAdapter.setEmptyView(layoutInflater.inflate(R.layout.layout_empty, null))
                // Only a tv_option click on the first tab loads set meals. Any other child click
                // toggles expansion of the row at that position.
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tv_option) {
                        if (mCouponType == 0) {
                            val entity = (adapter.data[position] as CouponTitleEntity)
                            // A coupon with no set-meal ids sends an empty string to the request.
                            getCouponSetMealList(entity.setMealIds.orEmpty())
                        }
                    } else {
                        mAdapter.expandOrCollapse(position)
                    }
                }
                adapter = mAdapter
            }
        }
        setContentView(binding.root)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list also refreshes after returning from the order
        // screen.
        getCouponList()
    }

    private fun getCouponList() {
        lifecycleScope.launch {
            flow {
                val dataList = mClientService.getCouponList(
                    CouponListRequest(status = mCouponType + 1)
                ).map {
                    val children = arrayListOf<BaseNode>()
                    // A null use-rules value becomes empty text rather than the string "null".
                    val content = "适用范围:${it.setmealTitle}\n\n使用规则:${it.useRules ?: ""}"
                    children.add(CouponContentEntity(useRules = content))
                    CouponTitleEntity(
                        it.discount.toString(),
                        it.typeDesc.orEmpty(),
                        it.name.orEmpty(),
                        it.getWayDesc.orEmpty(),
                        "${it.startDate ?: ""}-${it.endDate ?: ""}",
                        it.setmealIds ?: "",
                        children
                    ).apply { isExpanded = false }
                }
                emit(dataList)
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .handleCatch { }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    // setNewInstance replaces the whole list rather than appending to it.
                    mAdapter.setNewInstance(it as MutableList<BaseNode>?)
                }
        }
    }

    private fun getCouponSetMealList(setMealIds: String) {
        lifecycleScope.launch {
            flow {
                val dataList = mClientService.getCouponSetMealList(CouponSetMealRequest(setMealIds))
                val setMealDataList = arrayListOf<SetMealClientEntity>()
                dataList.forEach {
                    setMealDataList.add(generateSetMealEntity(it))
                }
                emit(setMealDataList)
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .handleCatch { }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    // More than one meal opens the picker. Exactly one meal orders directly with
                    // its discounted price and plain name. An empty result does nothing.
                    if (it.size > 1) {
                        showSelectSetMealDialog(it)
                    } else if (it.isNotEmpty()) {
                        val item = it[0]
                        startOrder(Bundle().apply {
                            putString("setmealName", item.setMealName)
                            putString("setmealDesc", item.detectDesc)
                            putString("setmealId", item.setMealId)
                            putString("price", item.price)
                            putInt("type", item.setMealType)
                            putString("tips", item.setMealTips ?: "")
                        })
                    }
                }
        }
    }

    /**
     * A null payAmount or setmealPrice becomes "0.00". discountFlag 1 marks the meal as
     * discounted, type 3 marks it as a warranty meal, and the three rule fields are fixed labels.
     */
    private fun generateSetMealEntity(vo: Setmeal): SetMealClientEntity {
        return SetMealClientEntity(
            vo.id,
            vo.setmealType,
            vo.setmealTitle,
            vo.discountFlag == 1,
            price = vo.payAmount ?: "0.00",
            originPrice = vo.setmealPrice ?: "0.00",
            detectDesc = vo.setmealDesc,
            detectRules = "判定标准  |",
            detectRules1 = "  保障范围  |",
            detectRules2 = "  赔付标准",
            isWarrantySetMeal = vo.setmealType == 3,
            setMealUrl = vo.setmealUrl ?: "",
            parentTitle = vo.parentTitle
        )
    }

    /**
     * Unlike the single-meal path, the name is written as "parent（name）" and price starts as
     * originPrice. startOrder overwrites price in both paths anyway.
     */
    private fun showSelectSetMealDialog(dataList: List<SetMealClientEntity>) {
        CouponSetMealDialog(dataList) {
            startOrder(Bundle().apply {
                putString("setmealDesc", it.detectDesc)
                putString("setmealName", "${it.parentTitle}（${it.setMealName}）")
                putString("setmealId", it.setMealId)
                putString("price", it.originPrice)
                putInt("type", it.setMealType)
                putString("tips", it.setMealTips ?: "")
            })
        }.showDialog(this)
    }

    /**
     * The setmealId must already be in the bundle. A missing id is sent as an empty string.
     */
    private fun startOrder(bundle: Bundle) {
        lifecycleScope.launch {
            flow {
                // The discount is looked up per meal at order time, so the price shown in the list
                // is not the one passed on.
                emit(mClientService.getDiscount2(bundle.getString("setmealId", "")))
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .handleCatch { }
                .onCompletion { hideLoadingDialog() }
                .collectLatest { discount ->
                    val intent = Intent(this@CouponListActivity, InputOrderActivity::class.java)
                    // Overwrites the earlier price with the server's payAmount and adds the
                    // discount amount.
                    bundle.putString("price", discount.payAmount)
                    bundle.putString("discount", discount.discountAmount)
                    // Marks the order as started from a coupon. Navigation happens only when the
                    // discount call emits a value.
                    bundle.putBoolean("isFromCoupon", true)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
        }
    }
}
