/*
 * Holds one suggestions reply as Gson reads it: the query text plus two lists of search terms, one
 * of matches and one for autocomplete. Each field is bound to the JSON key named in its
 * SerializedName.
 */
package com.aldavex.android.mobile.activity.search.model.gson;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class QueryResponse {
    @SerializedName("query")
    @Expose
    private String query;
    @SerializedName("matches")
    @Expose
    private ArrayList<SearchTerm> matches = null;
    @SerializedName("autocomplete")
    @Expose
    private ArrayList<SearchTerm> autocomplete = null;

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
     * @return The matches
     */
    public ArrayList<SearchTerm> getMatches() {
        return matches;
    }

    /**
     * @param matches The matches
     */
    public void setMatches(ArrayList<SearchTerm> matches) {
        this.matches = matches;
    }

    /**
     * @return The autocomplete
     */
    public ArrayList<SearchTerm> getAutocomplete() {
        return autocomplete;
    }

    /**
     * @param autocomplete The autocomplete
     */
    public void setAutocomplete(ArrayList<SearchTerm> autocomplete) {
        this.autocomplete = autocomplete;
    }

}
