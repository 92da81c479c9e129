/*
 * Turns the fragment's createHolder into a function of inflater, parent and view type, which the
 * loading-placeholder adapter takes as its holder factory; each call forwards all three arguments
 * unchanged.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import android.view.LayoutInflater
import android.view.ViewGroup

/*
* Holder creation function delegating to the fragment's createHolder
* */
internal class AuctionSearchListFragmentSetUpViewClosure3(private val fragment: AuctionSearchListFragment) :
    (
    LayoutInflater, ViewGroup, Int
) -> AuctionSearchListAdapter.AuctionListLoadingViewHolder {
    override fun invoke(
        inflater: LayoutInflater,
        container: ViewGroup,
        viewType: Int
    ): AuctionSearchListAdapter.AuctionListLoadingViewHolder {
        return fragment.createHolder(inflater, container, viewType)
    }
}
