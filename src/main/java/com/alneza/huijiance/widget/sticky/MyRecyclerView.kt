package com.alneza.huijiance.widget.sticky

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The list that carries a [LinearStickyDecoration]: a plain RecyclerView, named so that layouts can
 * tell the sticky lists apart.
 */
class MyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr)
