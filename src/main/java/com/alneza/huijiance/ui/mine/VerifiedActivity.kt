/*
 * Runs the real-name verification screen, where the user enters a name and an 18-digit ID number,
 * accepts a protocol and submits both to UserService.verified. On success it opens
 * ResultSuccessActivity, sets RESULT_OK and finishes. At startup it reads the cached user info
 * from MMKV. If authFlag is 1, it locks both fields and loads the stored name and ID through
 * getVerifiedInfo, showing the ID masked behind an eye toggle. Every edit to either field starts a
 * short delayed flow that enables or dims the submit button, and that code reads mBinding, which
 * is assigned only near the end of onCreate.
 */
package com.alneza.huijiance.ui.mine

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.ToastUtils
import com.alneza.huijiance.HuijianceApp
import com.alneza.huijiance.R
import com.alneza.huijiance.data.UserInfoResponse
import com.alneza.huijiance.data.request.VerifiedRequest
import com.alneza.huijiance.databinding.ActivityVerifiedBinding
import com.alneza.huijiance.network.UserService
import com.alneza.huijiance.ui.BrowserActivity
import com.alneza.huijiance.util.convertEtValue
import com.alneza.huijiance.util.handleCatch
import com.alneza.huijiance.util.setTitleBar
import com.alneza.huijiance.util.value
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifiedActivity : Hilt_VerifiedActivity() {
    /**
     * Assigned at the end of onCreate; the text watchers, click handlers and coroutine collectors
     * all read it later.
     */
    lateinit var mBinding: ActivityVerifiedBinding

    var mIsAgreeProtocol = false
    /**
     * Set from the cached authFlag; onBackPressed also uses it to decide whether RechargeActivity
     * is finished.
     */
    private var mIsVerified = false

    @Inject
    lateinit var mUserService: UserService
    /**
     * True while the ID field shows the masked form; it starts true, matching what getVerifiedInfo
     * displays.
     */
    var mIDCardHide = true
    /**
     * Raw ID number from getVerifiedInfo; it stays empty until that call emits, so the eye toggle
     * changes only the icon before then.
     */
    var mIDCard = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityVerifiedBinding.inflate(layoutInflater)
        binding.etUsername.listenerInput()
        binding.etIdCard.listenerInput()

        HuijianceApp.mmkv?.decodeParcelable(
            "user_info",
            UserInfoResponse::class.java
        )?.let {
            // Only authFlag == 1 counts as verified; any other value, or no cached user info,
            // leaves the form editable.
            mIsVerified = it.authFlag == 1
            if (mIsVerified) {
                binding.ivChangeIdCartStatus.visibility = View.VISIBLE
                binding.groupVerified.visibility = View.INVISIBLE
                binding.etIdCard.isFocusable = false
                binding.etIdCard.isFocusableInTouchMode = false
                binding.etUsername.isFocusable = false
                binding.etUsername.isFocusableInTouchMode = false
                getVerifiedInfo()
            }

        }

        binding.ivChangeIdCartStatus.setOnClickListener {
            if (mIDCardHide) {

                mIDCardHide = false
                binding.ivChangeIdCartStatus.setImageResource(R.mipmap.ic_eye_open_2)
                // IDs that are not exactly 18 characters are left as they are, so toggling cannot
                // throw in replaceRange.
                if (mIDCard.isNotEmpty() && mIDCard.length == 18) {
                    binding.etIdCard.convertEtValue(mIDCard)
                }
            } else {
                mIDCardHide = true
                binding.ivChangeIdCartStatus.setImageResource(R.mipmap.ic_eye_close_2)

                // Mask the middle digits of the 18-digit ID number
                if (mIDCard.isNotEmpty() && mIDCard.length == 18) {
                    // replaceRange(3, 14) covers indices 3 to 13, which is 11 characters, so an
                    // 18-character ID keeps its first 3 and last 4 characters around 11 asterisks.
                    binding.etIdCard.convertEtValue(mIDCard.replaceRange(3, 14, "***********"))
                }
            }
        }
        // Flips the agreement flag and its checkbox image; the submit handler checks this flag
        // before anything else.
        binding.llAgreeProtocol.setOnClickListener {
            if (mIsAgreeProtocol) {
                mIsAgreeProtocol = false
                binding.ivSelectStatus.setImageResource(R.mipmap.ic_white_un_select)
            } else {
                mIsAgreeProtocol = true
                binding.ivSelectStatus.setImageResource(R.mipmap.ic_select)
            }
        }

        binding.tvProtocol.setOnClickListener {
            startActivity(
                BrowserActivity.newIntent(
                    this,
                    "实名认证授权服务协议",
                    "https://m.app-host.example/check/authentication"
                )
            )
        }

        // Checks run in order: protocol agreement first, then the exact 18-digit ID format. The
        // request is sent only if both pass.
        binding.btnGoVerified.setOnClickListener {
            if (!mIsAgreeProtocol) {
                ToastUtils.showShort("请您阅读并同意相关协议后在进行实名认证")
                return@setOnClickListener
            }

            if(!RegexUtils.isIDCard18Exact(binding.etIdCard.value)){
                ToastUtils.showShort("身份证号码不正确,请检查后重新认证!")
                return@setOnClickListener
            }


            // The request runs on IO with a loading dialog around it; the success path runs only
            // if verified emits a value.
            lifecycleScope.launch {
                flow {
                    emit(
                        mUserService.verified(
                            VerifiedRequest(
                                binding.etIdCard.value,
                                binding.etUsername.value
                            )
                        )
                    )
                }.handleCatch {

                }.flowOn(Dispatchers.IO)
                    .onStart {
                        showLoadingDialog()
                    }.onCompletion {
                        hideLoadingDialog()
                    }.collectLatest {
                        ResultSuccessActivity.startAc(this@VerifiedActivity, ResultSuccessActivity.RESULT_TYPE_AUTHENTICATE)
                        setResult(RESULT_OK)
                        finish()
                    }
            }
        }

        mBinding = binding
        setContentView(binding.root)
        // The title bar back action goes through onBackPressed, so it gets the same
        // RechargeActivity handling as the system back.
        setTitleBar("实名认证") { onBackPressed() }
        // The button starts non-clickable at reduced alpha until the text watchers find both
        // fields filled.
        changeBtnBg(false)
    }

    /**
     * Fetches the stored verification data, keeps the raw ID in mIDCard and fills the locked
     * fields. An 18-character ID is shown masked and any other length is shown as is.
     */
    private fun getVerifiedInfo() {
        lifecycleScope.launch {
            flow {
                emit(mUserService.getVerifiedInfo())
            }.handleCatch {

            }.flowOn(Dispatchers.IO)
                .onStart {
                    showLoadingDialog()
                }.onCompletion {
                    hideLoadingDialog()
                }.collectLatest {
                    mIDCard = it.idNo
                    mBinding.etUsername.convertEtValue(it.name)
                    if (mIDCard.isNotEmpty() && mIDCard.length == 18) {
                        mBinding.etIdCard.convertEtValue(mIDCard.replaceRange(3, 14, "***********"))
                    } else {
                        mBinding.etIdCard.convertEtValue(mIDCard)
                    }
                }

        }
    }


    /**
     * Adds a watcher whose only active callback, afterTextChanged, runs listenerEtInput after
     * every change.
     */
    private fun EditText.listenerInput() {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                listenerEtInput()
            }
        })
    }

    /**
     * Reads both field values before the 200 ms delay, so each result reflects the text at the
     * moment of that edit. Each keystroke launches its own coroutine and earlier ones are not
     * cancelled.
     */
    private fun listenerEtInput() {
        lifecycleScope.launch {
            flow {
                val hasUsername = mBinding.etUsername.value.isNotEmpty()
                val hasIdCard = mBinding.etIdCard.value.isNotEmpty()
                delay(200)
                emit(
                    hasUsername
                            &&
                            hasIdCard
                )
            }.flowOn(Dispatchers.IO).handleCatch {

            }.collect {
                changeBtnBg(it)
            }
        }
    }

    /**
     * true makes the button clickable at full alpha; false makes it non-clickable at alpha 0.39.
     */
    fun changeBtnBg(aBoolean: Boolean) {
        mBinding.btnGoVerified.isClickable = aBoolean
        mBinding.btnGoVerified.alpha = if (aBoolean) {
            1f
        } else {
            0.39f
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // When an unverified user leaves this screen, any open RechargeActivity is finished as
        // well.
        if (!mIsVerified) {
            ActivityUtils.finishActivity(RechargeActivity::class.java)
        }

        finish()
    }
}
