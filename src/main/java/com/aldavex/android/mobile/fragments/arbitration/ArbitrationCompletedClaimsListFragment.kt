/*
 * Shows an auction's completed arbitration claims as a spaced vertical list of cards and hands
 * every screen change to a NavigationListener. setUpView reads the auctionId extra from the host
 * activity's intent and sends OnStart to the view model, or asks the listener to cancel when it is
 * missing. It then builds the adapter and wires the two buttons to the issue list and claim
 * confirmation screens. Each view state replaces the adapter's items in updateView, and tapping a
 * card first reports the claim id to the view model and then opens issue details.
 */
package com.aldavex.android.mobile.fragments.arbitration

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.core.design.arbitrationclaims.ArbitrationCompletedClaim
import com.aldavex.android.core.design.arbitrationclaims.ArbitrationCompletedClaimComponent
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.NavigationListener
import com.aldavex.android.mobile.databinding.ArbitrationCompletedClaimsListFragmentBinding
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationCompletedClaimsListViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationCompletedClaimsUIEvent
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationCompletedClaimsViewState
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationNavigation

class ArbitrationCompletedClaimsListFragment :
    BaseViewModelFragment<ArbitrationCompletedClaimsViewState, ArbitrationCompletedClaimsUIEvent, ArbitrationCompletedClaimsListViewModel, ArbitrationCompletedClaimsListFragmentBinding>() {

    /**
     * Assigned only in setUpView, so updateView relies on setUpView having run first.
     */
    private lateinit var completedClaimsAdapter: AbstractListAdapter<ArbitrationCompletedClaim, ArbitrationCompletedClaimViewHolder>

    /**
     * Set only by createInstance, so a fragment built any other way throws on first access in
     * setUpView.
     */
    private lateinit var navigationListener: NavigationListener

    override fun layoutRes(): Int = R.layout.arbitration_completed_claims_list_fragment

    override fun getVmClass(): Class<ArbitrationCompletedClaimsListViewModel> =
        ArbitrationCompletedClaimsListViewModel::class.java

    override fun setUpView(view: ArbitrationCompletedClaimsListFragmentBinding) {
        // The cancel branch runs when there is no activity, no intent or no auctionId extra, and
        // the setup below still continues either way.
        activity?.intent?.getStringExtra("auctionId")?.let { auctionId ->
            viewModel.onUIEvent(ArbitrationCompletedClaimsUIEvent.OnStart(auctionId))
        } ?: navigationListener.finishWithCancel()

        // Holders come from createViewHolder, and binding only forwards the item to the holder.
        completedClaimsAdapter = object :
            AbstractListAdapter<ArbitrationCompletedClaim, ArbitrationCompletedClaimViewHolder>(
                factory = ::createViewHolder
            ) {
            override fun renderItem(
                holder: ArbitrationCompletedClaimViewHolder,
                position: Int,
                item: ArbitrationCompletedClaim
            ) {
                holder.render(item)
            }
        }
        view.rvCompletedClaimsList.adapter = completedClaimsAdapter
        // getDimension yields pixels as a float and toInt truncates, so 16.75 px becomes a 16 px
        // gap between items.
        val mVerticalOffsetSize: Int =
            resources.getDimension(R.dimen.margin_medium).toInt()
        view.rvCompletedClaimsList.addItemDecoration(VerticalSpaceItemDecoration(mVerticalOffsetSize))
        view.btnAddAdditionalClaims.setOnClickListener {
            navigationListener.navigateTo(
                ArbitrationNavigation.ISSUE_LIST
            )
        }
        view.btnNext.setOnClickListener {
            navigationListener.navigateTo(
                ArbitrationNavigation.CLAIM_CONFIRMATION
            )
        }
    }

    override fun updateView(viewState: ArbitrationCompletedClaimsViewState) {
        completedClaimsAdapter.updateItems(viewState.completedClaimsList)
    }

    private fun createViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ArbitrationCompletedClaimViewHolder {
        // The card is built in code from the fragment context, and the inflater, parent and view
        // type are not used.
        val cardView = ArbitrationCompletedClaimComponent(requireContext())

        return ArbitrationCompletedClaimViewHolder(cardView, false) {
            // Sent before navigating so the view model has the chosen claim id when issue details
            // opens.
            viewModel.onUIEvent(ArbitrationCompletedClaimsUIEvent.ArbitrationItemClicked(it))
            navigationListener.navigateTo(ArbitrationNavigation.ISSUE_DETAILS)
        }
    }

    class ArbitrationCompletedClaimViewHolder(
        val view: ArbitrationCompletedClaimComponent,
        private val showEvidenceCount: Boolean,
        val clickListener: (Int?) -> Unit
    ) : RecyclerView.ViewHolder(view) {
        fun render(item: ArbitrationCompletedClaim) {
            view.setTitle(item.title)
            view.setSubtitle(item.subtitle)
            // The flag comes from the constructor, and createViewHolder always passes false.
            view.showEvidenceListCount(showEvidenceCount)
            view.setEvidenceCount(item.count)
            // Rebinding replaces the listener, so a recycled card reports the id of the item it
            // now shows.
            view.setOnClickListener { clickListener(item.id) }
        }
    }

    companion object {
        @JvmStatic
        fun createInstance(
            listener: NavigationListener
        ): ArbitrationCompletedClaimsListFragment {
            val fragment = ArbitrationCompletedClaimsListFragment()
            fragment.navigationListener = listener
            return fragment
        }
    }
}
