/*
 * Asks the data repo for search suggestions or search history, and handles both replies through
 * one callback. A suggestions reply is parsed from the event message with Gson and kept as the
 * current query response, and its autocomplete list is pushed to the view. A history reply is
 * turned into SearchTerm entries and saved back to the repo without touching the view. Replies
 * that report failure are ignored.
 */
package com.aldavex.android.mobile.activity.search;

import com.aldavex.android.core.models.gson.GsonResponseV2;
import com.aldavex.android.core.util.TypeUtils;
import com.aldavex.android.mobile.activity.search.model.event.SearchHistoryEvent;
import com.aldavex.android.mobile.activity.search.model.event.SearchSuggestionsEvent;
import com.aldavex.android.mobile.activity.search.model.gson.HistoricalQuery;
import com.aldavex.android.mobile.activity.search.model.gson.QueryResponse;
import com.aldavex.android.mobile.activity.search.model.gson.SearchHistoryResponse;
import com.aldavex.android.mobile.activity.search.model.gson.SearchTerm;
import com.aldavex.android.mobile.base.BasePresenter;
import com.aldavex.android.mobile.messaging.event.ApiEvent;
import com.aldavex.android.mobile.refactor.ViewTransaction;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.lang.reflect.Type;
import java.util.ArrayList;

import javax.inject.Inject;

public class SearchPresenter
        extends BasePresenter<SearchContract.View>
        implements SearchContract.Presenter {
    @Inject
    DataRepo mDataRepo;

    private QueryResponse mCurrentQueryResponse = null;

    /**
     * Routes each event the repo reports back, for either request, into handleApiEvent.
     */
    private SearchContract.Callback mCallback = new SearchContract.Callback() {
        @Override
        public void onApiEvent(ApiEvent event) {
            handleApiEvent(event);
        }
    };

    @Inject
    public SearchPresenter() {
    }

    @Override
    public void querySuggestions(String term) {
        mDataRepo.getSuggestions(term, mCallback);
    }

    @Override
    public ArrayList<SearchTerm> getSearchTerms() {
        // Needs a suggestions reply first; until one arrives, mCurrentQueryResponse is null.
        return mCurrentQueryResponse.getMatches();
    }

    @Override
    public void querySearchHistory() {
        mDataRepo.getSearchHistory(mCallback);
    }

    /**
     * Synchronized, so events arriving on different threads are parsed and stored one at a time.
     */
    public synchronized void handleApiEvent(ApiEvent event) {
        if (event instanceof SearchSuggestionsEvent) {
            if (event.isSuccess()) {
                // The anonymous TypeToken subclass keeps the generic type, so Gson builds a
                // QueryResponse inside the GsonResponseV2 wrapper.
                Type gsonType = new TypeToken<GsonResponseV2<QueryResponse>>() {
                }.getType();
                Gson gson = new Gson();

                GsonResponseV2<QueryResponse> response = GsonInstrumentation.fromJson(gson, event.getMessage(), gsonType);
                QueryResponse data = (QueryResponse) response.getData();
                // Held in a final local so the anonymous transaction below can read it.
                final ArrayList<SearchTerm> autocompleteList = data.getAutocomplete();
                mCurrentQueryResponse = data;
                updateView(new ViewTransaction<SearchContract.View>() {
                    @Override
                    public void updateView(SearchContract.View view) {
                        view.updateSuggestions(autocompleteList);
                    }
                });
            }
        } else if (event instanceof SearchHistoryEvent) {
            if (event.isSuccess()) {
                Type gsonType = new TypeToken<GsonResponseV2<SearchHistoryResponse>>() {
                }.getType();
                Gson gson = new Gson();
                GsonResponseV2<SearchHistoryResponse> response = GsonInstrumentation.fromJson(gson, event.getMessage(), gsonType);
                SearchHistoryResponse data = (SearchHistoryResponse) response.getData();

                ArrayList<SearchTerm> terms = new ArrayList<>();
                // Each past query becomes one term whose display text and term text are both the
                // query string, typed as History.
                for (HistoricalQuery query : data.getQueries()) {
                    SearchTerm entry = new SearchTerm();
                    entry.setDisplay(query.getQuery());
                    entry.setTerm(query.getQuery());
                    entry.setType(Constants.ITEM_TYPE.History.name());
                    terms.add(entry);
                }
                mDataRepo.saveSearchHistory(terms);
            }
        }
    }

    public String parseSavedSearchString(ArrayList<SearchTerm> searchTermsList) {
        String string = "";
        for (SearchTerm term : searchTermsList) {
            // Title-cases each display text and adds a space after it, so the result ends with a
            // space and an empty list gives an empty string.
            string += TypeUtils.toTitleCase(term.getDisplay());
            string += " ";

        }
        return string;
    }

    public boolean newSearchTermsEntered() {
        // True once any suggestions reply has been stored; nothing here sets it back to null.
        return mCurrentQueryResponse != null;
    }

}
