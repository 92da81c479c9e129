package com.aldavex.android.mobile.adapter.search

import com.aldavex.android.remote.model.search.SearchTerm

/**
 * Groups the search list callbacks: a tapped result term, and the text of a tag to remove.
 */
interface SearchClickListener {

    interface SearchTermClick{
        fun onTermClicked(term: SearchTerm)
    }

    interface SearchTagClick{
        fun onTagRemoveClicked(term: String)
    }

}
