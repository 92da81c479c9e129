/*
 * Listener for saved-auction list items: a click gives the view and auction, and a removal gives
 * the removed card.
 */
package com.aldavex.android.mobile.interfaces;

import android.view.View;

import com.aldavex.android.mobile.auction.SavedAuction;
import com.aldavex.android.mobile.pojo.SavedCardItem;

public interface RecyclerViewClickListener2 {
    void onItemClicked(View v, SavedAuction savedAuction);
    void onItemRemoved(SavedCardItem removed);
}
