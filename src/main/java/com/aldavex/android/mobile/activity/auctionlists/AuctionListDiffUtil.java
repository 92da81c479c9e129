/*
 * A DiffUtil.Callback over two list snapshots held by reference. DiffUtil calls the size methods
 * first, then areItemsTheSame to pair rows across the lists, and then areContentsTheSame only on
 * paired rows to decide which rows need rebinding.
 */
package com.aldavex.android.mobile.activity.auctionlists;

import androidx.recyclerview.widget.DiffUtil;

import com.aldavex.android.mobile.activity.auctionlists.model.AuctionListRowData;

import java.util.List;
import java.util.Objects;

/**
 * Compares two auction lists for the adapter: rows stand for the same item when they hold the
 * same auction, and show the same content when the title, price, state, odometer, picture,
 * dealership and light they show are equal.
 */
public class AuctionListDiffUtil extends DiffUtil.Callback {
    private final List<AuctionListRowData> mOldList;
    private final List<AuctionListRowData> mNewList;

    /**
     * The lists are kept, not copied, so neither one may change while the diff is being
     * calculated.
     */
    public AuctionListDiffUtil(List<AuctionListRowData> oldList, List<AuctionListRowData> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Objects.equals lets two null ids match, so rows without an auction id count as the same
        // item.
        return Objects.equals(mOldList.get(oldItemPosition).getAuctionId(), mNewList.get(newItemPosition).getAuctionId());
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        AuctionListRowData oldRow = mOldList.get(oldItemPosition);
        AuctionListRowData newRow = mNewList.get(newItemPosition);
        // Any difference in these fields, such as a changed price on the same auction, makes
        // DiffUtil rebind that row in place instead of removing and inserting it.
        return Objects.equals(oldRow.getTitle(), newRow.getTitle())
                && Objects.equals(oldRow.getPrice(), newRow.getPrice())
                && Objects.equals(oldRow.getState(), newRow.getState())
                && Objects.equals(oldRow.getOdometer(), newRow.getOdometer())
                && Objects.equals(oldRow.getThumbnail(), newRow.getThumbnail())
                && Objects.equals(oldRow.getDealershipName(), newRow.getDealershipName())
                && oldRow.getLight() == newRow.getLight();
    }
}
