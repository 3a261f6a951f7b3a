/*
 * Shows one page of the car source pager: a RecyclerView filled with a fixed list of image URL
 * strings through CarSourceListAdapter. The data is built synchronously in onCreateView every time
 * the view is created.
 */
package com.alneza.huijiance.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alneza.huijiance.base.BaseFragment
import com.alneza.huijiance.databinding.FragmentCarSourceListBinding
import com.alneza.huijiance.ui.adapter.CarSourceListAdapter

class CarSourceListFragment : BaseFragment() {

    private lateinit var binding: FragmentCarSourceListBinding
    /**
     * This is lazy, so each fragment instance keeps one adapter and attaches it again when its
     * view is recreated.
     */
    private val mAdapter by lazy { CarSourceListAdapter() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setInit(true)
        binding = FragmentCarSourceListBinding.inflate(inflater, container, false)

        binding.rv.adapter = mAdapter

        getCarSourceListData()

        return binding.root
    }



    private fun getCarSourceListData() {
        val list = ArrayList<String>().apply {
            // The range 0..3 is inclusive, so the loop runs four times and adds two strings per
            // pass. The list ends with 8 entries that alternate between the two URLs.
            for (index in 0 .. 3) {
                add("https://t7.baidu.com/it/u=3051842936,102991323&fm=193&f=GIF")
                add("https://t7.baidu.com/it/u=4254919379,3719403362&fm=193&f=GIF")
            }
        }
        // Hands the whole list to the adapter as its new data set.
        mAdapter.setNewInstance(list)
    }
}
