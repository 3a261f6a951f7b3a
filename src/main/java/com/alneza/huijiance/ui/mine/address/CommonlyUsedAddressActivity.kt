/*
 * Lets the user create, edit or delete a saved address made up of a contact name, a phone number
 * and a map location. In edit mode, chosen by the "is_edit" extra, the id from the "data" extra
 * drives getAddressInfo, which turns the server record into a Tip and passes it to changeUI.
 * Picking a place in SelectInputOrderAddressActivity also ends in changeUI. changeUI is where the
 * point, province and city codes, address text and map marker are set, and saveAddress later reads
 * them. Save and delete call ClientService off the main thread behind a loading dialog, then
 * return RESULT_OK and finish.
 */
package com.alneza.huijiance.ui.mine.address

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.help.Tip
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.data.request.EditCommonlyUsedAddressRequest
import com.alneza.huijiance.databinding.ActivityCommonlyUsedAddressBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.order.map.SelectInputOrderAddressActivity
import com.alneza.huijiance.util.clearValue
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.util.setTitleBar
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
class CommonlyUsedAddressActivity : Hilt_CommonlyUsedAddressActivity() {
    @Inject
    lateinit var mClientService: ClientService

    var mIsEdit = false
    /**
     * Null until changeUI applies a Tip; saveAddress refuses to send anything while it is still
     * null.
     */
    private var mLatLonPoint: LatLonPoint? = null
    private lateinit var mViewBinding: ActivityCommonlyUsedAddressBinding
    /**
     * Stays empty in add mode, so getAddressInfo and deleteAddress return early, and the save
     * request carries an empty id.
     */
    var mAddressId = ""
    /**
     * Both codes stay empty until changeUI derives them from a Tip's adcode.
     */
    private var mProvinceCode = ""
    private var mCityCode = ""

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    private val mAddressLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                // A missing or unparcelable extra yields null, and changeUI then does nothing.
                val tip = it.data?.getParcelableExtra<Tip>("data")
                // Passes the text currently in the contact and phone fields, so changeUI writes
                // those values back instead of taking any from the Tip.
                changeUI(tip, mViewBinding.etContact.getValue(), mViewBinding.etPhone.getValue())
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIsEdit = intent.getBooleanExtra("is_edit", false)
        val t = ActivityCommonlyUsedAddressBinding.inflate(layoutInflater)
        if (mIsEdit) {
            t.btnDelete.isVisible = true
            mAddressId = intent.getStringExtra("data") ?: ""
        }
        t.apply {
            ivClearContact.setOnClickListener {
                etContact.clearValue()
            }
            ivClearPhone.setOnClickListener {
                etPhone.clearValue()
            }
            ivMap.alpha = 1f
            ivMap.setOnClickListener {
                mAddressLauncher.launch(
                    Intent(
                        this@CommonlyUsedAddressActivity,
                        SelectInputOrderAddressActivity::class.java
                    )
                )
            }
            // The AMap MapView must receive onCreate with the saved state here; the overrides at
            // the end forward the remaining lifecycle calls.
            map.onCreate(savedInstanceState)
            map.map.uiSettings.isZoomControlsEnabled = false
            // The map is only a static preview; choosing a location happens through ivMap.
            map.map.uiSettings.isAllGesturesEnabled = false
            map.isEnabled = false
            btnDelete.setOnClickListener {
                showDeleteAddressConfirmDialog()
            }
            btnSave.setOnClickListener {
                saveAddress()
            }
            ivAddressEnd.isInvisible = true
        }
        // The lateinit binding must be assigned before getAddressInfo runs, because changeUI reads
        // mViewBinding when the response arrives.
        mViewBinding = t
        if (mIsEdit) {
            getAddressInfo()
        }
        setContentView(mViewBinding.root)
        setTitleBar(
            "新增常用地址"
        ) {
            finish()
        }
    }

    /**
     * A null tip leaves the screen and all stored fields unchanged.
     */
    fun changeUI(tip: Tip?, contacts: String? = null, phone: String? = null) {
        tip?.run {
            mViewBinding.apply {
                etContact.convertEtValue(contacts)
                etPhone.convertEtValue(phone)
                mLatLonPoint = point
                // Province and city codes are derived from the district adcode
                mProvinceCode = adcode?.replaceRange(2..5, "0000")?.toString() ?: ""
                mCityCode = adcode?.replaceRange(4..5, "00")?.toString() ?: ""
                tvAddressEnd.text = address
                ivAddressEnd.isVisible = true
                llAddAddress.isGone = true

                // Alpha 0 hides the overlay image, but the view still receives clicks, so tapping
                // the map area again opens the picker.
                ivMap.alpha = 0f
                map.map.moveCamera(
                    CameraUpdateFactory.newCameraPosition(
                        CameraPosition(
                            LatLng(
                                point.latitude,
                                point.longitude
                            ), 18f, 0f, 0f
                        )
                    )
                )
                // Each call to changeUI adds one more pin at zoom 18 over the new point.
                val m = MarkerOptions()
                m.icon(BitmapDescriptorFactory.fromResource(R.mipmap.purple_pin))
                    .position(LatLng(point.latitude, point.longitude))
                    .draggable(true)
                map.map.addMarker(m)
            }
        }
    }

    private fun showDeleteAddressConfirmDialog() {
        // The negative button only dismisses; the positive one hands off to deleteAddress.
        val dialog = AlertDialog.Builder(this).create()
        dialog.setTitle(getString(R.string.tip))
        dialog.setMessage("确定要删除该地址吗?")
        dialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.cancel)
        ) { _, _ ->
            dialog.dismiss()
        }
        dialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.sure)
        ) { _, _ ->
            deleteAddress()
        }
        dialog.show()
    }

    private fun getAddressInfo() {
        if (mAddressId.isEmpty()) return
        lifecycleScope.launch {
            // The request runs on Dispatchers.IO through flowOn, while collection stays on the
            // lifecycleScope's main thread.
            flow {
                emit(mClientService.getCommonlyUsedAddressInfo(mAddressId))
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .handleCatch { }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    // A null response skips the UI update entirely.
                    it?.run {
                        val tip = Tip()
                        tip.name = address
                        // The stored cityCode goes in as adcode, so changeUI re-derives both codes
                        // from it: "330100" gives province "330000" and city "330100".
                        tip.adcode = cityCode
                        tip.address = address
                        // Coordinates that are missing or not numeric fall back to 0.0 instead of
                        // failing.
                        tip.setPostion(
                            LatLonPoint(
                                lat?.toDoubleOrNull() ?: 0.0,
                                lot?.toDoubleOrNull() ?: 0.0
                            )
                        )
                        changeUI(tip, contacts, tel)
                    }
                }
        }
    }

    private fun deleteAddress() {
        if (mAddressId.isEmpty()) return
        lifecycleScope.launch {
            flow {
                emit(mClientService.deleteCommonlyUsedAddress(mAddressId))
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .handleCatch { }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    // This block runs only if the request emitted a value, so a thrown request
                    // skips setResult and finish and the screen stays open.
                    setResult(RESULT_OK)
                    ToastUtils.showShort( "删除成功")
                    finish()
                }
        }
    }

    private fun saveAddress() {
        // Checks run in order: contact, then phone, then location. The first empty one shows a
        // toast and stops the save.
        if (mViewBinding.etContact.getValue().isEmpty()) {
            ToastUtils.showShort("请输入检测联系人")
            return
        }
        if (mViewBinding.etPhone.getValue().isEmpty()) {
            ToastUtils.showShort("请输入检测联系人电话")
            return
        }
        if (mLatLonPoint == null) {
            ToastUtils.showShort("请选择检测地址")
            return
        }
        // The latitude and longitude strings come from mLatLonPoint, which the check above has
        // already confirmed is non-null.
        val request = EditCommonlyUsedAddressRequest(
            mViewBinding.tvAddressEnd.getValue(),
            mCityCode,
            contacts = mViewBinding.etContact.getValue(),
            id = mAddressId,
            provinceCode = mProvinceCode,
            tel = mViewBinding.etPhone.getValue(),
            lat = mLatLonPoint?.latitude.toString(),
            lot = mLatLonPoint?.longitude.toString()
        )
        lifecycleScope.launch {
            flow {
                // mIsEdit picks the endpoint; add and modify receive the same request object.
                if (mIsEdit) emit(mClientService.modifyCommonlyUsedAddress(request))
                else emit(mClientService.addCommonlyUsedAddress(request))
            }.flowOn(Dispatchers.IO)
                .onStart { showLoadingDialog() }
                .handleCatch { }
                .onCompletion { hideLoadingDialog() }
                .collectLatest {
                    // RESULT_OK tells the launching screen that the address list changed.
                    setResult(RESULT_OK)
                    ToastUtils.showShort(if (mIsEdit) "修改地址成功" else "新增地址成功")
                    finish()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // The MapView does not follow the activity lifecycle by itself, so each of these overrides
        // forwards the matching call.
        mViewBinding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        mViewBinding.map.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mViewBinding.map.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView store its own state in the bundle that onCreate later passes back to
        // map.onCreate.
        mViewBinding.map.onSaveInstanceState(outState)
    }
}
