/*
 * Hosts the condition filter detail screen and wires a list adapter, app bar, done button and
 * forecast banner to ConditionFilterDetailViewModel. The view model's filterList feeds the
 * adapter. Each view state sets the title, the apply container's visibility, the action text and
 * the banner. Checkbox taps come back through ConditionFilterDetailListListener and reach the view
 * model as FilterOptionCheckBoxClicked events. The search workflow travels in the arguments
 * written by newInstance and is handed to the view model with the Init event at the end of
 * setUpView.
 */
package com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.view

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.OptionalDividerItemDecoration
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.extensions.getParcelableArgument
import com.aldavex.android.core.util.hideSoftKeyboard
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.MarketplaceFilterOptionListFragmentBinding
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.viewmodel.ConditionFilterDetailUIEvent
import com.aldavex.android.mobile.marketplace.search.conditionfilters.conditiondetail.viewmodel.ConditionFilterDetailViewModel
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.handlers.FilterOptionItem
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.view.FilterEvents
import com.aldavex.android.mobile.marketplace.search.filters.filterDetail.viewmodel.FilterDetailViewState
import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

class ConditionFilterDetailFragment :
    BaseViewModelFragment<FilterDetailViewState, ConditionFilterDetailUIEvent, ConditionFilterDetailViewModel, MarketplaceFilterOptionListFragmentBinding>(),
    ConditionFilterDetailListListener {

    /**
     * lateinit: assigned in setUpView before the filterList observer can use it.
     */
    private lateinit var filterAdapter: ConditionFilterDetailListAdapter

    override fun setUpView(view: MarketplaceFilterOptionListFragmentBinding) {
        filterAdapter = ConditionFilterDetailListAdapter(this).also {
            // Stable ids come from the adapter's getIdForItem, which lets the list match rows
            // between updates.
            it.setHasStableIds(true)
        }
        view.rvFilterList.run {
            adapter = filterAdapter
            addItemDecoration(OptionalDividerItemDecoration(requireContext(), RecyclerView.VERTICAL, false))
            (itemAnimator as? SimpleItemAnimator)?.run {
                // Turned off so rows changed in place by a list update don't cross-fade.
                supportsChangeAnimations = false
            }
        }

        viewModel.filterList.observe(viewLifecycleOwner) {
            filterAdapter.updateItems(it)
        }
        view.ccAppbar.setOnActionClicked {
            hideSoftKeyboard()
            viewModel.onUIEvent(ConditionFilterDetailUIEvent.AppBarActionClicked)
        }
        view.ccDone.setOnClickListener {
            // Done and the app bar back button both go through the back dispatcher, so any
            // registered back callbacks run for them too.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        view.ccAppbar.setOnBackPressedListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Falls back to QuickSearch both when the argument is absent and when arguments itself is
        // null.
        val workflowType =
            arguments?.getParcelableArgument(WORKFLOW_TYPE, MarketplaceSearchWorkflow::class, MarketplaceSearchWorkflow.QuickSearch) ?: MarketplaceSearchWorkflow.QuickSearch
        // Sent once the adapter and the observer are wired.
        viewModel.onUIEvent(ConditionFilterDetailUIEvent.Init(workflowType))
    }

    override fun updateView(viewState: FilterDetailViewState) {
        binding.ccAppbar.setTitle(viewState.title)
        binding.cvNavigationContainer.show(viewState.apply)
        binding.tvNavigateButton.text = viewState.appBarAction
        updateForecastBannerState(viewState.filterForecastBanner)
    }

    private fun updateForecastBannerState(filterForecastBanner: FilterForecastBanner?) {
        filterForecastBanner?.run {
            binding.forecastBanner.render(
                text, gaugeDrawable, gaugeBackColor
            )
        }
        // Shown only when a banner is present; a null banner hides the view without rendering into
        // it.
        binding.forecastBanner.show(filterForecastBanner != null)
    }

    override fun checkBoxClicked(filter: FilterOptionItem.Checkbox) {
        viewModel.onFilterEvent(FilterEvents.FilterOptionCheckBoxClicked(filter))
    }

    override fun getVmClass(): Class<ConditionFilterDetailViewModel> =
        ConditionFilterDetailViewModel::class.java

    override fun layoutRes(): Int = R.layout.marketplace_filter_option_list_fragment

    companion object {

        /**
         * Key shared by newInstance, which writes the workflow, and setUpView, which reads it
         * back.
         */
        private const val WORKFLOW_TYPE = "workflow_type"

        fun newInstance(searchWorkflow: MarketplaceSearchWorkflow) =
            ConditionFilterDetailFragment().apply {
                Bundle().also {
                    it.putParcelable(
                        WORKFLOW_TYPE,
                        searchWorkflow
                    )
                }.let(this::setArguments)
            }
    }
}
