/*
 * Receives a clicked child view with an untyped payload, both nullable.
 */
package com.alneza.huijiance.ui.main.fragment

import android.view.View

interface OnBinderItemChildListener {
    fun onChildClick(v: View?, t: Any?)
}
