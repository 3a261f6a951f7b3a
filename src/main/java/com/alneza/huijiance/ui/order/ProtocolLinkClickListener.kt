/*
 * Opens the inspection service contract page in BrowserActivity through the activity's order
 * launcher on every tap, without reading or changing the agreement flag. The page title is fixed,
 * and protocolTitle is not used.
 */
package com.alneza.huijiance.ui.order

import android.os.Bundle
import android.view.View
import com.alneza.huijiance.ui.BrowserActivity

class ProtocolLinkClickListener(
    private val protocolTitle: String?,
    private val activity: InputOrderActivity,
    private val savedInstanceState: Bundle?
) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.mOrderLauncher.launch(
            BrowserActivity.newIntent(
                activity,
                "汇检测检测服务合同",
                "https://m.inspection.example/check/serviceContract",
                false,
                true
            )
        )
    }
}
