/*
 * Shows one group of settings as a list driven by SettingsViewModel. setUpView builds the adapter
 * and list, starts the view model with the group id read from the arguments, and subscribes to
 * drop-down selections. updateView then pushes each new view state into the adapter, the title,
 * the progress bar and the retry area. Row taps and drop-down taps become UI events. A drop-down
 * selection opens a single-select bottom sheet, and the choice made there is sent back as
 * DefaultLengthChanged.
 */
package com.aldavex.android.mobile.fragments.settings

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.adapter.SettingsActionListener
import com.aldavex.android.mobile.adapter.SettingsAdapter
import com.aldavex.android.mobile.databinding.SettingsFragmentBinding
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheet
import com.aldavex.android.mobile.fragments.SingleSelectBottomSheetItem
import com.aldavex.android.mobile.usecase.model.Setting
import com.aldavex.android.mobile.viewmodels.DropDownSelection
import com.aldavex.android.mobile.viewmodels.SettingListItem
import com.aldavex.android.mobile.viewmodels.SettingsUIEvent
import com.aldavex.android.mobile.viewmodels.SettingsViewModel
import com.aldavex.android.mobile.viewmodels.SettingsViewState

class SettingsFragment : BaseViewModelFragment<SettingsViewState, SettingsUIEvent, SettingsViewModel, SettingsFragmentBinding>(),
    SettingsActionListener {
    override fun getVmClass(): Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun layoutRes(): Int = R.layout.settings_fragment

    private lateinit var adapter: SettingsAdapter

    override fun setUpView(view: SettingsFragmentBinding) {
        // The adapter is lateinit, so this assignment has to happen before updateView reads it.
        adapter = SettingsAdapter(this)

        view.settingList.addItemDecoration(
            VerticalSpaceItemDecoration(
                resources.getDimension(R.dimen.settingsListItemVerticalSpacing).toInt()
            )
        )
        view.settingList.layoutManager = LinearLayoutManager(context)

        // This runs before the adapter is attached, because RecyclerView.Adapter rejects a change
        // to stable ids once it has registered observers.
        adapter.setHasStableIds(true)
        view.settingList.adapter = adapter

        // If there are no arguments or no group id, initialize is skipped and the view model is
        // never started; newInstance is what supplies the id.
        arguments?.getString(SETTING_GROUP_ID)?.let { viewModel.initialize(it) }

        view.titleBar.setBackClick { activity?.finish() }

        view.retryContainer.setOnClickListener {
            viewModel.onUIEvent(SettingsUIEvent.RetryClicked)
        }

        // The subscription is tied to the view's lifecycle, and each emitted value is taken as a
        // list selection that opens the bottom sheet.
        viewModel.dropDownSelection.observe(viewLifecycleOwner) {
            val proxyLengthSelection = it as DropDownSelection.ListSelection
            val settingListItem = proxyLengthSelection.settingListItem
            showProxyLength(proxyLengthSelection, settingListItem)
        }
    }

    override fun updateView(viewState: SettingsViewState) {
        adapter.updateItems(viewState.items)
        binding.titleBar.setTitle(viewState.title)
        // Both flags come straight from the state, so the progress bar and the retry area show
        // together when both are set.
        binding.progressBar.isVisible = viewState.isLoading
        binding.retryContainer.isVisible = viewState.isError
    }

    override fun clicked(item: SettingListItem) {
        viewModel.onUIEvent(SettingsUIEvent.SettingSelected(item))
    }

    override fun dropDownClicked(item: SettingListItem) {
        viewModel.onUIEvent(SettingsUIEvent.LengthDropDownClicked(item))
    }

    private fun showProxyLength(
        proxyLengthSelection: DropDownSelection.ListSelection,
        settingListItem: SettingListItem
    ) {
        // Each Setting is wrapped so the bottom sheet can read its id, title and selected flag.
        val proxyLengthList =
            proxyLengthSelection.defaultList.map(::ProxyLengthSingleSelectBottomSheetItem)
        // The sheet's title comes from the tapped row, and the listener captures that row, so the
        // chosen length is reported against it.
        SingleSelectBottomSheet.createInstance(
            (settingListItem as SettingListItem.Setting).title,
            object :
                SingleSelectBottomSheet.SingleSelectBottomSheetListener<ProxyLengthSingleSelectBottomSheetItem> {
                override fun onItemSelected(item: ProxyLengthSingleSelectBottomSheetItem) {
                    viewModel.onUIEvent(
                        SettingsUIEvent.DefaultLengthChanged(
                            item.proxyLengthItem,
                            settingListItem
                        )
                    )
                }

                override fun getItemsToDisplay() = proxyLengthList
            })
            .show(childFragmentManager, "ProxyBidLengthSelection")
    }

    /**
     * The properties are getters, so they always return the wrapped Setting's current values.
     */
    class ProxyLengthSingleSelectBottomSheetItem(val proxyLengthItem: Setting) :
        SingleSelectBottomSheetItem {
        override val id
            get() = proxyLengthItem.id
        override val isSelected
            get() = proxyLengthItem.isSelected
        override val title
            get() = proxyLengthItem.title
    }

    companion object {
        /**
         * This is the key under which newInstance stores the group id and setUpView reads it.
         */
        const val SETTING_GROUP_ID = "settingGroupId"

        fun newInstance(groupId: String) = SettingsFragment().apply {
            arguments = Bundle().apply { putString(SETTING_GROUP_ID, groupId) }
        }
    }

}
