package com.aldavex.android.core.design

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.databinding.ComponentVinBinding

/**
 * The VIN row of the vehicle page (component_vin).
 */
class VINComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ComponentVinBinding.inflate(LayoutInflater.from(context), this)

    fun setVin(vin: String?) {
        binding.tvVinNumber.text = vin
    }
}
