package com.aldavex.android.core.design.auctionLaunch

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.VehicleConditionLightComponentBinding
import com.aldavex.android.core.design.extensions.show

/**
 * VehicleConditionLightsComponent is a custom view that allows to indicate whether vehicle condition is "green light" or "red light",
 * containing the selectable options.
 */
class VehicleConditionLightsComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private val binding: VehicleConditionLightComponentBinding =
        VehicleConditionLightComponentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    //region PRIVATE PROPERTIES
    private val notSelectedBackgroundDrawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.acv_option_not_selected)
    /**
     * Drawables are loaded once per view and shared across calls to setIsGreenLight.
     */
    private val greenSelectedBackgroundDrawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.acv_option_selected_green)
    private val redSelectedBackgroundDrawable: Drawable? =
        AppCompatResources.getDrawable(context, R.drawable.acv_option_selected_red)
    //endregion

    //region PUBLIC METHODS

    /**
     * Set the rules to be used when highlighting one of the conditional views.
     * @param isGreenLight: boolean to indicate the result of the conditions.
     */
    fun setIsGreenLight(isGreenLight: Boolean?) {
        // Comparing with true and false explicitly lets a nullable Boolean pick one of three
        // states; null leaves neither button highlighted.
        if (isGreenLight == true) {
            binding.greenLightButton.background = greenSelectedBackgroundDrawable
            binding.redLightButton.background = notSelectedBackgroundDrawable
        } else if (isGreenLight == false) {
            binding.greenLightButton.background = notSelectedBackgroundDrawable
            binding.redLightButton.background = redSelectedBackgroundDrawable
        } else if (isGreenLight == null) {
            binding.greenLightButton.background = notSelectedBackgroundDrawable
            binding.redLightButton.background = notSelectedBackgroundDrawable
        }
    }

    /**
     * Sets the callable function to handle Green Light Button view OnClickListener
     * @param listener: Contains the definition of onClickListener function.
     */
    fun setGreenLightClickListener(listener: View.OnClickListener?) {
        binding.greenLightButton.setOnClickListener(listener)
    }

    /**
     * Sets the callable function to handle Red Light Button view OnClickListener
     * @param listener: Contains the definition of onClickListener function.
     */
    fun setRedLightClickListener(listener: View.OnClickListener?) {
        binding.redLightButton.setOnClickListener(listener)
    }

    /**
     * Set the error message text to be displayed; the message view is hidden when it is null.
     * @param text: String that indicate the error description to be displayed
     */
    fun setMessage(text: String?) {
        // Visibility follows null only, so an empty string still shows the disclaimer with no
        // text.
        binding.ccRedLightDisclaimer.show(text != null)
        // Null is mapped to an empty string, so a hidden disclaimer holds no stale message.
        binding.ccRedLightDisclaimer.setErrorMessage(text ?: "")
    }

    /**
     * Sets the function to disable views related to Green Light Button
     * @param isDisabled: Boolean to indicate if the views would be disabled or enabled.
     */
    fun disableGreenLight(isDisabled: Boolean) {
        // The button, image and title all get the same enabled state, so they always look and act
        // disabled together.
        binding.greenLightButton.isEnabled = !isDisabled
        binding.greenLightImage.isEnabled = !isDisabled
        binding.greenLightTitle.isEnabled = !isDisabled
    }
    //endregion
}
