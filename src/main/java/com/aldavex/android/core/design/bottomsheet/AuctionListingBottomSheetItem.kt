/*
 * A bottom-sheet row with an auction-type label, a count or loading placeholder, and either a
 * radio button or a checkbox. The checkbox is the active control only when isInnerItem is true and
 * isPrivateMarketplace is false; otherwise the radio button is. setOnClickListener, isChecked and
 * setIsChecked all pick the control by that same test. The label and the inner-item flag can come
 * from XML attributes read in init. setIsPrivateMarketplace only stores its flag, so control
 * visibility reflects it only when setIsInnerItem runs afterward.
 */
package com.aldavex.android.core.design.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldavex.android.core.R
import com.aldavex.android.core.databinding.AuctionListingBottomSheetItemBinding
import com.aldavex.android.core.extensions.withCommas
import com.aldavex.android.core.setIsVisible

class AuctionListingBottomSheetItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = AuctionListingBottomSheetItemBinding.inflate(LayoutInflater.from(context), this)
    private var isInnerItem = false
    private var isPrivateMarketplace = false

    init {
        layoutParams = LayoutParams(MATCH_PARENT, WRAP_CONTENT)
        // Reads the styled attributes with defStyle. The TypedArray must be recycled after both
        // values are read.
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.AuctionListingBottomSheetItem, defStyle, 0
        )
        // An absent auctionType attribute yields 0, which setAuctionType ignores, so the layout's
        // own label text stays.
        setAuctionType(
            typedArray.getResourceId(
                R.styleable.AuctionListingBottomSheetItem_auctionType, 0
            )
        )
        // In init isPrivateMarketplace is still false, so visibility here depends only on this
        // attribute.
        setIsInnerItem(
            typedArray.getBoolean(
                R.styleable.AuctionListingBottomSheetItem_isInnerItem, false
            )
        )
        typedArray.recycle()
    }

    fun setAuctionType(@StringRes auctionType: Int) {
        // Zero means no string resource, so the label is left unchanged rather than looked up.
        if (auctionType != 0) {
            binding.tvAuctionsType.text = resources.getString(auctionType)
        }
    }

    fun setText(text: String) {
        binding.tvAuctionsType.text = text
    }

    /**
     * Swaps the loader for the count. A null count leaves the count view visible but blank, while
     * non-null counts are formatted with withCommas.
     */
    fun setCount(count: Int?) {
        binding.dlTextLoader.setIsVisible(false)
        binding.tvAuctionsCount.setIsVisible(true)
        if (count != null) {
            binding.tvAuctionsCount.text = count.withCommas()
        } else {
            binding.tvAuctionsCount.text = ""
        }
    }

    fun setCountLoading() {
        binding.dlTextLoader.setIsVisible(true)
        binding.tvAuctionsCount.setIsVisible(false)
    }

    /**
     * Hides both the loader and the count, unlike setCount(null), which keeps an empty count view
     * visible.
     */
    fun setCountHidden() {
        binding.dlTextLoader.setIsVisible(false)
        binding.tvAuctionsCount.setIsVisible(false)
    }

    /**
     * The listener goes on the label and the currently active control, not on this layout. The
     * control is chosen from the flags at call time, so set the flags before calling this.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.tvAuctionsType.setOnClickListener(listener)
        if ( isInnerItem && !isPrivateMarketplace) {
            binding.cbAuction.setOnClickListener(listener)
        } else {
            binding.rbAuction.setOnClickListener(listener)
        }
    }

    /**
     * Example: inner item outside a private marketplace shows the checkbox and hides the radio
     * button. In a private marketplace the radio button is shown and the checkbox visibility is
     * left as it was.
     */
    fun setIsInnerItem(isInnerItem: Boolean) {
        this.isInnerItem = isInnerItem
        if (isPrivateMarketplace) {
            binding.rbAuction.setIsVisible(true)
        } else {
            binding.rbAuction.setIsVisible(!isInnerItem)
            binding.cbAuction.setIsVisible(isInnerItem)
        }
    }

    fun isChecked(): Boolean {
        return if (isInnerItem && !isPrivateMarketplace) {
            binding.cbAuction.isChecked
        } else {
            binding.rbAuction.isChecked
        }
    }

    fun setIsChecked(isChecked: Boolean) {
        if (isInnerItem && !isPrivateMarketplace) {
            binding.cbAuction.isChecked = isChecked
        } else {
            binding.rbAuction.isChecked = isChecked
        }
    }

    /**
     * Stores the flag only. It changes no visibility and does not move an existing click listener.
     */
    fun setIsPrivateMarketplace(isPrivateMarketplace: Boolean) {
        this.isPrivateMarketplace = isPrivateMarketplace
    }
}
