/*
 * Shows a web page in an X5WebView, taken from the "mUrl" extra that newIntent writes, and adds
 * native actions around it. onCreate sets up the window, then calls init, which loads the page,
 * installs the web clients and exposes the activity to page scripts. Intent extras drive the rest:
 * "isShare" shows a share button, and "browserType" decides whether sharing fetches order details
 * through ClientService and whether the report panel appears. A five-second countdown can relabel
 * and enable an agree button, and onDestroy tears down the web view and the timer.
 */
package com.alneza.huijiance.ui

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PixelFormat
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.ToastUtils
import com.etop.utils.StatusBarUtil
import com.google.android.material.button.MaterialButton
import com.alneza.huijiance.R
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.data.MyOrderDetailsResponse
import com.alneza.huijiance.network.ClientService
import com.alneza.huijiance.ui.mine.FeedbackActivity
import com.alneza.huijiance.ui.order.OrderQRCodeActivity
import com.alneza.huijiance.util.startActivity
import com.alneza.huijiance.widget.ShareDialog
import com.alneza.huijiance.widget.X5WebView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BrowserActivity : Hilt_BrowserActivity() {
    private var mCurrentUrl = 0
    private var mUrlStartNum = 0
    var mDownloadCertificateUrl = ""
    var mPageLoadingProgressBar: ProgressBar? = null

    @Inject
    lateinit var mClientService: ClientService

    var mAgreeButton: MaterialButton? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Holds the order details after the first successful fetch, so later share taps open the
     * dialog without sending another request.
     */
    var mOrderDetailsBean : MyOrderDetailsResponse ? = null

    // Views of activity_webview, looked up once setContentView has run.
    private val iv_close by lazy { findViewById<ImageView>(R.id.iv_close) }
    private val iv_back by lazy { findViewById<ImageView>(R.id.iv_back) }
    private val iv_share by lazy { findViewById<ImageView>(R.id.iv_share) }
    private val tv_title by lazy { findViewById<TextView>(R.id.tv_title) }
    private val wb_x5 by lazy { findViewById<X5WebView>(R.id.wb_x5) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFormat(PixelFormat.TRANSLUCENT)
        try {
            // The SDK string is parsed to an int; if parsing throws, the empty catch swallows it
            // and the window keeps its default flags.
            if (Integer.parseInt(Build.VERSION.SDK) >= Build.VERSION_CODES.HONEYCOMB) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
                )
            }
        } catch (e: Exception) {
        }
        setContentView(R.layout.activity_webview)
        init()
        // init may already have called finish(), but that only schedules closing, so these two
        // lines still run.
        iv_close.setOnClickListener { finish() }
        tv_title.text = intent.getStringExtra("title")
    }

    private fun initProgressBar() {
        mPageLoadingProgressBar = findViewById(R.id.progressBar1)
        mPageLoadingProgressBar?.max = PROGRESS_MAX // 最大进度为100
        mPageLoadingProgressBar?.progressDrawable = resources.getDrawable(R.drawable.color_progressbar)
    }

    private fun init() {
        val url = intent.getStringExtra("mUrl")
        // Without a URL there is nothing to show, so the activity closes and none of the web setup
        // below runs.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        val isShare = intent.getBooleanExtra("isShare", false)
        if (isShare) {
            iv_share.visibility = View.VISIBLE
            // The label lets return@out leave the click handler early.
            iv_share.setOnClickListener out@{
                // For the order-list preview type, share content comes from server order details
                // rather than extras. A cached bean opens the dialog at once; otherwise
                // getOrderDetails fetches by detectOrderId (an empty string if it is missing) and
                // shows the dialog once the fetch succeeds.
                if (intent.getIntExtra(
                        "browserType",
                        -1
                    ) == BROWSER_TYPE_ORDER_LIST_PREVIEW_REPORT
                ) {
                    mOrderDetailsBean?.let {
                        showOrderListPreviewReportDialog()
                        return@out
                    } ?: run { getOrderDetails(intent.getStringExtra("detectOrderId") ?: "") }
                    return@out
                }
                // Other types share straight from the extras, with a default title when carModel
                // is absent.
                ShareDialog(
                    this,
                    intent.getStringExtra("carModel") ?: "报告分享",
                    "检测日期:${intent.getStringExtra("startDetectTime")}",
                    intent.getStringExtra("firstPhoto"),
                    url
                )
                    .showDialog(this)
            }
        }
        mAgreeButton = findViewById(R.id.btn_agree_protocol)

        StatusBarUtil.setColorNoTranslucent(this, Color.parseColor("#EDEDED"))

        initProgressBar()
        wb_x5.loadUrl(url)
        wb_x5.webChromeClient =BrowserChromeClient(this, url)
        wb_x5.webViewClient = BrowserWebViewClient()
        // Exposes this activity to page JavaScript under the name guanghui; on API 17 and later
        // only the @JavascriptInterface methods, feedBack and callCustomerService, can be called
        // from the page.
        wb_x5.addJavascriptInterface(this, "guanghui")
        // Back first walks the page history and closes the activity only when no history is left.
        iv_back.setOnClickListener {
            if (wb_x5.canGoBack()) {
                wb_x5.goBack()
            } else {
                finish()
            }
        }
    }

    /**
     * Creates and starts the timer only when none exists. The field is never cleared, so later
     * calls neither restart nor duplicate it, even after it has finished.
     */
    fun startCountdown() {
        mCountDownTimer ?: let {
            mCountDownTimer = object : CountDownTimer(COUNTDOWN_SECOND, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    mAgreeButton?.let { button ->
                        button.text = String.format(
                            getString(R.string.format_agree_protocol),
                            (Math.round(millisUntilFinished.toDouble()) / 1000 + 1).toString()
                        )
                    }
                }

                // At zero the button gets its final label and is enabled with the active tint.
                override fun onFinish() {
                    mAgreeButton?.let { button ->
                        button.text = "同意"
                        changeBtnBg(true, button)
                    }
                }
            }.apply { start() }
        }
    }

    /**
     * Sets the clickable state, the enabled state and the tint together, so the button's look
     * matches its behaviour: grey when disabled, orange when enabled.
     */
    fun changeBtnBg(enable: Boolean, btn: MaterialButton) {
        btn.isClickable = enable
        btn.isEnabled = enable
        btn.backgroundTintList = if (!enable) {
            ColorStateList.valueOf(Color.parseColor("#ff999999"))
        } else {
            ColorStateList.valueOf(Color.parseColor("#FF7808"))
        }
    }

    fun handleDownloadReportUI() {
        val browserType = intent.getIntExtra("browserType", -1)
        // The default of -1 marks a plain page and leaves the report panel hidden; only
        // BROWSER_TYPE_CUSTOMER_ORDER_DETAILS shows it.
        if (browserType != -1) {
            val flPreviewReport = findViewById<FrameLayout>(R.id.fl_preview_report)
            if (browserType == BROWSER_TYPE_CUSTOMER_ORDER_DETAILS) {
                flPreviewReport.visibility = View.VISIBLE
                findViewById<LinearLayoutCompat>(R.id.ll_preview_qr_code).setOnClickListener {
                    previewQRCode()
                }
                findViewById<LinearLayoutCompat>(R.id.ll_download_report).setOnClickListener {
                    downloadFileByUrl(intent.getStringExtra("downloadReportUrl") ?: "")
                }
                findViewById<LinearLayoutCompat>(R.id.ll_download_certificate).run {
                    // The certificate row stays only for grades A, B or C in either case. Any
                    // other grade hides it, including a missing grade, which is read as empty.
                    if (listOf("A", "B", "C", "a", "b", "c").contains(intent.getStringExtra("detectOrderGrade") ?: "")) {
                        setOnClickListener(CertificateClickListener(this@BrowserActivity))
                    } else {
                        visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun previewQRCode() {
        val qrCode = intent.getStringExtra("qrCode") ?: ""
        // With no QR code extra, the tap does nothing.
        if (qrCode.isNotEmpty()) {
            OrderQRCodeActivity.startAc(this, qrCode)
        }
    }

    /**
     * An empty URL is ignored. Otherwise a VIEW intent is offered through a chooser; if no
     * installed app can handle it, a toast is shown instead.
     */
    fun downloadFileByUrl(url: String) {
        if (url.isNotEmpty()) {
            val intent = Intent().apply {
                action = "android.intent.action.VIEW"
                data = Uri.parse(url)
            }
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(
                    Intent.createChooser(
                        intent,
                        getString(R.string.please_select_browser)
                    )
                )
            } else {
                ToastUtils.showShort(R.string.link_error_or_no_browser)
            }
        }
    }

    // 加载订单详情，成功后弹出分享框
    private fun getOrderDetails(orderId: String) {
        // Tied to lifecycleScope, so the request is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            flow {
                emit(mClientService.getMyOrderDetails(orderId))
            }.onStart {
                showLoadingDialog()
            }.onCompletion {
                hideLoadingDialog()
            }.catch {
                // On failure the error message is toasted and nothing is cached, so the next share
                // tap tries the fetch again.
                ToastUtils.showShort(it.message)
            }.collect {
                mOrderDetailsBean = it
                showOrderListPreviewReportDialog()
            }
        }
    }

    /**
     * Does nothing until order details are cached. Missing fields become empty strings, and a null
     * or empty model name falls back to the default title.
     */
    fun showOrderListPreviewReportDialog() {
        mOrderDetailsBean?.let { bean ->
            val modelFullName = bean.modelFullName
            ShareDialog(
                this,
                if (modelFullName.isNullOrEmpty()) "报告分享" else modelFullName,
                "检测日期:${bean.startDetectTime ?: ""}",
                bean.firstPhoto ?: "",
                bean.reportH5Url ?: ""
            ).showDialog(this)
        }
    }

    @JavascriptInterface
    fun feedBack() = startActivity(FeedbackActivity::class.java)

    @JavascriptInterface
    fun callCustomerService() {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so no call permission is needed.
        startActivity(Intent(Intent.ACTION_DIAL).apply { data = Uri.parse("tel:01234567890") })
    }

    override fun onDestroy() {
        // The web view is destroyed and the timer cancelled before super.onDestroy, so no further
        // ticks reach the button after teardown.
        wb_x5?.destroy()
        cancelCountDownTimer()
        super.onDestroy()
    }

    private fun cancelCountDownTimer() {
        mCountDownTimer?.cancel()
    }

    companion object {
        const val BROWSER_TYPE_ORDER_LIST_PREVIEW_REPORT = 1
        const val BROWSER_TYPE_CUSTOMER_ORDER_DETAILS = 2
        private const val PROGRESS_MAX = 100
        /**
         * Five seconds in milliseconds, used as the CountDownTimer duration; ticks arrive every
         * 1000 ms.
         */
        private const val COUNTDOWN_SECOND = 5 * 1000L

        /**
         * Writes each extra under the key this activity reads it by. The defaults (empty strings,
         * false and a browserType of -1) give a plain page unless the caller sets them, and a null
         * url makes init close the activity.
         */
        fun newIntent(
            context: Context?,
            title: String,
            url: String?,
            isShare: Boolean = false,
            isAgreeProtocol: Boolean = false,
            detectOrderId: String = "",
            detectOrderGrade: String = "",
            downloadReportUrl: String = "",
            browserType: Int = -1, //-1普通
            carModel: String = "",
            startDetectTime: String = "",
            firstPhoto: String = "",
            qrCode: String = ""
        ) = Intent(context, BrowserActivity::class.java).apply {
            putExtra("mUrl", url)
            putExtra("title", title)
            putExtra("isShare", isShare)
            putExtra("browserType", browserType)
            putExtra("isAgreeProtocol", isAgreeProtocol)
            putExtra("detectOrderId", detectOrderId)
            putExtra("detectOrderGrade", detectOrderGrade)
            putExtra("downloadReportUrl", downloadReportUrl)
            putExtra("carModel", carModel)
            putExtra("startDetectTime", startDetectTime)
            putExtra("firstPhoto", firstPhoto)
            putExtra("qrCode", qrCode)
        }

    }
}
