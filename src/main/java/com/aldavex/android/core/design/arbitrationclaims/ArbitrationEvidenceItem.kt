/*
 * Custom view for one evidence file row that shows the file name, wires a remove button, and sets
 * the spinner, the upload icon, the remove button and the name colour from an
 * EvidenceLoadingState. Callers set the name and the listener, then call setLoadingState as the
 * upload moves on. Each state branch sets both indicators explicitly, but only ViewSubmitted
 * changes the remove button.
 */
package com.aldavex.android.core.design.arbitrationclaims

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ArbitrationAddedFileItemBinding
import com.aldavex.android.core.design.extensions.show

class ArbitrationEvidenceItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ArbitrationAddedFileItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setFileName(name: String?) {
        binding.tvFileName.text = name
    }

    /**
     * Passing null clears any earlier click listener on the remove button.
     */
    fun setOnRemoveListener(l: OnClickListener?) {
        binding.btnRemoveFile.setOnClickListener(l)
    }

    fun setLoadingState(state: EvidenceLoadingState) {
        // Loading shows only the spinner and Success only the icon. Failed and ExceedsLimit show
        // neither and colour the name gradient_pink. ViewSubmitted shows neither and also hides
        // the remove button. Repeated leaves the view as it was.
        when (state) {
            is EvidenceLoadingState.Loading -> {
                binding.ivUploadState.show(false)
                binding.pbLoadingState.show(true)
                binding.tvFileName.setTextColor(context.getColor(R.color.arb_light_black))
            }

            is EvidenceLoadingState.Success -> {
                binding.pbLoadingState.show(false)
                binding.ivUploadState.show(true)
                binding.tvFileName.setTextColor(context.getColor(R.color.arb_light_black))
            }

            is EvidenceLoadingState.Failed -> {
                binding.pbLoadingState.show(false)
                binding.ivUploadState.show(false)
                // Failed and ExceedsLimit look the same; only the pink name colour marks the
                // problem.
                binding.tvFileName.setTextColor(context.getColor(R.color.gradient_pink))
            }

            is EvidenceLoadingState.ExceedsLimit -> {
                binding.pbLoadingState.show(false)
                binding.ivUploadState.show(false)
                binding.tvFileName.setTextColor(context.getColor(R.color.gradient_pink))
            }

            is EvidenceLoadingState.ViewSubmitted -> {
                binding.pbLoadingState.show(false)
                binding.ivUploadState.show(false)
                // This is the only branch that hides the remove button, so submitted evidence rows
                // offer no remove control.
                binding.btnRemoveFile.show(false)
                binding.tvFileName.setTextColor(context.getColor(R.color.arb_light_black))
            }

            is EvidenceLoadingState.Repeated -> Unit
        }
    }

    /**
     * Sets the label screen readers announce for the remove button, separately from the file name
     * text.
     */
    fun setRemoveButtonContentDescription(contentDescription: String?) {
        binding.btnRemoveFile.contentDescription = contentDescription
    }
}
