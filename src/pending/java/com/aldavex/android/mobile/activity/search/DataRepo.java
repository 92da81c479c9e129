/*
 * Fetches search suggestions and search history through Api and turns each outcome into an event
 * handed to the caller's callback; it also saves chosen history terms through SearchPreferences. A
 * response that passes Api.validApi2Response becomes an event carrying the JSON text and true. An
 * invalid response or a failure becomes an event with null and false, so the callback is called
 * once on each path. mContext and mApi are set by field injection after the empty constructor, so
 * both must be filled before any method runs.
 */
package com.aldavex.android.mobile.activity.search;

import android.content.Context;

import com.aldavex.android.core.di.annotation.ApplicationContext;
import com.aldavex.android.mobile.activity.search.model.event.SearchHistoryEvent;
import com.aldavex.android.mobile.activity.search.model.event.SearchSuggestionsEvent;
import com.aldavex.android.mobile.activity.search.model.gson.SearchTerm;
import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.aldavex.android.mobile.util.Api;

import java.util.ArrayList;

import javax.inject.Inject;

import org.json.JSONObject;

public class DataRepo {

    @Inject
    @ApplicationContext
    Context mContext;

    @Inject
    Api mApi;


    @Inject
    public DataRepo() {
    }

    public void getSuggestions(String searchString, SearchContract.Callback callback) {
        mApi.getSuggestions(searchString, new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {

                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new SearchSuggestionsEvent(0L, response.toString(), true));
                } else {
                    callback.onApiEvent(new SearchSuggestionsEvent(0L, null, false));
                }
            }

            @Override
            public void onFailure(Exception error) {
                callback.onApiEvent(new SearchSuggestionsEvent(0L, null, false));
            }
        });
    }

    public void getSearchHistory(SearchContract.Callback callback) {
        mApi.getSearchHistory(new NetworkResponseListener() {
            @Override
            public void onSuccess(JSONObject response) {

                if (Api.validApi2Response(response)) {
                    callback.onApiEvent(new SearchHistoryEvent(0L, response.toString(), true));
                } else {
                    callback.onApiEvent(new SearchHistoryEvent(0L, null, false));
                }

            }

            @Override
            public void onFailure(Exception error) {
                callback.onApiEvent(new SearchHistoryEvent(0L, null, false));
            }
        });
    }

    public void saveSearchHistory(ArrayList<SearchTerm> selectedSearchHistoryItems) {
        // Writes with the injected application-qualified context; nothing is returned or reported
        // to the caller.
        SearchPreferences.saveSearchHistory(mContext, selectedSearchHistoryItems);
    }
}
