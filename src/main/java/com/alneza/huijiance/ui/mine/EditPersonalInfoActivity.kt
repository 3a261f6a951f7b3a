/*
 * Shows the signed-in user's profile and shop details and lets the user edit them. On create it
 * fetches user info from UserService and caches it in mmkv under "user_info". changeUI then reads
 * that cache back to fill the avatar, nickname, account and verification rows. The shop id in the
 * response triggers getShopInfo, which fills the shop rows and keeps mShopInfo for the shop edit
 * screen. Avatar and nickname edits both go through editPersonalInfo and then refetch user info,
 * and mIsEdit records any change so that going back returns RESULT_OK to the caller.
 */
package com.alneza.huijiance.ui.mine

import android.app.Activity
import android.graphics.Color
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.config.LOGIN_STATUS_LIST
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.data.request.EditPersonalInfoRequest
import com.alneza.huijiance.data.request.EditShopInfoResponse
import com.alneza.huijiance.databinding.ActivityEditPersonalInfoBinding
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.oss.OssService
import com.alneza.huijiance.ui.main.LoginNewActivity
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.util.getValue
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.util.startActivity
import com.alneza.huijiance.widget.EditNicknameDialog
import com.alneza.huijiance.widget.PictureSelectDialog1
import cn.jpush.android.api.JPushInterface
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EditPersonalInfoActivity : Hilt_EditPersonalInfoActivity() {
    /**
     * Hilt fills this during super.onCreate, and every request in this class is made after that
     * call.
     */
    @Inject
    lateinit var mUserService: UserService

    private lateinit var mBinding: ActivityEditPersonalInfoBinding
    /**
     * Becomes true after a successful edit here or an OK result from a child screen, and is never
     * reset; only onBackPressed reads it.
     */
    private var mIsEdit = false
    /**
     * Derived in changeUI from the cached authFlag, where a value of 1 means verified.
     */
    private var mIsVerified = false
    /**
     * Stays empty until a user info response carries a shopId, and getShopInfo ignores an empty
     * id, so tapping edit before that does nothing.
     */
    private var mShopId = ""

    // Reload the user info when a child screen reports a change
    private val mPersonalInfoLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only RESULT_OK triggers a reload, so a cancelled child screen leaves the shown data and
        // mIsEdit as they were.
        if (it.resultCode == Activity.RESULT_OK) {
            mIsEdit = true
            getUserInfo()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityEditPersonalInfoBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        StatusBarUtil.setColor(this, Color.parseColor("#FFFFFF"), 0)

        mBinding.apply {
            ivBack.setOnClickListener { onBackPressed() }

            ivUserAvatar.setOnClickListener {
                // Both picker callbacks are uploadImg, so a path from either source goes through
                // the same preview-and-upload flow.
                PictureSelectDialog1(
                    ::uploadImg,
                    ::uploadImg
                ).showDialog(this@EditPersonalInfoActivity)
            }

            tvNickname.setOnClickListener {
                // The dialog opens prefilled with the current nickname, and editPersonalInfo is
                // called with only the nickname, leaving avatarUrl at its default "".
                EditNicknameDialog(tvNickname.getValue()) {
                    editPersonalInfo(nickname = it)
                }.showDialog(this@EditPersonalInfoActivity)
            }

            tvVerifiedStatus.setOnClickListener {
                mPersonalInfoLauncher.launch(Intent(this@EditPersonalInfoActivity, VerifiedActivity::class.java))
            }

            tvSetPwd.setOnClickListener {
                startActivity(SetPasswordActivity::class.java)
            }

            tvEdit.setOnClickListener {
                // mShopInfo is set only when a shop response arrives, so reading it unset would
                // throw; until then a tap only requests the data, and the user must tap again once
                // it has loaded.
                if (this@EditPersonalInfoActivity::mShopInfo.isInitialized) {
                    mPersonalInfoLauncher.launch(
                        Intent(this@EditPersonalInfoActivity, EditShopInfoActivity::class.java)
                            .apply {
                                putExtra("data", mShopInfo)
                            }
                    )
                } else {
                    getShopInfo(mShopId)
                }
            }

            btnExitLogin.setOnClickListener { exitLogin() }
        }

        getUserInfo()
    }

    override fun onBackPressed() {
        // The caller receives RESULT_OK only when something changed on this screen or a child
        // screen, and otherwise the default result.
        if (mIsEdit) {setResult(Activity.RESULT_OK)}
        finish()
    }

    private lateinit var mShopInfo: EditShopInfoResponse

    private fun getUserInfo() {
        lifecycleScope.launch {
            flow {
                // flowOn moves this request onto the IO dispatcher, while collection stays in
                // lifecycleScope.
                emit(mUserService.getUserInfo())
            }.flowOn(Dispatchers.IO).handleCatch {
            }.collectLatest {
                // The cache must be written before changeUI, because changeUI reads the user from
                // mmkv rather than from this response; if mmkv is null, the profile rows are not
                // updated.
                HuijianceApp.mmkv?.encode("user_info", it)
                // A null shopId skips the shop request and keeps the previous mShopId.
                it.shopId?.let {
                    mShopId = it
                    getShopInfo(it)
                }
                changeUI()
            }
        }
    }

    private fun getShopInfo(shopId: String) {
        // An empty id sends no request, which covers the tap on edit before user info has loaded.
        if (shopId.isNotEmpty()) {
            lifecycleScope.launch {
                flow {
                    emit(mUserService.getShopInfo(shopId))
                }.flowOn(Dispatchers.IO).handleCatch {
                }.collectLatest {
                    mShopInfo = it
                    mBinding.apply {
                        tvNameOfAssociation.convertValue(it.shopFullName)
                        tvAbbreviation.convertValue(it.shopName)
                        tvCity.convertValue(it.areaName)
                        tvCustomerAttributes.convertValue(it.shopTypeDesc)
                        // The extra row shows the parent name or the platform type, depending on the shop type
                        when (it.shopType) {
                            0 -> {
                                tv9.visibility = View.VISIBLE
                                tvMarket.visibility = View.VISIBLE
                                tvMarket.convertValue(it.parentName)
                            }
                            1 -> {
                                tv9.visibility = View.VISIBLE
                                tv9.text = "平台类型"
                                tvMarket.visibility = View.VISIBLE
                                tvMarket.convertValue(it.platformTypeDesc)
                            }
                            else -> {
                                tv9.visibility = View.GONE
                                tvMarket.visibility = View.GONE
                            }
                        }
                        tvSalesman.convertValue(it.salesman)
                        tvSalesmanPhone.convertValue(it.salesmanTel)
                    }
                }
            }
        }
    }

    private fun changeUI() {
        mBinding.apply {
            // A missing or undecodable cache entry yields null, and the whole update is skipped.
            HuijianceApp.mmkv?.decodeParcelable("user_info", UserInfoResponse::class.java)?.let {
                if (!it.headUrl.isNullOrEmpty()) {
                    Glide.with(this@EditPersonalInfoActivity).load(it.headUrl).into(ivUserAvatar)
                }
                tvNickname.setText(it.nickName ?: "")
                tvLoginAccount.setText(it.mobile ?: "")
                // Only authFlag 1 counts as verified, shown in green; any other value, including
                // null, shows the unverified text in red.
                mIsVerified = it.authFlag == 1
                if (mIsVerified) {
                    tvVerifiedStatus.setTextColor(Color.parseColor("#3CCA26"))
                    tvVerifiedStatus.setText("已认证")
                } else {
                    tvVerifiedStatus.setTextColor(Color.parseColor("#FFFE3737"))
                    tvVerifiedStatus.setText("未认证")
                }
            }
        }
    }

    private fun uploadImg(localPhoto: String) {
        // An empty path returns before any preview, dialog or upload.
        if (localPhoto.isEmpty()) return
        // The local file is shown at once as a preview; if the upload fails, this preview stays
        // although the profile was not changed.
        Glide.with(this).load(File(localPhoto)).into(mBinding.ivUserAvatar)
        showLoadingDialog(true)
        val ossService = OssService(this)
        // The callback is registered before asyncPutImage starts the upload so that it is in place
        // when the result arrives.
        ossService.setmOssCompletedCallback(object :
            OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(
                request: PutObjectRequest?,
                result: PutObjectResult?
            ) {
                hideLoadingDialog()
                lifecycleScope.launch {
                    request?.let {
                        flow {
                            // The request's objectKey, not a full URL, is what gets sent as
                            // avatarUrl; an empty key emits nothing, so no edit request is made.
                            if (it.objectKey.isNotEmpty()) {
                                emit(it.objectKey)
                            }
                        }.flowOn(Dispatchers.IO).collectLatest {
                            if (it.isNotEmpty()) {
                                editPersonalInfo(avatarUrl = it)
                            }
                        }
                    }
                }
            }

            override fun onFailure(
                request: PutObjectRequest?,
                clientException: ClientException?,
                serviceException: ServiceException?
            ) {
                hideLoadingDialog()
                ToastUtils.showShort("上传图片失败,请稍后重试!")
            }
        })
        ossService.asyncPutImage(File(localPhoto))
    }

    /**
     * Each caller passes one field, and the other stays "" in the request.
     */
    private fun editPersonalInfo(nickname: String = "", avatarUrl: String = "") {
        lifecycleScope.launch {
            flow {
                emit(
                    mUserService.editPersonalInfo(
                        EditPersonalInfoRequest(
                            avatarUrl,
                            nickname
                        )
                    )
                )
            }.flowOn(Dispatchers.IO).handleCatch {
            }.collectLatest {
                // Success marks the screen as edited and calls getUserInfo, which re-caches the
                // user and redraws the rows through changeUI.
                mIsEdit = true
                getUserInfo()
                ToastUtils.showShort("修改成功!")
            }
        }
    }

    private fun exitLogin() {
        AlertDialog.Builder(this).create().apply {
            setTitle(getString(R.string.tip))
            setMessage(getString(R.string.tip_confirm_sign_out_login))
            setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.cancel)
            ) { dialog, _ -> dialog.dismiss() }
            setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.sure)
            ) { dialog, _ ->
                LOGIN_STATUS_LIST.forEach { HuijianceApp.mmkv?.remove(it) }
                // The sequence number passed to the push alias removal is the current millisecond
                // time truncated to Int.
                JPushInterface.deleteAlias(this@EditPersonalInfoActivity, System.currentTimeMillis().toInt())
                // Finishing all activities before starting the login screen leaves login as the
                // only screen in the stack.
                ActivityUtils.finishAllActivities()
                startActivity(LoginNewActivity::class.java)
                dialog.dismiss()
            }
        }.show()
    }
}
