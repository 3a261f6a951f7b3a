/*
 * Opens the customer-service page in BrowserActivity, titled with the customer_service string,
 * using the header view's context rather than the clicked view's.
 */
package com.alneza.huijiance.ui.main.fragment

import android.view.View
import com.alneza.huijiance.R
import com.alneza.huijiance.ui.BrowserActivity

/**
 * 客服: opens the customer service page.
 */
class CustomerClickListener(private val headerView: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The header's context both resolves the title string and launches the intent.
        val context = headerView.context
        context.startActivity(
            BrowserActivity.newIntent(
                context,
                context.getString(R.string.customer_service),
                "https://m.carcheck.example/qa/"
            )
        )
    }
}
