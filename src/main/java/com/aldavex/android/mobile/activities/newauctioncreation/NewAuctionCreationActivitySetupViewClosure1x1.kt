/*
 * Takes a success flag and, only when it is true, sends the view model a
 * SavedAuctionCategorySelected event for the SEND_AUCTION section. This is the same event type
 * that category selection sends. A false flag is ignored.
 */
package com.aldavex.android.mobile.activities.newauctioncreation

import com.aldavex.android.mobile.viewmodels.newauctioncreation.SavedAuctionNavigationUIEvent
import com.aldavex.android.repo.model.savedauction.ConditionDetailsSection
import kotlin.jvm.internal.Lambda

internal class NewAuctionCreationActivitySetupViewClosure1x1(private val activity: NewAuctionCreationActivity) : Lambda<Unit>(
    1
), Function1<Boolean, Unit> {
    override fun invoke(success: Boolean) {
        if (success)
            activity.viewModel.onUIEvent(
                SavedAuctionNavigationUIEvent.SavedAuctionCategorySelected(
                    ConditionDetailsSection.SEND_AUCTION
                )
            )
    }
}
