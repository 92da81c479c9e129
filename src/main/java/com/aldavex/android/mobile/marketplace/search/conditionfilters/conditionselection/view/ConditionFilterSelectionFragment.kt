/*
 * Shows the condition filter list for a marketplace search and passes taps, app bar actions and
 * button presses to the view model as UI events. setUpView builds the adapter and reads the
 * workflow from the arguments. It wires the buttons and sends Init last. The view model then
 * pushes states into updateView, which draws either the error or the content layout, and one-off
 * events into effect, which navigates. launchSearchListener is shared state, set by createInstance
 * or by onAttach, and the search container click and several events use it without checking that
 * it was set.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.view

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
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel.ConditionFilterSelectionItem
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel.ConditionFilterSelectionUIEvent
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel.ConditionFilterSelectionViewEvent
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel.ConditionFilterSelectionViewModel
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditionselection.viewmodel.ConditionFilterSelectionViewState
import com.aldavex.android.mobile.marketplace.search.filters.filterSelection.viewmodel.EmptyStateDetails
import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.view.LaunchSearchListener
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

class ConditionFilterSelectionFragment :
    BaseViewModelFragment<
            ConditionFilterSelectionViewState,
            ConditionFilterSelectionUIEvent,
            ConditionFilterSelectionViewModel,
            MarketplaceQuickSearchFragmentBinding
            >() {

    override fun getVmClass(): Class<ConditionFilterSelectionViewModel> =
        ConditionFilterSelectionViewModel::class.java

    override fun layoutRes(): Int = R.layout.marketplace_quick_search_fragment

    // Assigned only in setUpView, and updateView reads it, so a state must not be rendered before
    // setUpView has run or the lateinit access throws.
    private lateinit var filterAdapter: AbstractListAdapter<ConditionFilterSelectionItem, QuickSearchFilterVH>
    // Public and lateinit: createInstance sets it, and so does onAttach when the host activity
    // implements LaunchSearchListener. Reading it while it is unset throws
    // UninitializedPropertyAccessException.
    lateinit var launchSearchListener: LaunchSearchListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener already given through createInstance is kept over the host's. If the host
        // does not implement the interface, the field stays unset.
        if (!::launchSearchListener.isInitialized) {
            (context as? LaunchSearchListener)?.let { launchSearchListener = it }
        }
    }

    override fun setUpView(view: MarketplaceQuickSearchFragmentBinding) {

        // Each holder gets a click lambda that turns the tapped item into a
        // FilterTypeOptionSelected event carrying that item's filterTypeOptionId and type.
        filterAdapter =
            (object : AbstractListAdapter<ConditionFilterSelectionItem, QuickSearchFilterVH>() {
                override fun renderItem(
                    holder: QuickSearchFilterVH,
                    position: Int,
                    item: ConditionFilterSelectionItem
                ) {
                    holder.render(item)
                }

                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int
                ): QuickSearchFilterVH {
                    // The lambda is captured when the holder is created, but render attaches it to
                    // the view only for items that are not read-only.
                    return QuickSearchFilterVH(QuickSearchFilterComponent(parent.context), clickListener = {
                        viewModel.onUIEvent(
                            ConditionFilterSelectionUIEvent.FilterTypeOptionSelected(
                                it.filterTypeOptionId,
                                it.type
                            )
                        )
                    })
                }
            })

        view.rvFilterList.layoutManager = LinearLayoutManager(context)
        view.rvFilterList.adapter = filterAdapter
        // The spacing comes from the margin_small dimension, whose pixel value is truncated to an
        // Int.
        view.rvFilterList.addItemDecoration(
            VerticalSpaceItemDecoration(
                resources.getDimension(R.dimen.margin_small).toInt()
            )
        )

        view.ccAppBar.setTitle(resources.getString(R.string.conditions_exclusions))
        // Clears every selection. showContentState shows this action only while selectedFilters is
        // non-empty.
        view.ccAppBar.setOnActionClicked {
            viewModel.onUIEvent(ConditionFilterSelectionUIEvent.ClearAll)
        }

        view.ccAppBar.setOnBackPressedListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // These are the starting visibilities; showContentState and showErrorState set them again
        // on every state.
        view.llSearchContainer.visibility = View.GONE
        view.tvFilters.visibility = View.VISIBLE
        view.ccOrDividerContainer.ccOrDivider.visibility = View.GONE

        // Falls back to a quick search when no workflow was passed in
        val workflow =
            arguments?.getParcelableArgument(
                "workflow_type",
                MarketplaceSearchWorkflow::class,
                MarketplaceSearchWorkflow.QuickSearch
            ) ?: MarketplaceSearchWorkflow.QuickSearch

        // Wires the primary button before any state arrives. Any other workflow leaves the button
        // unwired until a content state with a matching workflow comes in.
        when (workflow) {
            MarketplaceSearchWorkflow.QuickSearch -> {
                setupForNewSearch()
            }
            is MarketplaceSearchWorkflow.MakeSearch -> {
                when (workflow) {
                    is MarketplaceSearchWorkflow.SaveNewSearch,
                    is MarketplaceSearchWorkflow.MakeSearch.New -> {
                        setupForNewSearch()
                    }
                    is MarketplaceSearchWorkflow.MakeSearch.Existing -> {
                        setupForExistingSearch()
                    }
                }
            }
            else -> {}
        }

        // Uses launchSearchListener directly, so this click throws if the listener was never set.
        view.llSearchContainer.setOnClickListener {
            launchSearchListener.launchSearch()
        }

        // This is the action text on the error layout; it asks the view model to go back.
        view.tvMessageFirstAction.setOnClickListener {
            viewModel.onUIEvent(ConditionFilterSelectionUIEvent.BackPressed)
        }

        // Sent last so that every listener above is in place before the view model starts. The
        // workflow tells it whether this is a new search or an existing one.
        viewModel.onUIEvent(ConditionFilterSelectionUIEvent.Init(workflow))
    }

    // A new search moves on to the next settings step instead of saving. showContentState calls
    // this again on each content state, which restores the listener that showErrorState replaces.
    private fun setupForNewSearch() {
        binding.btnPrimaryAction.text = resources.getString(R.string.save_exclusions)
        binding.btnPrimaryAction.setOnClickListener {
            viewModel.onUIEvent(ConditionFilterSelectionUIEvent.NextSettingsRequested)
        }
    }

    // An existing search saves the filters directly. The title set here is overwritten by the
    // title logic in showContentState.
    private fun setupForExistingSearch() {
        binding.ccAppBar.setTitle(resources.getString(R.string.edit_condition_exclusions))
        binding.btnPrimaryAction.text = resources.getString(R.string.save_exclusions)
        binding.btnPrimaryAction.setOnClickListener {
            viewModel.onUIEvent(ConditionFilterSelectionUIEvent.SaveFilters)
        }
    }

    // Error details win over everything else: while they are non-null, the filter list, the
    // loading state and the banner are not updated.
    override fun updateView(viewState: ConditionFilterSelectionViewState) {
        viewState.errorStateDetails.let {
            if (it != null) {
                showErrorState(it)
            } else {
                showContentState(viewState)
            }
        }
    }

    private fun showContentState(
        viewState: ConditionFilterSelectionViewState
    ) {
        binding.errorViewContainer.visibility = View.GONE
        binding.llSearchContainer.visibility = View.GONE
        binding.ccOrDividerContainer.ccOrDivider.visibility = View.GONE
        binding.rvFilterList.visibility = View.VISIBLE
        binding.btnSecondaryAction.show(false)
        // The loading container is toggled separately from the list, which stays visible
        // underneath it.
        binding.loadingContainer.show(viewState.isLoading)
        updateForecastBannerState(viewState.filterForecastBanner)
        binding.ccAppBar.setActionButtonVisible(viewState.selectedFilters.isNotEmpty())
        filterAdapter.updateItems(viewState.filterList)

        // This runs on every state, so the primary button listener and the title are set again
        // each time. For an editable existing search named "Trucks", the title is
        // edit_saved_search_name formatted with "Trucks"; with no name it is edit_saved_search.
        when (viewState.searchWorkflow) {
            MarketplaceSearchWorkflow.QuickSearch -> {
                setupForNewSearch()
            }
            is MarketplaceSearchWorkflow.SaveNewSearch,
            is MarketplaceSearchWorkflow.MakeSearch.New -> {
                setupForNewSearch()
            }
            is MarketplaceSearchWorkflow.MakeSearch.Existing -> {
                setupForExistingSearch()
                // Read-only mode must run after the action button was shown above, because it
                // hides the button again.
                if (viewState.isFiltersReadOnly) {
                    updateViewReadOnly(viewState)
                } else {
                    val savedSearchName = viewState.savedSearchName
                    if (savedSearchName != null) {
                        binding.ccAppBar.setTitle(
                            resources.getString(
                                R.string.edit_saved_search_name,
                                savedSearchName
                            )
                        )
                    } else {
                        binding.ccAppBar.setTitle(resources.getString(R.string.edit_saved_search))
                    }
                }
            }
            else -> {}
        }
    }

    // render is called only for a non-null banner, but the visibility is updated in both cases, so
    // a null banner hides the one shown before.
    private fun updateForecastBannerState(filterForecastBanner: FilterForecastBanner?) {
        filterForecastBanner?.let {
            binding.forecastBanner.render(
                it.text,
                it.gaugeDrawable,
                it.gaugeBackColor
            )
        }
        binding.forecastBanner.show(filterForecastBanner != null)
    }

    // The primary button is rebound to BackPressed here and its text is not changed. The next
    // content state restores its normal listener through setupForNewSearch or
    // setupForExistingSearch.
    private fun showErrorState(viewState: EmptyStateDetails) {
        binding.tvMessageTitle.text = viewState.primaryText
        binding.tvMessageSubtitle.text = viewState.secondaryText
        binding.tvMessageFirstAction.text = viewState.primaryActionText
        binding.btnPrimaryAction.setOnClickListener {
            viewModel.onUIEvent(ConditionFilterSelectionUIEvent.BackPressed)
        }
        binding.errorViewContainer.visibility = View.VISIBLE
        binding.llSearchContainer.visibility = View.GONE
        binding.ccOrDividerContainer.ccOrDivider.visibility = View.GONE
        binding.rvFilterList.visibility = View.GONE
        binding.loadingContainer.visibility = View.GONE
    }

    // Uses the view_saved_search titles instead of the edit titles and hides the clear-all action,
    // even when filters are selected.
    private fun updateViewReadOnly(viewState: ConditionFilterSelectionViewState) {
        val savedSearchName = viewState.savedSearchName
        if (savedSearchName != null) {
            binding.ccAppBar.setTitle(
                resources.getString(
                    R.string.view_saved_search_name,
                    savedSearchName
                )
            )
        } else {
            binding.ccAppBar.setTitle(resources.getString(R.string.view_saved_search))
        }

        // Overrides the visibility that showContentState set from selectedFilters just before this
        // call.
        binding.ccAppBar.setActionButtonVisible(false)
        binding.llSearchContainer.visibility = View.GONE
        binding.ccOrDividerContainer.ccOrDivider.visibility = View.GONE
    }

    // Events of other types go to the base class. NextSavedSearchScreen and BackPressed both pop
    // through the back dispatcher, and Finish closes the whole activity.
    override fun effect(viewEvent: BaseViewEvent) {
        if (viewEvent is ConditionFilterSelectionViewEvent) {
            when (viewEvent) {
                is ConditionFilterSelectionViewEvent.SearchSaved -> {
                    // This and NextFilterDetailScreen need launchSearchListener to be set.
                    launchSearchListener.searchSaved()
                }
                is ConditionFilterSelectionViewEvent.NextSavedSearchScreen -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                is ConditionFilterSelectionViewEvent.NextFilterDetailScreen -> {
                    launchSearchListener.launchConditionFilterDetail(viewEvent.searchWorkflow)
                }
                is ConditionFilterSelectionViewEvent.BackPressed -> {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                }
                is ConditionFilterSelectionViewEvent.Finish -> {
                    activity?.finish()
                }
            }
        } else {
            super.effect(viewEvent)
        }
    }

    // The click lambda is passed in from the adapter, so the holder itself sends no events.
    class QuickSearchFilterVH(
        val view: QuickSearchFilterComponent,
        val clickListener: (ConditionFilterSelectionItem) -> Unit
    ) :
        RecyclerView.ViewHolder(view) {
        fun render(item: ConditionFilterSelectionItem) {
            view.setTitle(item.title)
            view.setSubTitle(item.subTitle)
            // Editable items get the selection colour, an arrow and the click listener. For
            // read-only items, no new listener is set and clickability is turned off, so a
            // listener left from an editable item on a recycled holder stays attached.
            if (!item.isReadOnly) {
                view.setSubtitleColor(R.color.selection_indicators)
                view.setOnClickListener {
                    clickListener.invoke(item)
                }
                view.setArrowVisibility(true)
            } else {
                view.setSubtitleColor(R.color.text_tertiary_color)
                view.isClickable = false
                view.setArrowVisibility(false)
            }
        }
    }

    companion object {

        /**
         * The workflow is stored under "workflow_type", the same key setUpView reads. With no
         * arguments, setUpView falls back to QuickSearch.
         */
        fun createInstance(
            listener: LaunchSearchListener,
            searchWorkflow: MarketplaceSearchWorkflow
        ) = ConditionFilterSelectionFragment().apply {
            // launchSearchListener is lateinit and is not written to the arguments. An instance
            // re-created by the system takes it from its host activity when attached.
            launchSearchListener = listener

            arguments = Bundle().apply {
                putParcelable(
                    "workflow_type",
                    searchWorkflow
                )
            }
        }
    }
}
