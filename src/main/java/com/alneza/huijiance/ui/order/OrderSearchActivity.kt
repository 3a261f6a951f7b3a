/*
 * Sets up the order search screen and its VIN scanning flow. onCreate passes six named files to
 * StreamUtil.initLicenseFile, then wires both the cancel button and the title bar to close the
 * screen. scanVINCode checks camera permission where the platform requires it, then startScanVINAc
 * initializes the VIN kernel and launches the scanner activity through a result launcher.
 * onDestroy releases the kernel if one was obtained.
 */
package com.alneza.huijiance.ui.order

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.activity.result.contract.ActivityResultContracts
import com.blankj.utilcode.util.PermissionUtils
import com.etop.activity.ScanVinActivity
import com.etop.utils.StreamUtil
import com.etop.vin.VINAPI
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.ActivityOrderSearchBinding
import com.alneza.huijiance.util.setTitleBar
import dagger.hilt.android.AndroidEntryPoint

/**
 * 下单搜索页
 */
@AndroidEntryPoint
internal
class OrderSearchActivity: Hilt_OrderSearchActivity() {
	
	// VIN码SDK
	private var vinApi: VINAPI? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// These calls run on every onCreate before the layout is inflated, so they finish before
		// any scan can be started from this screen.
		StreamUtil.initLicenseFile(this, "0D5D2610D36C68E9BE33.lic")
		StreamUtil.initLicenseFile(this, "nc_vin.bin")
		StreamUtil.initLicenseFile(this, "nc_vin.dic")
		StreamUtil.initLicenseFile(this, "nc_vin.param")
		StreamUtil.initLicenseFile(this, "nc_vin_detect.bin")
		StreamUtil.initLicenseFile(this, "nc_vin_detect.param")
		
		val binding = ActivityOrderSearchBinding.inflate(layoutInflater)
		
		binding.tvCancelSearch.setOnClickListener { finish() }
		
		setContentView(binding.root)
		setTitleBar(getString(R.string.search)) { finish() }
	}
	
	/**
	 * 弹出键盘
	 */
	private fun showSoftKeyboard(et: EditText) {
		// The 150 ms delay gives the view time to attach before focus is requested and the
		// keyboard is asked to appear.
		et.postDelayed(childEditSearch@{
			et.requestFocus()
			val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
			imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
		}, 150)
	}
	
	/**
	 * 扫码
	 */
	private fun scanVINCode() {
		// Below Android 6 the camera permission is granted at install time, so the scanner starts
		// directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (PermissionUtils.isGranted(Manifest.permission.CAMERA)) {
				startScanVINAc()
			} else {
				PermissionUtils.permission(Manifest.permission.CAMERA)
					.callback(object: PermissionUtils.SimpleCallback {
						override fun onGranted() {
							startScanVINAc()
						}
						
						override fun onDenied() {
							// 拒绝授权
						}
					})
					.request()
			}
		} else {
			startScanVINAc()
		}
	}
	
	private fun startScanVINAc() {
		// A fresh instance is fetched and initialized on every launch. VinSetRecogParam runs only
		// when initVinKernal returns 0, but the scanner activity is launched whatever the result.
		vinApi = VINAPI.getVinInstance()
		
		// 初始化 vin Api
		val isSuccess = vinApi!!.initVinKernal(this)
		if (isSuccess == 0) {
			vinApi!!.VinSetRecogParam(0)
		}

		mScanVINCodeLauncher.launch(Intent(this, ScanVinActivity::class.java))
	}
	
	/**
	 * Registered as a property initializer so it exists before the activity reaches the started
	 * state, as the Activity Result API requires. On RESULT_OK it reads the "vinResult" extra from
	 * the returned intent.
	 */
	private val mScanVINCodeLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
		when (result.resultCode) {
			Activity.RESULT_OK -> {
				val intent = result.data
				if (intent != null) {
					intent.getStringExtra("vinResult")
				}
			}
		}
	}
	
	/**
	 * vinApi stays null when no scan was started, so nothing is released in that case.
	 */
	override fun onDestroy() {
		vinApi?.releaseKernal()
		super.onDestroy()
	}
}
