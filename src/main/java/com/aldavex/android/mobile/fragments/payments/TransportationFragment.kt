/*
 * Shows the transportation step of a payment flow. The user accepts or declines transport, can
 * mark the vehicle as oversized and may pick a delivery address, and each choice goes to
 * TransportationViewModel as a TransportationUIEvent. setUpView hands the auction details from the
 * arguments to the view model, resets it, observes its navigator and wires the listeners, and
 * updateView redraws the widgets from each TransportationViewState. A Continue navigation tells
 * the OnContinueListener that the TRANSPORTATION step is done. Picking an address writes price,
 * distance and date straight into the binding, outside the view state, and
 * deliveryAddressDropDownClicked remembers this so that declining transport can blank those
 * fields.
 */
package com.aldavex.android.mobile.fragments.payments

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.adapters.AbstractListAdapter
import com.aldavex.android.core.adapters.StringAdapter
import com.aldavex.android.core.arch.mvvm.livedata.view.BaseViewModelFragment
import com.aldavex.android.core.common.dialog.DialogView
import com.aldavex.android.core.common.dialog.SelectorDialogHandler
import com.aldavex.android.core.design.dropdown.setDropdownHint
import com.aldavex.android.core.design.dropdown.setDropdownText
import com.aldavex.android.core.design.extensions.setInvisible
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.extensions.getParcelableArgument
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activities.payments.OnContinueListener
import com.aldavex.android.mobile.databinding.FragmentPaymentTransportationBinding
import com.aldavex.android.mobile.databinding.LearnMoreRowBinding
import com.aldavex.android.mobile.usecase.repositories.payments.TransportSelectionStatus
import com.aldavex.android.mobile.viewmodels.payment.Navigation
import com.aldavex.android.mobile.viewmodels.payment.PaymentFragmentType
import com.aldavex.android.mobile.viewmodels.payment.TransportationUIEvent
import com.aldavex.android.mobile.viewmodels.payment.TransportationViewModel
import com.aldavex.android.mobile.viewmodels.payment.TransportationViewState
import com.aldavex.android.repo.model.payments.AuctionDetails
import com.aldavex.android.repo.model.payments.TransportationAlternatives

/**
 * Fragment for displaying Transportation.
 */
class TransportationFragment :
    BaseViewModelFragment<
        TransportationViewState,
        TransportationUIEvent,
        TransportationViewModel,
        FragmentPaymentTransportationBinding
        >() {


    companion object {
        /**
         * Key under which newInstance stores the AuctionDetails parcel and under which setUpView
         * reads it back.
         */
        const val AUCTION_DETAILS = "auction_details"

        @JvmStatic
        fun newInstance(
            listener: OnContinueListener,
            details: AuctionDetails
        ): TransportationFragment {
            // The listener is kept in a field, not in the bundle; a fragment recreated by the
            // system takes it from its host activity in onAttach. The auction details survive.
            val fragment = TransportationFragment()
            fragment.onContinueListener = listener

            val bundle = Bundle()
            bundle.putParcelable(AUCTION_DETAILS, details)
            fragment.arguments = bundle

            return fragment
        }
    }


    private lateinit var learnMoreAdapter: AbstractListAdapter<String, LearnMoreViewHolder>
    private lateinit var rejectListAdapter: AbstractListAdapter<String, LearnMoreViewHolder>
    // Set to true once an address is picked from the dropdown and never set back to false here.
    // While it is true, choosing no transport replaces the price, discount, distance and date
    // written by the dropdown with placeholders.
    private var deliveryAddressDropDownClicked = false
    // Public so newInstance can set it. It stays null when neither newInstance nor the host
    // activity supplies one, and then a Continue navigation does nothing.
    var onContinueListener: OnContinueListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills the listener only when newInstance did not, so an explicit listener wins over the
        // host. The safe cast leaves it null when the host does not implement OnContinueListener.
        if (onContinueListener == null) onContinueListener = context as? OnContinueListener
    }

    override fun getVmClass(): Class<TransportationViewModel> = TransportationViewModel::class.java

    override fun layoutRes(): Int = R.layout.fragment_payment_transportation

    override fun setUpView(view: FragmentPaymentTransportationBinding) {
        with(viewModel) {
            // The argument lookup can give null when the fragment was built without newInstance,
            // and that null is passed to the view model as is.
            onUIEvent(
                TransportationUIEvent.SetAuctionDetails(
                    arguments?.getParcelableArgument(
                        AUCTION_DETAILS
                    )
                )
            )
            // Runs on every view setup, after the auction details have been handed over.
            resetViewModel()
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // so a recreated view does not add a second observer.
            viewModel.navigator.observe(viewLifecycleOwner) {
                when (it) {
                    is Navigation.Continue -> {
                        // The listener is set through newInstance, or from the host activity
                        // when the system recreated the fragment.
                        onContinueListener?.onContinue(PaymentFragmentType.TRANSPORTATION)
                    }
                    else -> Unit
                }
            }
        }
        with(view) {
            btnTransComp.setOnClickListener {
                viewModel.onUIEvent(TransportationUIEvent.ContinueClicked)
            }
            // The listener fires for every change of the checked state, and each change sends
            // OverSizedChecked with the new value.
            cbOverSized.setOnCheckedChangeListener { _, isChecked: Boolean ->
                viewModel.onUIEvent(TransportationUIEvent.OverSizedChecked(isChecked))
            }
            rbAcvTransport.setOnClickListener {
                acvTransportSelected(true)
            }
            // The radio buttons and view model are updated first. The dropdown-driven values are
            // blanked only if an address was picked earlier.
            rbNoAcvTransport.setOnClickListener {
                acvTransportSelected(false)
                if (deliveryAddressDropDownClicked) {
                    resetValues()
                }
            }

            // Both adapters are lateinit, and updateView calls updateItems on them, which throws
            // if it runs before these assignments.
            learnMoreAdapter = TransportationFragmentSetUpViewClosure6()
            rvLearnMore.setAdapter(learnMoreAdapter)

            rejectListAdapter = TransportationFragmentSetUpViewClosure7()
            rvRejectList.setAdapter(rejectListAdapter)
        }
    }

    override fun onPause() {
        super.onPause()

        // Remove tool tip view when the fragment pauses.
        binding.ccToolTip.removeToolTipHandler()
    }

    private fun resetValues() {
        // Blanks only the texts. The visibility of tvDiscountedPrice and its strike-through are
        // left as they are.
        binding.tvPrice.text = getString(R.string.placeholder_ellipses)
        binding.tvDiscountedPrice.text = getString(R.string.placeholder_ellipses)
        binding.tvDistanceLabel.text = getString(R.string.placeholder_ellipses)
        binding.tvEstimatedDeliveryValue.text = getString(R.string.placeholder_ellipses)
    }

    // Updates the radios and the expanded sections at once, then reports the choice to the view
    // model. For example, false checks the no-transport radio, shows its note and the reject
    // section, and hides the accepted-transport section.
    private fun acvTransportSelected(acvSelected: Boolean) {
        binding.rbNoAcvTransport.isChecked = !acvSelected
        binding.rbAcvTransport.isChecked = acvSelected
        binding.tvNoAcvTransportNote.show(!acvSelected)
        binding.ccAcvTransportExpanded.show(acvSelected)
        binding.ccRejectExpanded.show(!acvSelected)
        viewModel.onUIEvent(
            TransportationUIEvent.TransportVehicleSwitchClicked(acvSelected)
        )
    }

    override fun updateView(viewState: TransportationViewState) {
        with(binding) {
            // Maps the stored status onto the radio pair. NONE unchecks both buttons, so neither
            // option appears chosen.
            when (viewState.transportVehicleSwitch) {
                TransportSelectionStatus.NONE -> {
                    rbNoAcvTransport.isChecked = false
                    rbAcvTransport.isChecked = false
                }
                TransportSelectionStatus.ACCEPT -> {
                    rbNoAcvTransport.isChecked = false
                    rbAcvTransport.isChecked = true
                }
                TransportSelectionStatus.DECLINE -> {
                    rbNoAcvTransport.isChecked = true
                    rbAcvTransport.isChecked = false
                }
            }
            rbAcvTransport.setInvisible(!viewState.showMandatedTransport)
            rbNoAcvTransport.setInvisible(!viewState.showMandatedTransport)
            ccMandatedTransport.show(viewState.showMandatedTransport)
            // The tooltip is hidden when popularChoiceText is empty, but its title and hover texts
            // are still set.
            ccToolTip.show(viewState.popularChoiceText.isNotEmpty())
            ccToolTip.setTitleText(viewState.popularChoiceText)
            ccToolTip.setToolTipText(viewState.popularChoiceHoverText)
            // These two header visibilities are fixed and do not depend on the view state.
            tvTransportationHeaderNew.visibility = View.VISIBLE
            ccTransportationHeader.visibility = View.INVISIBLE
            // The transport row and the oversized checkbox are shown in opposite states, so
            // exactly one of them is visible.
            llAcvTransport.show(!viewState.isVehicleOverSized)
            cbOverSized.show(viewState.isVehicleOverSized)
            cbOverSized.text = viewState.vehicleOverSizedText
            tvErrorText.show(viewState.showErrorText)
            tvTitle.text = viewState.title
            tvSuffix.text = viewState.suffix
            tvPickupAddressLabel.text = viewState.pickupAddressLabel
            tvDeliveryAddressLabel.text = viewState.deliveryAddressLabel
            rbNoAcvTransport.text = viewState.noAcvTransportText
            tvNoAcvTransportNote.text = viewState.formattedNote
            tvRejectQuestion.text = viewState.rejectQuestion
            tvEstimatedDeliveryLabel.text = viewState.estimatedDeliveryDateLabel
            tvDistanceText.text = viewState.distanceText
            tvPickupAddressValue.text = viewState.pickupAddress
            // The plain address text is shown when the address list is empty or holds a single
            // address. With several addresses the dropdown shows the address instead.
            tvDeliveryAddressValue.show(viewState.isDeliveryAddressListEmpty || viewState.isSingleDeliveryAddress)

            ccDeliveryAddressDropdown.showDropDownTitle(false)
            // The first true case wins. An empty list uses the flat values of the view state, a
            // single address uses the first alternative, and any other list builds the dropdown.
            when {
                viewState.isDeliveryAddressListEmpty -> {
                    tvPrice.text = viewState.totalPriceFormatted
                    tvDeliveryAddressValue.text = viewState.deliveryAddress
                    tvEstimatedDeliveryValue.text = viewState.estimatedDeliveryDateValue
                    tvDistanceLabel.text = viewState.distanceLabel
                    ccDeliveryAddressDropdown.show(false)
                    if (viewState.isDiscountAvailable) {
                        tvDiscountedPrice.show(true);
                        tvDiscountedPrice.text = viewState.nonDiscountedAmountFormatted;
                        tvDiscountedPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                        tvDistanceLabel.text = viewState.distanceLabel;
                    }
                }
                viewState.isSingleDeliveryAddress -> {
                    ccDeliveryAddressDropdown.show(false)
                    // first() throws on an empty list, so this branch depends on the empty case
                    // being checked before it.
                    setTransportationDetails(viewState.transportationAlternatives.first())
                }
                else -> {
                    ccDeliveryAddressDropdown.show(true)
                    // Runs on every such view state. Each run creates a new adapter and replaces
                    // the selector's click listener.
                    initializeDeliveryAddressDropDown(viewState.transportationAlternatives)
                }
            }
            learnMoreAdapter.updateItems(viewState.learnMoreList)
            rejectListAdapter.updateItems(viewState.rejectList)
        }
    }

    // Rows show each alternative's formattedAddress. A tapped row's tag is matched back to an
    // alternative by comparing address strings.
    private fun initializeDeliveryAddressDropDown(transportationAlternatives: List<TransportationAlternatives>) {
        // Declared as nullable vars before they are assigned so that the row-click lambda can
        // reach the adapter and the dialog. The dialog exists only after the selector has been
        // opened.
        var deliveryAddressAdapter: StringAdapter? = null
        var deliveryAddressDialogView: DialogView? = null
        binding.ccDeliveryAddressDropdown.setDropdownText(getString(R.string.select_delivery_address))
        deliveryAddressAdapter = StringAdapter(transportationAlternatives.map { it.formattedAddress }) {
            it.tag?.let { tag ->
                val address = tag as String
                // Each alternative whose address equals the tag runs the full selection. If two
                // alternatives share an address, the last one decides the details shown.
                transportationAlternatives.forEach { alternatives ->
                    if (alternatives.formattedAddress == address) {
                        // A pick also checks accept transport. It then sends the address to the
                        // view model, bolds the chosen address as the hint, highlights it in the
                        // adapter and writes its details.
                        deliveryAddressDropDownClicked = true
                        acvTransportSelected(true)
                        viewModel.onUIEvent(TransportationUIEvent.TransportDeliveryAddressSelected(alternatives))
                        binding.ccDeliveryAddressDropdown.setDropdownHint(address)
                        binding.ccDeliveryAddressDropdown.dropDownHintBold()
                        deliveryAddressAdapter?.setCurrentSelection(address)
                        deliveryAddressAdapter?.notifyDataSetChanged()
                        setTransportationDetails(alternatives)
                    }
                }
            }
            // Dismisses the dialog whether or not any alternative matched the tag.
            deliveryAddressDialogView?.dismiss()
        }
        binding.ccDeliveryAddressDropdown.dropdownSelector().setOnClickListener {
            // The adapter is assigned above before this listener is set. resetData runs each time
            // the selector opens.
            deliveryAddressAdapter!!.resetData()
            // Each click builds a new dialog and stores it, so the row lambda dismisses the most
            // recently opened one.
            deliveryAddressDialogView = SelectorDialogHandler.getStringSelector(
                LayoutInflater.from(context),
                getString(R.string.select_delivery_address), deliveryAddressAdapter!!
            )
            if (deliveryAddressDialogView?.isVisible != true)
                deliveryAddressDialogView?.show(
                    childFragmentManager,
                    getString(R.string.select_delivery_address)
                )
        }
    }

    private fun setTransportationDetails(transportationAlternatives: TransportationAlternatives) {
        // Writes the alternative's values directly to the views without going through the view
        // state. A later updateView with an empty address list overwrites them.
        binding.tvPrice.text = transportationAlternatives.formattedAmount

        // Unlike the flat case, the crossed-out original price is hidden when this alternative
        // has no discount.
        if (transportationAlternatives.isDiscountAvailable) {
            binding.tvDiscountedPrice.show(true);
            binding.tvDiscountedPrice.text = transportationAlternatives.formattedNonDiscountedAmount;
            binding.tvDiscountedPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
        } else {
            binding.tvDiscountedPrice.show(false)
        }

        binding.tvDistanceLabel.text = transportationAlternatives.acvTransportation.distanceLabel
        binding.tvDeliveryAddressValue.text = transportationAlternatives.formattedAddress
        binding.tvEstimatedDeliveryValue.text =
            transportationAlternatives.acvTransportation.estimatedDeliveryDateValue
    }

    // Holds one row of the learn-more and reject lists.
    class LearnMoreViewHolder(private val viewBinding: LearnMoreRowBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        /**
         * The background drawable is replaced only when one is passed. A recycled row rendered
         * without a drawable keeps the drawable it had before.
         */
        fun render(item: String, checkedDrawable: Drawable? = null) {
            viewBinding.tvLearnMore.text = item
            if (checkedDrawable != null) {
                viewBinding.spCheck.background = checkedDrawable
            }
        }
    }
}
