/*
 * Shows a search box and a list of filter options, sending the typed text, option taps and the
 * done tap to the view model as UI events. The view model answers with view states, whose option
 * list replaces the adapter's items, and with view events. Navigation events go to the listener
 * passed to createInstance, and all other events go to the base fragment. The keyboard opens with
 * focus on the search box once the view is ready.
 */
package com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentMyacvWonFilterSearchBinding
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.Navigation
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterActivity.viewModel.NavigationListener
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.viewModel.MyAcvWonFilterSearchViewModel
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.viewModel.SearchFilterOptionsUIEvent
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSearch.viewModel.SearchFilterOptionsViewState
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.view.FilterOptionClickListener
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.view.WonFilterOptionsListAdapter
import com.aldavex.android.mobile.myacv.wonFilters.wonFilterSelection.viewModel.FilterOptionItem

class MyAcvWonFilterSearchFragment : BaseViewModelFragment<SearchFilterOptionsViewState, SearchFilterOptionsUIEvent, MyAcvWonFilterSearchViewModel, FragmentMyacvWonFilterSearchBinding>(), FilterOptionClickListener {

    /**
     * Created in setUpView, so updateView, which uses it, only works after setUpView has run.
     */
    private lateinit var listAdapter: WonFilterOptionsListAdapter
    /**
     * Set only through createInstance, and read when a navigation event arrives.
     */
    private lateinit var navigationListener: NavigationListener

    companion object {
        /**
         * Creates the fragment and stores the listener on it, because effect sends navigation
         * events to this listener.
         */
        fun createInstance(listener: NavigationListener): MyAcvWonFilterSearchFragment {
            val fragment = MyAcvWonFilterSearchFragment()
            fragment.navigationListener = listener

            return fragment
        }
    }

    override fun layoutRes(): Int = R.layout.fragment_myacv_won_filter_search

    override fun setUpView(view: FragmentMyacvWonFilterSearchBinding) {
        listAdapter = WonFilterOptionsListAdapter(this)

        view.rvSearchList.apply {
            layoutManager = LinearLayoutManager(this@MyAcvWonFilterSearchFragment.context)
            adapter = listAdapter
        }

        view.etSearchInput.apply {
            // Deferred with post so focus and the keyboard are requested once the input view has
            // been laid out.
            post {
                requestFocus()
                val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        view.etSearchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Sends one event per text change, with a null text sent as an empty string.
                viewModel.onUIEvent(SearchFilterOptionsUIEvent.SearchTextChanged(s?.toString() ?: ""))
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        view.bDone.setOnClickListener {
            viewModel.onUIEvent(SearchFilterOptionsUIEvent.DoneButtonClicked)
        }

        view.ibBackButton.setOnClickListener {
            // Pops the host activity's fragment back stack itself instead of calling
            // navigationListener.
            activity?.supportFragmentManager?.popBackStack()
        }
    }

    override fun updateView(viewState: SearchFilterOptionsViewState) {
        // The whole list from the latest view state is passed to the adapter each time the state
        // changes.
        listAdapter.updateItems(viewState.searchOptionsList)
    }

    /**
     * Called by the adapter when an option row is tapped, and passed on as a selection event.
     */
    override fun filterOptionClicked(filterOptionSelected: FilterOptionItem) {
        viewModel.onUIEvent(SearchFilterOptionsUIEvent.FilterOptionSelected(filterOptionSelected))
    }

    /**
     * Navigate goes to navigateTo with its page, and GoBack goes to the listener's popBackStack.
     */
    override fun effect(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is Navigation -> {
                when (viewEvent) {
                    is Navigation.Navigate -> navigationListener.navigateTo(viewEvent.page)
                    is Navigation.GoBack -> navigationListener.popBackStack()
                }
            }
            else -> super.effect(viewEvent)
        }
    }

    /**
     * Returns the view model class this fragment works with, for the base fragment's use.
     */
    override fun getVmClass(): Class<MyAcvWonFilterSearchViewModel> = MyAcvWonFilterSearchViewModel::class.java

}
