/*
 * Screen for creating, editing or viewing a saved search. Clicks and name edits become
 * SavedSearchUIEvent calls on the view model, and updateView draws each SavedSearchViewState it
 * returns. Navigation results (saved, deleted, opening filter pickers) go to a
 * LaunchSearchListener, which must be set before any click or state update reads it. Legacy
 * searches show the name as read-only text. Other searches show an editable field whose starting
 * text is pushed in once and then reported back to the view model.
 */
package com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.view

import android.content.Context
import android.text.InputFilter
import android.view.View
import com.aldavex.android.core.arch.mvvm.livedata.Message
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.textwatcher.AfterTextChangedWatcher
import com.aldavex.android.core.extensions.getParcelableArgument
import com.aldavex.android.core.util.SnackbarUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentSavedSearchBinding
import com.aldavex.android.mobile.marketplace.search.models.FilterForecastBanner
import com.aldavex.android.mobile.marketplace.search.models.SavedSearch
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.viewmodel.SavedSearchUIEvent
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.viewmodel.SavedSearchViewModel
import com.aldavex.android.mobile.marketplace.search.savedSearch.savedSearchDetail.viewmodel.SavedSearchViewState
import com.aldavex.android.mobile.marketplace.search.view.LaunchSearchListener
import com.aldavex.android.mobile.marketplace.search.view.MarketplaceSearchWorkflow

class SavedSearchFragment : BaseViewModelFragment<SavedSearchViewState, SavedSearchUIEvent, SavedSearchViewModel, FragmentSavedSearchBinding>() {

    /**
     * Set through newInstance; a fragment re-created by the system takes it from its host
     * activity when attached.
     */
    lateinit var launchSearchListener: LaunchSearchListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The listener from newInstance wins. Otherwise the host is used only if it implements the
        // interface; if neither applies, later reads of the lateinit property throw
        // UninitializedPropertyAccessException.
        if (!::launchSearchListener.isInitialized) {
            (context as? LaunchSearchListener)?.let { launchSearchListener = it }
        }
    }

    /**
     * Sends each user edit as NameChanged. updateViewSavedSearch detaches it around its own
     * setText so text set from state is not sent back as an edit.
     */
    private val nameTextWatcher = object : AfterTextChangedWatcher() {
        override fun textHasChanged(text: String) {
            viewModel.onUIEvent(SavedSearchUIEvent.NameChanged(text))
        }
    }

    companion object {
        fun newInstance(listener: LaunchSearchListener) = SavedSearchFragment().apply { launchSearchListener = listener }
    }

    override fun getVmClass(): Class<SavedSearchViewModel> =
        SavedSearchViewModel::class.java

    override fun layoutRes() = R.layout.fragment_saved_search

    override fun setUpView(view: FragmentSavedSearchBinding) {
        view.titlebar.setBackClick {
            // Elvis binds tighter than is, so the default replaces a missing bundle or key before
            // the type check. Only a stored QuickSearch takes the first branch; no arguments means
            // SaveNewSearch and the clearing branch.
            if (arguments?.getParcelableArgument(
                    "workflow_type",
                    MarketplaceSearchWorkflow::class,
                    MarketplaceSearchWorkflow.SaveNewSearch
                ) ?: MarketplaceSearchWorkflow.SaveNewSearch is MarketplaceSearchWorkflow.QuickSearch
            ) {
                activity?.onBackPressedDispatcher?.onBackPressed()
            } else {
                // Outside quick search, the in-progress search is cleared before leaving the
                // screen.
                viewModel.onUIEvent(SavedSearchUIEvent.ClearSavedSearch)
                activity?.onBackPressed()
            }
        }
        view.btnSaveSearch.setOnClickListener {
            // The name and switch values are read straight from the widgets at click time, not
            // from the last view state.
            viewModel.onUIEvent(SavedSearchUIEvent.SaveSearch(view.etName.text.toString(), view.swNotification.isChecked))
        }
        view.llVehicleFilter.setOnClickListener {
            launchSearchListener.launchFilterSelection(MarketplaceSearchWorkflow.MakeSearch.New)
        }
        view.llConditionExclusions.setOnClickListener {
            launchSearchListener.launchConditionFilterSelection(MarketplaceSearchWorkflow.MakeSearch.New)
        }
        view.swNotification.setOnClickListener {
            viewModel.onUIEvent(SavedSearchUIEvent.NotificationToggled)
        }
        view.btnDeleteSearch.setOnClickListener {
            viewModel.onUIEvent(SavedSearchUIEvent.DeleteSearch)
        }
        // The += adds to any existing filters rather than replacing them, and caps typed names at
        // SAVED_SEARCH_NAME_LENGTH_MAX characters.
        view.etName.filters += InputFilter.LengthFilter(SavedSearch.SAVED_SEARCH_NAME_LENGTH_MAX)
        view.etName.addTextChangedListener(nameTextWatcher)
    }

    override fun updateView(viewState: SavedSearchViewState) {
        // Setting isChecked does not fire the switch's click listener, so rendering never sends
        // NotificationToggled.
        binding.swNotification.isChecked = viewState.notifications
        // Each flag is checked on its own, so a state with both set calls both listener methods.
        if (viewState.finished) {
            launchSearchListener.searchSaved()
        }
        if (viewState.deleted) {
            launchSearchListener.searchDeleted()
        }

        if (viewState.isLegacySearch) {
            updateViewLegacy(viewState)
        } else {
            updateViewSavedSearch(viewState)
        }

        binding.llConditionExclusions.show(viewState.showConditionOptions)
        updateForecastBannerState(viewState.filterForecastBanner)
    }

    /**
     * The banner is rendered only when one is present, but visibility is set either way, so null
     * hides an earlier banner.
     */
    private fun updateForecastBannerState(filterForecastBanner: FilterForecastBanner?) {
        filterForecastBanner?.let {
            binding.forecastBanner.render(it.text, it.gaugeDrawable, it.gaugeBackColor)
        }
        binding.forecastBanner.show(filterForecastBanner != null)
    }

    private fun updateViewLegacy(viewState: SavedSearchViewState) {
        binding.titlebar.setTitle(getString(R.string.edit_settings_view))
        binding.tilName.visibility = View.GONE
        binding.tvName.text = viewState.name
        binding.tvName.visibility = View.VISIBLE
        binding.tvNameDescription.text = getString(R.string.saved_search_name_description_view)
        binding.btnDeleteSearch.visibility = View.GONE
    }

    private fun updateViewSavedSearch(viewState: SavedSearchViewState) {
        binding.tvName.visibility = View.GONE
        binding.tvNameDescription.text = getString(R.string.saved_search_name_description)
        // An id of -1 or below means the search is not stored yet, which gives the create title
        // and no delete button. An id of 0 or more, such as 42, gives the edit title and the
        // delete button.
        if (viewState.id > -1) {
            binding.titlebar.setTitle(getString(R.string.edit_settings))
            binding.btnDeleteSearch.visibility = View.VISIBLE
        } else {
            binding.titlebar.setTitle(getString(R.string.saved_search_create_title))
            binding.btnDeleteSearch.visibility = View.GONE

        }

        // Fills the field only while initTextBox is false, so later states do not overwrite what
        // the user is typing. TextBoxInitialized tells the view model the push happened.
        if (viewState.name.isNotBlank() && !viewState.initTextBox) {
            binding.etName.removeTextChangedListener(nameTextWatcher)
            binding.etName.setText(viewState.name)
            binding.etName.addTextChangedListener(nameTextWatcher)
            viewModel.onUIEvent(SavedSearchUIEvent.TextBoxInitialized)
        }

        // A null message clears any error shown earlier.
        viewState.nameHintErrorMessage?.let {
            binding.tilName.error = it
        } ?: run {
            binding.tilName.error = null
        }
    }

    override fun showErrorMessage(message: Message.Error) {
        // Anchored to the save button.
        SnackbarUtil.getErrorSnackbar(message.message, binding.btnSaveSearch).show()
    }

}
