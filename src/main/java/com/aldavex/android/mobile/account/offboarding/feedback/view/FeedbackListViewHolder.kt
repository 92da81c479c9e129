/*
 * Rows are recycled, so render sets every view each time: the checked state, the click handlers,
 * the subtitle and the visibility of the free text input. The row and its radio button share one
 * click handler that reports the bound position and title. The same listener also receives taps on
 * the subtitle links and every edit of the free text. Which extra appears depends on both
 * selection and the winback code.
 */
package com.aldavex.android.mobile.account.offboarding.feedback.view

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.design.textwatcher.makeLinks
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.RowFeedbackListBinding

/**
 * One reason row. The selected row shows its win-back message: "2" is the subtitle with its
 * notification settings / customer service links, "3" is the free text input for another reason,
 * "1" shows nothing more.
 */
class FeedbackListViewHolder(private val binding: RowFeedbackListBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Replaced on each render; the text watcher reads it when an edit happens.
     */
    private var listener: FeedbackClickListener? = null

    init {
        // Added once per holder; it reports to the listener of the item bound last.
        binding.etFeebackOther.doAfterTextChanged { listener?.afterAdditionalInfoTextChanged(it?.toString().orEmpty()) }
    }

    fun render(item: FeedbackItem, position: Int, listener: FeedbackClickListener) {
        this.listener = listener
        val context = binding.root.context
        binding.tvFeedbackListItemTitle.text = item.title
        binding.rbFeedbackListItem.isChecked = item.selected
        // The position and title are captured when the row is bound.
        val onClick = View.OnClickListener { listener.onItemClicked(position, item.title) }
        binding.clFeedbackListItem.setOnClickListener(onClick)
        binding.rbFeedbackListItem.setOnClickListener(onClick)

        // All three conditions must hold: an unselected "2" row, or one with an empty subtitle,
        // hides the view.
        val showSubtitle = item.selected && item.winbackMessage == WINBACK_LINKS && item.subtitle.isNotEmpty()
        binding.tvFeedbackListItemSubTitle.visibility = if (showSubtitle) View.VISIBLE else View.GONE
        if (showSubtitle) {
            val notificationSettings = context.getString(R.string.notification_settings)
            val customerService = context.getString(R.string.customer_service)
            // LinkMovementMethod makes the clickable spans respond to taps.
            binding.tvFeedbackListItemSubTitle.movementMethod = LinkMovementMethod.getInstance()
            // Each link label is paired with a handler that passes that same label to
            // winBackActionClicked, so the listener tells the two links apart by their text.
            binding.tvFeedbackListItemSubTitle.text = makeLinks(
                item.subtitle,
                Pair(notificationSettings, View.OnClickListener { listener.winBackActionClicked(notificationSettings) }),
                Pair(customerService, View.OnClickListener { listener.winBackActionClicked(customerService) })
            )
        }
        // Only a selected "3" row shows the input; any other code, "1" included, hides it.
        binding.etFeedbackOtherLayout.visibility = if (item.selected && item.winbackMessage == WINBACK_OTHER) View.VISIBLE else View.GONE
        // The edit text copies its layout's visibility, so the two are shown or hidden together.
        binding.etFeebackOther.visibility = binding.etFeedbackOtherLayout.visibility
    }

    companion object {
        private const val WINBACK_LINKS = "2"
        private const val WINBACK_OTHER = "3"
    }
}
