/*
 * Function object that, given an offset, sets where the binding's empty-container guideline begins
 * and changes nothing else in the binding.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import com.aldavex.android.mobile.databinding.FragmentAuctionSearchListBinding

/*
* Updates the view's guidelineEmptyContainer with the begin (px)
* */
internal class AuctionSearchListFragmentSetUpViewClosure17(private val view: FragmentAuctionSearchListBinding) :
    (Int) -> Unit {
    override fun invoke(guidelineBegin: Int) {
        view.guidelineEmptyContainer.setGuidelineBegin(guidelineBegin)
    }
}
