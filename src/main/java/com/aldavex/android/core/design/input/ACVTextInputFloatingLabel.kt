package com.aldavex.android.core.design.input

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.widget.TextViewCompat
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AcvTextInputWithFloatingLabelBinding

/**
 * A form field laid out vertically: an uppercase title with an optional or required hint, a
 * description, an EditText and an error group. XML attributes read in init are routed through the
 * binding-adapter extensions setInputText, setInputHint and setInputErrorText, so XML and data
 * binding share one code path. At most one TextWatcher is tracked; setText detaches it while
 * writing, so text set by code does not reach it. An optional drawable at the right end of the
 * EditText acts as a button through a touch listener.
 */
class ACVTextInputFloatingLabel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Both strings are resolved once when the view is built and reused by setTitle.
     */
    private val optionalText = context.getString(R.string.question_optional)
    private val asterisk = context.getString(R.string.asterisk)
    private val binding =
        AcvTextInputWithFloatingLabelBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept in a field so that the touch listener always calls the latest callback passed to
     * setRightButton.
     */
    private var scanClickListener: (() -> Unit)? = null
    private var textWatcher: TextWatcher? = null
    /**
     * Index of the right (end) slot in the left, top, right, bottom array returned by
     * compoundDrawables.
     */
    private val drawableRight = 2

    val inputText get(): EditText = binding.inputText
    val errorGroup get(): Group = binding.errorGroup
    val error get(): TextView = binding.error

    fun setTextChangeListener(textWatcher: TextWatcher) {
        // Removes the earlier watcher first, so repeated calls never leave more than one attached.
        this.textWatcher?.let { binding.inputText.removeTextChangedListener(it) }
        this.textWatcher = textWatcher
        binding.inputText.addTextChangedListener(textWatcher)
    }

    fun setText(text: String?) {
        textWatcher?.let { binding.inputText.removeTextChangedListener(it) }
        // The comparison avoids replacing text that is already equal, for example when a bound
        // value is written back unchanged.
        if (binding.inputText.text.toString() != text) {
            binding.inputText.setText(text)
        }
        // Reattached only after setText returns, so the watcher never sees this update.
        textWatcher?.let { binding.inputText.addTextChangedListener(it) }
    }

    fun setTitle(title: String?, isOptional: Boolean) {
        if (!title.isNullOrEmpty()) {
            // The title is shown in upper case, for example "make" becomes "MAKE".
            binding.title.text = title.uppercase()
            binding.title.visibility = View.VISIBLE
            if (isOptional) {
                setTextAndStyle(
                    binding.titleHint,
                    optionalText,
                    R.style.DynamicQuestionOptionalHint
                )
            } else {
                setTextAndStyle(
                    binding.titleHint,
                    asterisk,
                    R.style.DynamicQuestionRequiredIndicator
                )
            }
        } else {
            // A null or empty title hides the required or optional hint as well.
            binding.title.visibility = View.GONE
            binding.titleHint.visibility = View.GONE
        }
    }

    private fun setTextAndStyle(textView: TextView, text: String, style: Int) {
        TextViewCompat.setTextAppearance(binding.titleHint, style)
        textView.text = text
    }

    fun setDescription(desc: String?) {
        if (!desc.isNullOrEmpty()) {
            binding.description.text = desc
            binding.description.visibility = View.VISIBLE
        } else {
            binding.description.visibility = View.GONE
        }
    }

    fun setInputType(type: Int) {
        binding.inputText.inputType = type
    }

    fun setContentDescription(contentDescription: String) {
        binding.inputText.contentDescription = contentDescription
    }

    fun setErrorTextContentDescription(contentDescription: String?) {
        binding.error.contentDescription = contentDescription
    }

    private fun getStringForAttribute(attributes: TypedArray, propertyId: Int): String {
        val value = TypedValue()
        attributes.getValue(propertyId, value)
        // A reference such as a string resource is resolved through resources; any other value is
        // read as its literal text.
        return if (value.type == TypedValue.TYPE_REFERENCE) {
            resources.getString(attributes.getResourceId(propertyId, 0))
        } else {
            attributes.getText(propertyId).toString()
        }
    }

    fun isEnabled(enabled: Boolean) {
        if (enabled) {
            // When re-enabling, the normal background is restored only if no error is shown, so
            // the error background set by setInputErrorText is kept.
            if (binding.error.text.isNullOrBlank()) {
                binding.inputText.setBackgroundResource(R.drawable.dynamic_questions_field_bg)
            }
        } else {
            binding.inputText.setBackgroundColor(Color.WHITE)
        }

        // Focus, clicks and the cursor all follow the flag, so a disabled field cannot be edited.
        binding.inputText.isFocusable = enabled
        binding.inputText.isClickable = enabled
        binding.inputText.isCursorVisible = enabled
    }

    fun setCharacterCount(characterCount: Int) {
        // A positive count replaces every filter with a single length limit, for example 10 allows
        // at most 10 characters; zero or a negative count removes all filters, including one added
        // from android:maxLength.
        if (characterCount > 0) {
            binding.inputText.filters = arrayOf(InputFilter.LengthFilter(characterCount))
        } else {
            binding.inputText.filters = arrayOf()
        }
    }

    fun setRightButton(button: Int?, listener: () -> Unit) {
        if (button != null) {
            // button is a drawable resource id placed in the right slot; 0 leaves the other slots
            // empty.
            binding.inputText.setCompoundDrawablesWithIntrinsicBounds(0, 0, button, 0)
            setScanIconListener(listener)
        } else {
            binding.inputText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            setOnTouchListener(null)
        }
    }

    /**
     * The position must lie between 0 and the current text length, because EditText.setSelection
     * rejects positions outside the text.
     */
    fun setEditTextCursorLocation(locationLength: Int) {
        binding.inputText.setSelection(locationLength)
    }

    private fun setScanIconListener(listener: () -> Unit) {
        scanClickListener = listener
        // A touch released over the right drawable counts as a click on it.
        binding.inputText.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_UP -> {
                    val drawable: Drawable? =
                        binding.inputText.compoundDrawables[drawableRight]
                    // Compares the x of the touch within the view with the view's width, so
                    // where the parent sits on screen does not matter.
                    if (drawable != null && event.x >= binding.inputText.width - drawable.bounds.width()) {
                        scanClickListener?.invoke()
                        // Returning true consumes the release so the EditText does not handle it;
                        // any other touch returns false and is handled as usual.
                        return@setOnTouchListener true
                    }
                }
            }
            false
        }
    }

    /**
     * Runs after the property initializers above it, so binding already exists when the attribute
     * setters below use it. With no attrs, nothing is read and the layout's own input type is
     * kept.
     */
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(
                it, R.styleable.ACVTextInputFloatingLabel, defStyle, 0
            )

            typedArray.apply {
                try {
                    if (hasValue(R.styleable.ACVTextInputFloatingLabel_inputText)) {
                        val text = getStringForAttribute(
                            this, R.styleable.ACVTextInputFloatingLabel_inputText
                        )
                        setInputText(text)
                    }
                    if (hasValue(R.styleable.ACVTextInputFloatingLabel_inputHint)) {
                        val hint = getStringForAttribute(
                            this, R.styleable.ACVTextInputFloatingLabel_inputHint
                        )
                        setInputHint(hint)
                    }
                    if (hasValue(R.styleable.ACVTextInputFloatingLabel_inputErrorText)) {
                        val error = getStringForAttribute(
                            this, R.styleable.ACVTextInputFloatingLabel_inputErrorText
                        )
                        setInputErrorText(error)
                    }
                    if (hasValue(R.styleable.ACVTextInputFloatingLabel_android_maxLength)) {
                        val maxLength = getInt(
                            R.styleable.ACVTextInputFloatingLabel_android_maxLength, 100
                        )
                        // Appended with +=, so any filters already on the EditText are kept.
                        binding.inputText.filters += InputFilter.LengthFilter(maxLength)
                    }
                    if (hasValue(R.styleable.ACVTextInputFloatingLabel_android_inputType)) {
                        val inputType = getInt(R.styleable.ACVTextInputFloatingLabel_android_inputType, 0)
                        binding.inputText.inputType = inputType
                    } else {
                        // With attributes present but no android:inputType, the field defaults to
                        // plain text.
                        binding.inputText.inputType = InputType.TYPE_CLASS_TEXT
                    }
                } finally {
                    // The TypedArray is recycled in finally, so it is released even if reading an
                    // attribute throws.
                    recycle()
                }
            }
        }
    }
}
