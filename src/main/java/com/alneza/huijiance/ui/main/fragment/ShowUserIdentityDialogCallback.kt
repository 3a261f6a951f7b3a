package com.alneza.huijiance.ui.main.fragment

import com.alneza.huijiance.data.request.UserIdentityRequest

private class ShowUserIdentityDialogCallback(
    private val fragment: ClientHome2Fragment
) : (UserIdentityRequest) -> kotlin.Unit {
    override fun invoke(request: UserIdentityRequest) {
        // Runs after the identity request is handled; the trailing block only closes the dialog.
        fragment.setInitUserIdentity(request) {
            // The dialog is a lateinit property; only dismiss it once it has been created
            val dialog = try {
                fragment.mUserIdentityDialog
            } catch (e: UninitializedPropertyAccessException) {
                null
            }
            dialog?.dismiss()
        }
    }
}

/**
 * The identity dialog's confirm callback for the home fragment.
 */
internal fun setUserIdentityCallback(fragment: ClientHome2Fragment): (UserIdentityRequest) -> Unit =
    ShowUserIdentityDialogCallback(fragment)
