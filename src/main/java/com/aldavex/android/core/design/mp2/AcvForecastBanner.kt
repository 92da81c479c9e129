/*
 * Shows a forecast banner that render fills in one call with HTML-formatted text, a gauge image
 * and a background colour.
 */
package com.aldavex.android.core.design.mp2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.aldavex.android.core.databinding.AcvForecastBannerBinding
import com.aldavex.android.core.extensions.fromHtmlNougat

class AcvForecastBanner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: AcvForecastBannerBinding = AcvForecastBannerBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val params = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        layoutParams = params
    }

    fun render(text: String, gaugeDrawable: Int, backgroundColor: Int) {
        binding.tvForecast.text = text.fromHtmlNougat()
        // gaugeDrawable is a drawable resource id resolved with no theme, while backgroundColor is
        // a colour value that setBackgroundColor applies directly, not a resource id.
        binding.imgForecast.setImageDrawable(ResourcesCompat.getDrawable(resources, gaugeDrawable, null))
        binding.clForecast.setBackgroundColor(backgroundColor)
    }
}
