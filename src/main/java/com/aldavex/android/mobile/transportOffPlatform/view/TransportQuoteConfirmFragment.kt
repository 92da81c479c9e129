/*
 * Shows the confirmation flow for one transport quote: reviewing pickup and delivery details,
 * agreeing to place the order, then seeing the result. The quote travels in the fragment arguments
 * from newInstance, is read back in onViewCreated and handed to the view model with setQuote.
 * Button clicks and back presses are forwarded to the view model, and handleViewState maps the
 * view model's ViewState onto the layout. Which controls show, and what back does, depend on the
 * current formState. The view binding is only valid between onCreateView and onDestroyView.
 */
package com.aldavex.android.mobile.transportOffPlatform.view

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.aldavex.android.core.design.extensions.performHapticFeedback
import com.aldavex.android.core.di.DaggerViewModelFactory
import com.aldavex.android.core.extensions.getParcelableArgument
import com.aldavex.android.core.openDialPad
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentTransportQuoteConfirmBinding
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportQuoteConfirmViewModel
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportQuoteConfirmViewModel.FormState.AGREE_PLACE_ORDER
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportQuoteConfirmViewModel.FormState.ORDER_PLACED
import com.aldavex.android.mobile.transportOffPlatform.viewmodel.TransportQuoteConfirmViewModel.FormState.REVIEW_ORDER
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteModel
import dagger.android.support.DaggerFragment
import java.text.DecimalFormat
import javax.inject.Inject
import kotlinx.coroutines.launch

class TransportQuoteConfirmFragment : DaggerFragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; binding throws a NullPointerException if
     * it is read outside that window.
     */
    private var _binding: FragmentTransportQuoteConfirmBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Lazy so the Dagger-injected viewModelFactory is read on first use in onViewCreated, after
     * DaggerFragment has done the injection.
     */
    internal val viewModel: TransportQuoteConfirmViewModel by lazy {
        ViewModelProvider(
            this,
            viewModelFactory
        ).get(TransportQuoteConfirmViewModel::class.java)
    }

    /**
     * Assigned only from the arguments bundle, so instances must be created through newInstance.
     */
    private lateinit var quote: TransportQuoteModel

    companion object {
        fun newInstance(
            quoteModel: TransportQuoteModel,
        ): TransportQuoteConfirmFragment {
            val args = Bundle().apply {
                putParcelable(QUOTE_MODEL, quoteModel)
            }

            return TransportQuoteConfirmFragment().apply {
                arguments = args
            }
        }

        private const val QUOTE_MODEL = "quote_model"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransportQuoteConfirmBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty TransportQuoteModel is used when the argument is missing or reads back as null,
        // so the view model always gets a non-null quote.
        arguments?.let {
            quote = it.getParcelableArgument(
                QUOTE_MODEL,
                TransportQuoteModel::class,
                TransportQuoteModel()
            ) ?: TransportQuoteModel()
        }
        viewModel.setQuote(quote)

        setListeners()

        //Make the words that open support for contact clickable
        binding.tvQuestionsSupport.text = setClickableSpan(
            text = requireContext().getString(R.string.transport_contact)
        )
        // LinkMovementMethod is what makes the ClickableSpan respond to taps; the transparent
        // highlight stops the tapped span from being tinted.
        binding.tvQuestionsSupport.movementMethod = LinkMovementMethod.getInstance()
        binding.tvQuestionsSupport.highlightColor = Color.TRANSPARENT

        //Make the words that open support for ach status required contact clickable
        binding.tvAchRequiredContact.text = setClickableSpan(
            text = requireContext().getString(R.string.ach_required_contact)
        )
        binding.tvAchRequiredContact.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAchRequiredContact.highlightColor = Color.TRANSPARENT

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle runs the given block each time the view reaches RESUMED and
            // cancels it when the view drops below that state.
            viewLifecycleOwner.repeatOnLifecycle(
                Lifecycle.State.RESUMED,
                TransportQuoteConfirmFragmentOnViewCreatedClosure4x1(this@TransportQuoteConfirmFragment)
            )
        }
    }

    private fun setListeners() {
        binding.ivBackButton.setOnClickListener {
            performHapticFeedback(it)
            handleBackButtonFunctionality()
        }

        binding.btnBack.setOnClickListener {
            performHapticFeedback(it)
            handleBackButtonFunctionality()
        }

        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and is
        // not added twice if the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            handleBackButtonFunctionality()
        }

        binding.btnReview.setOnClickListener {
            performHapticFeedback(it)

            // first tells whether every required field is valid; second is the list handed to
            // tracking when validation fails. On failure the page does not switch and no order
            // data is sent.
            val formValidResult: Pair<Boolean, List<String>> =
                binding.pickupDeliveryForm.areAllRequiredFieldsValid()
            if (!formValidResult.first) {
                viewModel.trackReviewOrderClicked(formValidResult.second)
                return@setOnClickListener
            }

            // Moves the ViewSwitcher to the agree-and-place-order page;
            // handleBackButtonFunctionality undoes this with showPrevious.
            binding.viewSwitcher.showNext()

            // Every field is trimmed, so input made only of spaces reaches the view model as an
            // empty string.
            val pickupStreet: String =
                binding.pickupDeliveryForm.binding.etPickupStreet.text.toString().trim()
            val pickupContactPhoneNumber: String =
                binding.pickupDeliveryForm.binding.etPickupPhone.text.toString().trim()
            val pickupInstructions: String =
                binding.pickupDeliveryForm.binding.etPickupInstructions.text.toString().trim()
            val deliveryStreet: String =
                binding.pickupDeliveryForm.binding.etDeliveryStreet.text.toString().trim()
            val deliveryContactPhoneNumber: String =
                binding.pickupDeliveryForm.binding.etDeliveryPhone.text.toString().trim()
            val deliveryInstructions: String =
                binding.pickupDeliveryForm.binding.etDeliveryInstructions.text.toString().trim()

            viewModel.onReviewOrderClicked(
                pickupStreet,
                pickupContactPhoneNumber,
                pickupInstructions,
                deliveryStreet,
                deliveryContactPhoneNumber,
                deliveryInstructions
            )
        }

        binding.btnAgreePlaceOrder.setOnClickListener {
            performHapticFeedback(it)

            viewModel.onAgreeAndPlaceOrderClicked()
        }

        binding.btnStartNewQuote.setOnClickListener {
            performHapticFeedback(it)

            viewModel.onStartNewQuoteClicked()
            // Pops this screen off the back stack, then puts a new TransportQuoteFragment directly
            // into the activity's content container.
            requireActivity().supportFragmentManager.popBackStack()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, TransportQuoteFragment.newInstance())
                .commit()
        }

        binding.btnViewOrder.setOnClickListener {
            performHapticFeedback(it)

            //Remove the fragments shown in the content container
            val fragManager = requireActivity().supportFragmentManager
            // Every fragment in android.R.id.content is removed, each in its own transaction;
            // refreshList is then called on the host, so this only works when the host is
            // TransportOffPlatformActivity.
            fragManager.fragments.filterNotNull()
                .filter { it.id == android.R.id.content }
                .forEach {
                    fragManager
                        .beginTransaction()
                        .remove(it)
                        .commit()
                }

            //call TransportOffPlatformActivity's refreshList method
            (requireActivity() as TransportOffPlatformActivity).refreshList()
        }
    }

    @SuppressLint("SetTextI18n")
    internal fun handleViewState(viewState: TransportQuoteConfirmViewModel.ViewState) {
        // The button is disabled and the progress bar shown only while the order is being placed;
        // otherwise the button is enabled again and the progress bar hidden.
        if (viewState.isPlacingOrder) {    //disable 'Agree & Place Order' while the order is being placed
            binding.btnAgreePlaceOrder.isEnabled = false
            binding.progressPlaceOrder.isVisible = true
        } else {
            binding.btnAgreePlaceOrder.isEnabled = true
            binding.progressPlaceOrder.isVisible = false
        }

        // When ACH is not enabled, only the blocker and title are set, and none of the form-state
        // controls or quote details are touched.
        if (viewState.quote.achEnabled) {
            binding.grAchBlocker.visibility = View.GONE

            when (viewState.formState) {
                REVIEW_ORDER -> {
                    binding.tvTitleText.text =
                        getString(R.string.pickup_and_delivery_information)
                    binding.btnBack.isVisible = true
                    binding.btnReview.isVisible = true
                    binding.btnAgreePlaceOrder.isVisible = false
                }

                AGREE_PLACE_ORDER -> {
                    binding.tvTitleText.text =
                        getString(R.string.finalize_transportation_order)
                    binding.btnBack.isVisible = true
                    binding.btnReview.isVisible = false
                    binding.btnAgreePlaceOrder.isVisible = true
                }

                ORDER_PLACED -> {
                    binding.tvTitleText.text =
                        getString(R.string.transportation_order_created)
                    // The order-placed state hides the whole scrolling form and the progress bar,
                    // and shows the created-order group with its two follow-up buttons.
                    binding.scrollview.visibility = View.GONE
                    binding.btnAgreePlaceOrder.isVisible = false
                    binding.grOrderCreated.isVisible = true
                    binding.btnBack.isVisible = false
                    binding.btnViewOrder.isVisible = true
                    binding.btnStartNewQuote.isVisible = true
                    binding.progressPlaceOrder.isVisible = false
                }

                else -> {}
            }

            val quote: TransportQuoteModel = viewState.quote

            binding.tvVin.text = quote.vehicle.vin
            binding.tvYearMakeModel.text = String.format(
                "%s %s %s",
                quote.vehicle.year,
                quote.vehicle.make,
                quote.vehicle.model
            )
            quote.price?.let {
                // The "#.##" pattern keeps at most two decimals and has no grouping. For example,
                // 1250.5 becomes "$1250.5", 1250.0 becomes "$1250" and 99.999 rounds to "$100".
                val df = DecimalFormat("#.##")
                binding.tvCost.text = String.format("$%s", df.format(it))
            }

            //setup tvDistanceEta with plurals
            if ((quote.distance != null) && (quote.deliveryDays != null)) {
                binding.tvDistanceEta.text = String.format(
                    "%s %s",
                    resources.getQuantityString(
                        R.plurals.transport_distance,
                        quote.distance!!,
                        quote.distance
                    ),
                    resources.getQuantityString(
                        R.plurals.transport_eta,
                        quote.deliveryDays!!,
                        quote.etaDate,
                        quote.deliveryDays
                    )
                )
            }

            //initialize values of the rest of the form
            binding.pickupDeliveryForm.setViews(quote)
            binding.quoteConfirmContainer.setViews(quote)
        } else {  //show ach status blocker
            // Only the title and blocker group change here.
            binding.tvTitleText.text =
                getString(R.string.transportation_quote)
            binding.grAchBlocker.visibility = View.VISIBLE
        }
    }

    private fun handleBackButtonFunctionality() {
        // The decision uses the form state from before onBackButtonClicked runs. In
        // AGREE_PLACE_ORDER the switcher returns to the form page; in REVIEW_ORDER the screen is
        // popped. In ORDER_PLACED nothing changes locally, even though ivBackButton and system
        // back still reach this method.
        if (viewModel.viewState.value.formState == AGREE_PLACE_ORDER) {
            binding.viewSwitcher.showPrevious()  //show the 'pickup and delivery information' screen
        } else if (viewModel.viewState.value.formState == REVIEW_ORDER) {
            requireActivity().supportFragmentManager.popBackStack()
        }
        viewModel.onBackButtonClicked()
    }

    /**
     * Returns the text with the first occurrence of the support phone string made bold and
     * tappable to open the dial pad. If the string is not found, the text comes back unstyled.
     */
    private fun setClickableSpan(text: String): SpannableString {
        val spannable = SpannableString(text)
        val supportTel = requireContext().getString(R.string.transport_support_tel)
        val phoneNumberClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                requireContext().openDialPad(supportTel)
            }

            // Removes the default link underline and uses the app colour, so the number reads as
            // bold text rather than a styled link.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(requireContext(), R.color.arb_light_black)
            }
        }

        val phoneNumberClickableSpanStartIndex =
            spannable.indexOf(supportTel)
        // The end is exclusive. For example, a 12-character number starting at index 20 spans 20
        // to 32. The end is computed before the not-found check but is never used when the start
        // is -1.
        val phoneNumberClickableSpanEndIndex =
            phoneNumberClickableSpanStartIndex + supportTel.length
        if (phoneNumberClickableSpanStartIndex == -1) return spannable

        // SPAN_EXCLUSIVE_EXCLUSIVE means text inserted at either edge later is not covered; both
        // spans share the same range.
        spannable.setSpan(
            phoneNumberClickableSpan,
            phoneNumberClickableSpanStartIndex,
            phoneNumberClickableSpanEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            phoneNumberClickableSpanStartIndex,
            phoneNumberClickableSpanEndIndex,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannable
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding once the view is destroyed, so it does not keep the view hierarchy
        // alive while the fragment is on the back stack.
        _binding = null
    }
}
