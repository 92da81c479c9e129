/*
 * Renders one auction list row from an AuctionListItem, switching between a shimmering placeholder
 * for loading rows and full details for content rows. render first clears the shimmer and shows
 * the detail views, then dispatches on the item type. Content rows fill in the text, prices,
 * image, light dots and status pills, and may fire the seen callbacks. The light and pill children
 * are rebuilt on each content render, so a cell rendered again shows only the current item's
 * entries. The public setters for time, status and clock change those views separately from
 * render.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.core.dp
import com.aldavex.android.core.setIsVisible
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.AuctionListItemComponentBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.squareup.picasso.Picasso

/**
 * Auction cell view.
 */
class AuctionListItemComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ShimmerFrameLayout(context, attrs, defStyle) {

    /**
     * Inflating with this as the parent puts the row's views inside this shimmer layout.
     */
    private val binding = AuctionListItemComponentBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Border for cross-lane rows: a 2px stroke in the border color with 10dp rounded corners,
     * built once per cell and reused on each cross-lane render.
     */
    private val crossLaneBG = GradientDrawable().apply {
        setStroke(2, context.getColor(R.color.standard_borders))
        cornerRadius = 10f.dp(context)
    }

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the parent's width and
        // sizes its height to its content.
        layoutParams = FrameLayout.LayoutParams(-1, -2)
        // The shimmer starts off; within this class only renderIsLoading turns it on.
        hideShimmer()
    }

    fun render(
        item: AuctionListItem,
        isBindingCrossLaneItem: Boolean = false,
        nearReserveSeenListener: ((AuctionListItem.Content) -> Unit)? = null,
        reserveMetSeenListener: ((AuctionListItem.Content) -> Unit)? = null,
    ) {
        // This reset matters when a cell that last showed a loading row is rendered with content,
        // because the shimmer and placeholder bars would otherwise remain.
        hideShimmer()
        setDetailsVisible(true)

        // A CrossLanePromotion item gets nothing beyond the reset above; the other two types draw
        // their own content.
        when (item) {
            is AuctionListItem.Content -> renderAuction(
                item = item,
                isBindingCrossLaneItem = isBindingCrossLaneItem,
                nearReserveSeenListener = nearReserveSeenListener,
                reserveMetSeenListener = reserveMetSeenListener
            )
            is AuctionListItem.CrossLanePromotion -> return
            is AuctionListItem.Loading -> renderIsLoading()
        }
    }

    /**
     * renderAuction sets tvTimeText's color from useNewLayoutSRPFlag, so a color passed here only
     * persists if this is called after render.
     */
    fun setTimeTextView(text: String, color: Int) {
        binding.tvTimeText.text = text
        binding.tvTimeText.setTextColor(color)
    }

    /**
     * A later content render recolors this text, and a cross-lane render may overwrite it with the
     * make-offer string.
     */
    fun setStatusTextView(text: String) {
        binding.tvStatusText.show(true)
        binding.tvStatusText.text = text
    }

    fun hideStatusTextView() {
        binding.tvStatusText.show(false)
    }

    fun setTimerVisibility(visibility: Boolean) {
        binding.ivClockIcon.show(visibility)
        binding.tvTimeText.show(visibility)
    }

    /**
     * The tint is applied even when the icon is hidden, so the icon shows in that color once it is
     * made visible.
     */
    fun setClockColor(isVisible: Boolean, color: Int) {
        binding.ivClockIcon.show(isVisible)
        binding.ivClockIcon.setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    private fun renderAuction(
        item: AuctionListItem.Content,
        isBindingCrossLaneItem: Boolean,
        nearReserveSeenListener: ((AuctionListItem.Content) -> Unit)? = null,
        reserveMetSeenListener: ((AuctionListItem.Content) -> Unit)? = null,
    ) {
        if (isBindingCrossLaneItem)
            binding.sflContainer.background = crossLaneBG

        loadImage(item.image, item.auctionId)
        binding.ivIsOnWatchlist.show(item.showOnWatchList)
        binding.ivViewedIcon.setIsVisible(item.viewed)

        binding.tvTitle.text = item.title
        // Non-auto-sell items get the live appraisal icon at the end of the title. Passing null
        // for auto-sell items removes any icon left from an earlier render.
        val ivDrawable =
            if (!item.isAutoSell) ResourcesCompat.getDrawable(resources, R.drawable.live_appraisal, null)
            else null
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ivDrawable, null)

        binding.tvFirstSubTitle.text = item.subTitleFirst
        binding.tvSecondSubTitle.text = item.subTitleSecond
        binding.tvThirdSubTitle.text = item.location

        setAuctionLights(item.auctionLights)
        // cross lane item render
        if (isBindingCrossLaneItem) {
            binding.ivClockIcon.visibility = View.GONE
            if (item.canMakeOffer) {
                binding.tvStatusText.show(true)
                binding.tvStatusText.text = resources.getString(R.string.make_offer)
            }
        }

        binding.tvBuyNowPrice.show(item.showBuyNowPrice)
        binding.tvBuyNowPrice.text = item.buyNowPrice

        binding.tvPrice.show(item.showStartPrice)
        binding.tvPrice.text = item.price
        binding.tvPrice.setTextColor(item.priceTextColor)

        // A null alternate price is removed from the layout with GONE rather than shown as empty
        // text.
        val priceAlt = item.priceAltFormatted
        if (priceAlt != null) {
            binding.tvPriceAlt.text = priceAlt
            binding.tvPriceAlt.visibility = View.VISIBLE
            binding.tvPriceAlt.setTextColor(item.proxyTextColor)
        } else {
            binding.tvPriceAlt.visibility = View.GONE
        }

        setStatusPills(item.auctionStatusPills)

        // Each listener fires on every render whose pills contain the matching id, so rendering
        // the same item again fires it again. any stops at the first match, so each listener is
        // called at most once per render.
        if (item.auctionStatusPills.any { it.id == "near_reserve" }) nearReserveSeenListener?.invoke(item)
        if (item.auctionStatusPills.any { it.id == "reserve_met" }) reserveMetSeenListener?.invoke(item)

        // The flag picks one of two color sets for the title, the subtitles, the time text and the
        // status text.
        if (item.useNewLayoutSRPFlag) {
            binding.tvTitle.setTextColor(resources.getColor(R.color.global_acv_text_lm, null))
            binding.tvFirstSubTitle.setTextColor(resources.getColor(R.color.acv_text_lm_secondary, null))
            binding.tvSecondSubTitle.setTextColor(resources.getColor(R.color.acv_text_lm_secondary, null))
            binding.tvThirdSubTitle.setTextColor(resources.getColor(R.color.acv_text_lm_secondary, null))
            binding.tvTimeText.setTextColor(resources.getColor(R.color.global_acv_text_lm, null))
            binding.tvStatusText.setTextColor(resources.getColor(R.color.global_acv_text_lm, null))
        } else {
            binding.tvTitle.setTextColor(resources.getColor(R.color.standard_text1, null))
            binding.tvFirstSubTitle.setTextColor(resources.getColor(R.color.standard_text3, null))
            binding.tvSecondSubTitle.setTextColor(resources.getColor(R.color.standard_text3, null))
            binding.tvThirdSubTitle.setTextColor(resources.getColor(R.color.standard_text3, null))
            binding.tvTimeText.setTextColor(resources.getColor(R.color.standard_text1, null))
            binding.tvStatusText.setTextColor(resources.getColor(R.color.standard_text1, null))
        }
    }

    /**
     * Clearing first stops lights from piling up when the cell is rendered again; an empty list
     * leaves the container empty.
     */
    private fun setAuctionLights(auctionLights: List<AuctionLight>) {
        binding.llAuctionLightsContainer.removeAllViews()
        auctionLights.forEach { auctionLight ->
            val auctionLightComponent = AuctionLightComponent(context).also { it.render(auctionLight) }
            binding.llAuctionLightsContainer.addView(auctionLightComponent)
        }
    }

    /**
     * Like the lights, the pills are cleared before being re-added, one StatusPillComponent per
     * entry, in list order.
     */
    private fun setStatusPills(auctionStatusPills: List<AuctionStatusPill>) {
        binding.statusPillsContainer.removeAllViews()

        auctionStatusPills.forEach { auctionStatusPill ->
            val statusPill = StatusPillComponent(context).apply {
                setIcon(auctionStatusPill.drawableResId)
                setText(auctionStatusPill.name)
                setForegroundTint(auctionStatusPill.foregroundColorHex)
                setBackgroundTint(auctionStatusPill.backgroundColorHex)
                setDisplay(auctionStatusPill.displayName)
                // The left padding becomes the pill's current left padding plus
                // status_pill_icon_padding, read through the labeled this from this cell's
                // resources. For example, 8px already there plus a 4px dimension gives 12px.
                setPadding(
                    paddingLeft + this@AuctionListItemComponent.resources.getDimensionPixelSize(R.dimen.status_pill_icon_padding),
                    paddingTop,
                    paddingRight,
                    paddingBottom
                )
            }

            binding.statusPillsContainer.addView(statusPill)
        }
    }

    private fun renderIsLoading() {
        setDetailsVisible(false)
        // The car image is reset to the placeholder so a cell rendered again does not show an
        // earlier item's photo while loading.
        binding.ivCar.setImageResource(R.drawable.placeholder)
        showShimmer(true)
    }

    /**
     * Each detail view gets isVisible and each loading bar gets its opposite. tvThirdSubTitle,
     * tvBuyNowPrice and tvStatusText are in neither group.
     */
    private fun setDetailsVisible(isVisible: Boolean) {
        binding.tvTitle.setIsVisible(isVisible)
        binding.tvFirstSubTitle.setIsVisible(isVisible)
        binding.tvSecondSubTitle.setIsVisible(isVisible)
        binding.tvTimeText.setIsVisible(isVisible)
        binding.tvPrice.setIsVisible(isVisible)
        binding.tvPriceAlt.setIsVisible(isVisible)
        binding.ivClockIcon.setIsVisible(isVisible)
        binding.ivViewedIcon.setIsVisible(isVisible)
        binding.llAuctionLightsContainer.setIsVisible(isVisible)
        binding.statusPillsContainer.setIsVisible(isVisible)

        binding.vTitleLoading.setIsVisible(!isVisible)
        binding.vDetailsLoadingTop.setIsVisible(!isVisible)
        binding.vDetailsLoadingBottom.setIsVisible(!isVisible)
        binding.vClockLoading.setIsVisible(!isVisible)
    }

    /**
     * With a null image, nothing is loaded or cleared, so the view keeps its earlier drawable and
     * description. Otherwise Picasso shows the placeholder, then the image resized to the view's
     * bounds, and the auction id becomes the content description.
     */
    private fun loadImage(image: String?, id: Int) {
        if (image != null) {
            Picasso.with(context)
                .load(image)
                .placeholder(R.drawable.placeholder)
                .fit()
                .into(binding.ivCar)
            binding.ivCar.contentDescription = id.toString()
        }
    }

    private fun setContentDescriptions(auctionId: Int) {
        contentDescription = context.getString(R.string.auction_card_cd, auctionId)
        binding.tvPrice.contentDescription = context.getString(R.string.auction_card_price_cd, auctionId)
        binding.tvTimeText.contentDescription = context.getString(R.string.auction_card_status_cd, auctionId)
        binding.tvSecondSubTitle.contentDescription = context.getString(R.string.auction_card_mileage_cd, auctionId)
        binding.tvTitle.contentDescription = context.getString(R.string.auction_card_title_cd, auctionId)
    }
}
