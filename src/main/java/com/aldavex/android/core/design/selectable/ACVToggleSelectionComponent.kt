/*
 * A toggle row with a title and description whose switch thumb can animate into a progress state
 * while a change is being saved, then animate back when saving ends. State can come from XML
 * attributes at construction or from setIsSelected, and both go through checkViews, which keeps
 * the switch and the selected flags of the two text views in step. isSaving remembers the last
 * saving flag, so the thumb drawable is swapped only when that flag changes.
 */
package com.aldavex.android.core.design.selectable

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AcvToggleSelectionComponentBinding
import com.aldavex.android.core.design.extensions.show

class ACVToggleSelectionComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                            defStyle: Int = 0) :
    ConstraintLayout(context, attrs, defStyle) {
    private val binding = AcvToggleSelectionComponentBinding.inflate(LayoutInflater.from(context), this)

    private var isSaving  = false

    /**
     * Each read loads the drawable from resources again instead of reusing one held in a field.
     */
    private val toggleToProgressDrawable: Drawable?
        get() = ResourcesCompat.getDrawable(resources, R.drawable.acv_toggle_circle_to_progress, null)

    private val toggleProgressToSuccess: Drawable?
        get() = ResourcesCompat.getDrawable(resources, R.drawable.acv_toggle_progress_to_circle, null)

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val padding = resources.getDimensionPixelOffset(R.dimen.dp_20)
        setPadding(0,padding,0,padding)

        background = ResourcesCompat.getDrawable(resources, R.drawable.acv_toggle_selected_bg, null)

        if (attrs != null) {
            // Styled attributes are read only when the view is built from XML. recycle sits in
            // finally, so the array is returned even if a lookup throws.
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ACVToggleSelectionComponent, defStyle, 0)
            try {
                if (typedArray.hasValue(R.styleable.ACVTextAttributes_acvTitle)) {
                    // The attribute must reference a string resource, because getString cannot
                    // resolve the default id 0.
                    val stringId = typedArray.getResourceId(R.styleable.ACVTextAttributes_acvTitle, 0)
                    setTitle(resources.getString(stringId))
                }
                if (typedArray.hasValue(R.styleable.ACVTextAttributes_acvDescription)) {
                    val stringId = typedArray.getResourceId(R.styleable.ACVTextAttributes_acvDescription, 0)
                    setDescription(resources.getString(stringId))
                }
                if (typedArray.hasValue(R.styleable.ACVToggleSelectionComponent_acvIsSelected)) {
                    val selected = typedArray.getBoolean(R.styleable.ACVToggleSelectionComponent_acvIsSelected,
                        false)
                    checkViews(selected)
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setTitle(title: String) {
        binding.title.text = title
    }

    fun setDescription(desc: String?) {
        binding.description.show(!desc.isNullOrEmpty())
        binding.description.text = desc
    }

    fun setIsSelected(selected: Boolean, saving: Boolean) {
        // Compares against the previous call's saving flag: a call with saving true after one with
        // false starts the progress animation, the reverse starts the way back, and repeating the
        // same flag leaves the thumb alone.
        if (isSaving != saving) {
            if (saving) {
                binding.toggle.thumbDrawable = toggleToProgressDrawable.apply {
                    // Starts the animation only if the drawable is an AnimatedVectorDrawable; any
                    // other drawable is set as a still thumb.
                    this?.animatedVectorDrawable?.start()
                }
            } else {
                binding.toggle.thumbDrawable = toggleProgressToSuccess.apply {
                    this?.animatedVectorDrawable?.start()
                }
            }
        }

        checkViews(selected)
        // Updated last, so the comparison above sees the value from the previous call.
        isSaving = saving
    }

    private fun checkViews(selected: Boolean) {
        // Returns early when the switch already matches, which also leaves the text views'
        // selected flags untouched.
        if (binding.toggle.isChecked == selected) return

        binding.toggle.isChecked = selected
        binding.title.isSelected = selected
        binding.description.isSelected = selected
    }
}
