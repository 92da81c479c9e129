/*
 * Shows the title-transfer status of an auction: a timeline of stages, a history list, heading and
 * description text, and sending and receiving addresses. The fragment holds no data of its own.
 * setUpView creates two list adapters, attaches them to their lists and asks the ViewModel for
 * title info with a RequestTitleInfo event. updateView renders one TitleManagementViewState by
 * copying its texts into the bound views and pushing its lists into the adapters. A loading flag
 * switches between the progress bar and the content container, and a separate flag shows or hides
 * the title-management section.
 */
package com.aldavex.android.mobile.postAuctionFinalization.titles.view

import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.adapter.TimeLineViewAdapter
import com.aldavex.android.mobile.databinding.FragmentTitleManagementBinding
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.view.HistoryAdapter
import com.aldavex.android.mobile.postAuctionFinalization.titles.viewModel.TitleManagementUIEvent
import com.aldavex.android.mobile.postAuctionFinalization.titles.viewModel.TitleManagementViewModel
import com.aldavex.android.mobile.postAuctionFinalization.titles.viewModel.TitleManagementViewState

class TitleManagementFragment :
    BaseViewModelFragment<TitleManagementViewState, TitleManagementUIEvent, TitleManagementViewModel, FragmentTitleManagementBinding>() {

    /**
     * Both adapters are created in setUpView; being lateinit, they make updateView throw if it
     * runs before setUpView.
     */
    private lateinit var timeLineViewAdapter: TimeLineViewAdapter
    private lateinit var titleHistoryAdapter: HistoryAdapter

    companion object {
        fun newInstance() = TitleManagementFragment()
    }

    override fun layoutRes(): Int = R.layout.fragment_title_management

    override fun getVmClass(): Class<TitleManagementViewModel> = TitleManagementViewModel::class.java

    override fun updateView(viewState: TitleManagementViewState) {
        // A null titleList leaves the timeline's current items untouched.
        viewState.titleList?.let { timeLineViewAdapter.updateItems(it) }
        // An empty history list skips the update, so items from an earlier state stay in the
        // adapter.
        if (viewState.titleHistoryList.isNotEmpty()) titleHistoryAdapter.updateItems(viewState.titleHistoryList)
        binding.tvTitleHeading.text = viewState.titleHeading
        binding.tvTitleDescription.text = viewState.titleDescription
        binding.tvSendingAddressLine1.text = viewState.sendingAddressLine1
        binding.tvSendingAddressLine2.text = viewState.sendingAddressLine2
        binding.tvReceivingAddressLine1.text = viewState.receivingAddressLine1
        binding.tvReceivingAddressLine2.text = viewState.receivingAddressLine2
        binding.clTitleManagementSection.show(viewState.showTitleManagement)
        // Content and progress bar take the same flag in opposite senses, so they switch together
        // as loading starts and ends.
        binding.clTitleManagement.show(!viewState.isLoading)
        binding.pbTitle.show(viewState.isLoading)
    }

    override fun setUpView(view: FragmentTitleManagementBinding) {
        timeLineViewAdapter = TimeLineViewAdapter()
        view.rvTitleStatus.adapter = timeLineViewAdapter
        titleHistoryAdapter = HistoryAdapter()
        view.rvTitleHistory.adapter = titleHistoryAdapter
        // Sent only after both adapters exist, since the resulting state is rendered through
        // updateView, which uses them.
        viewModel.onUIEvent(TitleManagementUIEvent.RequestTitleInfo)
    }
}
