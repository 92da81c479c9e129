/*
 * A ConstraintLayout row that inflates one of two layouts when it is built, then fills it from
 * ended, active or saved auction items and switches between a content container and a loader
 * container. renderNewUI and the won branch of renderLoading use only the won layout's view ids,
 * while the render overloads and the other loading branch use the auction-list layout's ids, so
 * callers must pick isWonUI to match the methods they call. In renderNewUI, the menu spinner's
 * touch and selection listeners share the isUserInteracting flag to tell user choices from
 * programmatic selections. The ended-item render may start a countdown stored in statusTimer,
 * which is cancelled before each restart, when an item has no negotiation end time, and on detach.
 */
package com.aldavex.android.mobile.components.auctionlist

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.common.listdecorators.HorizontalSpaceItemDecoration
import com.aldavex.android.core.design.SpinnerComponent
import com.aldavex.android.core.design.buttons.StatusPill
import com.aldavex.android.core.design.extensions.show
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.AuctionMenuSpinnerItemBinding
import com.aldavex.android.mobile.fragments.myacv.activelist.ActiveListItem
import com.aldavex.android.mobile.fragments.myacv.endedlist.EndedAuctionListItem
import com.aldavex.android.mobile.marketplace.auctionList.view.LiveAuctionTimer
import com.aldavex.android.mobile.myacv.home.view.BadgeItem
import com.aldavex.android.mobile.myacv.home.view.BadgesAdapter
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedListItem
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.button.MaterialButton
import java.util.concurrent.TimeUnit

/**
 * Represents a row of data to be displayed when the auction is either completed or in progress.
 *
 * @see [R.layout.component_auction_list_row]
 */
class AuctionListRowComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0,
    val isWonUI: Boolean = false,
    val isBadgeUI: Boolean = false,
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * isWonUI is a val, so the inflated layout is fixed for the life of the row. The margins below
     * are raw pixels, because LayoutParams takes pixel values.
     */
    init {
        if (isWonUI) {
            LayoutInflater.from(context).inflate(R.layout.component_won_list_row, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.component_auction_list_row, this, true)
        }
        ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = 5
            bottomMargin = 5
            layoutParams = this
        }
    }

    // A Spinner calls onItemSelected on instantiation, so we have to be a bit hacky with the way in which we set
    // the spinner, else onItemSelect will be called on instantiation which is not what we want.
    private var isUserInteracting = false

    // region View pointers
    val carThumbnail: ImageView
        get() = findViewById(R.id.iv_car_thumbnail)

    /**
     * These getters run findViewById on every access instead of caching, so they resolve against
     * whichever layout init inflated.
     */
    val carThumbView: ImageView
        get() = findViewById(R.id.carThumb)

    val btnFinalize: MaterialButton
        get() = findViewById(R.id.btn_finalize)
    // endregion

    fun renderNewUI(
        item: EndedAuctionListItem,
        auctionMenuClickListener: (String, EndedAuctionListItem) -> Unit,
        optionClickedListener: (EndedAuctionListItem) -> Unit,
        wonClickedListener: (EndedAuctionListItem) -> Unit,
    ) {

        // The array index is used both to colour the dropdown entries and to pick the label handed
        // to auctionMenuClickListener, so the order of the resource array matters.
        val auctionMenuList = resources.getStringArray(R.array.won_auction_menu)

        val spinnerAdapter = object : ArrayAdapter<String>(
            context, R.layout.auction_menu_spinner_item, auctionMenuList
        ) {
            // A fresh binding is inflated for every dropdown entry and convertView is ignored.
            // Only the entry at index 2 gets the pink text colour; the collapsed spinner uses
            // ArrayAdapter's default binding of R.layout.auction_menu_spinner_item.
            @SuppressLint("InflateParams")
            override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
                val binding = AuctionMenuSpinnerItemBinding.inflate(LayoutInflater.from(context), parent, false)
                binding.tvSpinnerItem.text = auctionMenuList[position]
                if (position == 2) {
                    binding.tvSpinnerItem.setTextColor(ContextCompat.getColor(context, R.color.gradient_pink))
                }
                return binding.root
            }
        }

        // A new adapter is created and attached on every call, replacing any adapter left from an
        // earlier bind of this row.
        val adapter = BadgesAdapter(context)
        val horizontalMarginInPx: Int = resources.getDimension(R.dimen.padding_small).toInt()
        val itemDecoration = HorizontalSpaceItemDecoration(horizontalMarginInPx)

        // If we only want to leave one decoration item in, do nothing. Empty lists will have 0 decoration count
        if (findViewById<RecyclerView>(R.id.rvBadges).itemDecorationCount < 1)
            // Decorations stay on the RecyclerView across calls, so this guard stops a reused row
            // from stacking a second spacing decoration on each renderNewUI.
            findViewById<RecyclerView>(R.id.rvBadges).addItemDecoration(itemDecoration)
        findViewById<RecyclerView>(R.id.rvBadges).adapter = adapter

        // The listener is replaced on each call, so it always reports the item from the latest
        // bind.
        findViewById<ConstraintLayout>(R.id.cl_won_layout).setOnClickListener {
            wonClickedListener(item)
        }

        // These lines undo the won branch of renderLoading, showing the content and hiding the
        // loader.
        findViewById<FrameLayout>(R.id.fl_ended_auction_container).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.tv_won_detail_container).visibility = View.VISIBLE
        findViewById<FrameLayout>(R.id.fl_loader_container).visibility = View.GONE
        findViewById<TextView>(R.id.tv_vehicle_title).text = item.vehicleName
        findViewById<TextView>(R.id.tv_vin).text = item.vin
        findViewById<TextView>(R.id.tv_cost).text = item.price
        findViewById<TextView>(R.id.tv_auction_id).text = context.getString(R.string.won_list_auction_id, item.auctionId)
        findViewById<TextView>(R.id.tv_won_date).text = context.getString(R.string.won_list_won_date, item.endDate)

        findViewById<MaterialButton>(R.id.btn_finalize).show(item.isNotFinalized)

        // Outside badge mode, the two helpers pick the pills. For example, a finalized item with
        // transportStatus "In transit" and a title text shows both pills; with only a title text,
        // it shows just sp_status.
        if (isBadgeUI) {
            findViewById<StatusPill>(R.id.sp_status).show(item.isNotFinalized)
        } else {
            findViewById<StatusPill>(R.id.sp_status).show(renderStatusBadgeFirst(item))
            findViewById<StatusPill>(R.id.sp_status_2).show(renderStatusBadgeSecond(item))
        }

        when {
            // Priority #1: failure to finalize
            item.isNotFinalized -> {
                // This branch is checked before isBadgeUI, so a not-finalized item in badge mode
                // never reaches the badge branch, and its new adapter receives no badge items.
                findViewById<StatusPill>(R.id.sp_status).background = ContextCompat.getDrawable(context, R.drawable.status_background_rectangle_destructive)
                findViewById<StatusPill>(R.id.sp_status).createStatusPillWithText(context.getString(R.string.status_needs_finalization), R.color.global_error_color)
            }
            // TODO rename this from isBadgeUI to something more appropriate
            isBadgeUI -> {
                // An empty badge list becomes null here, so updateItems is skipped rather than
                // called with an empty list.
                val badgeItems = item.badges
                    .takeIf { it.isNotEmpty() }
                    ?.map { badge ->
                        BadgeItem(badge.title, badge.variant)
                    }

                badgeItems?.let(adapter::updateItems)
            }
            // Priority #2: transport status
            // Priority #3: title status/description preview
            else -> {
                // Transport status takes the first pill and the title takes the second. When
                // transportStatus is null, the title moves into the first pill, which matches
                // renderStatusBadgeSecond requiring both values to be present.
                item.transportStatus?.let { status ->
                    findViewById<StatusPill>(R.id.sp_status).background = ContextCompat.getDrawable(context, item.transportUI.backgroundDrawable)
                    findViewById<StatusPill>(R.id.sp_status).createStatusPillWithText(status, item.transportUI.textColor)

                    item.titleText?.let { text ->
                        findViewById<StatusPill>(R.id.sp_status_2).background = ContextCompat.getDrawable(context, item.titleUI.backgroundDrawable)
                        findViewById<StatusPill>(R.id.sp_status_2).createStatusPillWithText(text, item.titleUI.textColor)
                    }
                } ?: item.titleText?.let { text ->
                    findViewById<StatusPill>(R.id.sp_status).background = ContextCompat.getDrawable(context, item.titleUI.backgroundDrawable)
                    findViewById<StatusPill>(R.id.sp_status).createStatusPillWithText(text, item.titleUI.textColor)
                }
            }
        }

        // TODO extract this into a helper function or component
        val spinner = findViewById<SpinnerComponent>(R.id.sp_auction_menu)
        // The auction id is put into the content description so each row's menu can be told apart
        // for accessibility.
        spinner.contentDescription = context.getString(R.string.cd_spinner, item.auctionId)
        spinner.adapter = spinnerAdapter
        // Setting the adapter fires an initial onItemSelected while the flag is false, so no
        // callback runs. This listener sees every touch event of a gesture: the first sets the
        // flag, and later events call optionClickedListener until a selection resets the flag.
        // performClick here resolves to the row, not the spinner.
        spinner.setOnTouchListener { _, _ ->
            // This will get called when a (successful) touch event occurs to show the spinner.
            // Within the scope of this listener and the onItemSelectedListener, the ordering of these listeners
            // is important.
            if (isUserInteracting) optionClickedListener(item)
            isUserInteracting = true
            // It is safe to always call performClick
            performClick()
            // Don't consume, so the spinner can show the options.
            false
        }
        // A Spinner does not fire onItemSelected when the already-selected position is picked
        // again, so in that case the flag stays true until another selection happens.
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (isUserInteracting) {
                    auctionMenuClickListener(auctionMenuList[position], item)
                }
                isUserInteracting = false
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
                // Do nothing.
            }
        }
    }

    /**
     * Returns whether sp_status has any content: the finalization warning, a transport status or a
     * title.
     */
    private fun renderStatusBadgeFirst(item: EndedAuctionListItem): Boolean =
        if (item.isNotFinalized || item.titleText != null || item.transportStatus != null) true else false

    /**
     * Returns true only when the item is finalized and has both a transport status and a title.
     * That is the one case in which the title spills into the second pill.
     */
    private fun renderStatusBadgeSecond(item: EndedAuctionListItem): Boolean =
        if (!item.isNotFinalized && item.titleText != null && item.transportStatus != null) true else false

    /**
     * Displays an [EndedAuctionListItem]
     */
    fun render(item: EndedAuctionListItem, serverOffsetProvider: ServerOffsetProvider) {
        // Uses the auction-list layout ids, so it reverses the non-won branch of renderLoading.
        findViewById<FrameLayout>(R.id.auctionContainer).visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.auctionDetailContainer).visibility = VISIBLE
        val status = findViewById<TextView>(R.id.auctionStatus)
        // The status text is shown only for items that are not finalized, but the timer below is
        // still started or cancelled either way.
        status.visibility = if (item.isNotFinalized) VISIBLE else GONE
        findViewById<FrameLayout>(R.id.loaderContainer).visibility = GONE
        findViewById<TextView>(R.id.vehicleTitle).text = item.vehicleName
        findViewById<TextView>(R.id.subtitle).text = item.odometer
        findViewById<TextView>(R.id.price).text = item.price
        findViewById<ImageView>(R.id.auctionClock).visibility = GONE
        // Without an end time, any countdown left from an earlier item on this reused row is
        // cancelled before the static status string is written.
        if (item.negotiationEndTime != null) {
            startNegotiationStatusTimer(item, serverOffsetProvider)
        } else {
            cancelNegotiationStatusTimer()
            status.text = resources.getString(item.status)
        }

        val alert = findViewById<ImageView>(R.id.alertIcon)
        // A null alertIcon leaves whatever image a previous bind set; only the visibility below is
        // updated.
        item.alertIcon?.let {
            alert.setImageResource(it)
        }
        alert.visibility = if (item.isAlertVisible) VISIBLE else GONE
    }

    /**
     * Displays an [ActiveListItem]
     */
    fun render(item: ActiveListItem) {
        findViewById<FrameLayout>(R.id.auctionContainer).visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.auctionDetailContainer).visibility = VISIBLE
        findViewById<FrameLayout>(R.id.loaderContainer).visibility = GONE
        findViewById<TextView>(R.id.vehicleTitle).text = item.vehicleTitle
        findViewById<TextView>(R.id.subtitle).text = item.mileage
        findViewById<TextView>(R.id.price).text = item.price
        findViewById<ImageView>(R.id.auctionClock).visibility = if (item.clockVisible) VISIBLE else GONE
        findViewById<TextView>(R.id.auctionStatus).apply {
            visibility = VISIBLE
            text = item.clockTime
            setTextColor(item.clockTextColor)
        }
        findViewById<ImageView>(R.id.alertIcon).apply {
            visibility = if (item.isAlertVisible) VISIBLE else GONE
            // The icon check runs after isAlertVisible, so a null alertIcon hides the icon even
            // when isAlertVisible is true.
            item.alertIcon?.let { setImageResource(it) } ?: run { visibility = GONE }
        }

        // The alert subtext overwrites the mileage written to the same view above.
        item.alertSubText?.let { findViewById<TextView>(R.id.subtitle).text = it }

        // The bid and view count block is tied to a visible clock and to isParticipant being
        // exactly false.
        findViewById<View>(R.id.cc_bid_count).show(item.isParticipant == false && item.clockVisible)
        findViewById<TextView>(R.id.reserveMetIndicator).visibility = if (item.showReserveMetIndicator) VISIBLE else GONE
        findViewById<TextView>(R.id.noReserveIndicator).visibility = if (item.showNoReserveIndicator) VISIBLE else GONE
        // let only scopes the assignment here; both counts are written as they are.
        item.bidCount.let { findViewById<TextView>(R.id.tv_bid_count).text = it }
        item.viewCount.let { findViewById<TextView>(R.id.tv_view_count).text = it }
    }

    /**
     * Displays a [SavedListItem]
     */
    fun render(item: SavedListItem) {
        // Unlike the other overloads, this one shows savedContainer instead of
        // auctionDetailContainer.
        findViewById<FrameLayout>(R.id.auctionContainer).visibility = VISIBLE
        findViewById<ConstraintLayout>(R.id.savedContainer).visibility = VISIBLE
        findViewById<TextView>(R.id.vehicleTitle).text = item.vehicleName
        findViewById<TextView>(R.id.subtitle).text = item.dealerName
        findViewById<ImageView>(R.id.auctionClock).visibility = GONE
        findViewById<TextView>(R.id.auctionStatus).visibility = GONE
        findViewById<ImageView>(R.id.statusIcon).apply {
            visibility = if (item.showIcon) VISIBLE else GONE
            // A null iconImage keeps the drawable from a previous bind, while visibility still
            // follows showIcon.
            item.iconImage?.let { setImageDrawable(ContextCompat.getDrawable(context, it)) }
        }

        findViewById<TextView>(R.id.savedStatus).apply {
            text = item.statusText
            item.textColor?.let { setTextColor(ContextCompat.getColor(context, it)) }
            // The typeface is reset to normal explicitly so that a reused row does not keep bold
            // text from an earlier item.
            if (item.bold) setTypeface(null, Typeface.BOLD) else setTypeface(null, Typeface.NORMAL)
        }
    }

    @SuppressLint("SetTextI18n")
    fun renderLoading() {
        // The two layouts name their content and loader containers differently, so the ids are
        // chosen by the same flag that chose the layout in init.
        if (isWonUI) {
            findViewById<FrameLayout>(R.id.fl_ended_auction_container).visibility = View.GONE
            findViewById<FrameLayout>(R.id.fl_loader_container).visibility = View.VISIBLE
        } else {
            findViewById<FrameLayout>(R.id.auctionContainer).visibility = GONE
            findViewById<FrameLayout>(R.id.loaderContainer).visibility = VISIBLE
        }
    }

    /**
     * Only starts or stops the shimmer animation; it does not change the visibility of any
     * container.
     */
    @Suppress("unused")
    fun toggleLoading(loading: Boolean) {
        if (loading) findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).startShimmer()
        else findViewById<ShimmerFrameLayout>(R.id.shimmerContainer).stopShimmer()
    }

    // Cancelled when the view is detached from the window
    private var statusTimer: LiveAuctionTimer? = null

    class BadgesViewHolder(val view: StatusPill) : RecyclerView.ViewHolder(view)

    private fun cancelNegotiationStatusTimer() {
        statusTimer?.cancel()
    }

    private fun startNegotiationStatusTimer(item: EndedAuctionListItem, serverOffsetProvider: ServerOffsetProvider) {
        cancelNegotiationStatusTimer()
        // negotiationEndTime is scaled by 1000, so a value of 90 becomes 90000 ms; the closure is
        // given a tick interval of 1000 ms. The -1 fallback only applies if the value is null,
        // which render already rules out.
        val millisUntilFinished = item.negotiationEndTime?.times(1000L) ?: -1L
        statusTimer = AuctionListRowComponentStartNegotiationStatusTimerClosure(
            millisUntilFinished,
            serverOffsetProvider,
            this,
            item,
            TimeUnit.SECONDS.toMillis(1)
        ).apply {
            start()
        }
    }

    /**
     * Cancelling here keeps the countdown from running while the row is not attached to a window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        cancelNegotiationStatusTimer()
    }
}
