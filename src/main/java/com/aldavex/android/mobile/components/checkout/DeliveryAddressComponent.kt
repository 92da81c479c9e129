/*
 * Shows either a subheading message or a list of delivery addresses with their prices inside a
 * vertical container. Each call to setDeliveryAddressList clears the container and rebuilds it. An
 * optional mandated-transport view goes first, then one row per address. Only the first row shows
 * the heading. When load-more is requested, the list stops after the fifth row, and tapping its
 * icon rebuilds the full list. setSubTitleView shows the subheading, and the next list call hides
 * it again.
 */
package com.aldavex.android.mobile.components.checkout

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentDeliveryAddressBinding
import com.aldavex.android.mobile.databinding.ComponentDeliveryAddressRowBinding
import com.aldavex.android.repo.model.checkout.AddressDetails

class DeliveryAddressComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    /**
     * Passing true attaches the inflated layout directly to this component.
     */
    private val binding: ComponentDeliveryAddressBinding = ComponentDeliveryAddressBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setSubTitleView(text: String, contentDescription: String) {
        binding.tvTransportQuoteSubHeading.show(true)
        binding.tvTransportQuoteSubHeading.text = text
        binding.tvTransportQuoteSubHeading.contentDescription = contentDescription
    }

    fun setDeliveryAddressList(deliveryAddressList: List<AddressDetails>, showLoadMore: Boolean, showMandatedTransport: Boolean) {
        binding.tvTransportQuoteSubHeading.show(false)
        // Clearing the container first keeps repeated calls, including the load-more rebuild, from
        // duplicating rows.
        if(binding.llDeliveryAddressLayout.childCount > 0){
            binding.llDeliveryAddressLayout.removeAllViews()
        }
        if (showMandatedTransport) {
            // The view is inflated against this parent without attaching it, then added to the
            // address container.
            val mandatedTransportView = LayoutInflater.from(context).inflate(R.layout.component_mandated_transport, this, false)
            mandatedTransportView.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).also {
                // setMargins takes raw pixels, so this top margin is 10 px on every screen
                // density.
                it.setMargins(0, 10, 0, 0)
            }
            binding.llDeliveryAddressLayout.addView(mandatedTransportView)
        }
        deliveryAddressList.forEachIndexed { index, addressDetails ->
            with(
                ComponentDeliveryAddressRowBinding.inflate(
                    LayoutInflater.from(context),
                    this,
                    false
                )
            ) {
                this.tvDeliveryAddress.text = addressDetails.address
                // tooltipText exists only from API 26. On older versions the cost icon gets no
                // listener, and its visibility stays as the layout sets it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    this.ivCostTooltip.setOnClickListener {
                        // The tooltip is shown by simulating a long click. Its text is cleared on
                        // the main thread 3,000 ms later, so later long presses show nothing.
                        ivCostTooltip.tooltipText = context.getString(R.string.tool_tip_cost, addressDetails.originalPrice)
                        ivCostTooltip.performLongClick()
                        Handler(Looper.getMainLooper()).postDelayed({
                            ivCostTooltip.tooltipText = null
                        }, 3000)
                    }
                    this.ivCostTooltip.show(addressDetails.originalPrice != addressDetails.discountedPrice)
                }
                this.tvCost.text = addressDetails.discountedPrice
                // Equal prices mean no discount and get the tertiary color. A lower discounted
                // price is shown in the success color.
                if (addressDetails.originalPrice == addressDetails.discountedPrice) {
                    this.tvCost.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.text_tertiary_color
                        )
                    )
                } else {
                    this.tvCost.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.standard_success
                        )
                    )
                }
                this.tvHeading.show(index == HEADING_INDEX)
                this.ivLoadMore.show(showLoadMore && index == LOAD_MORE_INDEX)
                // Tapping rebuilds the whole list with showLoadMore set to false, so no rows are
                // cut off.
                this.ivLoadMore.setOnClickListener {
                    setDeliveryAddressList(deliveryAddressList, false, showMandatedTransport)
                }
                // For example, 8 addresses with showLoadMore set add rows 0 to 4, then the return
                // below leaves the method. The tap then adds all 8 rows.
                binding.llDeliveryAddressLayout.addView(this.root)
                // Rows after the load-more row are only shown once it has been tapped
                if (showLoadMore && index == LOAD_MORE_INDEX) return
            }
        }
    }

    companion object {
        /**
         * The row index that shows the heading.
         */
        const val HEADING_INDEX = 0
        /**
         * The row index that shows the load-more icon and ends the shortened list.
         */
        const val LOAD_MORE_INDEX = 4
    }
}
