/*
 * Adapts a paged list of auction items into a RecyclerView. Ordinary auctions become
 * AuctionListItemComponent rows, and a CrossLanePromotion item becomes a horizontal nested list
 * fed by a separate CrossLaneListsAdapter. Callers push data through submitCombinedList, which
 * gives the cross-lane auctions to the nested adapter before submitting the paged list. Each
 * auction row owns a LiveAuctionTimer that counts down to the auction end while the row is
 * attached, and the timer is cancelled on detach or recycling. The cross-lane section's collapsed
 * flag is shared by the adapter and its holders and saved as a user preference, and its measured
 * height is published through crossLaneViewHeight.
 */
package com.aldavex.android.mobile.marketplace.auctionList.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.constants.auction.AuctionStatus
import com.aldavex.android.core.util.TimeTextUtils
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.databinding.CrosslaneAuctionListItemBinding
import com.aldavex.android.mobile.usecase.UserPreferencesUseCase
import com.aldavex.android.mobile.usecase.repositories.ServerOffsetProvider
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Callbacks given here are shared with every AuctionListItemViewHolder made in onCreateViewHolder,
 * and auctionClickedCallback and onAuctionItemRendered also go to the nested cross-lane adapter.
 */
class AuctionSearchListAdapter(
    internal val serverOffsetProvider: ServerOffsetProvider,
    private val platformResources: PlatformResources,
    private val userPreferencesUseCase: UserPreferencesUseCase,
    private val auctionClickedCallback: (AuctionListItem) -> Unit,
    private val nearReserveSeenListener: (AuctionListItem.Content) -> Unit,
    private val reserveMetSeenListener: (AuctionListItem.Content) -> Unit,
    private val onAuctionItemRendered: (item: AuctionListItem.Content, timerText: String) -> Unit,
    private val onCrossLaneSectionToggled: (isCollapsed: Boolean) -> Unit,
) : PagedListAdapter<AuctionListItem, RecyclerView.ViewHolder>(diffCallback) {

    /**
     * A single nested adapter instance is set on every cross-lane holder, so submitCombinedList
     * updates whichever cross-lane row is on screen.
     */
    private val crossLaneListsAdapter: CrossLaneListsAdapter = CrossLaneListsAdapter(auctionClickedCallback, onAuctionItemRendered)
    /**
     * Read once from preferences at construction and afterwards changed only by the toggle button;
     * it decides both the bound visibility and which height gets published.
     */
    private var isCrossLaneSectionCollapsed = userPreferencesUseCase.isCrossLaneSectionCollapsed()

    /**
     * Starts at 0 and is written with postValue, so observers get heights on the main thread, and
     * several posts made before delivery collapse into the latest one.
     */
    private val _crossLaneViewHeight = MutableLiveData<Int>(0)
    val crossLaneViewHeight: LiveData<Int> = _crossLaneViewHeight

    init {
        setHasStableIds(false)
    }

    /**
     * The nested list is updated first. When it is empty the height is reset to 0 right away,
     * because no cross-lane section will be measured to replace the last height. A null pagedList
     * goes on to the base class unchanged.
     */
    fun submitCombinedList(pagedList: PagedList<AuctionListItem>?, crossLaneAuctions: List<AuctionListItem.Content>) {
        crossLaneListsAdapter.submitList(crossLaneAuctions)
        if (crossLaneAuctions.isEmpty()) _crossLaneViewHeight.postValue(0)
        super.submitList(pagedList)
    }

    /**
     * The viewType values come from getItemViewType, and any other value throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            REGULAR_VIEW_TYPE -> {
                val view = AuctionListItemComponent(parent.context)
                AuctionListItemViewHolder(
                    view,
                    auctionClickedCallback,
                    nearReserveSeenListener,
                    reserveMetSeenListener,
                    onAuctionItemRendered
                )
            }

            CROSSLANE_VIEW_TYPE -> {
                // Inflated without attaching to parent, because RecyclerView attaches the holder's
                // root itself.
                val binding = CrosslaneAuctionListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.rvCrosslaneLists.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
                binding.rvCrosslaneLists.adapter = crossLaneListsAdapter
                CrossLaneListItemViewHolder(binding)
            }

            else -> throw IllegalStateException("No ViewHolder for ViewType value $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            // getItem returns null for a PagedList placeholder whose page is not loaded, and such
            // a row is left as it last was.
            holder is AuctionListItemViewHolder -> { getItem(position)?.let { holder.bind(it) } }
            holder is CrossLaneListItemViewHolder -> { holder.bind() }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)

        // The height is measured on attach. A collapsed section is the title plus the description,
        // and an expanded one is the nested list alone; post defers the read until after layout
        // has set measuredHeight. For example, a 40 px title and a 60 px description publish 100.
        if (holder is CrossLaneListItemViewHolder) {
            if (isCrossLaneSectionCollapsed) {
                holder.binding.tvDescription.post {
                    _crossLaneViewHeight.postValue(holder.binding.tvTitle.measuredHeight + holder.binding.tvDescription.measuredHeight)
                }
            } else {
                holder.binding.rvCrosslaneLists.post {
                    _crossLaneViewHeight.postValue(holder.binding.rvCrosslaneLists.measuredHeight)
                }
            }
        }
    }

    /**
     * A null placeholder counts as a regular row until it loads, and only CrossLanePromotion maps
     * to the nested section.
     */
    override fun getItemViewType(position: Int) = getItem(position)?.let { item ->
        when (item) {
            is AuctionListItem.CrossLanePromotion -> CROSSLANE_VIEW_TYPE
            else -> REGULAR_VIEW_TYPE
        }
    } ?: REGULAR_VIEW_TYPE

    /**
     * Cancelling here stops a recycled holder from updating its view for an item it no longer
     * shows.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is AuctionListItemViewHolder) {
            holder.cancelStatusTimer()
        }
    }

    /**
     * Keeps one countdown per row and remembers its item, so the attach listener can restart the
     * countdown after a detach and reattach that had no rebind.
     */
    inner class AuctionListItemViewHolder(
        internal val view: AuctionListItemComponent,
        private val auctionClickedCallback: (AuctionListItem) -> Unit,
        private val nearReserveSeenListener: (AuctionListItem.Content) -> Unit,
        private val reserveMetSeenListener: (AuctionListItem.Content) -> Unit,
        private val onAuctionItemRendered: (item: AuctionListItem.Content, timerText: String) -> Unit,
    ) : RecyclerView.ViewHolder(view) {

        private var statusTimer: LiveAuctionTimer? = null
        /**
         * Non-null only while this row should run a countdown: bind clears it and startStatusTimer
         * sets it.
         */
        private var timerItem: AuctionListItem.Content? = null

        init {
            // Detaching cancels the timer but keeps timerItem, so the next attach starts a fresh
            // timer from the current server-adjusted end time.
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    timerItem?.let { startStatusTimer(it) }
                }

                override fun onViewDetachedFromWindow(v: View) {
                    cancelStatusTimer()
                }
            })
        }

        fun cancelStatusTimer() {
            statusTimer?.cancel()
        }

        fun bind(item: AuctionListItem) {
            // Cleared first so that a row rebound to an item without a countdown does not restart
            // the previous item's timer when it reattaches.
            timerItem = null
            view.render(
                item,
                nearReserveSeenListener = nearReserveSeenListener,
                reserveMetSeenListener = reserveMetSeenListener
            )
            view.setOnClickListener { auctionClickedCallback(item) }

            if (item is AuctionListItem.Content) {
                // Reported at bind time with an empty timer text; the countdown text is not passed
                // through this callback.
                onAuctionItemRendered(item, "")

                if (item.showStatusTimer) {
                    startStatusTimer(item)
                } else {
                    cancelStatusTimer()
                    setStatusTimerText(item)
                }
                // When shown, the secondary status holds the make-offer label if an offer can be
                // made and empty text otherwise.
                if (item.showSecondaryStatus) {
                    val statusText = if (item.canMakeOffer) view.resources.getString(R.string.make_offer) else ""
                    view.setStatusTextView(statusText)
                } else {
                    view.hideStatusTextView()
                }
            } else {
                // Items other than Content never run a countdown.
                cancelStatusTimer()
            }
        }

        /**
         * Picks the static status when no countdown runs, and the first true branch wins: an item
         * that both canFinalize and canMakeOffer shows the finalize label. Only the start-time
         * branch passes true to setClockColor. Every branch draws in standard_text1.
         */
        internal fun setStatusTimerText(item: AuctionListItem.Content) {
            val time: String
            val isEndTime: Boolean
            when {
                item.displayStartTime -> {
                    val startDate = Date(item.startTimeMilliseconds)
                    time = getStatusTimeFormatter().format(startDate)
                    isEndTime = true
                }

                item.isOfferPending -> {
                    time = view.resources.getString(R.string.list_auction_pending)
                    isEndTime = false
                }

                item.canFinalize -> {
                    time = view.resources.getString(R.string.finalize)
                    isEndTime = false
                }

                item.canMakeOffer -> {
                    time = view.resources.getString(R.string.make_offer)
                    isEndTime = false
                }

                // Buy now is offered only for active items.
                item.canPurchaseNow && item.isActive -> {
                    time = view.resources.getString(R.string.buy_now)
                    isEndTime = false
                }

                AuctionStatus.isMakeOffer(item.auctionStatus) -> {
                    time = view.resources.getString(R.string.make_offer)
                    isEndTime = false
                }

                AuctionStatus.isInNegotiation(item.auctionStatus) -> {
                    time = view.resources.getString(R.string.search_listing_in_negotiation)
                    isEndTime = false
                }

                AuctionStatus.isSold(item.auctionStatus) -> {
                    time = view.resources.getString(R.string.sold)
                    isEndTime = false
                }

                else -> {
                    time = view.resources.getString(R.string.list_auction_pending)
                    isEndTime = false
                }
            }
            view.setTimeTextView(time, ContextCompat.getColor(view.context, R.color.standard_text1))
            view.setClockColor(isEndTime, ContextCompat.getColor(view.context, R.color.standard_text1))
        }

        /**
         * The previous timer is cancelled before its reference is replaced. The end time uses the
         * server offset read now, and each tick recomputes the remaining time with a fresh offset
         * read.
         */
        private fun startStatusTimer(item: AuctionListItem.Content) {
            cancelStatusTimer()
            timerItem = item
            statusTimer = object : LiveAuctionTimer(item.getEndTime(serverOffsetProvider.getOffsetInMilliseconds()), 1000L) {
                override fun calculateTimeRemaining(endTimeInMilliseconds: Long): Long {
                    return AuctionListItem.Content.calculateTimeRemaining(endTimeInMilliseconds, serverOffsetProvider.getOffsetInMilliseconds())
                }

                override fun onTick(timeRemaining: Long) {
                    // At 60,000 ms or less the text and clock switch to the warning colour: 59,000
                    // ms remaining uses mp2_live_time_left_warning, while 61,000 ms uses
                    // standard_text1.
                    val color = if (timeRemaining <= 60_000L) {
                        ContextCompat.getColor(view.context, R.color.mp2_live_time_left_warning)
                    } else {
                        ContextCompat.getColor(view.context, R.color.standard_text1)
                    }
                    view.setTimeTextView(TimeTextUtils.formatTime(timeRemaining, true), color)
                    view.setClockColor(true, color)
                }

                override fun onFinish() {
                    // When the countdown ends, items with a private make-offer time hide the
                    // timer, and the rest switch to the static text from setStatusTimerText.
                    if (item.privateMakeOfferTimeMilliSeconds != null) {
                        view.setTimerVisibility(false)
                    } else {
                        setStatusTimerText(item)
                    }
                }
            }
            statusTimer?.start()
        }

        /**
         * The formatter is fetched from AuctionListItem on each call.
         */
        private fun getStatusTimeFormatter(): SimpleDateFormat {
            return AuctionListItem.getRunListTimeFormatter(platformResources)
        }
    }

    /**
     * Reads and flips the adapter-wide collapse flag, so all cross-lane holders share one state.
     */
    inner class CrossLaneListItemViewHolder(val binding: CrosslaneAuctionListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btnToggleHeight.setOnClickListener {
                // This branch tests the state before the flip. A collapsed section expands and
                // publishes the nested list's height, and an expanded one collapses and publishes
                // the title plus description height.
                if (isCrossLaneSectionCollapsed) {
                    binding.rvCrosslaneLists.visibility = View.VISIBLE
                    binding.rvCrosslaneLists.post {
                        _crossLaneViewHeight.postValue(binding.rvCrosslaneLists.measuredHeight)
                    }
                } else {
                    binding.rvCrosslaneLists.visibility = View.GONE
                    binding.tvDescription.post {
                        _crossLaneViewHeight.postValue(binding.tvTitle.measuredHeight + binding.tvDescription.measuredHeight)
                    }
                }
                // Flipped only after the visibility change, then reported to the caller and saved.
                isCrossLaneSectionCollapsed = !isCrossLaneSectionCollapsed
                onCrossLaneSectionToggled(isCrossLaneSectionCollapsed)
                storeCrossLaneCollapsePref()
                // The rebind runs bind, which sets the expand or collapse label for the new state.
                notifyItemChanged(bindingAdapterPosition)
            }
        }

        /**
         * Sets only the button label and the nested list's visibility from the shared flag;
         * heights are published by the toggle and by onViewAttachedToWindow.
         */
        fun bind() {
            if (isCrossLaneSectionCollapsed) {
                binding.btnToggleHeight.setText(platformResources.getString(R.string.expand))
                binding.rvCrosslaneLists.visibility = View.GONE
            } else {
                binding.btnToggleHeight.setText(platformResources.getString(R.string.collapse))
                binding.rvCrosslaneLists.visibility = View.VISIBLE
            }
        }

        private fun storeCrossLaneCollapsePref() {
            // Saved after each toggle under the key isCrossLaneSectionCollapsed.
            userPreferencesUseCase.saveBooleanPreference("isCrossLaneSectionCollapsed", isCrossLaneSectionCollapsed)
        }
    }

    class AuctionListLoadingViewHolder(val binding: AuctionListItemComponent) : RecyclerView.ViewHolder(binding)

    /**
     * Stable ids are disabled, so this id is only the adapter position, not the auction id.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    companion object {
        /**
         * The values returned by getItemViewType and switched on in onCreateViewHolder.
         */
        private const val REGULAR_VIEW_TYPE = 0
        private const val CROSSLANE_VIEW_TYPE = 1

        private val diffCallback = object : DiffUtil.ItemCallback<AuctionListItem>() {
            // Only two Content items with the same auctionId count as the same item; any other
            // pair, including two CrossLanePromotion items, counts as different.
            override fun areItemsTheSame(
                oldItem: AuctionListItem,
                newItem: AuctionListItem,
            ): Boolean = oldItem is AuctionListItem.Content && newItem is AuctionListItem.Content &&
                    oldItem.auctionId == newItem.auctionId

            // Uses the items' equals, so whatever that compares decides whether a matched row is
            // rebound.
            override fun areContentsTheSame(
                oldItem: AuctionListItem,
                newItem: AuctionListItem,
            ): Boolean = oldItem == newItem
        }
    }
}
