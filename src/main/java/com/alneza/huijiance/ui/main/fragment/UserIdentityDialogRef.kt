/*
 * Wraps the fragment's mUserIdentityDialog in a bound mutable property reference, so reads and
 * writes go through the fragment passed as receiver.
 */
package com.alneza.huijiance.ui.main.fragment

import com.alneza.huijiance.widget.SetUserIdentityDialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class UserIdentityDialogRef(owner: ClientHome2Fragment) :
    MutablePropertyReference0Impl(
        owner,
        ClientHome2Fragment::class.java,
        "mUserIdentityDialog",
        "getMUserIdentityDialog()Lcom/alneza/huijiance/widget/SetUserIdentityDialog;",
        0
    ) {
    override fun get(): Any? = (receiver as ClientHome2Fragment).mUserIdentityDialog

    /**
     * The value must be a SetUserIdentityDialog; null or any other type fails the cast.
     */
    override fun set(value: Any?) {
        (receiver as ClientHome2Fragment).mUserIdentityDialog = value as SetUserIdentityDialog
    }
}
