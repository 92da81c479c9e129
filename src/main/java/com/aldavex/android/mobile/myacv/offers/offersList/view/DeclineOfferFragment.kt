/*
 * Full-screen dialog that collects a reason for declining one offer and reports the outcome to a
 * listener. onCreateDialog fills the vehicle and offer details from offerDetails, then wires the
 * reason radio group and amount field so they update noLongerAvailable, minAmount and whether the
 * confirm button is enabled. The confirm button passes those two values to
 * listener.declineOfferClicked, and the cancel button calls declineOfferCancelClicked.
 * createInstance must supply both the offer and the listener before the dialog is shown.
 */
package com.aldavex.android.mobile.myacv.offers.offersList.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.DialogDeclineOfferBinding
import com.aldavex.android.mobile.myacv.offers.offersList.viewModel.MyACVOffersListItem
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso

class DeclineOfferFragment : DialogFragment() {

    /**
     * Both are set only by createInstance, never restored from arguments, so a dialog the system
     * recreated without them closes itself in onCreate.
     */
    lateinit var offerDetails: MyACVOffersListItem
    lateinit var listener: DeclineOfferClickListener

    /**
     * Set by the reason radio group; it is true only while the no-longer-available option is
     * checked.
     */
    private var noLongerAvailable = false
    /**
     * Last amount parsed from the money input, 0 for empty text; it keeps its value when the
     * reason switches, so the listener receives it even when noLongerAvailable is true.
     */
    private var minAmount = 0

    companion object {
        const val TAG = "DeclineOfferDialogFragment"

        fun createInstance(args: MyACVOffersListItem, listener: DeclineOfferClickListener): DeclineOfferFragment {
            return DeclineOfferFragment().apply {
                offerDetails = args
                this.listener = listener
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!::listener.isInitialized) dismiss()
    }

    /**
     * Works together with the MATCH_PARENT window layout set in onCreateDialog.
     */
    override fun getTheme(): Int {
        return R.style.FullScreenDialog
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val dialogDeclineOfferBinding = DialogDeclineOfferBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(dialogDeclineOfferBinding.root)

        // The back arrow only cancels the dialog; unlike the negative button, it does not call the
        // listener.
        dialogDeclineOfferBinding.titleBar.setBackClick {
            dialog.cancel()
        }

        dialogDeclineOfferBinding.titleBar.setTitle(resources.getString(R.string.decline_with_reason))

        dialogDeclineOfferBinding.tvVehicleName.text = offerDetails.vehicleName
        dialogDeclineOfferBinding.tvVin.text = offerDetails.vin
        dialogDeclineOfferBinding.tvAuctionId.text = resources.getString(R.string.auction_id, offerDetails.auctionId)
        dialogDeclineOfferBinding.tvReservePrice.text = resources.getString(R.string.offers_reserve_price, offerDetails.reservePrice)
        dialogDeclineOfferBinding.tvOfferPrice.text = resources.getString(R.string.offer_price, offerDetails.bestOffer)
        // Uses the buyer's first character as the avatar letter, so buyerFullName must not be
        // empty here.
        dialogDeclineOfferBinding.tvBuyerNameFirstLetter.text = offerDetails.buyerFullName[0].toString()
        dialogDeclineOfferBinding.tvDateTime.text = resources.getString(R.string.buyer_name_time, offerDetails.offerCreatedDateTime)

        dialogDeclineOfferBinding.acvMoneyInput.setHint(resources.getString(R.string.enter_price))
        dialogDeclineOfferBinding.acvMoneyInput.setBottomHelperText(resources.getString(R.string.input_only_numbers))

        Picasso.with(context)
            .load(offerDetails.thumbnail)
            .into(dialogDeclineOfferBinding.ivCarThumbnail)

        // Choosing too low shows the amount field and disables confirm; the button stays disabled
        // until the amount text changes again, even if a valid amount is still in the field.
        // Choosing no longer available hides the field and enables confirm at once.
        dialogDeclineOfferBinding.rgSelectReason.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_offer_too_low -> {
                    dialogDeclineOfferBinding.acvMoneyInput.visibility = View.VISIBLE
                    noLongerAvailable = false
                    dialogDeclineOfferBinding.bDialogPos.isEnabled = false
                }
                R.id.rb_vehicle_no_longer_available -> {
                    dialogDeclineOfferBinding.acvMoneyInput.visibility = View.GONE
                    noLongerAvailable = true
                    dialogDeclineOfferBinding.bDialogPos.isEnabled = true
                }
            }
        }

        // Confirm is enabled only when the amount is strictly greater than rawOfferAmount. With
        // rawOfferAmount 5000, typing 5000 disables it and shows the error, while 5001 clears the
        // error and enables it. Empty text counts as 0.
        dialogDeclineOfferBinding.acvMoneyInput.setTextWatcherWithClearIcon { text ->
            text?.let {
                minAmount = if (text.isNotEmpty()) text.toInt() else 0
                if (minAmount > offerDetails.rawOfferAmount) {
                    dialogDeclineOfferBinding.acvMoneyInput.setErrorMessage(null)
                    dialogDeclineOfferBinding.bDialogPos.isEnabled = true
                } else {
                    dialogDeclineOfferBinding.bDialogPos.isEnabled = false
                    dialogDeclineOfferBinding.acvMoneyInput.setErrorMessage(resources.getString(R.string.enter_greater_amount))
                }
            }
        }

        dialogDeclineOfferBinding.bDialogNeg.setOnClickListener {
            listener.declineOfferCancelClicked(offerDetails)
            dialog.cancel()
        }

        // Dismisses before calling the listener and passes the reason flag and the last minAmount
        // as they stand.
        dialogDeclineOfferBinding.bDialogPos.setOnClickListener {
            dialog.dismiss()
            listener.declineOfferClicked(offerDetails, noLongerAvailable, minAmount)
        }

        return dialog
    }
}
