/*
 * Shows the arbitration issues for one auction in a RecyclerView and sends each user action to
 * ArbitrationIssueListViewModel as an ArbitrationIssueUIEvent. The auction id is read from the
 * hosting activity's intent. setUpView starts the view model with that id, or cancels the flow if
 * the id is missing. The view model drives the screen in two ways: view states that updateView
 * renders, and navigateTo values that become NavigationListener calls. Only createInstance sets
 * navigationListener, so using that lateinit field on an instance built any other way throws.
 */
package com.aldavex.android.mobile.fragments.arbitration

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.listdecorators.VerticalSpaceItemDecoration
import com.aldavex.android.core.design.arbitrationclaims.ArbitrationIssueItem
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.textwatcher.OnLinkMovementMethodClickedListener
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.arbitrations.NavigationListener
import com.aldavex.android.mobile.databinding.ArbitrationIssueListFragmentBinding
import com.aldavex.android.mobile.viewmodels.arbitration.ArbListNavigation
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationIssueListItem
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationIssueListViewModel
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationIssueListViewState
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationIssueUIEvent
import com.aldavex.android.mobile.viewmodels.arbitration.ArbitrationNavigation

class ArbitrationIssueListFragment : BaseViewModelFragment<
    ArbitrationIssueListViewState,
    ArbitrationIssueUIEvent,
    ArbitrationIssueListViewModel,
    ArbitrationIssueListFragmentBinding
    >() {

    // region properties

    private lateinit var navigationListener: NavigationListener

    // Created in setUpView, so updateView must not run before setUpView has built it.
    private lateinit var issueListAdapter: AbstractListAdapter<ArbitrationIssueListItem, ArbitrationIssueViewHolder>

    // Built in onAttach, which runs before the view exists, so it is ready when updateView toggles
    // it.
    private lateinit var backPressedCallback: OnBackPressedCallback

    // endregion

    // region overrides

    override fun getVmClass() = ArbitrationIssueListViewModel::class.java

    @LayoutRes
    override fun layoutRes() = R.layout.arbitration_issue_list_fragment

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts enabled, so the view model handles back presses until a view state turns the
        // callback off and the default back handling returns.
        backPressedCallback = object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                viewModel.onUIEvent(
                    ArbitrationIssueUIEvent.BackButtonClicked
                )
            }
        }
        // With the fragment as lifecycle owner, the dispatcher drops the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun setUpView(view: ArbitrationIssueListFragmentBinding) {
        val auctionId = activity?.intent?.getStringExtra("auctionId")

        // A missing id cancels through the listener, but the rest of the setup below still runs.
        if (auctionId != null) {
            viewModel.onUIEvent(ArbitrationIssueUIEvent.OnStart(auctionId))
        } else {
            navigationListener.finishWithCancel()
        }

        issueListAdapter = object: AbstractListAdapter<ArbitrationIssueListItem, ArbitrationIssueViewHolder>(
            factory = ::createViewHolder
        ){
            override fun renderItem(
                holder: ArbitrationIssueViewHolder,
                position: Int,
                item: ArbitrationIssueListItem
            ) {
                holder.render(item)
            }
        }
        viewModel.onUIEvent(ArbitrationIssueUIEvent.OnResume)

        view.rvArbIssueList.adapter = issueListAdapter
        // The dimension in pixels is cut down to a whole number, so 8.7 becomes 8.
        val spaceBetweenItems = resources.getDimension(R.dimen.padding_small).toInt()
        view.rvArbIssueList.addItemDecoration(VerticalSpaceItemDecoration(spaceBetweenItems))
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed and
        // is attached again on the next setUpView.
        viewModel.navigateTo.observe(viewLifecycleOwner){navigateTo->
            when(navigateTo){
                ArbListNavigation.ARB_DETAILS -> navigationListener.navigateTo(ArbitrationNavigation.ISSUE_DETAILS)
                ArbListNavigation.FINISH -> navigationListener.finishWithCancel()
                // OnResume clears the last navigation with null.
                null -> Unit
            }
        }
    }

    override fun updateView(viewState: ArbitrationIssueListViewState) {
        // Each state hands over the full issue list, which replaces what the adapter showed.
        issueListAdapter.updateItems(viewState.issueList)
        backPressedCallback.isEnabled = viewState.backPressedCallbackEnabled

        binding.tvArbPolicyLink.show(viewState.shouldShowPolicyLink)
        // A new movement method is set on every state, and each one routes a link tap to the view
        // model.
        binding.tvArbPolicyLink.movementMethod = OnLinkMovementMethodClickedListener {
            viewModel.onUIEvent(
                ArbitrationIssueUIEvent.ArbitrationPolicyLinkClicked
            )
        }
        binding.tvArbPolicyLink.setLinkTextColor(Color.BLUE)
        binding.tvSubHeader.text = viewState.subtitleText

    }

    // viewType is ignored because every row is the same ArbitrationIssueItem view.
    private fun createViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ArbitrationIssueViewHolder {
        // The click lambda sends only the id of the tapped item to the view model.
        return ArbitrationIssueViewHolder(
            view = ArbitrationIssueItem(requireContext()),
        ){ listItem ->
            viewModel.onUIEvent(ArbitrationIssueUIEvent.ArbitrationSectionSelected(
                listItem.id
            ))
        }
    }

    // endregion

    class ArbitrationIssueViewHolder(
        val view: ArbitrationIssueItem,
        val clickListener: (ArbitrationIssueListItem) -> Unit
        ): RecyclerView.ViewHolder(view){

        fun render(item: ArbitrationIssueListItem){
            // Holders are reused across rows, so clearing first keeps the previous item's values
            // from showing on this row.
            view.clear()
            view.setTitle(item.title)
            view.updateIssueValues(item.valueList)
            // The listener is set again on every bind, so it always reports the item shown now.
            view.setOnClickListener {
                clickListener.invoke(item)
            }
            view.setIsSubItem(item.isSubItem)
            view.showSubmittedText(item.showSubmittedText)
        }
    }

    companion object {
        @JvmStatic
        fun createInstance(
            listener: NavigationListener
        ) = ArbitrationIssueListFragment().apply {
            // apply sets the listener on the new fragment before it is returned.
            this.navigationListener = listener
        }
    }
}
