/*
 * A full-width search row showing styled display text, with an icon that marks whether the entry
 * was recently viewed.
 */
package com.aldavex.android.core.design

import android.content.Context
import android.text.Spannable
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AuctionSearchItemBinding

class AuctionSearchComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = AuctionSearchItemBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * True sets the timer icon and false the search icon. Each call replaces the image, so a
     * reused row shows the right one.
     */
    fun setIsRecentlyViewed(isRecentlyViewed: Boolean) {
        if (isRecentlyViewed) binding.ivRecentSearchIcon.setImageResource(R.drawable.ic_timer)
        else binding.ivRecentSearchIcon.setImageResource(R.drawable.ic_search)
    }

    /**
     * Takes a Spannable so styled spans in the text are kept.
     */
    fun setTitle(title: Spannable?) {
        binding.tvSearchDisplayText.text = title
    }
}
