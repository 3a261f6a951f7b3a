/*
 * Lists set meals grouped under their parent titles in an expandable list and starts an order for
 * the one a user taps. A load fetches every set meal from the injected client service on the IO
 * dispatcher and regroups the results in mSetMealMap by parentTitle. Each group then becomes a
 * title node holding its children, and the adapter receives the new node list. Loads start from
 * the two lazy-load callbacks and from pull-to-refresh, and each load stops the refresh spinner
 * when it ends. Tapping a meal builds a Bundle, fetches discount data, and opens
 * InputOrderActivity with the merged extras.
 */
package com.alneza.huijiance.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.entity.node.BaseNode
import com.alneza.huijiance.data.SetMealClientEntity
import com.alneza.huijiance.data.SetMealTitleEntity
import com.alneza.huijiance.data.Setmeal
import com.alneza.huijiance.databinding.FragmentSetMealBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.adapter.home.SetMealNodeAdapter
import com.alneza.huijiance.ui.order.InputOrderActivity
import com.alneza.huijiance.util.handleCatch
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 套餐列表
 */
@AndroidEntryPoint
class SetMealFragment : Hilt_SetMealFragment() {

    @Inject
    lateinit var mClientService: ClientService

    /**
     * Set in onCreateView; the load's completion step checks isInitialized before touching it.
     */
    lateinit var mSrlWorkSpace: SwipeRefreshLayout

    /**
     * The click callback copies the tapped child's fields into extras; the name is shown as
     * "Parent（Name）" with full-width brackets, and a null tip becomes an empty string.
     */
    private val mSetMealAdapter: SetMealNodeAdapter by lazy {
        SetMealNodeAdapter {
            val bundle = Bundle().apply {
                putString("setmealDesc", it.detectDesc)
                putString("setmealName", "${it.parentTitle}（${it.setMealName}）")
                putString("setmealId", it.setMealId)
                // This list price is only a first value; startOrder replaces "price" with the
                // payAmount returned by the discount call.
                putString("price", it.originPrice)
                putInt("type", it.setMealType)
                putString("tips", it.setMealTips ?: "")
            }
            startOrder(bundle)
        }
    }

    /**
     * mutableMapOf keeps insertion order, so groups appear in the order their first member arrives
     * from the server. It is shared by every load and rebuilt each time.
     */
    private var mSetMealMap: MutableMap<String, MutableList<SetMealClientEntity>> =
        mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setInit(true)
        val binding = FragmentSetMealBinding.inflate(inflater)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.srlWorkspace.setOnRefreshListener {
            lifecycleScope.launch {
                loadData()
            }
        }
        mSrlWorkSpace = binding.srlWorkspace
        binding.recyclerView.adapter = mSetMealAdapter
        return binding.root
    }

    override fun onFirstLazyLoadData() {
        super.onFirstLazyLoadData()
        lifecycleScope.launch {
            loadData()
        }
    }

    override fun onUserVisibleLazyLoadData() {
        super.onUserVisibleLazyLoadData()
        lifecycleScope.launch {
            loadData()
        }
    }

    private suspend fun loadData() {
        flow {
            val list = mClientService.getAllSetmealList()
            // Clearing first stops a repeated load or refresh from adding the same children to the
            // existing groups a second time.
            if (mSetMealMap.isNotEmpty()) {
                mSetMealMap.clear()
            }
            // For the input [A/x, B/y, A/z] this builds {A: [x, z], B: [y]}.
            list.forEach {
                if (!mSetMealMap.containsKey(it.parentTitle)) {
                    mSetMealMap[it.parentTitle] = mutableListOf(generateSetMealEntity(it))
                } else {
                    mSetMealMap[it.parentTitle]?.add(generateSetMealEntity(it))
                }
            }
            emit(mSetMealMap)
        }.flowOn(Dispatchers.IO)
            .onStart {
            }
            .catch {
                // On failure the message is shown as a toast and nothing is emitted, so the
                // adapter keeps whatever it showed before.
                ToastUtils.showShort(it.message)
            }
            .onCompletion {
                // The refresh indicator is cleared once the load ends, whether it succeeded or
                // failed.
                if (this@SetMealFragment::mSrlWorkSpace.isInitialized && mSrlWorkSpace.isRefreshing) {
                    mSrlWorkSpace.isRefreshing = false
                }
            }
            .collectLatest {
                val nodeList = ArrayList<BaseNode>()
                // Only the first group starts expanded. The flag is set to false after the first
                // title node, so with groups A and B, A opens and B stays collapsed.
                var isExpanded = true
                it.forEach {entry ->
                    val parent = entry.key
                    val children = entry.value
                    val childNodes = children.mapTo(mutableListOf<BaseNode>()) { child ->
                        child
                    }
                    // 标题部分
                    val baseNode = SetMealTitleEntity(childNodes, parent).apply {
                        this.isExpanded = isExpanded
                        isExpanded = false
                    }
                    nodeList.add(baseNode)

                }
                // The adapter's data is replaced with the full rebuilt node list.
                mSetMealAdapter.setNewInstance(nodeList)
            }
    }

    /**
     * Maps a server record to a list entity. Null prices become "0.00", discountFlag 1 sets
     * isDiscount, and setmealType 3 sets isWarrantySetMeal.
     */
    private fun generateSetMealEntity(vo: Setmeal): SetMealClientEntity {
        return SetMealClientEntity(
            setMealId = vo.id,
            setMealType = vo.setmealType,
            setMealName = vo.setmealTitle,
            isDiscount = vo.discountFlag == 1,
            price = vo.payAmount ?: "0.00",
            originPrice = vo.setmealPrice ?: "0.00",
            detectDesc = vo.setmealDesc,
            detectRules = "判定标准  |",
            detectRules1 = "  保障范围  |",
            detectRules2 = "  赔付标准",
            isWarrantySetMeal = vo.setmealType == 3,
            setMealUrl = vo.setmealUrl ?: "",
            setMealTips = vo.setmealTips ?: "",
            maxAndMinStr = vo.maxAndMinStr,
            parentTitle = vo.parentTitle
        )
    }

    /**
     * 生成订单
     */
    private fun startOrder(bundle: Bundle) {
        lifecycleScope.launch {
            flow {
                val mealId = bundle.getString("setmealId", "")
                emit(mClientService.getDiscount2(mealId))
            }.flowOn(Dispatchers.IO)
                .onStart {
                    // A loading dialog covers the discount request and is hidden in onCompletion
                    // whether the request succeeds or not.
                    showLoadingDialog()
                }.handleCatch {
                }.onCompletion {
                    hideLoadingDialog()
                }.collectLatest {
                    val intent = Intent(requireContext(), InputOrderActivity::class.java)
                    // The same bundle built by the click callback is updated with the discount
                    // response before it is attached to the intent.
                    bundle.putString("price", it.payAmount)
                    bundle.putString("discount", it.discountAmount)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
        }
    }

}
