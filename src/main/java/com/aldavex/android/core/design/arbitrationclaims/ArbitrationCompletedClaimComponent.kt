/*
 * Custom view that inflates the completed-claim item layout into itself and exposes setters that
 * write a title, a subtitle, a formatted evidence count and accessibility labels into its bound
 * child views. Callers push each field separately, and the view keeps no state apart from the
 * binding.
 */
package com.aldavex.android.core.design.arbitrationclaims

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.ArbitrationCompletedClaimItemBinding
import com.aldavex.android.core.design.extensions.show

class ArbitrationCompletedClaimComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as the parent and attach set to true adds the layout's views directly
     * under this component.
     */
    private val binding = ArbitrationCompletedClaimItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Set in init so the view spans its parent's width and wraps its height when created from
        // code.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    fun setTitle(title: String?) {
        binding.tvArbitrationTitle.text = title
    }

    fun setSubtitle(subtitle: String?) {
        binding.tvArbitrationSubtitle.text = subtitle
    }

    fun setEvidenceCount(count: Int) {
        // The count is the format argument for arbitration_evidence_count, so 3 fills that
        // string's placeholder with 3.
        binding.tvEvidenceCount.text = context.getString(R.string.arbitration_evidence_count, count)
    }

    fun showEvidenceListCount(show: Boolean) {
        binding.tvEvidenceCount.show(show)
    }

    fun setContentDescriptions(contentDescription: String?) {
        // The container gets the label with " Container" appended, so "Claim" becomes "Claim
        // Container", while the title gets the plain label.
        this.contentDescription = "$contentDescription Container"
        binding.tvArbitrationTitle.contentDescription = contentDescription
    }
}
