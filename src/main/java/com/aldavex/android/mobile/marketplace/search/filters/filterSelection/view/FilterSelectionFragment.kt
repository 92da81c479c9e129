/*
 * A fragment that shows the filter options of a marketplace search, sends the user's taps to
 * FilterSelectionViewModel as UI events and draws the states it gets back. setUpView builds the
 * list adapter and wires the buttons, then reads the search workflow from the arguments and sends
 * Init with it. The view model then pushes states into updateView and one-off events into effect.
 * Those events either close or step back in the activity, or are passed on to
 * launchSearchListener. The same workflow decides the button labels, the app bar title, what the
 * back arrow does and whether the list is read-only.
 */
package com.aldavex.android.mobile.marketplace.search.filters.filterSelection.view

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.mp2.QuickSearchFilterComponent
import com.aldavex.android.core.extensions.getParcelableArgument
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.MarketplaceQuickSearchFragmentBinding
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.EmptyStateDetails
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.FilterSelectionItem
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.FilterSelectionUIEvent
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.FilterSelectionViewEvent
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.FilterSelectionViewModel
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.FilterSelectionViewState
import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.view.LaunchSearchListener
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

class FilterSelectionFragment : BaseViewModelFragment<FilterSelectionViewState, FilterSelectionUIEvent, FilterSelectionViewModel, MarketplaceQuickSearchFragmentBinding>() {

    /**
     * Built in setUpView; updateView calls updateItems on it, so it must be assigned before the
     * first state arrives.
     */
    private lateinit var filterAdapter: AbstractListAdapter<FilterSelectionItem, QuickSearchFilterVH>

    /**
     * Set through createInstance and not kept in the arguments; an instance re-created by the
     * system takes it from its host activity when attached.
     */
    lateinit var launchSearchListener: LaunchSearchListener

    /**
     * If the listener is already set, it is left alone. If the host context does not implement
     * LaunchSearchListener, the property stays unset.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!::launchSearchListener.isInitialized) {
            (context as? LaunchSearchListener)?.let { launchSearchListener = it }
        }
    }

    companion object {
        /**
         * The workflow goes into the arguments under "workflow_type", so it survives re-creation.
         * The listener is only set on this instance.
         */
        fun createInstance(listener: LaunchSearchListener, searchWorkflow: MarketplaceSearchWorkflow): FilterSelectionFragment {
            val args = Bundle().apply {
                putParcelable("workflow_type", searchWorkflow)
            }
            return FilterSelectionFragment().apply {
                launchSearchListener = listener
                arguments = args
            }
        }
    }

    override fun setUpView(view: MarketplaceQuickSearchFragmentBinding) {
        // Each holder forwards a tap as FilterTypeOptionSelected, carrying the tapped item's
        // option id and type, so selection logic stays in the view model.
        filterAdapter = object : AbstractListAdapter<FilterSelectionItem, QuickSearchFilterVH>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickSearchFilterVH {
                return QuickSearchFilterVH(QuickSearchFilterComponent(parent.context)) {
                    viewModel.onUIEvent(FilterSelectionUIEvent.FilterTypeOptionSelected(it.filterTypeOptionId, it.type))
                }
            }

            override fun renderItem(holder: QuickSearchFilterVH, position: Int, item: FilterSelectionItem) {
                holder.render(item)
            }
        }

        view.rvFilterList.apply {
            layoutManager = LinearLayoutManager(this@FilterSelectionFragment.context)
            adapter = filterAdapter
        }.addItemDecoration(VerticalSpaceItemDecoration(resources.getDimension(R.dimen.margin_small).toInt()))

        view.ccAppBar.apply {
            setTitle(this@FilterSelectionFragment.resources.getString(R.string.search_and_filter))
            // The app bar action clears every selected filter; updateView only shows it while
            // selectedFilters is not empty.
            setOnActionClicked {
                viewModel.onUIEvent(FilterSelectionUIEvent.ClearAll)
            }
        }

        // Falls back to QuickSearch both through the default argument and, when there are no
        // arguments at all, through the elvis.
        val workflowType = arguments?.getParcelableArgument(
            "workflow_type",
            MarketplaceSearchWorkflow::class,
            MarketplaceSearchWorkflow.QuickSearch
        )
            ?: MarketplaceSearchWorkflow.QuickSearch

        when (workflowType) {
            MarketplaceSearchWorkflow.QuickSearch -> setupForQuickSearch()
            is MarketplaceSearchWorkflow.MakeSearch -> {
                // New and SaveNewSearch get the Save label on the primary button; Existing gets
                // the edit title and the saved-search label.
                when (workflowType) {
                    is MarketplaceSearchWorkflow.MakeSearch.New,
                    is MarketplaceSearchWorkflow.SaveNewSearch -> setupForNewSearch()
                    is MarketplaceSearchWorkflow.MakeSearch.Existing -> setupForExistingSearch()
                }
            }
            MarketplaceSearchWorkflow.SaveNewSearch -> {
                // No extra setup for this workflow.
            }
        }

        // In quick search the back arrow finishes the whole activity. In the other workflows it
        // goes through the back dispatcher, so normal back handling applies.
        view.ccAppBar.setOnBackPressedListener {
            when (workflowType) {
                MarketplaceSearchWorkflow.QuickSearch -> {
                    activity?.finish()
                }
                else -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

        // Tapping the search box goes straight to the listener and does not pass through the view
        // model.
        view.llSearchContainer.setOnClickListener {
            launchSearchListener.launchSearch()
        }
        // The first action of the error view sends BackPressed.
        view.tvMessageFirstAction.setOnClickListener {
            viewModel.onUIEvent(FilterSelectionUIEvent.BackPressed)
        }

        // Init is sent last, after every listener is wired, so state that comes from it finds a
        // working view.
        viewModel.onUIEvent(FilterSelectionUIEvent.Init(workflowType))
    }

    /**
     * Next settings and Save filters are both handled by the view model, which answers through
     * effect.
     */
    private fun setupForQuickSearch() {
        binding.btnSecondaryAction.setOnClickListener {
            viewModel.onUIEvent(FilterSelectionUIEvent.NextSettingsRequested)
        }

        binding.btnPrimaryAction.setOnClickListener {
            viewModel.onUIEvent(FilterSelectionUIEvent.SaveFilters)
        }
    }

    /**
     * Only the label and the primary click change; the app bar title stays as set in setUpView.
     */
    private fun setupForNewSearch() {
        binding.btnPrimaryAction.text = resources.getString(R.string.save)
        binding.btnPrimaryAction.setOnClickListener {
            viewModel.onUIEvent(FilterSelectionUIEvent.SaveFilters)
        }
    }

    /**
     * For Existing, updateView may replace this generic title with one that includes the saved
     * search name.
     */
    private fun setupForExistingSearch() {
        binding.ccAppBar.setTitle(resources.getString(R.string.edit_saved_search))
        binding.btnPrimaryAction.text = resources.getString(R.string.saved_search_save)
        binding.btnPrimaryAction.setOnClickListener {
            viewModel.onUIEvent(FilterSelectionUIEvent.SaveFilters)
        }
    }

    /**
     * An error state returns early, so the list items, the banner and the workflow setup keep
     * their last values until a state without error details arrives.
     */
    override fun updateView(viewState: FilterSelectionViewState) {
        if (viewState.errorStateDetails != null) {
            showErrorState(viewState.errorStateDetails)
            return
        }

        // This resets the visibilities that showErrorState hid, so an error followed by a normal
        // state shows the list again.
        with(binding) {
            errorViewContainer.visibility = View.GONE
            llSearchContainer.visibility = View.VISIBLE
            ccOrDividerContainer.ccOrDivider.visibility = View.VISIBLE
            rvFilterList.visibility = View.VISIBLE
            btnSecondaryAction.show(viewState.secondaryActionAvailable)
            loadingContainer.show(viewState.isLoading)
            updateForecastBannerState(viewState.filterForecastBanner)

            ccAppBar.setActionButtonVisible(viewState.selectedFilters.isNotEmpty())
        }

        filterAdapter.updateItems(viewState.filterList)

        // This uses the workflow in the state rather than the arguments. It calls the setup
        // functions again on every state, which also restores the Save click that showErrorState
        // had replaced with BackPressed.
        when (val workflowType = viewState.searchWorkflow) {
            MarketplaceSearchWorkflow.QuickSearch -> setupForQuickSearch()
            is MarketplaceSearchWorkflow.MakeSearch -> {
                when (workflowType) {
                    is MarketplaceSearchWorkflow.MakeSearch.New -> setupForNewSearch()
                    is MarketplaceSearchWorkflow.MakeSearch.Existing -> {
                        setupForExistingSearch()
                        // This runs after the visibility and action settings above, so the
                        // read-only changes override them. The return skips the title logic below.
                        if (viewState.isFiltersReadOnly) {
                            updateViewReadOnly(viewState)
                            return
                        }

                        // For example, with savedSearchName set, the title becomes
                        // edit_saved_search_name filled with that name; when it is null, the plain
                        // edit title is used.
                        viewState.savedSearchName?.let { viewSearchName ->
                            binding.ccAppBar.setTitle(resources.getString(R.string.edit_saved_search_name, viewSearchName))
                        } ?: run {
                            binding.ccAppBar.setTitle(resources.getString(R.string.edit_saved_search))
                        }
                    }
                }
            }
            MarketplaceSearchWorkflow.SaveNewSearch -> {
                // No extra setup for this workflow.
            }
        }
    }

    /**
     * When the banner is null it is only hidden, and its earlier text and gauge stay in place.
     */
    private fun updateForecastBannerState(filterForecastBanner: FilterForecastBanner?) {
        filterForecastBanner?.apply {
            binding.forecastBanner.render(this.text, this.gaugeDrawable, this.gaugeBackColor)
        }

        binding.forecastBanner.show(filterForecastBanner != null)
    }

    /**
     * Error texts are string resources. The primary button stays visible but now sends BackPressed
     * instead of saving.
     */
    private fun showErrorState(errorStateDetails: EmptyStateDetails) {
        binding.tvMessageTitle.setText(errorStateDetails.primaryText)
        binding.tvMessageSubtitle.setText(errorStateDetails.secondaryText)
        binding.tvMessageFirstAction.setText(errorStateDetails.primaryActionText)

        binding.btnPrimaryAction.setOnClickListener {
            viewModel.onUIEvent(FilterSelectionUIEvent.BackPressed)
        }

        binding.errorViewContainer.visibility = View.VISIBLE
        binding.llSearchContainer.visibility = View.GONE
        binding.ccOrDividerContainer.ccOrDivider.visibility = View.GONE
        binding.rvFilterList.visibility = View.GONE
        binding.btnSecondaryAction.visibility = View.GONE
        binding.loadingContainer.visibility = View.GONE
    }

    /**
     * This hides the clear-all action and the search box, and titles the screen as viewing rather
     * than editing.
     */
    private fun updateViewReadOnly(viewState: FilterSelectionViewState) {
        viewState.savedSearchName?.let { readOnlySearchName ->
            binding.ccAppBar.setTitle(resources.getString(R.string.view_saved_search_name, readOnlySearchName))
        } ?: run {
            binding.ccAppBar.setTitle(resources.getString(R.string.view_saved_search))
        }
        binding.ccAppBar.setActionButtonVisible(false)
        binding.llSearchContainer.visibility = View.GONE
        binding.ccOrDividerContainer.ccOrDivider.visibility = View.GONE
    }

    /**
     * FilterSelectionViewEvent subtypes that are not listed here are ignored. Any other event goes
     * to the base fragment.
     */
    override fun effect(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is FilterSelectionViewEvent -> when (viewEvent) {
                is FilterSelectionViewEvent.Finish -> activity?.finish()
                is FilterSelectionViewEvent.OnBackPressed -> activity?.onBackPressedDispatcher?.onBackPressed()
                is FilterSelectionViewEvent.SearchSaved -> launchSearchListener.searchSaved()
                is FilterSelectionViewEvent.NextSavedSearchScreen -> launchSearchListener.saveSearch(viewEvent.searchWorkflow)
                is FilterSelectionViewEvent.NextFilterDetailScreen -> launchSearchListener.launchFilterDetail(viewEvent.searchWorkflow)
                else -> {}
            }
            else -> super.effect(viewEvent)
        }
    }

    /** Nested Classes **/

    class QuickSearchFilterVH(val view: QuickSearchFilterComponent, val clickListener: (FilterSelectionItem) -> Unit) : RecyclerView.ViewHolder(view) {

        /**
         * Holders are recycled, so both branches set the subtitle colour, the clickability and the
         * arrow, and no setting is left over from a previous item.
         */
        fun render(item: FilterSelectionItem) {
            with(view) {
                setTitle(item.title)
                setSubTitle(item.subTitle)
                if (!item.isReadOnly) {
                    view.setSubtitleColor(R.color.selection_indicators)
                    view.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(v: View?) {
                            clickListener(item)
                        }
                    })
                    setArrowVisibility(true)
                } else {
                    view.setSubtitleColor(R.color.text_tertiary_color)
                    view.isClickable = false
                    setArrowVisibility(false)
                }
            }
        }
    }

    /** BaseViewModelFragment overrides **/
    override fun getVmClass(): Class<FilterSelectionViewModel> = FilterSelectionViewModel::class.java

    /**
     * The layout must hold every view that the binding reaches here, including the error, loading
     * and forecast banner containers.
     */
    override fun layoutRes(): Int = R.layout.marketplace_quick_search_fragment
}
