/*
 * Shows the search bar for a list, with removable search-term tags and an optional dealership
 * filter, and sends each user action to a SearchInputViewModel as a SearchInputUIEvent. The view
 * model comes from the parent fragment's scope. It receives the searchEmitter listener and the
 * list name before its view state is observed. Each view-state update refreshes the tags and shows
 * or hides the filter label and clear button. Tapping the input opens AutocompleteActivity, and a
 * RESULT_OK reply makes the view model reload the terms.
 */
package com.aldavex.android.mobile.fragments.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.models.dealership.Dealership
import com.aldavex.android.core.models.dealership.DealershipList
import com.aldavex.android.mobile.activities.search.AutocompleteActivity
import com.aldavex.android.mobile.adapter.search.SearchClickListener
import com.aldavex.android.mobile.adapter.search.SearchTagAdapter
import com.aldavex.android.mobile.databinding.ComponentMyacvFilterBinding
import com.aldavex.android.mobile.listeners.search.SearchTermListener
import com.aldavex.android.mobile.view.DialogHandler
import com.aldavex.android.mobile.viewmodels.search.SearchInputUIEvent
import com.aldavex.android.mobile.viewmodels.search.SearchInputViewModel
import com.aldavex.android.remote.model.search.SearchTerm

class SearchInputFragment : BaseDaggerFragment()  {
    companion object {
        /**
         * Request code that matches the AutocompleteActivity reply in onActivityResult.
         */
        const val RESULT_SEARCH = 1111
    }

    private lateinit var viewModel: SearchInputViewModel
    private var _binding: ComponentMyacvFilterBinding? = null
    private lateinit var searchAdapter: SearchTagAdapter

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var dealerList: DealershipList

    /**
     * Read once in onCreateView and handed to the view model, so assigning it after the view is
     * created does not reach the view model through this fragment.
     */
    var searchEmitter:SearchTermListener? = null

    private var showDealerButton = true
    private var listName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are optional: without them the list name stays empty and the dealer button
        // stays allowed.
        arguments?.let {
            listName = it.getString("listName", "")
            showDealerButton = it.getBoolean("showDealer", true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ComponentMyacvFilterBinding.inflate(inflater, container, false)
        parentFragment?.let {
            // Scoped to the parent fragment rather than this one, so the view-model state outlives
            // this fragment's view.
            viewModel = ViewModelProvider(it, viewModelFactory)[SearchInputViewModel::class.java]
        }
        viewModel.setSearchListener(searchEmitter)
        viewModel.setListName(listName)

        setupView()

        // Observed with the view lifecycle, so updates stop once the view is destroyed and the
        // binding is cleared.
        viewModel.viewState.observe(viewLifecycleOwner) {
            populateSearchBlocks(it.searchTerms)

            val selected = it.filteredDealer
            // A non-null filteredDealer shows its name with the prefix view and the clear button;
            // null hides all three.
            if (selected != null){
                binding.tvFilterSelection.text = selected.name
                binding.tvFilterTo.visibility = View.VISIBLE
                binding.tvFilterSelection.visibility = View.VISIBLE
                binding.clearButton.visibility = View.VISIBLE
            } else {
                binding.tvFilterTo.visibility = View.GONE
                binding.tvFilterSelection.visibility = View.GONE
                binding.clearButton.visibility = View.GONE
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // The binding is dropped before the view goes away, so the fragment no longer holds the
        // old view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private var dealerDialog : DialogView? = null;

    private fun setupView() {
        val removeCallback = object : SearchClickListener.SearchTagClick {
            override  fun onTagRemoveClicked(term: String) {
                viewModel.onUIEvent(SearchInputUIEvent.SearchTermRemoved(term))
            }
        }

        searchAdapter = SearchTagAdapter(
            emptyList(),
            removeCallback
        )

        binding.scrollbar.adapter = searchAdapter

        binding.etRowinput.setOnClickListener {
            val intent = Intent(activity, AutocompleteActivity::class.java)
            intent.putExtra("listName", listName)
            startActivityForResult(intent, RESULT_SEARCH)
        }

        binding.clearButton.setOnClickListener {
            viewModel.onUIEvent(SearchInputUIEvent.ClearDealerFilter)
        }

        // Dealership selector
        val value = viewModel.viewState.value
        // Read once at setup. The filter button is made visible only if the current state already
        // reports several dealers and the arguments allow the button; later state changes do not
        // re-run this check.
        if (value?.multipleDealers == true && showDealerButton){

            binding.filterButton.visibility = View.VISIBLE
            // Each row's tag is cast to Dealership. A tag of any other type becomes null, which is
            // passed on as a null filter selection.
            dealerList = DealershipList(viewModel.getDealerships(), View.OnClickListener { v ->

                val dealer = v.tag as? Dealership
                dealerSelected(dealer)

                // dismissAllowingStateLoss lets the dialog close even if the fragment state has
                // already been saved.
                dealerDialog?.dismissAllowingStateLoss()
                dealerDialog = null
            })

            binding.filterButton.setOnClickListener {
                // Passes the previous dialog and the currently filtered dealer. The returned
                // dialog replaces the field so that a later row click can dismiss it.
                dealerDialog = DialogHandler.getDealershipSelectorDialog(
                    layoutInflater,
                    dealerDialog,
                    dealerList,
                    viewModel.viewState.value?.filteredDealer
                )
                dealerDialog?.show(childFragmentManager, "dealership_selector")
            }
        }

    }

    private fun dealerSelected(dealer: Dealership?){
        viewModel.onUIEvent(SearchInputUIEvent.DealerFilterSelected(dealer))
    }

    private fun populateSearchBlocks(searchStrings: List<SearchTerm>) {
        // The adapter gets the new list on every state update, including an empty one; the search
        // hint is shown only when there are no terms.
        searchAdapter.updateItems(searchStrings)
        if (searchStrings.isNotEmpty()){
            binding.scrollbar.visibility = View.VISIBLE
            binding.searchHint.visibility = View.GONE
        } else {
            binding.searchHint.visibility = View.VISIBLE
            binding.scrollbar.visibility = View.VISIBLE
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes and cancelled results are ignored. The terms are not read from the
        // Intent; the view model reloads them instead.
        if (requestCode == RESULT_SEARCH && resultCode == Activity.RESULT_OK) {
            viewModel.onUIEvent(SearchInputUIEvent.GetSearchTerms)
        }
    }
}
