/*
 * Shows the detail screen for one search filter: a fragment that lists the filter's options and
 * forwards every user action to FilterDetailViewModel. setUpView attaches the list adapter to the
 * view model's filterList LiveData, wires the app-bar and button taps, and then sends an Init
 * event carrying the search workflow read from the arguments. updateView then applies the title,
 * the navigation button and the forecast banner from each view state. Row callbacks arrive through
 * FilterDetailListListener and are wrapped as FilterEvents, while app-bar and button taps become
 * FilterDetailUIEvent values.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.SimpleItemAnimator
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.OptionalDividerItemDecoration
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.mp2.SliderState
import com.aldavex.android.core.extensions.getParcelableArgument
import com.aldavex.android.core.util.hideSoftKeyboard
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.MarketplaceFilterOptionListFragmentBinding
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel.FilterDetailUIEvent
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel.FilterDetailViewModel
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel.FilterDetailViewState
import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

class FilterDetailFragment : BaseViewModelFragment<FilterDetailViewState, FilterDetailUIEvent, FilterDetailViewModel, MarketplaceFilterOptionListFragmentBinding>(),
    FilterDetailListListener {

    companion object {
        fun newInstance(searchWorkflow: MarketplaceSearchWorkflow): FilterDetailFragment {
            return FilterDetailFragment().apply {
                    // The workflow is stored under "workflow_type", the key setUpView reads back;
                    // if the two keys differ, Init silently falls back to QuickSearch.
                    arguments = bundleOf("workflow_type" to searchWorkflow)
                }
        }
    }

    private lateinit var filterAdapter: FilterDetailListAdapter

    override fun layoutRes() = R.layout.marketplace_filter_option_list_fragment
    override fun setUpView(view: MarketplaceFilterOptionListFragmentBinding) {
        filterAdapter = FilterDetailListAdapter(this@FilterDetailFragment).apply {
            // Stable ids are set before the adapter is attached, because RecyclerView rejects a
            // change to this flag once the adapter has registered observers.
            setHasStableIds(true)
        }

        view.rvFilterList.adapter = filterAdapter
        view.rvFilterList.addItemDecoration(
            OptionalDividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL,
                false
            )
        )
        (view.rvFilterList.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Change animations are turned off just above so rows redrawn by each new list don't
        // flash. Observing with viewLifecycleOwner stops updates once the fragment's view is
        // destroyed.
        viewModel.filterList.observe(viewLifecycleOwner) { filterAdapter.updateItems(it) }

        // Both the back arrow and Done go through the activity's back dispatcher, so closing
        // follows whatever back callbacks are registered there.
        view.ccAppbar.setOnBackPressedListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        view.ccDone.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
        // The keyboard is hidden before the event, so it does not stay open over whatever the view
        // model does next.
        view.ccAppbar.setOnActionClicked { hideSoftKeyboard(); viewModel.onUIEvent(FilterDetailUIEvent.AppBarActionClicked) }
        view.tvNavigateButton.setOnClickListener { hideSoftKeyboard(); viewModel.onUIEvent(FilterDetailUIEvent.NavigateToFilter) }
        // Init is sent last, after the observer and listeners are in place. A missing argument
        // yields the QuickSearch default, and a null arguments bundle is covered by the elvis.
        viewModel.onUIEvent(
            FilterDetailUIEvent.Init(
                searchWorkflow = arguments?.getParcelableArgument(
                    "workflow_type",
                    MarketplaceSearchWorkflow::class,
                    MarketplaceSearchWorkflow.QuickSearch
                )
                    ?: MarketplaceSearchWorkflow.QuickSearch
            )
        )
    }

    override fun getVmClass(): Class<FilterDetailViewModel> {
        return FilterDetailViewModel::class.java
    }

    override fun updateView(viewState: FilterDetailViewState) {
        binding.apply {
            ccAppbar.setTitle(viewState.title)
            cvNavigationContainer.show(viewState.apply)
            tvNavigateButton.text = viewState.appBarAction
        }
        updateForecastBannerState(viewState.filterForecastBanner)
    }

    private fun updateForecastBannerState(
        filterForecastBanner: FilterForecastBanner?,
    ) {
        // The banner is rendered only when one exists.
        filterForecastBanner?.let {
            binding.forecastBanner.render(
                text = it.text,
                gaugeDrawable = it.gaugeDrawable,
                backgroundColor = it.gaugeBackColor
            )
        }
        // Visibility is set in both cases, so a null banner hides one shown by an earlier state.
        binding.forecastBanner.show(filterForecastBanner != null)
    }

    /**
     * Of the row callbacks, only add and remove hide the keyboard before forwarding. The other
     * callbacks pass their item straight to the view model.
     */
    override fun addOptionClicked(filter: FilterOptionItem.AddButton) {
        hideSoftKeyboard()
        viewModel.onFilterEvent(FilterEvents.FilterOptionAddClicked(filter))
    }

    override fun expanded(filter: FilterOptionItem.Checkbox) {
        viewModel.onFilterEvent(FilterEvents.FilterOptionExpanded(filter))
    }

    override fun removeOptionClicked(filter: FilterOptionItem.Slider) {
        hideSoftKeyboard()
        viewModel.onFilterEvent(FilterEvents.FilterOptionRemoveClicked(filter))
    }

    override fun checkBoxClicked(filter: FilterOptionItem.Checkbox) {
        viewModel.onFilterEvent(FilterEvents.FilterOptionCheckBoxClicked(filter))
    }

    /**
     * The slider's new SliderState travels with the item, so the view model gets both the row and
     * its values in one event.
     */
    override fun sliderUpdated(filter: FilterOptionItem.Slider, sliderValues: SliderState) {
        viewModel.onFilterEvent(FilterEvents.FilterOptionSliderUpdate(filter, sliderValues))
    }

    override fun textLinkClicked(filter: FilterOptionItem.TextLink) {
        viewModel.onFilterEvent(FilterEvents.FilterOptionTextLinkClicked(filter))
    }
}
