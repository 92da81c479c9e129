/*
 * Acts on a boolean result. On false it dismisses any error dialog and closes the activity. On
 * true it does nothing.
 */
package com.aldavex.android.mobile.activities.newauctioncreation

import kotlin.jvm.internal.Lambda

internal class NewAuctionCreationActivitySetupObservablesClosure2x1x1x1(private val activity: NewAuctionCreationActivity) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (!success) {
            activity.errorDialog?.dismiss()
            activity.finish()
        }
    }
}
