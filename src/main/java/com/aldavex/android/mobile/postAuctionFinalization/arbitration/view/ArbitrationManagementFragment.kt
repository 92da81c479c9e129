/*
 * Shows the arbitration state of an auction and lets the user start a claim or reach support.
 * After setting up its two lists, the fragment asks its view model for arbitration info. It then
 * redraws everything from each ArbitrationManagementViewState passed to updateView. The lists are
 * a HistoryAdapter timeline of events and the submitted complaints, whose rows send taps back as
 * ArbitrationClaimSelected. A Navigation effect opens ArbitrationClaimActivity through
 * resultLauncher, and an OK result is forwarded as ArbitrationAdditionalEvidenceSubmitted along
 * with a success snackbar.
 */
package com.aldavex.android.mobile.postAuctionFinalization.arbitration.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewEvent
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.design.arbitrationclaims.ArbitrationCompletedClaimComponent
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.openDialPad
import com.aldavex.android.core.util.SnackbarDirection
import com.aldavex.android.core.util.SnackbarUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.ArbitrationClaimActivity
import com.aldavex.android.mobile.auction.vehicleDetail.view.CarViewActivity
import com.aldavex.android.mobile.databinding.FragmentArbitrationManagementBinding
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.ArbitrationManagementUIEvent
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.ArbitrationManagementViewModel
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.ArbitrationManagementViewState
import com.aldavex.android.mobile.postAuctionFinalization.arbitration.viewModel.Navigation
import com.aldavex.android.remote.model.arbitrations.ComplaintDetails

class ArbitrationManagementFragment :
    BaseViewModelFragment<
        ArbitrationManagementViewState,
        ArbitrationManagementUIEvent,
        ArbitrationManagementViewModel,
        FragmentArbitrationManagementBinding
        >() {

    override fun getVmClass(): Class<ArbitrationManagementViewModel> =
        ArbitrationManagementViewModel::class.java

    // updateView reads both adapters without a check, so they must be assigned in setUpView before
    // any state is rendered.
    private lateinit var arbitrationEventsAdapter: HistoryAdapter
    private lateinit var arbitrationComplaintsAdapter: AbstractListAdapter<ComplaintDetails, ArbitrationSubmittedItemsViewHolder>

    // Created as a property initializer because an activity-result launcher has to be registered
    // before the fragment reaches the started state; effect only launches it later.
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onUIEvent(ArbitrationManagementUIEvent.ArbitrationAdditionalEvidenceSubmitted)
                SnackbarUtil.getSuccessSnackbar(
                    resources.getString(R.string.arbitration_evidence_submitted),
                    binding.tvArbitrationPolicy, SnackbarDirection.BOTTOM
                ).show()
            }
        }

    override fun layoutRes() = R.layout.fragment_arbitration_management

    override fun setUpView(view: FragmentArbitrationManagementBinding) {
        with(view) {
            arbitrationEventsAdapter = HistoryAdapter()
            rvArbitrationEvents.adapter = arbitrationEventsAdapter
            viewModel.onUIEvent(
                ArbitrationManagementUIEvent.RequestArbitrationInfo
            )

            // The adapter is built with an empty list as its first argument and creates rows through
            // createListViewHolder, so every row is an ArbitrationCompletedClaimComponent.
            arbitrationComplaintsAdapter = object :
                AbstractListAdapter<ComplaintDetails, ArbitrationSubmittedItemsViewHolder>(
                    mutableListOf(),
                    ::createListViewHolder
                ) {
                // Binding goes through holder.render, which also rebinds the row's click listener,
                // so a recycled row reports the complaint it currently shows.
                override fun renderItem(
                    holder: ArbitrationSubmittedItemsViewHolder,
                    position: Int,
                    item: ComplaintDetails
                ) = holder.render(item)
            }
            rvArbitrationComplaints.adapter = arbitrationComplaintsAdapter
        }
    }

    override fun updateView(viewState: ArbitrationManagementViewState) {
        with(viewState) {
            with(binding) {
                pbArbitration.show(isLoading)
                clArbitrationManagement.show(showArbitrationManagement)
                tvArbitrationTitle.text = title
                tvArbitrationDescription.text = description
                tvArbitrationStartLink.text = action

                arbitrationEventsAdapter.updateItems(arbitrationEventsList)
                // The complaints section is hidden whenever the list is empty; for example, an
                // empty arbComplaints collapses clArbitrationComplaints.
                arbitrationComplaintsAdapter.updateItems(arbComplaints)
                clArbitrationComplaints.show(arbComplaints.isNotEmpty())

                // A null arbitrationStatus means the title section is shown and the contact block
                // and date/event headings are hidden; any non-null status swaps them.
                val dropDownItem = arbitrationStatus
                with(binding) {
                    clTitleSection.show(dropDownItem == null)
                    clArbitrationContactInfo.show(dropDownItem != null)
                    tvDateHeading.show(dropDownItem != null)
                    tvEventHeading.show(dropDownItem != null)
                    // This runs after the visibility lines above, so a submitted claim shows the
                    // contact block and replaces the title set earlier, even when
                    // arbitrationStatus is null.
                    if (arbClaimSubmitted) {
                        tvArbitrationTitle.text =
                            resources.getText(R.string.arbitration_submitted)
                        clArbitrationContactInfo.show(true)
                        tvArbitrationDescription.show(false)
                    }

                    // The listener is replaced on every state update, so the auctionId it captures
                    // is always the one from the latest state. The started event goes to the view
                    // model before the vehicle screen opens.
                    tvArbitrationStartLink.setOnClickListener {
                        viewModel.onUIEvent(ArbitrationManagementUIEvent.ArbitrationClaimStarted)
                        CarViewActivity.launchFromMyACV(
                            context,
                            auctionId.toString(),
                            true,
                            false
                        )
                    }
                }

                // When contact_details is null, the texts and listeners from an earlier state are
                // left as they were.
                contact_details?.let {
                    with(binding) {
                        tvArbitrationSupport.text = it.description
                        tvArbitrationEmail.text = it.mail
                        tvArbitrationPhone.text = it.telephone
                        tvArbitrationPolicy.text = it.title

                        // The listener parameter is named _ so that it still refers to the contact
                        // details rather than the clicked view.
                        tvArbitrationPhone.setOnClickListener { _ ->
                            requireContext().openDialPad(it.telephone)
                        }

                        // ACTION_SEND with text/plain goes through a chooser, and EXTRA_EMAIL
                        // takes a String array, which is why the single address is wrapped.
                        tvArbitrationEmail.setOnClickListener { _ ->
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it.mail))
                            context?.startActivity(
                                Intent.createChooser(
                                    intent,
                                    resources.getString(R.string.select_email_client)
                                )
                            )
                        }

                        // Opens the contact link with whatever app handles ACTION_VIEW for the
                        // parsed Uri.
                        tvArbitrationPolicy.setOnClickListener { _ ->
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse(it.link)
                            context?.startActivity(intent)
                        }
                    }
                }
            }
        }
    }

    // Each row is a new ArbitrationCompletedClaimComponent built from the parent's context, and
    // its tap callback sends the complaint to the view model.
    fun createListViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ) = ArbitrationSubmittedItemsViewHolder(
        ArbitrationCompletedClaimComponent(parent.context)
    ) {
        viewModel.onUIEvent(ArbitrationManagementUIEvent.ArbitrationClaimSelected(it))
    }

    // View holder for the Arbitration submitted Claims
    class ArbitrationSubmittedItemsViewHolder(
        val view: ArbitrationCompletedClaimComponent,
        val clickListener: (ComplaintDetails) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Sets the title, the feedback subtitle and the number of evidences (three evidences show
         * as 3), then replaces the click listener with one bound to this item.
         */
        fun render(item: ComplaintDetails) {
            view.setTitle(item.questionTitle)
            view.setSubtitle(item.feedback)
            view.setEvidenceCount(item.evidences.count())

            view.setOnClickListener {
                clickListener.invoke(item)
            }
        }
    }

    override fun effect(viewEvent: BaseViewEvent) {
        when (viewEvent) {
            is Navigation -> when (viewEvent) {
                is Navigation.NavigateToArbClaimViewPage -> {
                    activity?.let {
                        val intent =
                            Intent(it, ArbitrationClaimActivity::class.java)
                        // The auction id comes from the current view state, not from the event; if
                        // the state has no value, the extra is the string "null".
                        intent.putExtra("auctionId", viewModel.viewState.value?.auctionId.toString())
                        resultLauncher.launch(intent)
                    }
                }
            }
        }
        // The base class still handles every event, including Navigation ones already handled
        // here.
        super.effect(viewEvent)
    }

    companion object {
        fun newInstance() =
            ArbitrationManagementFragment()
    }

    class ListViewHolder(genericView: View) : RecyclerView.ViewHolder(genericView)
}
