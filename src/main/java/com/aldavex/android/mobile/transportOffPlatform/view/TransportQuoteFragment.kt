/*
 * Collects a vehicle VIN, an operable yes/no answer, pickup and delivery ZIP codes and a
 * dealership choice, and passes them to TransportQuoteViewModel. VIN edits made while that field
 * has focus go to decodeVin, and the Get Quote button sends all fields to getQuote. handleUIState
 * maps a TransportQuoteViewState onto the layout: field errors, progress, error panel, decoded
 * vehicle, dealer list and navigation to the confirmation screen. All view access goes through the
 * binding, which exists only between onCreateView and onDestroy. The back arrow and system back
 * share one exit path, which asks for confirmation whenever any text field holds non-blank text.
 */
package com.aldavex.android.mobile.transportOffPlatform.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.aldavex.android.core.design.extensions.performHapticFeedback
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.core.openDialPad
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentTransportationQuoteBinding
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportQuoteViewModel
import com.aldavex.android.mobile.view.dialog
import dagger.android.support.DaggerFragment
import kotlinx.coroutines.launch
import javax.inject.Inject

class TransportQuoteFragment : DaggerFragment() {

    /**
     * Inflated layout, set in onCreateView and set back to null in onDestroy; read it through
     * binding.
     */
    private var _binding: FragmentTransportationQuoteBinding? = null

    /**
     * Non-null accessor: throws NullPointerException if read while _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Built on first access, so it needs viewModelFactory to be injected first; scoped to this
     * fragment through ViewModelProvider(this, ...).
     */
    internal val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TransportQuoteViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentTransportationQuoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        val questionsSupportString = setClickableSpan(getString(R.string.transportation_questions_support))
        binding.tvQuestionsSupport.text = questionsSupportString
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // hides the tap selection color.
        binding.tvQuestionsSupport.movementMethod = LinkMovementMethod.getInstance()
        binding.tvQuestionsSupport.highlightColor = Color.TRANSPARENT

        val contactString = setClickableSpan(getString(R.string.transport_contact))
        binding.tvContact.text = contactString
        binding.tvContact.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContact.highlightColor = Color.TRANSPARENT
        // Tied to the view lifecycle: repeatOnLifecycle runs the block each time the view reaches
        // RESUMED and cancels it when the view drops below that state.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                TransportQuoteFragmentOnViewCreatedClosure3x1(this@TransportQuoteFragment)
            )
        }
    }

    /**
     * Each validation flag is three-state: null leaves the field as it is, true removes the error
     * and collapses its line, and false shows the message.
     */
    internal fun handleUIState(viewState: TransportQuoteViewModel.TransportQuoteViewState) {
        viewState.isValidVin?.let { isValid ->
            if (isValid) {
                binding.etVinLayout.error = ""
                binding.etVinLayout.isErrorEnabled = false
            } else {
                binding.etVinLayout.error = getString(R.string.please_enter_a_valid_vin)
            }
        }

        viewState.isValidPickUpZip?.let { isValid ->
            if (isValid) {
                binding.etPickupZipCodeLayout.error = ""
                binding.etPickupZipCodeLayout.isErrorEnabled = false
            } else {
                binding.etPickupZipCodeLayout.error = getString(R.string.please_enter_a_valid_zip_code)
            }
        }

        viewState.isValidDeliveryZip?.let { isValid ->
            if (isValid) {
                binding.etDeliveryZipCodeLayout.error = ""
                binding.etDeliveryZipCodeLayout.isErrorEnabled = false
            } else {
                binding.etDeliveryZipCodeLayout.error = getString(R.string.please_enter_a_valid_zip_code)
            }
        }

        // The button is disabled exactly while the progress bar shows, so a second quote request
        // cannot start while one is pending.
        if (viewState.isGettingQuote) {
            binding.progressBar.visibility = View.VISIBLE
            binding.btnGetQuote.isEnabled = false
        } else {
            binding.progressBar.visibility = View.GONE
            binding.btnGetQuote.isEnabled = true
        }
        // is500Error wins when both error flags are set, and the button label differs between the
        // two cases. The btnErrorAction handler clears the inputs only in the isOtherError case.
        if (viewState.is500Error) {
            binding.errorViewContainer.visibility = View.VISIBLE
            binding.tvErrorMessage.text = getString(R.string.error_something)
            binding.btnErrorAction.text = getString(R.string.back)
        } else if (viewState.isOtherError) {
            binding.errorViewContainer.visibility = View.VISIBLE
            binding.tvErrorMessage.text = getString(R.string.unable_to_generate_quote)
            binding.btnErrorAction.text = getString(R.string.start_a_new_quote)
        } else
            binding.errorViewContainer.visibility = View.GONE

        // Example: year 2020, make "Make", model "Model" shows "2020 Make Model". Without a
        // vehicle, the status banner shows only when isVinRequireAdditionalSupport is set.
        viewState.vehicle?.let { vehicle ->
            binding.grVehicleVin.visibility = View.VISIBLE
            binding.tvYearMakeModel.text = String.format("%s %s %s", vehicle.year, vehicle.make, vehicle.model)
            binding.tvVin.text = vehicle.vin
            if (vehicle.activeRequestAssociated) {
                binding.containerStatus.visibility = View.VISIBLE
                binding.tvStatus.text = getString(R.string.this_vehicle_is_already_being_shipped)
            } else {
                binding.containerStatus.visibility = View.GONE
            }
        } ?: run {
            binding.grVehicleVin.visibility = View.GONE
            if (viewState.isVinRequireAdditionalSupport) {
                binding.containerStatus.visibility = View.VISIBLE

                binding.tvStatus.text = getString(R.string.vehicle_require_additional_support)
            } else {
                binding.containerStatus.visibility = View.GONE
            }
        }

        // Adds the confirmation fragment over android.R.id.content with a back stack entry, so
        // back returns to this screen. The view model is then told that the dispatch happened.
        viewState.quote?.let { quote ->
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TransportQuoteConfirmFragment.newInstance(quote))
                .addToBackStack(null)
                .commit()
            viewModel.onDispatchedToQuoteConfirmScreen()
        }

        // An empty list hides the picker. Otherwise a new adapter is built and attached on every
        // state update that carries dealers.
        if (viewState.dealerList.isEmpty())
            binding.selectDealershipLayout.visibility = View.GONE
        else {
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                viewState.dealerList
            )
            (binding.selectDealershipLayout.editText as AutoCompleteTextView).setAdapter(adapter)
            binding.selectDealershipLayout.visibility = View.VISIBLE
        }

        // null means the field is left as it is; an empty string shows the required error; any
        // other value clears it.
        viewState.selectedDealer?.let { selectedValue ->
            if (selectedValue.isEmpty()) {
                binding.selectDealershipLayout.error = getString(R.string.dealership_required)
            } else {
                binding.selectDealershipLayout.error = ""
                binding.selectDealershipLayout.isErrorEnabled = false
            }
        }


    }

    private fun setListeners() {

        binding.ivBackButton.setOnClickListener {
            handleBackButtonFunctionality()
        }

        // Only afterTextChanged acts. The focus check means text changed while the VIN field lacks
        // focus is not sent to decodeVin.
        binding.etVin.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.etVin.hasFocus()) {
                    val vin = s.toString().trim()
                    viewModel.decodeVin(vin)
                }
            }

        })

        // isOperable is true only when rd_yes is checked, so no selection counts as false.
        // Clearing focus first means later changes to the VIN text, such as the clear in the error
        // handler, are not decoded.
        binding.btnGetQuote.setOnClickListener {
            it.performHapticFeedback()
            val vin = binding.etVin.text.toString().trim()
            val isOperable = binding.rdGroup.checkedRadioButtonId == R.id.rd_yes
            val pickUpZIp = binding.etPickupZipCode.text.toString().trim()
            val deliveryZip = binding.etDeliveryZipCode.text.toString().trim()
            binding.etVin.clearFocus()
            binding.etDeliveryZipCode.clearFocus()
            binding.etPickupZipCode.clearFocus()
            viewModel.getQuote(vin, isOperable, pickUpZIp, deliveryZip)
        }

        // Reads the view model's current state at click time. Only the isOtherError case empties
        // the three text fields; the radio group and dealership are left as they are.
        binding.btnErrorAction.setOnClickListener {
            if (viewModel.viewState.value.isOtherError) {
                binding.etVin.text?.clear()
                binding.etDeliveryZipCode.text?.clear()
                binding.etPickupZipCode.text?.clear()
            } else if (viewModel.viewState.value.is500Error) {

            }
            viewModel.onErrorActionButtonClicked()
        }

        // Null items are ignored; the selected item is cast to String and passed to
        // onSelectedDealer.
        binding.actvDealership.onItemClickListener = AdapterView.OnItemClickListener { parent, view, position, id ->
            val selectedValue = parent.getItemAtPosition(position)
            if (selectedValue != null) {
                viewModel.onSelectedDealer(selectedValue as String)
            }
        }

        // Registered against viewLifecycleOwner so the callback goes away with the view. It
        // intercepts system back so that it takes the same path as the back arrow.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackButtonFunctionality()
        }
    }

    /**
     * Values are trimmed, so a VIN of only spaces with both ZIP codes empty skips the dialog and
     * leaves at once.
     */
    private fun handleBackButtonFunctionality() {
        val vin = binding.etVin.text.toString().trim()
        val isOperable = binding.rdGroup.checkedRadioButtonId == R.id.rd_yes
        val pickUpZIp = binding.etPickupZipCode.text.toString().trim()
        val deliveryZip = binding.etDeliveryZipCode.text.toString().trim()
        if (vin.isNotEmpty() || pickUpZIp.isNotEmpty() || deliveryZip.isNotEmpty()) {
            // With data present, tracking is handed to the dialog's negative action instead of
            // running here, and no pop happens at this point.
            showDismissDialog {
                viewModel.trackXClicked(vin, isOperable, pickUpZIp, deliveryZip)
            }
        } else {
            // With nothing entered, the exit is tracked and this fragment is popped off the
            // activity's back stack directly.
            viewModel.trackXClicked(vin, isOperable, pickUpZIp, deliveryZip)
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * onExit is passed, together with this fragment, to the Close (negative) action; the Continue
     * editing (positive) action gets neither.
     */
    private fun showDismissDialog(onExit: (() -> Unit)? = null) {
        this.dialog {
            title = getString(R.string.information_will_be_lost)
            contentText = getString(R.string.transport_information_loss_desc)
            negativeText = getString(R.string.close)
            negativeAction = TransportQuoteFragmentShowDismissDialogClosure1x1(onExit, this@TransportQuoteFragment)
            positiveText = getString(R.string.continue_editing)
            positiveAction = TransportQuoteFragmentShowDismissDialogClosure1x2
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    // Makes the support phone number inside the text bold and clickable, opening the dial pad.
    private fun setClickableSpan(text: String): SpannableString {
        val spannable = SpannableString(text)
        // The number is found as literal text, so the span appears only if the string resource
        // contains it exactly.
        val stringToSearch = requireContext().getString(R.string.transport_support_tel)
        val clickableSpan = object : ClickableSpan() {
            override fun onClick(textView: View) {
                requireContext().openDialPad(stringToSearch)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and color, drawing the number in
                // arb_light_black instead.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.arb_light_black)
            }
        }
        // indexOf finds the first exact, case-sensitive match. Example: "Call 555 now" with number
        // "555" gives startIndex 5 and endIndex 8.
        val startIndex = spannable.indexOf(stringToSearch)
        val endIndex = startIndex + stringToSearch.length
        val bold = StyleSpan(Typeface.BOLD)
        // A missing number gives -1, which would make endIndex meaningless, so the plain text is
        // returned before any span is set.
        if (startIndex == -1)
            return spannable
        // The clickable span and the bold span cover the same range, so the whole number is both
        // tappable and bold.
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(bold, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable

    }

    companion object {
        /**
         * Takes no arguments, so the fragment needs no Bundle to start.
         */
        fun newInstance(): TransportQuoteFragment {
            return TransportQuoteFragment()
        }
    }
}
