/*
 * Connects one EditText, one result list and a back button to SearchViewModel. Each text change is
 * sent as a SearchInput event. The view model's searchState refills the list with its history
 * items, and completeState closes the screen once a term has been selected. The list name from the
 * intent goes to the view model, whose callback can put a query into the input.
 */
package com.aldavex.android.mobile.activities.search

import android.app.Activity
import android.os.Bundle
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.adapter.search.SearchAdapter
import com.aldavex.android.mobile.adapter.search.SearchClickListener
import com.aldavex.android.mobile.viewmodels.search.SearchUIEvent
import com.aldavex.android.mobile.viewmodels.search.SearchViewModel
import com.aldavex.android.remote.model.search.SearchTerm
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject

/**
 * Search input of a MyACV list (extra [LIST_NAME]): typing shows history or autocomplete
 * suggestions, picking one stores it as a search term of the list and returns RESULT_OK; back
 * returns RESULT_CANCELED.
 */
class AutocompleteActivity : DaggerAppCompatActivity() {

    companion object {
        const val LIST_NAME = "listName"
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    private lateinit var viewModel: SearchViewModel
    private lateinit var searchAdapter: SearchAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autocomplete)
        // viewModelFactory is injected in DaggerAppCompatActivity's onCreate, which super.onCreate
        // has already run. The view model is scoped to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[SearchViewModel::class.java]

        val searchInput = findViewById<EditText>(R.id.et_search_input)
        searchAdapter = SearchAdapter(searchClick = object : SearchClickListener.SearchTermClick {
            override fun onTermClicked(term: SearchTerm) {
                // A tapped suggestion goes to the view model; the screen closes only when
                // completeState later reports the selection.
                viewModel.onUIEvent(SearchUIEvent.SearchTermSelected(term))
            }
        })
        findViewById<RecyclerView>(R.id.rv_search_results).apply {
            layoutManager = LinearLayoutManager(this@AutocompleteActivity)
            adapter = searchAdapter
        }
        findViewById<android.view.View>(R.id.ib_back_button).setOnClickListener {
            // Back leaves with RESULT_CANCELED and no data.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }

        // The watcher is registered before setListName, so a query the callback writes into the
        // input is also sent as a SearchInput event.
        searchInput.doAfterTextChanged { viewModel.onUIEvent(SearchUIEvent.SearchInput(it?.toString() ?: "")) }
        viewModel.setListName(intent.getStringExtra(LIST_NAME) ?: "") { query ->
            searchInput.setText(query)
            // The cursor goes after the last character, so typing continues the query.
            searchInput.setSelection(query.length)
        }
        // Only the history part of the state reaches the adapter.
        viewModel.searchState.observe(this) { searchAdapter.updateItems(it.history) }
        viewModel.completeState.observe(this) {
            // A completeState update with termSelected false leaves the screen open.
            if (it.termSelected) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
