/*
 * Shows the full details of one transport order passed in as a parcelable argument: badge and ID,
 * date, distance, cost, vehicle, and pickup and delivery locations with optional contact, hours,
 * subtype, after-hours and notes sections. The order is read from the arguments in onCreateView
 * and stored in a lateinit field, then onViewCreated logs an analytics event, fills every view,
 * wires back and dial-pad clicks, and turns the support phone number inside the contact text into
 * a tappable link. All view access goes through a nullable binding that is created on inflate and
 * cleared in onDestroy.
 */
package com.aldavex.android.mobile.transportOffPlatform.view

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.formatTo
import com.aldavex.android.core.openDialPad
import com.aldavex.android.core.toDate
import com.aldavex.android.core.arch.dagger.BaseDaggerFragment
import com.aldavex.android.core.extensions.getParcelableArgument
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.FragmentTransportOrderDetailsBinding
import com.aldavex.android.remote.model.transportmanagement.TransportOrder

import java.text.DecimalFormat

import javax.inject.Inject

class TransportOrderDetailsFragment : BaseDaggerFragment() {

    companion object{
        const val KEY_TRANSPORT_ORDER = "transport_order"

        /**
         * Builds the fragment with the order stored under the same key that onCreateView reads
         * back.
         */
        fun newInstance(transportOrder: TransportOrder) = TransportOrderDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable("transport_order", transportOrder)
            }
        }
    }

    private var _binding: FragmentTransportOrderDetailsBinding? = null
    /**
     * Throws if touched before onCreateView or after onDestroy has cleared the backing field.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var analytics: SendAnalyticsEventsUseCase

    /**
     * Assigned in onCreateView, so setViews, the click listeners and the analytics call must only
     * run after that point.
     */
    private lateinit var order: TransportOrder

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransportOrderDetailsBinding.inflate(inflater, container, false)
        // If the arguments bundle is null the elvis supplies a default-constructed TransportOrder,
        // so the screen still renders, just with default field values.
        order = (arguments?.getParcelableArgument(KEY_TRANSPORT_ORDER, TransportOrder::class, TransportOrder())
            ?: TransportOrder())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every onViewCreated, so the event is sent again each time the view is recreated,
        // not only once per fragment instance.
        analytics.trackEvent(
            AnalyticsEvent.TransportationHubOrderDetailsViewed(
                order.requestId,
                order.status
            )
        )
        setViews()
        setListeners()
        setClickableSpan()
    }

    private fun setViews() {
        // Auction orders show the badge and the auction ID; all other orders hide the badge and
        // show the request ID under an order-ID label.
        if (order.isRequestTypeAuction()) {
            binding.tvAuctionBadge.visibility = View.VISIBLE
            binding.tvOrderAuctionIdLabel.text = getString(R.string.auction_id_no_colon)
            binding.tvOrderAuctionId.text = order.acvAuctionId.toString()
        } else {
            binding.tvAuctionBadge.visibility = View.GONE
            binding.tvOrderAuctionIdLabel.text = getString(R.string.order_id)
            binding.tvOrderAuctionId.text = order.requestId.toString()
        }
        binding.tvOrderDate.text =
            order.createdDate.toDate()?.formatTo("M/dd/yyyy")
        // For example a distance of 42 renders as "42 mi.".
        binding.tvDistance.text = String.format("%d mi.", order.distance)
        // "#.##" keeps at most two decimals and drops trailing zeros, using DecimalFormat's
        // default half-even rounding with no grouping, so 1250.456 becomes "$1250.46" and 300.0
        // becomes "$300".
        val decimalFormat = DecimalFormat("#.##")
        binding.tvCost.text = String.format("$%s", decimalFormat.format(order.priceCustomerCharged))
        binding.tvVehicleYearMakeModel.text =
            String.format("%s %s %s", order.vehicle.year, order.vehicle.make, order.vehicle.model)
        binding.tvVin.text = order.vehicle.vin
        binding.tvOperable.text =
            getString(if (order.vehicle.isInoperable) R.string.no else R.string.yes)
        // Address reads as line one, city, region and postal code, e.g. "12 Main St, Springfield
        // IL, 62701".
        binding.tvPickupAddress.text =
            String.format(
                "%s, %s %s, %s",
                order.pickupLocation.addressLineOne,
                order.pickupLocation.addressCity,
                order.pickupLocation.addressRegion,
                order.pickupLocation.addressPostalCode
            )

        // Each optional pickup field is hidden with GONE when empty and explicitly made VISIBLE
        // otherwise, so the view state never depends on the layout default.
        if (order.pickupLocation.contactName.isEmpty()) {
            binding.tvPickupContactInfo.visibility = View.GONE
        } else {
            binding.tvPickupContactInfo.visibility = View.VISIBLE
            binding.tvPickupContactInfo.text = order.pickupLocation.contactName
        }

        // Hiding an empty phone also keeps its dial-pad listener from ever being reachable with a
        // blank number.
        if (order.pickupLocation.contactPhone.isEmpty()) {
            binding.tvPickupPhoneNumber.visibility = View.GONE
        } else {
            binding.tvPickupPhoneNumber.visibility = View.VISIBLE
            binding.tvPickupPhoneNumber.text = order.pickupLocation.contactPhone
        }

        // Label and value are toggled together so a lone heading is never left behind.
        if (order.pickupLocation.hoursOfOperation.isEmpty()) {
            binding.tvPickupHoursOfOperationsLabel.visibility = View.GONE
            binding.tvPickupHoursOfOperations.visibility = View.GONE
        } else {
            binding.tvPickupHoursOfOperationsLabel.visibility = View.VISIBLE
            binding.tvPickupHoursOfOperations.visibility = View.VISIBLE
            binding.tvPickupHoursOfOperations.text =
                order.pickupLocation.hoursOfOperation.toBulletedList()
        }

        if (order.pickupLocation.addressSubtype.isEmpty()) {
            binding.ivPickupLocation.visibility = View.GONE
            binding.tvPickupLocation.visibility = View.GONE
        } else {
            binding.ivPickupLocation.visibility = View.VISIBLE
            binding.tvPickupLocation.text = order.pickupLocation.addressSubtype
        }

        // The allowed and not-allowed cases each set icon, text and color, so no styling from the
        // other branch carries over.
        if (order.pickupLocation.afterHoursDeliveriesAllowed) {
            binding.ivAfterHoursPickup.setImageResource(R.drawable.icon_check_green_bg)
            binding.tvAfterHoursPickup.text = getString(R.string.after_hours_pickup_allowed)
            binding.tvAfterHoursPickup.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.global_success_dark
                )
            )
        } else {
            binding.ivAfterHoursPickup.setImageResource(R.drawable.icon_bullet_red)
            binding.tvAfterHoursPickup.text = getString(R.string.no_after_hours_pickup)
            binding.tvAfterHoursPickup.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.global_error_base
                )
            )
        }

        if (order.pickupLocation.notes.isEmpty()) {
            binding.tvPickupNotes.visibility = View.GONE
        } else {
            binding.tvPickupNotes.visibility = View.VISIBLE
            binding.tvPickupNotes.text = order.pickupLocation.notes
        }

        // Delivery fields repeat the pickup rules field for field, reading from deliveryLocation.
        binding.tvDeliveryAddress.text =
            String.format(
                "%s, %s %s, %s",
                order.deliveryLocation.addressLineOne,
                order.deliveryLocation.addressCity,
                order.deliveryLocation.addressRegion,
                order.deliveryLocation.addressPostalCode
            )

        if (order.deliveryLocation.contactName.isEmpty()) {
            binding.tvDeliveryContactInfo.visibility = View.GONE
        } else {
            binding.tvDeliveryContactInfo.visibility = View.VISIBLE
            binding.tvDeliveryContactInfo.text = order.deliveryLocation.contactName
        }

        if (order.deliveryLocation.contactPhone.isEmpty()) {
            binding.tvDeliveryPhoneNumber.visibility = View.GONE
        } else {
            binding.tvDeliveryPhoneNumber.visibility = View.VISIBLE
            binding.tvDeliveryPhoneNumber.text = order.deliveryLocation.contactPhone
        }

        if (order.deliveryLocation.hoursOfOperation.isEmpty()) {
            binding.tvDeliveryHoursOfOperationsLabel.visibility = View.GONE
            binding.tvDeliveryHoursOfOperations.visibility = View.GONE
        } else {
            binding.tvDeliveryHoursOfOperationsLabel.visibility = View.VISIBLE
            binding.tvDeliveryHoursOfOperations.visibility = View.VISIBLE
            binding.tvDeliveryHoursOfOperations.text =
                order.deliveryLocation.hoursOfOperation.toBulletedList()
        }

        // Unlike the pickup branch, this one also sets the subtype text view VISIBLE before
        // assigning its text.
        if (order.deliveryLocation.addressSubtype.isEmpty()) {
            binding.ivDeliveryLocation.visibility = View.GONE
            binding.tvDeliveryLocation.visibility = View.GONE
        } else {
            binding.ivDeliveryLocation.visibility = View.VISIBLE
            binding.tvDeliveryLocation.visibility = View.VISIBLE
            binding.tvDeliveryLocation.text = order.deliveryLocation.addressSubtype
        }

        if (order.deliveryLocation.afterHoursDeliveriesAllowed) {
            binding.ivAfterHoursDelivery.setImageResource(R.drawable.icon_check_green_bg)
            binding.tvAfterHoursDelivery.text = getString(R.string.after_hours_delivery_allowed)
            binding.tvAfterHoursDelivery.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.global_success_dark
                )
            )
        } else {
            binding.ivAfterHoursDelivery.setImageResource(R.drawable.icon_bullet_red)
            binding.tvAfterHoursDelivery.text = getString(R.string.no_after_hours_delivery)
            binding.tvAfterHoursDelivery.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.global_error_base
                )
            )
        }

        if (order.deliveryLocation.notes.isEmpty()) {
            binding.tvDeliveryNotes.visibility = View.GONE
        } else {
            binding.tvDeliveryNotes.visibility = View.VISIBLE
            binding.tvDeliveryNotes.text = order.deliveryLocation.notes
        }
    }

    private fun setListeners() {
        // Delegates to the activity's back dispatcher so any registered back callbacks run, not
        // just a plain pop.
        binding.ivBackButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.tvPickupPhoneNumber.setOnClickListener {
            // Reads the phone from the order at click time; the view is GONE when that phone is
            // empty.
            requireContext().openDialPad(order.pickupLocation.contactPhone)
        }
        binding.tvDeliveryPhoneNumber.setOnClickListener {
            requireContext().openDialPad(order.deliveryLocation.contactPhone)
        }
    }

    /**
     * Format the list of string into a block of text where each value has a bullet point and a new line
     */
    private fun List<String>.toBulletedList(): CharSequence {
        // Only called with a non-empty list, since callers check isEmpty first; for ["9-5", "Sat
        // 10-2"] the result is "•  9-5" on one line and "•  Sat 10-2" on the next.
        return joinToString(
            separator = "\n" + "\u2022  ", //start every further entry on its own line with a bullet
            prefix = "\u2022  " //prefix start of string with a bullet
        )
    }

    private fun setClickableSpan() {
        // Expects the support number string to appear verbatim inside the contact string; only
        // that substring becomes clickable.
        val text = requireContext().getString(R.string.transport_contact)
        val spannable = SpannableString(text)

        // This will add a listener span to launch pre-filled dialpad
        val referralLink = requireContext().getString(R.string.transport_support_tel)
        val referralLinkSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Opens the dialer with the same number that was searched for in the text.
                requireContext().openDialPad(referralLink)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Drops the default link underline and replaces the link color, so the number is
                // marked only by the bold span added below.
                ds.isUnderlineText = false
                ds.color =
                    ContextCompat.getColor(requireContext(), R.color.arb_light_black)
            }
        }
        // Case-sensitive search from index 0; only the first occurrence is linked. If the number
        // is 12 characters long and found at index 5, both spans cover indices 5 up to 17.
        val startIndex: Int = spannable.indexOf(referralLink, 0, false)
        val endIndex = startIndex + referralLink.length

        // When the number is missing from the text the method returns before touching tvContact,
        // so the view keeps its layout text with no link and no bold.
        if (startIndex == -1) return

        // Exclusive on both ends, so text inserted at the edges would not extend the link.
        spannable.setSpan(
            referralLinkSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        binding.tvContact.text = spannable
        // Without LinkMovementMethod the TextView would not route touches to the ClickableSpan and
        // taps would do nothing.
        binding.tvContact.movementMethod = LinkMovementMethod.getInstance()
        // Removes the colored highlight a TextView draws over a pressed link.
        binding.tvContact.highlightColor= Color.TRANSPARENT
    }


    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so the fragment no longer holds the inflated views once it is
        // destroyed.
        _binding = null
    }
}
