/*
 * Takes a SavedAuctionCategory and logs its title at debug level through Timber. It then forwards
 * the category's key, rather than the category object, to the activity's view model inside a
 * SavedAuctionCategorySelected event.
 */
package com.aldavex.android.mobile.activities.newauctioncreation

import com.aldavex.android.mobile.viewmodels.newauctioncreation.SavedAuctionNavigationUIEvent
import com.aldavex.android.repo.model.savedauction.SavedAuctionCategory
import kotlin.jvm.internal.Lambda
import timber.log.Timber

internal class NewAuctionCreationActivitySetupViewOnCreateViewHolderClosure2x1(private val activity: NewAuctionCreationActivity) :
    Lambda<Unit>(
        1
    ), Function1<SavedAuctionCategory, Unit> {
    override fun invoke(category: SavedAuctionCategory) {
        Timber.d(category.title)
        activity.viewModel.onUIEvent(
            SavedAuctionNavigationUIEvent.SavedAuctionCategorySelected(
                category.key
            )
        )
    }
}
