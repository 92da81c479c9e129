/*
 * Wraps the list of past queries that a search-history reply returns; the list stays null when the
 * reply has no queries key.
 */
package com.aldavex.android.mobile.activity.search.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchHistoryResponse {

    @SerializedName("queries")
    @Expose
    private ArrayList<HistoricalQuery> queries = null;

    /**
     * @return The queries
     */
    public ArrayList<HistoricalQuery> getQueries() {
        return queries;
    }

    /**
     * @param queries The queries
     */
    public void setQueries(ArrayList<HistoricalQuery> queries) {
        this.queries = queries;
    }

}
