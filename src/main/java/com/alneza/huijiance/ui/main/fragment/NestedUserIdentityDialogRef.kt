/*
 * Exposes the fragment's mUserIdentityDialog as a bound mutable property reference, giving the
 * library base class the receiver, declaring class, property name and getter signature.
 */
package com.alneza.huijiance.ui.main.fragment

import com.alneza.huijiance.widget.SetUserIdentityDialog

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class NestedUserIdentityDialogRef(owner: ClientHome2Fragment) :
    MutablePropertyReference0Impl(
        owner,
        ClientHome2Fragment::class.java,
        "mUserIdentityDialog",
        "getMUserIdentityDialog()Lcom/alneza/huijiance/widget/SetUserIdentityDialog;",
        0
    ) {
    override fun get(): Any? = (receiver as ClientHome2Fragment).mUserIdentityDialog

    /**
     * A null or non-dialog value fails the cast before anything is assigned.
     */
    override fun set(value: Any?) {
        (receiver as ClientHome2Fragment).mUserIdentityDialog = value as SetUserIdentityDialog
    }
}
