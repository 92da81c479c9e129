/*
 * Shows the auction lanes held by AuctionLanesViewModel in a vertical list inside a rounded bottom
 * sheet, and reports each tapped lane back to the view model as an AuctionOptionSelected event.
 * onCreateView inflates the binding, gets the view model, subscribes to viewState and then wires
 * the list and button. Each new state refills the adapter and retitles the button. The sheet opens
 * fully expanded, and the button only closes it.
 */
package com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.ViewModelProvider
import com.aldavex.android.core.arch.dagger.BaseDaggerBottomSheetDialogFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.AuctionListBottomSheetBinding
import com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.viewmodel.AuctionLanesUIEvent
import com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.viewmodel.AuctionLanesViewModel
import com.aldavex.android.mobile.marketplace.auctionLane.auctionLaneSelection.viewmodel.AuctionLanesViewState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Bottom sheet used to display a list of available Auction lanes
 */
class AuctionLanesBottomSheetFragment: BaseDaggerBottomSheetDialogFragment() {

    private var _binding: AuctionListBottomSheetBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: AuctionLanesViewModel
    private lateinit var auctionLaneAdapter: AuctionLaneAdapter

    companion object {

        fun createInstance(): AuctionLanesBottomSheetFragment {
            return  AuctionLanesBottomSheetFragment()
        }
    }

    override fun getTheme(): Int {
        return R.style.RoundedBottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AuctionListBottomSheetBinding.inflate(inflater, container, false)
        setupViewModel()
        // updateView uses auctionLaneAdapter, which setupView assigns after this subscription, so
        // no state may be handled before setupView runs.
        viewModel.viewState.observe(viewLifecycleOwner) { viewState: AuctionLanesViewState ->
            updateView(viewState)
        }
        setupView(binding)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The Material sheet container is looked up on show and forced to STATE_EXPANDED, so the
        // list is not first shown at the partial peek height.
        dialog.setOnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val sheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            sheet?.let { bottomSheetSheet ->
                BottomSheetBehavior.from(bottomSheetSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return dialog
    }

    override fun onDestroyView() {
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy.
        _binding = null
        super.onDestroyView()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(AuctionLanesViewModel::class.java)
    }

    private fun setupView(view: AuctionListBottomSheetBinding) {
        auctionLaneAdapter = AuctionLaneAdapter { newlySelectedLane ->
            viewModel.onUIEvent(AuctionLanesUIEvent.AuctionOptionSelected(newlySelectedLane))
        }
        // Vertical, not reversed, and with predictive item animations turned on.
        view.listAuctionLanes.layoutManager = object : LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            override fun supportsPredictiveItemAnimations(): Boolean {
                return true
            }
        }

        view.listAuctionLanes.adapter = auctionLaneAdapter
        view.ccShowResults.setOnClickListener {
            // dialog can be null when the fragment has no dialog, and dismiss is called only while
            // it is showing.
            dialog?.let { dialog ->
                if(dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
    }

    private fun updateView(state: AuctionLanesViewState) {
        // Each state replaces the whole lane list and sets the button text from the same state.
        auctionLaneAdapter.updateItems(state.auctionLanes)
        binding.ccShowResults.setButtonTitle(state.showAuctionsButtonText)
    }
}
