package com.alneza.huijiance.ui.main.fragment

import com.alneza.huijiance.base.BaseFragment

/**
 * Base of the main screen's tab fragments: the lazy-load hooks and loading dialog of
 * [BaseFragment].
 */
abstract class BaseMainFragment : BaseFragment()
