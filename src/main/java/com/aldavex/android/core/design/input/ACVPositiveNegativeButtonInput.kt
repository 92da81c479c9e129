/*
 * A yes/no question row built on ConstraintLayout: a title, an optional or required hint or a
 * tooltip, a description, two option buttons, an error group, and optional terms-of-service and
 * buying-power texts. The inflated binding holds every child view, and each public setter changes
 * only its own part of it. Button taps and terms-link taps go out through the single
 * PositiveNegativeInputListener held in listener. Selection is never changed by a tap; the host
 * must call setSelection itself after it gets onOptionSelected.
 */
package com.aldavex.android.core.design.input

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AcvPositiveNegativeButtonInputLayoutBinding
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.design.textwatcher.OnLinkMovementMethodClickedListener
import com.aldavex.android.core.extensions.fromHtmlNougat

class ACVPositiveNegativeButtonInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = AcvPositiveNegativeButtonInputLayoutBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Receives both button taps and terms-link taps; while null, taps only give haptic feedback.
     */
    var listener: PositiveNegativeInputListener? = null

    init {
        // Fills the parent's width and wraps the height of the inflated children.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        binding.run {
            negativeButton.setOnClickListener {
                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                // The negative button reports false and the positive button reports true, so one
                // Boolean callback covers both buttons.
                listener?.onOptionSelected(false)
            }
            positiveButton.setOnClickListener {
                performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
                listener?.onOptionSelected(true)
            }
        }
    }

    fun setTitle(title: String?) {
        binding.title.text = title
        if (title == null) {
            binding.title.visibility = View.GONE
        } else {
            binding.title.visibility = View.VISIBLE
        }
    }

    fun setDescription(description: String?, integer: Int? = null) {
        // The text shown is passed through fromHtmlNougat, while visibility is decided on the raw
        // string, so an empty string still shows the view.
        binding.description.text = description?.fromHtmlNougat()
        if (description == null) {
            binding.description.visibility = View.GONE
        } else {
            binding.description.visibility = View.VISIBLE
        }
        // integer is applied as a text-appearance style resource; passing null keeps the current
        // appearance.
        integer?.let {
            binding.description.setTextAppearance(it)
        }
    }

    /**
     * Sets each button on its own, so both can be unselected, for example when no answer has been
     * given yet.
     */
    fun setSelection(isPositiveSelected: Boolean, isNegativeSelected: Boolean) {
        binding.negativeButton.isSelected = isNegativeSelected
        binding.positiveButton.isSelected = isPositiveSelected
    }

    /**
     * Keeps the two buttons exclusive: true selects positive and clears negative, false does the
     * reverse.
     */
    fun setSelection(value: Boolean) {
        binding.positiveButton.isSelected = value
        binding.negativeButton.isSelected = !value
    }

    fun setOptionsText(positiveText: String?, negativeText: String?) {
        binding.negativeButton.text = negativeText
        binding.positiveButton.text = positiveText
    }

    /**
     * A suffix on the shared label tells screen-reader users which button is which, for example
     * "Has keys" becomes "Has keys negative" and "Has keys positive".
     */
    fun setContentDescription(contentDescription: String) {
        binding.negativeButton.contentDescription = "$contentDescription negative"
        binding.positiveButton.contentDescription = "$contentDescription positive"
    }

    /**
     * A null error hides the whole group but leaves the last message in the text view.
     */
    fun setErrorText(error: String?) {
        error?.let {
            binding.errorGroup.visibility = View.VISIBLE
            binding.error.text = it
        } ?: run {
            binding.errorGroup.visibility = View.GONE
        }
    }

    /**
     * Changes only the hint's text and style; whether it is shown is decided by setRequired and
     * setToolTip.
     */
    fun setOptional(isOptional: Boolean) {
        if (isOptional) {
            setTextViewStyle(
                binding.titleHint,
                R.style.DynamicQuestionOptionalHint,
                context.getString(R.string.question_optional)
            )
        } else {
            setTextViewStyle(
                binding.titleHint,
                R.style.DynamicQuestionRequiredIndicator,
                context.getString(R.string.asterisk)
            )
        }
    }

    /**
     * Replaces the title hint with the tooltip; a later setRequired(true) makes the hint visible
     * again next to it.
     */
    fun setToolTip() {
        binding.titleHint.show(false)
        binding.ccToolTip.show(true)
        binding.ccToolTip.setToolTipText(resources.getString(R.string.advantage_tool_tip))
    }

    fun setTermsOfService() {
        binding.tvTermsOfService.show(true)
        val tos = resources.getString(R.string.advantage_tos).fromHtmlNougat()
        binding.tvTermsOfService.text = tos
        binding.tvTermsOfService.movementMethod = LinkMovementMethod.getInstance()
        // The lambda reads listener when a link is tapped, so a listener assigned after this call
        // still gets the event.
        binding.tvTermsOfService.movementMethod = OnLinkMovementMethodClickedListener { listener?.advantageTermsAndConditionsClicked() }
    }

    fun setBuyingPower(buyingPower: String?, buyingPowerDisclaimer: String?) {
        // Both values are needed before anything is shown; if either is null the views keep
        // whatever state they had before.
        if (buyingPower != null && buyingPowerDisclaimer != null) {
            binding.tvBuyingPower.show(true)
            binding.tvBuyingPower.text = buyingPower
            binding.tvDisclaimer.show(true)
            binding.tvDisclaimer.text = buyingPowerDisclaimer
        }
    }

    /**
     * Set the style and content of the given TextView.
     *
     * @param textView: a text view to set style and contents.
     * @param style: the style to set for the text view.
     * @param text: the string to set for the text view.
     */
    private fun setTextViewStyle(textView: TextView, style: Int, text: String) {
        TextViewCompat.setTextAppearance(textView, style)
        textView.text = text
    }

    fun setRequired(isRequired: Boolean) {
        if (isRequired) binding.titleHint.visibility = View.VISIBLE else binding.titleHint.visibility = View.GONE
    }

    /**
     * Callbacks from this view to its host, which decides the resulting selection.
     */
    interface PositiveNegativeInputListener {
        fun onOptionSelected(newValue: Boolean)
        fun advantageTermsAndConditionsClicked()
    }
}
