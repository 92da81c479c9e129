/*
 * Sends breadcrumbs to Firebase Analytics by turning each crumb type into a named event with a
 * parameter bundle.
 */
package com.aldavex.android.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

class BreadCrumbTracker(private val analytics: FirebaseAnalytics): BreadCrumbTrackingUseCase {

    override fun dropBreadCrumb(crumb: BreadCrumb) {
        // Only AuctionClicked has a branch, so each new BreadCrumb subtype needs its own branch
        // here to be logged.
        when (crumb) {
            is BreadCrumb.AuctionClicked -> {
                analytics.logEvent(crumb.crumbName, Bundle().apply {
                    putInt("auction_id", crumb.auctionId)
                })
            }
        }
    }

}
