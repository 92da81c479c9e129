/*
 * A fixed dark title bar for a vehicle detail screen, with a back button, title, subtitle, watch
 * list heart and a set of light indicators. The binding and the light map are property
 * initializers, so they exist before the init block sets the padding and touch handling on the
 * back button. Clicks set through setOnClickListener go only to the back button.
 * setWatchListVisible switches between the lights group and the heart.
 */
package com.aldavex.android.core.design.titlebar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.VehicleDetailTitleBarBinding
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.enums.lights.Lights
import com.aldavex.android.core.util.TouchDelegateUtils

class VehicleDetailTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {

    //region Fields
    private val view = VehicleDetailTitleBarBinding.inflate(LayoutInflater.from(context), this)
    /**
     * GREEN and RED share one ImageView, so disableLight on either one changes the same dot.
     */
    private val lightIds = mapOf(
        Lights.GREEN to R.id.titleGreenRedLight,
        Lights.YELLOW to R.id.titleYellowLight,
        Lights.BLUE to R.id.titleBlueLight,
        Lights.RED to R.id.titleGreenRedLight
    )
    //endregion

    //region Init
    init {
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        background = AppCompatResources.getDrawable(context, R.color.colorPrimaryDark)
        val horizontalPadding = resources.getDimension(R.dimen.carview_back_button_margin_left).toInt()
        val verticalPadding = resources.getDimension(R.dimen.carview_back_button_margin_vertical).toInt()
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        TouchDelegateUtils.setup(context, view.backButton)
    }
    //endregion

    //region Methods
    fun setTitle(title: String?) {
        // null hides the view and also clears its text.
        view.vehicleDetailTitle.visibility = if (title != null) View.VISIBLE else View.GONE
        view.vehicleDetailTitle.text = title ?: ""
    }

    fun setSubtitle(subtitle: String?) {
        view.vehicleDetailSubtitle.visibility = if (subtitle != null) View.VISIBLE else View.GONE
        view.vehicleDetailSubtitle.text = subtitle ?: ""
    }

    fun setAddedToWatchList(isAddedToWatchList: Boolean) {
        when {
            isAddedToWatchList -> view.ibAddToWatchList.setImageResource(R.drawable.heart_selected_icon)
            else -> view.ibAddToWatchList.setImageResource(R.drawable.heart_unselected_icon)
        }
    }

    //endregion

    //region Overrides of View
    override fun setOnClickListener(l: OnClickListener?) {
        // Overriding this routes clicks to the back button only; the bar itself receives no
        // listener.
        view.backButton.setOnClickListener(l)
    }
    //endregion

    //region Methods
    fun setOnAddToWatchListClicked(l: OnClickListener?) {
        view.ibAddToWatchList.setOnClickListener(l)
    }

    fun setWatchListVisible(isVisible: Boolean) {
        // The two views get opposite flags, so the lights and the heart are never requested
        // together.
        view.vehicleDetailTitleLights.show(!isVisible)
        view.ibAddToWatchList.show(isVisible)
    }
    //endregion

    //region Methods
    fun disableLight(light: Lights) {
        // Any Lights value absent from lightIds throws here.
        val id = lightIds[light]!!
        // This local view shadows the binding field for the rest of the method.
        val view: ImageView = findViewById(id)
        when (light) {
            // Disabling GREEN shows the red dot and disabling RED shows the green one, each with a
            // matching content description; other lights, such as YELLOW and BLUE, are hidden
            // instead.
            Lights.GREEN -> {
                view.setImageResource(R.drawable.shape_circle_red)
                view.contentDescription = resources.getString(R.string.cd_carview_red_light_dot)
            }
            Lights.RED -> {
                view.setImageResource(R.drawable.shape_circle_green)
                view.contentDescription = resources.getString(R.string.cd_carview_green_light_dot)
            }
            else -> {
                view.visibility = View.GONE
            }
        }
    }
    //endregion
}
