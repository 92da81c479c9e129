/*
 * Shows a card with a Picasso-loaded thumbnail and three text lines: a title and two subtitles.
 * Construction inflates the card layout into this frame and caches the four child views. After
 * that, every setter writes straight into a cached view, and the setters can be called in any
 * order.
 */
package com.aldavex.android.core.design.card

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import kotlin.text.isNotBlank

class AuctionLaunchDetailsCard @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
): FrameLayout(
        context, attrs, defStyleAttr) {

    private val thumbnailImageView: ShapeableImageView
    private val titleTextView: MaterialTextView
    private val firstSubTitleTextView: MaterialTextView
    private val secondSubTitleTextView: MaterialTextView

    init {
        // Inflation has to come before the findViewById calls below, because the ids exist only
        // once the layout is attached to this frame. The card also gives itself full-width,
        // content-height layout params.
        inflate(context, R.layout.acv_auction_launch_details_card, this)
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        thumbnailImageView = findViewById(R.id.thumbnail_image_view)
        titleTextView = findViewById(R.id.title)
        firstSubTitleTextView = findViewById(R.id.first_sub_title)
        secondSubTitleTextView = findViewById(R.id.second_sub_title)
    }

    fun setThumbnail(image: String?, index: Int) {
        // A null or blank URL cancels any pending load and clears the thumbnail; the content
        // description is left as it was.
        if(image != null && image.isNotBlank()) {
            // The placeholder drawable shows until the load finishes, and fit() scales the image
            // to the view's measured size.
            Picasso.with(context).load(image).placeholder(R.drawable.placeholder).fit()
                    .into(thumbnailImageView)
            // The position index becomes the content description as decimal text; for example,
            // index 3 gives "3".
            thumbnailImageView.contentDescription = index.toString()
        } else {
            Picasso.with(context).cancelRequest(thumbnailImageView)
            thumbnailImageView.setImageDrawable(null)
        }
    }

    /**
     * Each setter replaces its view's text outright. The parameters are non-null, so an absent
     * value has to arrive as an empty string.
     */
    fun setTitle(text: String) { titleTextView.text = text }
    fun setFirstSubTitle(text: String) { firstSubTitleTextView.text = text }
    fun setSecondSubTitle(text: String) { secondSubTitleTextView.text = text }
}
