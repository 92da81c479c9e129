/*
 * Collects a pickup and delivery address in editable fields and checks them before the quote goes
 * further. setViews pre-fills city, region and zip code from a TransportQuoteModel and locks each
 * field it fills. Street and phone are never pre-filled, so the user always types them.
 * areAllRequiredFieldsValid then reads the current field text, marks each failing field with an
 * error and reports which ones failed.
 */
package com.aldavex.android.mobile.components.transport

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentTransportPickupDeliveryAddressBinding
import com.aldavex.android.remote.model.transportmanagement.TransportQuoteModel

class TransportQuotePickupDeliveryComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    /**
     * The binding is public, so callers can reach the fields directly.
     */
    val binding: ComponentTransportPickupDeliveryAddressBinding =
        ComponentTransportPickupDeliveryAddressBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only non-empty quote values are written and disabled. An empty value leaves that field as it
     * was, and no field is ever re-enabled here.
     */
    fun setViews(quote: TransportQuoteModel) {
        if (quote.pickup.city.isNotEmpty()) {
            binding.etPickupCity.setText(quote.pickup.city)
            binding.etPickupCity.isEnabled = false
        }

        if (quote.pickup.region.isNotEmpty()) {
            binding.etPickupState.setText(quote.pickup.region)
            binding.etPickupState.isEnabled = false
        }

        if (quote.pickup.zipCode.isNotEmpty()) {
            binding.etPickupZip.setText(quote.pickup.zipCode)
            binding.etPickupZip.isEnabled = false
        }

        if (quote.delivery.city.isNotEmpty()) {
            binding.etDeliveryCity.setText(quote.delivery.city)
            binding.etDeliveryCity.isEnabled = false
        }

        if (quote.delivery.region.isNotEmpty()) {
            binding.etDeliveryState.setText(quote.delivery.region)
            binding.etDeliveryState.isEnabled = false
        }

        if (quote.delivery.zipCode.isNotEmpty()) {
            binding.etDeliveryZip.setText(quote.delivery.zipCode)
            binding.etDeliveryZip.isEnabled = false
        }


    }

    /**
     * Every check runs even after an earlier one fails, so all errors show at once. The result
     * pairs an overall flag with failure labels in a fixed order: pickup street, phone, zip, then
     * the same three for delivery. With every field empty, this returns false and six labels.
     */
    fun areAllRequiredFieldsValid(): Pair<Boolean, List<String>> {
        var isEveryThingOk = true
        val invalidTypes = mutableListOf<String>()

        /**
         * Pickup address
         */
        if (binding.etPickupStreet.text.toString().trim().isEmpty()) {
            binding.etPickupStreetLayout.error =
                context.getString(R.string.street_address_required)
            isEveryThingOk = false
            invalidTypes.add("pickup street")
        } else {
            // Overwrites any message left from an earlier failed call.
            binding.etPickupStreetLayout.error = ""
        }

        // Text is trimmed before the length test, so " 555123456 " becomes nine characters and
        // fails. Any ten or more characters pass, digits or not.
        if (binding.etPickupPhone.text.toString().trim().isEmpty() || binding.etPickupPhone.text.toString()
                .trim().length < 10
        ) {
            binding.etPickupPhoneLayout.error = context.getString(R.string.pickup_phone_required)
            isEveryThingOk = false
            invalidTypes.add("pickup phone")
        } else {
            binding.etPickupPhoneLayout.error = ""
        }

        // A zip of "1234" fails and "12345" passes. Locked, pre-filled zips are checked as well.
        if (binding.etPickupZip.text.toString().trim().isEmpty() || binding.etPickupZip.text.toString()
                .trim().length < 5
        ) {
            binding.etPickupZipLayout.error = context.getString(R.string.zip_code_required)
            isEveryThingOk = false
            invalidTypes.add("pickup zip")
        } else {
            binding.etPickupZipLayout.error = ""
        }


        /**
         * Delivery address
         */
        if (binding.etDeliveryStreet.text.toString().trim().isEmpty()) {
            binding.etDeliveryStreetLayout.error =
                context.getString(R.string.street_address_required)
            isEveryThingOk = false
            invalidTypes.add("delivery street")
        } else {
            binding.etDeliveryStreetLayout.error = ""
        }

        if (binding.etDeliveryPhone.text.toString().trim().isEmpty() || binding.etDeliveryPhone.text.toString()
                .trim().length < 10
        ) {
            binding.etDeliveryPhoneLayout.error = context.getString(R.string.delivery_phone_required)
            isEveryThingOk = false
            invalidTypes.add("delivery phone")
        } else {
            binding.etDeliveryPhoneLayout.error = ""
        }

        // Uses the same five-character minimum as the pickup zip.
        if (binding.etDeliveryZip.text.toString().trim().isEmpty() || binding.etDeliveryZip.text.toString()
                .trim().length < 5
        ) {
            binding.etDeliveryZipLayout.error = context.getString(R.string.zip_code_required)
            isEveryThingOk = false
            invalidTypes.add("delivery zip")
        } else {
            binding.etDeliveryZipLayout.error = ""
        }

        // The list is empty exactly when the flag is true.
        return Pair(isEveryThingOk, invalidTypes)
    }


}
