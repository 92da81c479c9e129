/*
 * Extensions that build and show a CustomDialogBuilder dialog from a fragment's required context
 * or from an activity.
 */
package com.aldavex.android.mobile.view

import android.app.Activity
import androidx.fragment.app.Fragment

fun Fragment.dialog(setup: CustomDialogBuilder.() -> Unit) {
    CustomDialogBuilder(requireContext(), setup).build().show()
}

fun Activity.dialog(setup: CustomDialogBuilder.() -> Unit) {
    CustomDialogBuilder(this, setup).build().show()
}
