/*
 * Gson fills items from the "items" array, and filter then selects offers with a predicate that
 * the caller supplies.
 */
package com.aldavex.android.mobile.gson.makeoffer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The page of offers the offers API answers for an auction.
 */
public class PendingOfferData {
    @SerializedName("items")
    @Expose
    private List<OfferItem> items;

    /**
     * A single method, so a Java or Kotlin lambda can be passed.
     */
    public interface Filter {
        boolean compare(OfferItem item);
    }

    /**
     * @return the offers that the filter accepts, in the order the server listed them
     */
    public List<OfferItem> filter(Filter filter) {
        // A new list on every call; a null items, as when the key is absent, yields an empty list.
        List<OfferItem> result = new ArrayList<>();
        if (items != null) {
            for (OfferItem item : items) {
                if (filter.compare(item)) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
