/*
 * Shows a bottom-anchored, full-width dialog where the user picks one of two ended-lane sort
 * orders. createInstance must supply the listener and the initial sort type before the dialog is
 * shown. onCreateDialog highlights the initial choice, then each option click swaps the highlight
 * and updates selectedSortType. Only the sort button reports back, dismissing the dialog and
 * passing the current choice to the listener.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.DialogEndedSortOptionsBinding
import com.aldavex.android.mobile.marketplace.auctionLane.models.EndedLaneSortType

class EndedSortOptionsDialog : DialogFragment() {

    /**
     * listener and selectedSortType are set only through createInstance; onCreateDialog reads
     * both, so a dialog the system recreated without them closes itself in onCreate.
     */
    private lateinit var listener: SortTypeClickListener
    private lateinit var selectedSortType: EndedLaneSortType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val binding = DialogEndedSortOptionsBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        // The window can be null, in which case the default placement and size stay.
        dialog.window?.let {
            it.attributes.gravity = Gravity.BOTTOM
            it.attributes.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }

        // Any sort type other than CLOSE_TO_MARKET_VALUE highlights Recently Ended, so only two
        // states are ever shown.
        if (selectedSortType == EndedLaneSortType.CLOSE_TO_MARKET_VALUE) {
            binding.tvCloseToMarketValue.setSelected()
        } else {
            binding.tvRecentlyEnded.setSelected()
        }

        binding.tvCloseToMarketValue.setOnClickListener {
            binding.tvCloseToMarketValue.setSelected()
            binding.tvRecentlyEnded.setUnSelected()
            // The highlight and the stored value change together; nothing reaches the listener
            // until bSort is pressed.
            selectedSortType = EndedLaneSortType.CLOSE_TO_MARKET_VALUE
        }

        binding.tvRecentlyEnded.setOnClickListener {
            binding.tvRecentlyEnded.setSelected()
            binding.tvCloseToMarketValue.setUnSelected()
            selectedSortType = EndedLaneSortType.RECENTLY_ENDED
        }

        // Sends whichever option was last tapped, or the initial sort type if the user tapped
        // neither.
        binding.bSort.setOnClickListener {
            dialog.dismiss()
            listener.sortOptionSelected(selectedSortType)
        }

        return dialog
    }

    /**
     * Selection is shown only by background color; global_grey_background marks the active option.
     */
    private fun TextView.setSelected() {
        this.setBackgroundColor(
            ContextCompat.getColor(this.context, R.color.global_grey_background)
        )
    }

    /**
     * standard_background2 restores the inactive look; each click handler pairs one setSelected
     * with one setUnSelected.
     */
    private fun TextView.setUnSelected() {
        this.setBackgroundColor(
            ContextCompat.getColor(this.context, R.color.standard_background2)
        )
    }

    companion object {
        const val TAG = "EndedSortOptionsDialog"

        /**
         * The returned dialog is not yet shown; the caller must show it for onCreate and
         * onCreateDialog to run.
         */
        fun createInstance(listener: SortTypeClickListener, selectedSortType: EndedLaneSortType): EndedSortOptionsDialog {
            val sortOptionsDialog = EndedSortOptionsDialog()
            sortOptionsDialog.listener = listener
            sortOptionsDialog.selectedSortType = selectedSortType
            return sortOptionsDialog
        }
    }
}
