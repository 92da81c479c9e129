/*
 * Binds one editable row to a CRV2MultivalueAnswer. setAnswer stores the answer and fills the
 * title, value, suffix, hint and input type. A text watcher then writes each edit back into
 * answer.value, the same object the parent keeps in its lists. validateQuestion checks that a
 * required answer is non-blank and sets the error or normal background. The remove button is
 * exposed so the parent can show it and attach its listener.
 */
package com.aldavex.android.mobile.components.crv2

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.ComponentCrv2MultivalueOptionBinding
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2MultivalueAnswer

class CRV2MultivalueOptionListComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ComponentCrv2MultivalueOptionBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Stays null until setAnswer, and validateQuestion returns false while it is null.
     */
    private var answer: CRV2MultivalueAnswer? = null
    fun setAnswer(multivalueAnswer: CRV2MultivalueAnswer) {
        this.answer = multivalueAnswer
        setupUI()
    }

    val removeButton: ImageView
        get() = binding.removeButton

    private fun setupUI() {
        // The title and placeholder are applied only when non-blank, so the layout's own text and
        // hint remain otherwise. The suffix, by contrast, is always overwritten and cleared when
        // blank.
        val title = answer?.displayName ?: ""
        if (title.isNotBlank()) {
            binding.multivalueOptionTitle.text = title
        }

        val suffix = answer?.suffix ?: ""

        // Places the cursor after the existing value.
        answer?.value?.apply {
            binding.multivalueOptionInput.setText(this)
            binding.multivalueOptionInput.setSelection(this.length)
        }

        if (suffix.isNotBlank()) {
            binding.multivalueRowSuffix.text = suffix
        } else {
            binding.multivalueRowSuffix.text = ""
        }

        val placeholder = answer?.placeholder ?: ""
        if (placeholder.isNotBlank()) {
            binding.multivalueOptionInput.hint = placeholder
        }

        // Only the "string" type switches the field to plain text input. Other types keep the
        // layout's input type.
        if (answer?.type == "string") {
            binding.multivalueOptionInput.inputType = InputType.TYPE_CLASS_TEXT
        }

        binding.multivalueOptionInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Blank text is written back as empty, so a cleared field no longer passes as
                // answered.
                if (s.toString().isNotBlank()) {
                    answer?.value = s.toString()
                } else {
                    answer?.value = ""
                }
            }

        })
    }

    /**
     * @return bool true if completed false if there is an error
     */
    fun validateQuestion(): Boolean {
        // Optional answers always pass. A required answer whose value is blank, for example "  ",
        // gets the error background and returns false, while any other value restores the normal
        // background and returns true.
        answer?.let {
            if (it.required) {
                if (it.value.isBlank()) {
                    binding.multivalueOptionInput.background =
                        ContextCompat.getDrawable(context, R.drawable.error_edittext_bg)
                    return false
                } else {
                    binding.multivalueOptionInput.background =
                        ContextCompat.getDrawable(context, R.drawable.proxy_input_bg)
                    return true
                }
            } else {
                return true
            }
        }
        // Reached only when no answer has been set.
        return false
    }
}
