package com.aldavex.android.mobile.activity.search.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One past query from the search-history JSON. The fields are boxed types, so any of them is null
 * when the key is absent.
 */
public class HistoricalQuery {

    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("valid")
    @Expose
    private Boolean valid;
    @SerializedName("time")
    @Expose
    private Integer time;

    /**
     * @return The query
     */
    public String getQuery() {
        return query;
    }

    /**
     * @param query The query
     */
    public void setQuery(String query) {
        this.query = query;
    }

    /**
     * @return The valid
     */
    public Boolean getValid() {
        return valid;
    }

    /**
     * @param valid The valid
     */
    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    /**
     * @return The time
     */
    public Integer getTime() {
        return time;
    }

    /**
     * @param time The time
     */
    public void setTime(Integer time) {
        this.time = time;
    }

}
