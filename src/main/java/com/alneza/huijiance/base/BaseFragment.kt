/*
 * Base fragment that turns visibility changes into three lazy-load callbacks: first visible,
 * visible again, and hidden. onResume, onHiddenChanged(false) and setUserVisibleHint all call
 * initializePrepare. That method does nothing until a subclass calls setInit(true), then picks a
 * callback from userVisibleHint and the isFirstLoad and isLoad flags. Loading-dialog calls are
 * passed to the host BaseActivity.
 */
package com.alneza.huijiance.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.LogUtils

abstract class BaseFragment : Fragment() {

    protected var isInit: Boolean = false

    /**
     * The call subclasses make (setInit(true) in onCreateView) to let the lazy-load callbacks fire.
     * Its JVM name differs from the isInit setter's.
     */
    @JvmName("markInit")
    protected fun setInit(init: Boolean) {
        isInit = init
    }
    /**
     * 当前的fragment是否已经被加载了.
     */
    private var isLoad: Boolean = false

    /**
     * 当前的fragment页面是否是第一次加载显示
     */
    private var isFirstLoad: Boolean = true

    /**
     * requireActivity() is cast to BaseActivity, so hosting this fragment in any other activity
     * type throws ClassCastException.
     */
    open fun showLoadingDialog(isForce: Boolean = false) {
        (requireActivity() as BaseActivity).showLoadingDialog(isForce)
    }

    open fun hideLoadingDialog() {
        (requireActivity() as BaseActivity).hideLoadingDialog()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        LogUtils.d(javaClass.simpleName + "onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        LogUtils.d(javaClass.simpleName + "onDestroyView")
        super.onDestroyView()
    }

    /**
     * 第一次加载fragment is 显示 is 不显示的
     */
    override fun onResume() {
        // userVisibleHint stays true unless something sets it false, so after the first load, each
        // resume of such a fragment reaches onUserVisibleLazyLoadData.
        super.onResume()
        initializePrepare()
    }

    /**
     * 当显示的fragment再显示和隐藏之间状态切换的时候
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            initializePrepare()
        }
    }

    /**
     * 当获取到了fragment1的实例, 并且和fragment2处于显示和隐藏的状态切换
     */
    override fun onPause() {
        super.onPause()
        // userVisibleHint defaults to true, so this only fires for fragments whose hint was
        // explicitly set to false.
        if (!userVisibleHint) {
            onStopLazyLoadData()
        }
    }

    /**
     * user可见状态切换 更新视图
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        initializePrepare()
    }

    /**
     * 判断当前的fragment是否需要加载并初始化
     */
    @Synchronized
    private fun initializePrepare() {
        //如果没有isInit, 那么就直接返回.
        if (!isInit) {
            return
        }
        // 可见的时候
        if (userVisibleHint) {
            // The first visible call runs onFirstLazyLoadData and clears isFirstLoad. Every later
            // visible call runs onUserVisibleLazyLoadData instead.
            if (isFirstLoad) {
                isFirstLoad = false
                onFirstLazyLoadData()
            } else {
                onUserVisibleLazyLoadData()
            }
            isLoad = true
        } else {
            // isLoad is never reset, so after the first visible load every invisible call reaches
            // onStopLazyLoadData.
            if (isLoad) {
                onStopLazyLoadData()
            }
        }

    }

    /**
     * 当前页面第一次可见的时候
     */
    protected open fun onFirstLazyLoadData() {

    }

    /**
     * 当前fragment可见的时候
     */
    protected open fun onUserVisibleLazyLoadData() {

    }

    /**
     * 当前页面隐藏移除消失的时候
     */
    protected open fun onStopLazyLoadData() {

    }

}
