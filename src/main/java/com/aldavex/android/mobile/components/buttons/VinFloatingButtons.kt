/*
 * A floating button bar that inflates the scanner floating-buttons layout into itself and gives
 * itself the floating-button background. Callers then attach one click listener for typing a VIN
 * and one for the saved-auctions container.
 */
package com.aldavex.android.mobile.components.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentScannerFloatingButtonsBinding

class VinFloatingButtons @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
): ConstraintLayout(context, attrs, defStyle) {

    private val binding: ComponentScannerFloatingButtonsBinding

    init {
        // The views are inflated with this layout as their parent, so the binding's views live
        // inside this ConstraintLayout.
        binding = ComponentScannerFloatingButtonsBinding.inflate(
            LayoutInflater.from(context), this
        )
        background = ContextCompat.getDrawable(context, R.drawable.shape_floating_button)
    }

    /**
     * Each call replaces any listeners set earlier on both targets, because setOnClickListener
     * keeps only one listener per view.
     */
    fun setButtonListeners(typeListener: OnClickListener, savedListener: OnClickListener) {
        binding.typeVin.setOnClickListener(typeListener)
        binding.savedAuctionsContainer.setOnClickListener(savedListener)
    }
}
