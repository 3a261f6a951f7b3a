package com.alneza.huijiance.viewmodel

import androidx.lifecycle.ViewModel

/**
 * 启动页 ViewModel（启动页目前不需要它持有任何状态）
 */
class SplashViewModel : ViewModel()
