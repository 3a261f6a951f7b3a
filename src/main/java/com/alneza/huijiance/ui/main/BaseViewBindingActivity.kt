package com.alneza.huijiance.ui.main

import androidx.viewbinding.ViewBinding
import com.alneza.huijiance.base.BaseActivity

/**
 * Base of a screen laid out through the view binding VB; the screen inflates its binding itself.
 */
abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity()
