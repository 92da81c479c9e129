/*
 * Shows the user's saved marketplace searches in an expanded bottom sheet, where each row can
 * switch its filters on or off and open the search for editing or viewing. Every user action is
 * forwarded to SavedSearchesViewModel as a SavedSearchesUIEvent. The view model answers with
 * SavedSearchesViewState, drawn in updateView, or with one-off events handled in effect. Both the
 * edit button and the create effect launch MarketplaceSearchActivity through a single result
 * launcher. That launcher is registered when the dialog is created and unregistered on dismiss,
 * and a created or deleted result asks the view model to reload.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.view

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseBottomSheetDialogFragment
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.design.list.GenericSwitchListComponent
import com.aldavex.android.core.setIsVisible
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentSavedSearchListBinding
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel.SavedSearchesUIEvent
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel.SavedSearchesViewEvent
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel.SavedSearchesViewModel
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchSelection.viewmodel.SavedSearchesViewState
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchActivity
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SavedSearchesFragment :
    BaseBottomSheetDialogFragment<SavedSearchesViewState, SavedSearchesUIEvent, SavedSearchesViewModel, FragmentSavedSearchListBinding>() {

    /**
     * Because it is lateinit and only assigned in onCreateDialog, calling launch before the dialog
     * exists throws UninitializedPropertyAccessException.
     */
    lateinit var marketplaceSavedSearch: ActivityResultLauncher<Intent>
    /**
     * Built in setUpView and fed in updateView, so setUpView must run before the first state
     * update.
     */
    private lateinit var searchAdapter: AbstractListAdapter<SavedSearch, SavedSearchListVH>

    override fun getVmClass(): Class<SavedSearchesViewModel> {
        return SavedSearchesViewModel::class.java
    }

    override fun layoutRes(): Int {
        return R.layout.fragment_saved_search_list
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the created and deleted result codes trigger SavedSearchesChanged; any other code,
        // such as a cancelled search screen, is ignored.
        marketplaceSavedSearch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    MarketplaceSearchActivity.SAVED_SEARCH_CREATED, MarketplaceSearchActivity.SAVED_SEARCH_DELETED -> {
                        viewModel.onUIEvent(SavedSearchesUIEvent.SavedSearchesChanged)
                    }
                }
            }
        // The launcher is registered before super builds the dialog, so it is ready when the
        // sheet's callbacks fire.
        val dialog = super.onCreateDialog(savedInstanceState)
        // Expand the bottom sheet once it is shown.
        dialog.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            // design_bottom_sheet is the Material container inside BottomSheetDialog; if it is not
            // found, the sheet keeps its default state.
            val bottomSheet: View? = bottomSheetDialog.findViewById(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        // After dismissal the launcher is released, so nothing is launched from a dismissed sheet.
        dialog.setOnDismissListener { marketplaceSavedSearch.unregister() }
        return dialog
    }

    override fun setUpView(view: FragmentSavedSearchListBinding) = with(view) {
        searchAdapter =
            object : AbstractListAdapter<SavedSearch, SavedSearchListVH>() {
                // Stable ids come from the saved search id, so two searches with the same id would
                // collide in the RecyclerView.
                override fun getIdForItem(item: SavedSearch): Long {
                    return item.id.toLong()
                }

                // Each holder gets two callbacks: the toggle reports the switch state read from
                // the view, and the button reports the clicked search.
                override fun onCreateViewHolder(
                    parent: ViewGroup,
                    viewType: Int,
                ): SavedSearchListVH = SavedSearchListVH(GenericSwitchListComponent(parent.context),
                    { view, savedSearch ->
                        viewModel.onUIEvent(
                            SavedSearchesUIEvent.OnSavedSearchFilterToggled(
                                savedSearch,
                                view.getSwitchState()
                            )
                        )
                    },
                    { savedSearch ->
                        viewModel.onUIEvent(
                            SavedSearchesUIEvent.EditClicked(savedSearch)
                        )
                        // The view model learns which search was clicked before the search screen
                        // opens in the Existing workflow; the screen's result later drives a
                        // reload through the launcher callback.
                        marketplaceSavedSearch.launch(
                            MarketplaceSearchActivity.createLaunchIntent(
                                requireContext(),
                                MarketplaceSearchWorkflow.MakeSearch.Existing
                            )
                        )
                    })

                override fun renderItem(
                    holder: SavedSearchListVH,
                    position: Int,
                    item: SavedSearch,
                ) = holder.render(item)
            }.apply { setHasStableIds(true) }

        view.rvSavedList.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun supportsPredictiveItemAnimations() = true
            }

        view.rvSavedList.layoutManager = LinearLayoutManager(context)
        view.rvSavedList.adapter = searchAdapter
        // This only reports the click; the fragment opens nothing here.
        view.btnCreateNew.setOnClickListener {
            viewModel.onUIEvent(SavedSearchesUIEvent.NewClicked)
        }
        view.btnShowAuctions.setOnClickListener {
            // Dismissing also triggers the dismiss listener, which unregisters the launcher.
            dismiss()
        }
    }

    /**
     * A non-null message swaps the list and create button for the empty-state panel. For example,
     * state with searches empty and a message shows only clNoSavedSearches, while a null message
     * shows the list and hides the panel.
     */
    override fun updateView(viewState: SavedSearchesViewState) = with(binding) {
        searchAdapter.updateItems(viewState.searches)
        rlSearchLoader.show(viewState.isLoading)
        viewState.message?.let { savedSearchesMessage ->
            tvMessageTitle.text = savedSearchesMessage.title
            tvMessageSubtitle.text = savedSearchesMessage.subTitle
            tvMessageFirstAction.text = savedSearchesMessage.firstActionText
            // The listener is replaced on every render so that it carries the actionType of the
            // message currently shown.
            tvMessageFirstAction.setOnClickListener {
                viewModel.onUIEvent(
                    SavedSearchesUIEvent.NoSavedSearchesMessageButtonClicked(savedSearchesMessage.actionType)
                )
            }

            btnCreateNew.setIsVisible(false)
            rvSavedList.setIsVisible(false)
            clNoSavedSearches.setIsVisible(true)
        } ?: kotlin.run {
            clNoSavedSearches.setIsVisible(false)
            btnCreateNew.setIsVisible(true)
            rvSavedList.setIsVisible(true)
        }
    }

    override fun effect(viewEvent: BaseViewEvent) {
        // Only LaunchCreateSavedSearch is acted on; it opens the search screen with whatever
        // workflow the view model chose, and other events pass silently.
        when (viewEvent) {
            is SavedSearchesViewEvent.LaunchCreateSavedSearch -> {
                marketplaceSavedSearch.launch(
                    MarketplaceSearchActivity.createLaunchIntent(
                        requireContext(),
                        viewEvent.savedSearchWorkflow
                    )
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, including a return from the search screen, so the view model can
        // refresh.
        viewModel.onUIEvent(SavedSearchesUIEvent.OnResume)
    }

    companion object {
        fun createInstance(): SavedSearchesFragment = SavedSearchesFragment()
    }

    /**
     * Holds no state of its own; every bind rewires the listeners to the current item.
     */
    class SavedSearchListVH(
        val view: GenericSwitchListComponent,
        val toggleListener: (GenericSwitchListComponent, SavedSearch) -> Unit,
        val buttonClickListener: (SavedSearch) -> Unit,
    ) : RecyclerView.ViewHolder(view) {
        fun render(item: SavedSearch) = with(view) {
            setTitle(item.name)
            // Legacy filters show a View label and others show Edit, yet both call the same button
            // callback.
            if (item.isLegacyFilter) {
                setButtonText(context.getString(R.string.view))
            } else {
                setButtonText(context.getString(R.string.edit))
            }
            setButtonOnClickListener {
                buttonClickListener(item)
            }
            // Passing the view lets the callback read the switch state after the click has flipped
            // it.
            setSwitchOnClickListener { toggleListener(view, item) }
            // Set on every bind because recycled rows would otherwise keep the previous item's
            // switch position.
            view.setSwitchState(item.isFiltersEnabled)
        }
    }
}
