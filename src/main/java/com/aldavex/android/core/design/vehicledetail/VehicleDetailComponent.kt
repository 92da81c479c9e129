/*
 * Displays one title and value pair of vehicle details, with setters that write straight into the
 * inflated views. The setters are independent and can be called in any order. setBoldTypeFace
 * switches both texts to the default bold face, and nothing here switches them back.
 */
package com.aldavex.android.core.design.vehicledetail

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.ComponentVehicleDetailBinding

class VehicleDetailComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    ConstraintLayout(context, attrs, defStyle) {
    /**
     * The third argument true attaches the inflated layout to this view.
     */
    private val binding: ComponentVehicleDetailBinding =
        ComponentVehicleDetailBinding.inflate(LayoutInflater.from(context), this, true)

    fun setBackgroundRes(@DrawableRes backgroundRes: Int) {
        binding.clVehicleDetail.setBackgroundResource(backgroundRes)
    }

    fun setTitle(title: String?) {
        binding.tvVehicleDetailTitle.text = title
    }

    fun setValue(value: String?) {
        binding.tvVehicleDetailValue.text = value
    }

    fun setBoldTypeFace() {
        binding.tvVehicleDetailTitle.typeface = Typeface.DEFAULT_BOLD
        binding.tvVehicleDetailValue.typeface = Typeface.DEFAULT_BOLD
    }

    fun setValueContentDescription(description: String?) {
        binding.tvVehicleDetailValue.contentDescription = description
    }
}
