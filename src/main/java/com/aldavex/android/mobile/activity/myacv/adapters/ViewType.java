/*
 * An immutable pair that an adapter builds for each position. Binding then picks the row layout
 * from the type and the data item from the index. Both values are fixed in the constructor.
 */
package com.aldavex.android.mobile.activity.myacv.adapters;

/**
 * What an adapter position shows: its row type (the adapter's own numbering, e.g. filter row,
 * header, auction, no results, loading) and the index of its data within that type's list.
 */
public class ViewType {
    private final int mIndex;
    private final int mType;

    public ViewType(int index, int type) {
        mIndex = index;
        mType = type;
    }

    public int getIndex() {
        return mIndex;
    }

    public int getType() {
        return mType;
    }
}
