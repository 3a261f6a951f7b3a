/*
 * Shows a contract in an X5WebView and, once the page finishes loading, reveals either a sign
 * panel or a download panel, chosen by the isHasDownload extra. Every input comes from the extras
 * written by newIntent, where the order id is stored under "data". The next button opens
 * SignContractActivity and passes its result back to this screen's caller. The download button
 * asks ClientService for a presigned URL and hands it to a browser. The next button starts
 * disabled through changeBtnBg(false).
 */
package com.alneza.huijiance.ui.order

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.etop.utils.StatusBarUtil
import com.alneza.huijiance.R
import com.alneza.huijiance.databinding.ActivityPreviewSignContractBinding
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.util.convertValue
import com.alneza.huijiance.widget.X5WebView
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PreviewSignContractActivity : Hilt_PreviewSignContractActivity() {

    internal lateinit var binding: ActivityPreviewSignContractBinding

    @Inject
    lateinit var mClientService: ClientService

    //是否同意协议
    var mIsAgreeProtocol = false

    /**
     * Chooses the screen's mode: true shows the title and the download panel, false shows the sign
     * panel.
     */
    private var mIsHasDownload = false

    /**
     * Must be registered as a field, before the activity is started, so that launch works from the
     * click handler. Any result code other than OK or CANCELED leaves this screen open.
     */
    private val activityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                RESULT_OK -> {
                    // Passes RESULT_OK to this screen's caller so it also learns that signing is
                    // done.
                    setResult(RESULT_OK)
                    finish()
                }

                RESULT_CANCELED -> {
                    finish()
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra counts as false, which means sign mode.
        mIsHasDownload = intent.getBooleanExtra("isHasDownload", false)
        binding = ActivityPreviewSignContractBinding.inflate(layoutInflater)
        binding.ivBack.setOnClickListener { finish() }
        if (mIsHasDownload) {
            // The title extra is applied only in download mode; in sign mode the layout's own
            // title stays.
            binding.tvTitle.convertValue(intent.getStringExtra("title"))
        }
        binding.vAgreeProtocol.setOnClickListener(AgreeProtocolListener(binding, this@PreviewSignContractActivity))
        binding.btnNext.setOnClickListener {
            // Each missing extra is replaced by an empty string, so SignContractActivity never
            // gets null.
            activityResult.launch(
                SignContractActivity.newIntent(
                    this,
                    intent.getStringExtra("data") ?: "",
                    intent.getStringExtra("vin") ?: "",
                    intent.getStringExtra("endSignDate") ?: "",
                    intent.getStringExtra("carModel") ?: ""
                )
            )
        }
        binding.btnCancel.setOnClickListener { finish() }
        binding.btnDownloadContract.setOnClickListener {
            // Uses the same "data" extra (the order id) that is passed to SignContractActivity.
            generatePreSignedUrl(intent.getStringExtra("data")?:"")
        }
        setContentView(binding.root)
        StatusBarUtil.setColor(this, Color.parseColor("#FFFF7808"), 0)
        // Disables the next button as soon as the screen opens.
        changeBtnBg(false)
        getContractContent()
        initProgressBar()
        listenerWebView(binding.webView)
    }

    private fun getContractContent() {
        lifecycleScope.launch {
            loadContractContent(this@PreviewSignContractActivity)
        }
    }

    private fun initProgressBar() {
        // If this lookup returns null, every later progress update on the bar is skipped because
        // the field is nullable.
        mPageLoadingProgressBar = findViewById(R.id.progressBar1)
        mPageLoadingProgressBar?.max = PROGRESS_MAX
        mPageLoadingProgressBar?.progressDrawable = resources.getDrawable(R.drawable.color_progressbar)
    }

    private var mPageLoadingProgressBar: ProgressBar? = null

    private fun listenerWebView(webView: X5WebView) {
        // Reloads whatever URL the web view already holds.
        webView.loadUrl(webView.url)
        webView.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView?, progress: Int) {
                // Only a full 100 counts as finished. For example, a value of 99 still shows the
                // bar and sets its progress to 99.
                if (progress == PROGRESS_MAX) {
                    mPageLoadingProgressBar?.visibility = View.GONE
                    if (!mIsHasDownload) {
                        binding.groupComplete.visibility = View.VISIBLE
                    } else {
                        binding.clDownload.visibility = View.VISIBLE
                    }

                } else {
                    mPageLoadingProgressBar?.visibility = View.VISIBLE
                    mPageLoadingProgressBar?.progress = progress
                }
            }
        }
        webView.webViewClient = ContractWebViewClient()
        // Registers the web view itself as the JavaScript object named "guanghui".
        webView.addJavascriptInterface(webView, "guanghui")
    }

    private fun generatePreSignedUrl(orderId: String) {
        lifecycleScope.launch {
            // The flow emits one value, the URL returned by the service call.
            flow {
                emit(mClientService.generatePresignedUrl(orderId))
            }.onStart {
                showLoadingDialog()
            }.onCompletion {
                hideLoadingDialog()
            }.catch {
                // A failure without a message shows an empty toast.
                ToastUtils.showShort(it.message ?: "")
            }.collect {
                downloadFileByUrl(it)
            }
        }
    }

    /**
     * 通过浏览器下载文件
     */
    internal fun downloadFileByUrl(fileUrl: String) {
        // An empty URL is ignored without any message.
        if (fileUrl.isNotEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            val uri = Uri.parse(fileUrl)
            intent.data = uri
            // The chooser opens only when at least one app can handle the VIEW intent; otherwise
            // an error toast is shown.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.please_select_browser)
                    )
                )
            } else {
                ToastUtils.showShort(R.string.link_error_or_no_browser)//没有匹配的ACTION应用
            }
        }
    }

    /**
     * 改变btn状态
     */
    internal fun changeBtnBg(aBoolean: Boolean) {
        // When false, the button ignores clicks and is drawn with grey text on a pale background.
        // When true, it has white text on an orange tint.
        binding.btnNext.isClickable = aBoolean
        binding.btnNext.setTextColor(
            if (aBoolean) {
                Color.parseColor("#FFFFFFFF")
            } else {
                Color.parseColor("#FFCCCCCC")
            }
        )
        binding.btnNext.backgroundTintList = if (aBoolean) {
            ColorStateList.valueOf(Color.parseColor("#FFFE8005"))
        } else {
            ColorStateList.valueOf(Color.parseColor("#FFF5F5F5"))
        }
    }

    companion object {

        private const val PROGRESS_MAX = 100

        /**
         * Every optional argument defaults to an empty string or false, so onCreate always finds
         * each extra present.
         */
        fun newIntent(
            context: Context, reserveOrderId: String, vin: String = "", endSignDate: String = "", carModel : String = "",
            title: String = "", isHasDownload: Boolean = false
        )
                : Intent {
            val intent = Intent(context, PreviewSignContractActivity::class.java)
            // The order id is stored under "data". onCreate reads that same key both for signing
            // and for the presigned URL request.
            intent.putExtra("data", reserveOrderId)
            intent.putExtra("vin", vin)
            intent.putExtra("endSignDate", endSignDate)
            intent.putExtra("carModel", carModel)
            intent.putExtra("title", title)
            intent.putExtra("isHasDownload", isHasDownload)
            return intent
        }
    }
}
