/*
 * Handles the outcome of deleting an auction from NewAuctionCreationActivity. It clears the
 * loading state in every case. On success it sets RESULT_OK and finishes the activity. On failure
 * it stores a new error dialog on the activity and shows it.
 */
package com.aldavex.android.mobile.activities.newauctioncreation

import android.app.Activity
import com.aldavex.android.mobile.view.DialogHandler
import kotlin.jvm.internal.Lambda

internal class NewAuctionCreationActivityHandleDeleteClosure1x1(private val activity: NewAuctionCreationActivity) :
    Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        activity.setLoading(false)
        if (success) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.errorDialog =
                DialogHandler.getDialogView(activity.layoutInflater, "Failed to delete auction")
            activity.errorDialog?.show(
                activity.supportFragmentManager,
                "Error"
            )
        }
    }
}
