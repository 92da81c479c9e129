/*
 * Declares the contracts of the search screen: the view receives suggestion lists and search-bar
 * text, the presenter runs queries and holds the terms, the callback carries ApiEvents back, and
 * the click listener reports a tapped SearchTerm.
 */
package com.aldavex.android.mobile.activity.search;

import com.aldavex.android.mobile.activity.search.model.gson.SearchTerm;
import com.aldavex.android.mobile.messaging.event.ApiEvent;

import java.util.ArrayList;

public interface SearchContract {

    interface View {
        void updateSuggestions(ArrayList<SearchTerm> searchTerms);
        void updateSearchBar(String query);
    }

    interface Presenter {
        void querySuggestions(String query);
        void querySearchHistory();
        ArrayList<SearchTerm> getSearchTerms();
    }

    interface Callback {
        void onApiEvent(ApiEvent apiEvent);
    }

    interface SearchItemClickListener {
        void onSearchTermClicked(SearchTerm searchTerm);
    }

}
