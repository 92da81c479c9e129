/*
 * Runs a filter search screen: each edit of the search field goes to the view model as
 * SearchTextChanged, Enter sends RawSearchSelected with the current text, and tapping a row sends
 * FilterSelected for that row's item. The view model's state comes back through updateView, which
 * replaces the list contents and toggles the progress indicator. A FilterSelectedExit event closes
 * the screen through the activity's back handling. setUpView must run before updateView, because
 * listAdapter is only assigned there.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSearch.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.AuctionSearchComponent
import com.aldavex.android.core.setIsVisible
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.AuctionSearchFragmentBinding
import com.aldavex.android.mobile.marketplace.search.filters.filterSearch.viewmodel.FilterSearchUIEvent
import com.aldavex.android.mobile.marketplace.search.filters.filterSearch.viewmodel.FilterSearchViewEvent
import com.aldavex.android.mobile.marketplace.search.filters.filterSearch.viewmodel.FilterSearchViewModel
import com.aldavex.android.mobile.marketplace.search.filters.filterSearch.viewmodel.FilterSearchViewState
import com.aldavex.android.mobile.marketplace.search.models.FilterSearchItem

class FilterSearchFragment : BaseViewModelFragment<FilterSearchViewState, FilterSearchUIEvent, FilterSearchViewModel, AuctionSearchFragmentBinding>() {

    /**
     * Lateinit and set in setUpView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listAdapter: AbstractListAdapter<FilterSearchItem, AuctionSearchViewHolder>

    override fun getVmClass(): Class<FilterSearchViewModel> = FilterSearchViewModel::class.java

    override fun layoutRes(): Int = R.layout.auction_search_fragment

    override fun setUpView(view: AuctionSearchFragmentBinding) {
        // The adapter builds rows through onCreateViewHolder and binds each one by calling the
        // holder's render.
        listAdapter = object : AbstractListAdapter<FilterSearchItem, AuctionSearchViewHolder>(
            factory = ::onCreateViewHolder
        ) {
            override fun renderItem(holder: AuctionSearchViewHolder, position: Int, item: FilterSearchItem) =
                holder.render(item)

        }
        view.rvSearchList.layoutManager = LinearLayoutManager(context)
        view.rvSearchList.adapter = listAdapter

        //immediately focus on the search input and bring up the keyboard
        val etSearchInput = view.etSearchInput
        // post defers focus and the keyboard request to a later turn of the UI thread's queue
        // instead of running them during setup.
        etSearchInput.post {
            etSearchInput.requestFocus()
            val imm = etSearchInput.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(etSearchInput, InputMethodManager.SHOW_IMPLICIT)
        }

        //add a listener for the search text input
        view.etSearchInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires on every keystroke, so the view model sees each intermediate value; null
                // text is sent as an empty string.
                viewModel.onUIEvent(FilterSearchUIEvent.SearchTextChanged(s?.toString() ?: ""))
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })

        //Add a key listener for the edit text to "Enter" button
        view.etSearchInput.setOnKeyListener { _: View?, keyCode: Int, event: KeyEvent ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // Only the key-down action is checked, so one Enter press emits the search once
                // rather than also on key-up.
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        //emit an additional "search" event
                        viewModel.onUIEvent(FilterSearchUIEvent.RawSearchSelected(view.etSearchInput.text.toString()))
                        // Returning true consumes the Enter key-down event.
                        return@setOnKeyListener true
                    }
                    else -> {}
                }
            }
            // Other keys, and every key-up event, return false so the EditText handles them as
            // usual.
            false
        }

        //handle the back button via the activity
        view.ibBackButton.setOnClickListener { activity?.onBackPressed() }
    }

    override fun updateView(viewState: FilterSearchViewState) {
        // The whole list is replaced with each new state rather than patched item by item.
        listAdapter.updateItems(viewState.auctionSearchList)
        binding.progressIndicator.setIsVisible(viewState.isLoading)
    }

    override fun effect(viewEvent: BaseViewEvent) {
        // Only FilterSelectedExit is handled here; every other event goes to the base fragment.
        when (viewEvent) {
            is FilterSearchViewEvent.FilterSelectedExit -> activity?.onBackPressed()
            else -> super.effect(viewEvent)
        }
    }

    /**
     * Each row is an AuctionSearchComponent built with the parent's context, and its click
     * forwards the bound item to the view model.
     */
    internal fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup, viewType: Int) =
        AuctionSearchViewHolder(AuctionSearchComponent(parent.context)) { item ->
            viewModel.onUIEvent(FilterSearchUIEvent.FilterSelected(item))
        }

    class AuctionSearchViewHolder(
        val view: AuctionSearchComponent,
        private val clickListener: (item: FilterSearchItem) -> Unit
    ) : RecyclerView.ViewHolder(view) {

        fun render(item: FilterSearchItem) {
            view.apply {
                setTitle(item.title)
                setIsRecentlyViewed(item.isRecentlyViewed)
                // The listener is set again on every render, so a recycled holder reports the item
                // it now shows, not one it showed earlier.
                setOnClickListener { clickListener(item) }
            }
        }
    }
}
