/*
 * Shows a plain screen whose title-bar text and message are both read from the launching intent;
 * tapping back on the title bar closes it.
 */
package com.alneza.huijiance.ui.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.alneza.huijiance.base.BaseActivity
import com.alneza.huijiance.databinding.ActivityEmptyBinding
import com.alneza.huijiance.util.setTitleBar

class EmptyActivity : BaseActivity() {

    companion object {
        /**
         * A null context does nothing; otherwise the title goes under the "data" extra and the
         * message under "tip", which onCreate reads back by the same keys.
         */
        fun startAc(context: Context?, title: String, tip: String) {
            context?.let { ctx ->
                Intent(ctx, EmptyActivity::class.java).apply {
                    putExtra("data", title)
                    putExtra("tip", tip)
                    ctx.startActivity(this)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewBinding = ActivityEmptyBinding.inflate(layoutInflater)
        viewBinding.tvEmptyText.text = intent.getStringExtra("tip")
        setContentView(viewBinding.root)
        //toolbar 配置
        val title = intent.getStringExtra("data")
        // A missing "data" extra becomes an empty title through orEmpty.
        setTitleBar(title.orEmpty()) {
            finish()
        }
    }
}
