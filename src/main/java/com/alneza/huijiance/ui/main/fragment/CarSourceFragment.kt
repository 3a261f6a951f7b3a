/*
 * Shows a screen of three tabs. Three text labels act as tabs over a pager with three copies of
 * the car source list page. Tapping a label restyles all the labels and jumps the pager to the
 * matching page without animation. Swiping is turned off, so only the labels change pages.
 * mOptionTvLists is filled before initEvents and the first resetOptionTv call, so every reset
 * reaches all three labels.
 */
package com.alneza.huijiance.ui.main.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alneza.huijiance.base.BaseFragment
import com.alneza.huijiance.base.BaseVpFragmentAdapter
import com.alneza.huijiance.databinding.FragmentCarSourceBinding

class CarSourceFragment : BaseFragment() {

    private lateinit var binding: FragmentCarSourceBinding

    /**
     * These are three separate instances of the same list fragment. Their order matches the page
     * indices 0, 1 and 2 that the label clicks use.
     */
    private val mFragments = mutableListOf(
        CarSourceListFragment(),
        CarSourceListFragment(),
        CarSourceListFragment()
    )

    /**
     * This is lazy, so requireActivity() only runs at first use in onCreateView, once the fragment
     * is attached.
     */
    private val fragmentAdapter by lazy {
        BaseVpFragmentAdapter(requireActivity(), mFragments)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setInit(true)
        binding = FragmentCarSourceBinding.inflate(inflater, container, false)

        mOptionTvLists = mutableListOf(
            binding.tvMyAttention,
            binding.tvAllCarSource,
            binding.tvSpecialOfferSource
        )

        // A limit equal to the page count (3) keeps every page alive, so switching tabs does not
        // rebuild the list fragments.
        binding.flCarSource.offscreenPageLimit = mFragments.size // 设置最大缓存的页面
        // 设置用户是否可以拖动页面，默认为true允许拖动，这里设置false禁止拖动
        binding.flCarSource.isUserInputEnabled = false
        binding.flCarSource.adapter = fragmentAdapter

        initEvents()
        resetOptionTv(binding.tvAllCarSource) // 全部车源默认选中
        // Page 1 matches the label styled just above. Passing false skips the scroll animation.
        binding.flCarSource.setCurrentItem(1, false)

        return binding.root
    }



    private lateinit var mOptionTvLists: List<TextView>
    private fun initEvents() {
        //选项切换事件
        binding.apply {
            // Each label is tied to a fixed page index. Adding a page needs a new fragment, a new
            // label here and a new entry in mOptionTvLists.
            tvMyAttention.setOnClickListener {
                resetOptionTv(it as TextView)
                flCarSource.setCurrentItem(0, false)
            }
            tvAllCarSource.setOnClickListener {
                resetOptionTv(it as TextView)
                flCarSource.setCurrentItem(1, false)
            }
            tvSpecialOfferSource.setOnClickListener {
                resetOptionTv(it as TextView)
                flCarSource.setCurrentItem(2, false)
            }
        }
    }

    /**
     * Restyles in two passes: first every label goes back to grey at 15sp, then the chosen label
     * turns orange at 18sp. For example, tapping tvMyAttention leaves it at 18sp and the other two
     * at 15sp. If the list is not initialized yet, only the chosen label is styled.
     */
    fun resetOptionTv(selectTv: TextView) {
        // 先恢复默认状态
        if (this::mOptionTvLists.isInitialized) {
            mOptionTvLists.forEach {
                it.setTextColor(Color.parseColor("#FF999999"))
                it.setTextSize(15f)
            }
        }
        // 然后将选中选项字体放大和颜色修改
        selectTv.let {
            it.setTextColor(Color.parseColor("#FFFF7808"))
            it.setTextSize(18f)
        }
    }
}
