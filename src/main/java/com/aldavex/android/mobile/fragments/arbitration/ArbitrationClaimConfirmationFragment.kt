/*
 * Shows a confirmation screen for an arbitration claim, with a list of completed claims, a details
 * text field and a submit button. setUpView reads the auction id from the hosting activity's
 * intent and sends it to the view model as a start event, or cancels the flow if the id is absent.
 * User actions become UI events on the view model, and updateView redraws the list, the field's
 * colours and the button state from each view state. The navigation listener is lateinit, so the
 * fragment has to be built through createInstance before its view is set up.
 */
package com.aldavex.android.mobile.fragments.arbitration

import android.view.LayoutInflater
import android.view.ViewGroup
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.core.design.arbitrationclaims.ArbitrationCompletedClaim
import com.aldavex.android.core.design.arbitrationclaims.ArbitrationCompletedClaimComponent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.NavigationListener
import com.aldavex.android.mobile.databinding.ArbitrationClaimConfirmationFragmentBinding
import com.aldavex.android.mobile.fragments.arbitration.ArbitrationCompletedClaimsListFragment.ArbitrationCompletedClaimViewHolder
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimConfirmationUIEvent
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimConfirmationViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationClaimConfirmationViewState
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationNavigation

class ArbitrationClaimConfirmationFragment :
    BaseViewModelFragment<ArbitrationClaimConfirmationViewState, ArbitrationClaimConfirmationUIEvent, ArbitrationClaimConfirmationViewModel, ArbitrationClaimConfirmationFragmentBinding>() {

    companion object {
        @JvmStatic
        fun createInstance(
            listener: NavigationListener
        ): ArbitrationClaimConfirmationFragment {
            // The listener is assigned before the fragment is returned, because setUpView and
            // every view holder callback read it, and reading a lateinit field before assignment
            // throws.
            return ArbitrationClaimConfirmationFragment().also {
                it.navigationListener = listener
            }
        }
    }

    override fun getVmClass(): Class<ArbitrationClaimConfirmationViewModel> = ArbitrationClaimConfirmationViewModel::class.java

    override fun layoutRes(): Int {
        return R.layout.arbitration_claim_confirmation_fragment
    }

    private lateinit var navigationListener: NavigationListener
    private lateinit var completedClaimAdapter: AbstractListAdapter<ArbitrationCompletedClaim, ArbitrationCompletedClaimViewHolder>

    override fun setUpView(view: ArbitrationClaimConfirmationFragmentBinding) {
        val auctionId = activity?.intent?.getStringExtra("auctionId")
        // With no auctionId extra, no start event is sent and finishWithCancel is called, but
        // setup still goes on below that call.
        auctionId?.let {
            viewModel.onUIEvent(ArbitrationClaimConfirmationUIEvent.OnStart(it))
        } ?: navigationListener.finishWithCancel()

        // The adapter builds holders through createViewHolder and draws each claim by handing it
        // to the holder's render.
        completedClaimAdapter =
            object : AbstractListAdapter<ArbitrationCompletedClaim, ArbitrationCompletedClaimViewHolder>(
                factory = this::createViewHolder
            ) {
                override fun renderItem(
                    holder: ArbitrationCompletedClaimViewHolder,
                    position: Int,
                    item: ArbitrationCompletedClaim
                ) {
                    holder.render(item)
                }
            }

        view.rvCompletedClaimsList.adapter = completedClaimAdapter

        // The margin_medium dimension is cut to whole pixels by toInt and used as the vertical gap
        // between list items.
        val decoration = VerticalSpaceItemDecoration(
            resources.getDimension(R.dimen.margin_medium).toInt()
        )

        view.rvCompletedClaimsList.addItemDecoration(decoration)

        view.btnSubmit.setOnClickListener {
            // The field text may be null, so the event carries a nullable string and the view
            // model judges it.
            viewModel.onUIEvent(
                ArbitrationClaimConfirmationUIEvent.SubmitButtonClicked(
                    view.etProvideArbDetails.text?.toString()
                )
            )
        }

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, and any
        // completion value closes the screen.
        viewModel.completeWorkflow.observe(viewLifecycleOwner) {
            navigationListener.finishWithCancel()
        }

        // Tapping the parent layout takes focus away from the details field.
        view.clParent.setOnClickListener {
            view.etProvideArbDetails.clearFocus()
        }
    }

    override fun updateView(viewState: ArbitrationClaimConfirmationViewState) {
        // This needs completedClaimAdapter, which is only assigned in setUpView, and one colour
        // resource drives both the hint colour and the box stroke.
        completedClaimAdapter.updateItems(viewState.arbitrationItems)
        binding.etProvideArbDetailsLayout.setHintTextColor(
            requireContext().getColorStateList(
                viewState.textInputColor
            )
        )
        binding.etProvideArbDetailsLayout.boxStrokeColor =
            requireContext().getColor(viewState.textInputColor)
        binding.btnSubmit.isEnabled = viewState.canSubmit
    }

    private fun createViewHolder(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): ArbitrationCompletedClaimViewHolder {
        return ArbitrationCompletedClaimViewHolder(
            ArbitrationCompletedClaimComponent(requireContext()),
            true,
        ) {
            // The clicked item goes to the view model before navigating, so the selection is
            // recorded when the issue details screen opens.
            viewModel.onUIEvent(ArbitrationClaimConfirmationUIEvent.ArbitrationItemClicked(it))
            navigationListener.navigateTo(ArbitrationNavigation.ISSUE_DETAILS)
        }
    }

}
