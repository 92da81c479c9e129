/*
 * Keeps the marketplace's ordered list of auction lanes, the selected lane and the latest item
 * counts in memory, and publishes changes through RxJava PublishSubjects. Lanes start from
 * LocalAuctionLanesDataStore under the current feature flags, and getAuctionLanes reconciles the
 * private marketplace and watch list lanes with the flags each time it is called.
 * getPrivateLaneIds loads private lane items, and setLaneDetails turns them into branded event
 * sale lanes, private marketplace sub-filters and the id lists that fetchAuctionListCounts sends
 * with the counts request. The fetched counts are then written onto the lanes in place. Selection
 * works on a deep copy that replaces the matching list entry, and the EULA calls act on the
 * selected private lane only when the CUSTOM_EULA flag is on.
 */
package com.aldavex.android.mobile.marketplace.auctionLane

import com.aldavex.android.core.auth.usecase.UserInfoProvider
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.marketplace.WatchListRepository
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLane
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionLaneSubFilter
import com.aldavex.android.mobile.marketplace.auctionLane.models.AuctionListCounts
import com.aldavex.android.mobile.marketplace.auctionLane.models.EndedLaneSortType
import com.aldavex.android.mobile.marketplace.auctionLane.models.LaneEulaRecordResult
import com.aldavex.android.mobile.marketplace.auctionLane.models.LaneEulaResult
import com.aldavex.android.mobile.marketplace.search.models.SearchFilter
import com.aldavex.android.mobile.marketplace.search.quickSearch.QuickSearchDataStore
import com.aldavex.android.mobile.marketplace.search.savedSearch.SavedSearchesManager
import com.aldavex.android.remote.api.CustomLaneEulaApi
import com.aldavex.android.remote.api.MarketplaceApi
import com.aldavex.android.remote.model.customeula.AcceptEulaRequest
import com.aldavex.android.remote.model.mp2.AuctionCountsBody
import com.aldavex.android.remote.model.mp2.PrivateLaneItem
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import timber.log.Timber

/**
 * Implementation of [AuctionLaneManager].
 *
 * Maintains two collections/observables:
 * - [AuctionLane], [AuctionLaneSubFilter]s to represent the list of filter for the marketplace
 * - [AuctionListCounts] to represent item count for each of the [AuctionLane]s.
 */
class AuctionLaneManagerImpl(
    private val featureFlagProvider: FeatureFlagProvider,
    private val listApi: MarketplaceApi,
    private val quickSearchDataStore: QuickSearchDataStore,
    private val savedSearchesManager: SavedSearchesManager,
    private val userInfoProvider: UserInfoProvider,
    private val localAuctionLanesDataStore: LocalAuctionLanesDataStore,
    private val customLaneEulaApi: CustomLaneEulaApi,
    private val watchListRepository: WatchListRepository
) : AuctionLaneManager {
    companion object {
        /**
         * Compared against PrivateLaneItem.lanePermissionType strings: PRIVATE or a null type
         * becomes a private marketplace sub-filter, PRIVATE_SELLING_PUBLIC_BUYING becomes its own
         * branded event sale lane, and any other value only lands in brandedLaneIds.
         */
        enum class LanePermissionType(val type: String) {
            PRIVATE("PRIVATE"),
            PRIVATE_SELLING_PUBLIC_BUYING("PRIVATE_SELLING_PUBLIC_BUYING")
        }
    }
    /**
     * Assigned by the setSelectedAuctionLane call in init, which is why
     * setSelectedAuctionLaneInternal checks isInitialized before comparing against it.
     */
    private lateinit var selectedAuctionLane: AuctionLane

    /**
     * Property initializers run in declaration order before init, so this list and the subjects
     * below already exist when init selects the active lane and emits.
     */
    private val auctionLanes: MutableList<AuctionLane> = getInitialAuctionLanes()
    /**
     * A PublishSubject does not replay, so observeAuctionLanes prepends the current list with
     * startWith.
     */
    private val auctionLanesListener: PublishSubject<List<AuctionLane>> = PublishSubject.create()

    private val selectedAuctionLaneListener: PublishSubject<AuctionLane> = PublishSubject.create()

    /**
     * An empty AuctionListCounts means counts were never fetched; isAuctionLaneCountsFetched and
     * getAuctionListCounts both test isEmpty.
     */
    private var auctionListCounts: AuctionListCounts = AuctionListCounts()
    private val auctionListCountsListener: PublishSubject<AuctionListCounts> = PublishSubject.create()

    // Member variables to hold Private & Branded lane ids to send with count api call
    internal var privateLaneIds = mutableListOf<String>()
    /**
     * Filled by setLaneDetails; both lists are concatenated into the counts request, and
     * brandedLaneIds are left out of the private marketplace total in setPrivateLaneCounts.
     */
    internal var brandedLaneIds = mutableListOf<String>()

    /**
     * Last response from getPrivateLane, read by updatePrivateLane and getBrandedSaleLaneList.
     */
    internal var privateLaneList: List<PrivateLaneItem> = listOf()

    init {
        // first throws NoSuchElementException if the data store returns no lane with listType
        // "active".
        val activeLane = auctionLanes.first { it.listType == "active" }
        setSelectedAuctionLane(activeLane)
    }

    override fun observeAuctionLanes(): Observable<List<AuctionLane>> {
        // Subscribers first get the current list, after flag reconciliation, then every later
        // emission.
        return auctionLanesListener.hide().startWith(getAuctionLanes())
    }

    override fun getAuctionLanes(): List<AuctionLane> {
        // Flags are read on every call, so toggling them adds or removes lanes the next time the
        // list is requested.
        val privateLaneEnabled = featureFlagProvider.isFeatureEnabled(FeatureFlags.MP2_SHOW_PRIVATE_LANE)
        val privateMarketplaceIndex = auctionLanes.firstOrNull { it.listType == "private_marketplaces" }
        val watchListLaneFilter = auctionLanes.firstOrNull { it.listType == "watch_list" }
        val watchListEnabled = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_MOBILE_WATCHLIST)

        if (privateLaneEnabled
            && privateMarketplaceIndex == null
        ) {
            // The private marketplace lane is inserted at the run list's position, so it sits
            // directly before the run list lane.
            val runlaneIndex = auctionLanes.indexOfFirst { it.listType == "run_list" }
            auctionLanes.add(runlaneIndex, localAuctionLanesDataStore.getPrivateAuctionLane())

            if (privateLaneList.isNotEmpty()) {
                updatePrivateLane(auctionLanes[runlaneIndex])
            }
        }

        if (watchListEnabled
            && watchListLaneFilter == null
        ) {
            // The watch list lane always goes to the front of the list.
            auctionLanes.add(0, localAuctionLanesDataStore.getWatchListLane())
        } else if (!watchListEnabled && watchListLaneFilter != null) {
            auctionLanes.removeAll {
                AuctionLaneManagerImplGetAuctionLanesClosure(it)
            }

            // watchListLaneFilter was captured before removal, so this checks whether the removed
            // lane was selected and, if so, moves the selection to the new first lane.
            if (watchListLaneFilter.isSelected) {
                setSelectedAuctionLane(auctionLanes.first())
            }
        }

        if (!privateLaneEnabled
            && privateMarketplaceIndex != null
        ) {
            auctionLanes.removeAll { AuctionLaneManagerImplGetAuctionLanesClosure2(it) }

            if (privateMarketplaceIndex.isSelected) {
                setSelectedAuctionLane(auctionLanes.first())
            }
        }
        // Returns the live mutable list, not a copy.
        return auctionLanes
    }

    override fun observeSelectedAuctionLane(): Observable<AuctionLane> {
        // No startWith here, so subscribers only see selections made after subscribing;
        // getSelectedAuctionLane gives the current one.
        return selectedAuctionLaneListener
    }

    override fun observeSelectedAuctionLaneCountUpdates(): Observable<AuctionLane> {
        // Because selectedAuctionLane is the same object stored in auctionLanes and
        // updateLaneCounts mutates lanes in place, each counts emission hands out the selected
        // lane carrying its new counts.
        return auctionListCountsListener.hide().map { selectedAuctionLane }
    }

    override fun setSelectedAuctionLaneById(auctionLaneId: String) {
        val auctionLane = auctionLanes.firstOrNull { it.id == auctionLaneId }
        // An unknown id falls back to the first lane.
        setSelectedAuctionLane(auctionLane = auctionLane ?: auctionLanes[0])
    }

    override fun setSelectedAuctionLane(auctionLane: AuctionLane) {
        // The flags set below are applied to this copy, which then replaces the list entry, so the
        // caller's instance is left unchanged.
        setSelectedAuctionLaneInternal(auctionLane.deepCopy())
    }

    private fun setSelectedAuctionLaneInternal(auctionLane: AuctionLane) {
        // Uses AuctionLane equality; an equal selection emits nothing on either subject.
        if (this::selectedAuctionLane.isInitialized && selectedAuctionLane == auctionLane) {
            // Do not emit if current selected filter is same as new selected filter
            return
        }

        // -1 when no lane in the list has this id.
        val newSelectedAuctionLaneIndex = auctionLanes.indexOfFirst { it.id == auctionLane.id }

        // If subfilter list is empty for private marketplace filter, select first item in the list
        val selectedIndex = if (auctionLane.listType == "private_marketplaces" && auctionLane.subList.isEmpty()) {
            0
        } else {
            newSelectedAuctionLaneIndex
        }

        // Reset all AuctionFilters except selected one
        auctionLanes.forEachIndexed { index, filter ->
            if (selectedIndex != index) filter.resetSelected()
        }

        // Three cases follow: private marketplace, ended with sorting flag on, and every other
        // lane; each sets isSelected and the sorting fields.
        if (auctionLane.listType == "private_marketplaces") {
            // Select the first sub-filter item during new private marketplace filter selection
            if (auctionLane.subList.isNotEmpty()) {
                auctionLane.isSelected = true

                // Select the sub filter only if none of it is selected yet
                if (auctionLane.subList.none { it.isSelected }) {
                    // An existing sub-filter selection is kept, so reselecting the private lane
                    // does not jump back to its first sub-filter.
                    auctionLane.subList[0].isSelected = true
                }
            } else {
                // Fall back to selecting the first filter in the list
                auctionLanes[0].isSelected = true
            }

            // Sorting is never offered on private marketplace lanes.
            auctionLane.isSortingEnabled = false
            auctionLane.sortingTypeSelected = null
        } else if(featureFlagProvider.isFeatureEnabled(FeatureFlags.ENABLE_SORTING_ON_ENDED_AUCTIONS_SRP) &&
            auctionLane.listType == "ended"){
            auctionLane.isSortingEnabled = true
            // The previous sort type travels with the deep copy, so a lane already sorted by
            // market value keeps that sort.
            auctionLane.sortingTypeSelected = setSortingTypeSelected(auctionLane)
            auctionLane.isSelected = true

            // Example: ended sub-filters sold and make_offer with none selected selects
            // make_offer; with no make_offer entry the first sub-filter is selected.
            if (auctionLane.subList.isNotEmpty()) {
                // Select the sub filter only if none of it is selected yet, preferring make offer
                if (auctionLane.subList.none { it.isSelected }) {
                    (auctionLane.subList.firstOrNull { it.listType == "make_offer" }
                        ?: auctionLane.subList[0]).isSelected = true
                }
            }
        } else {
            // If not private marketplace, select the provided filter item
            auctionLane.isSelected = true
            // Clears any sort type, so an ended lane selected while the sorting flag is off
            // carries no sort type.
            auctionLane.isSortingEnabled = false
            auctionLane.sortingTypeSelected = null
        }


        // Only a lane whose id is missing from the list reaches the else branch.
        if (selectedIndex != -1) {
            if (auctionLane.listType == "private_marketplaces" &&
                auctionLane.subList.isEmpty()) {
                    auctionLanes[selectedIndex] = auctionLanes[0]
            } else {
                // The list entry and selectedAuctionLane now share one object, which later count
                // updates modify.
                auctionLanes[selectedIndex] = auctionLane // Update selected auction filter
            }
            selectedAuctionLane = auctionLanes[selectedIndex]
        } else {
            Timber.w(
                "Unexpected AuctionLane received. auctionLane: $auctionLane " +
                    ""
            )
            // The unknown lane is still selected and emitted, but it is not added to the list.
            selectedAuctionLane = auctionLane
        }

        // Broadcast update changes
        selectedAuctionLaneListener.onNext(selectedAuctionLane)
        // Every effective selection change emits the selected lane first, then the whole list with
        // its updated flags.
        auctionLanesListener.onNext(auctionLanes)
    }
    /**
     * && binds tighter than ||. Example: null sort with the market value flag on gives
     * CLOSE_TO_MARKET_VALUE; a lane already on CLOSE_TO_MARKET_VALUE keeps it; null with the flag
     * off, or RECENTLY_ENDED, gives RECENTLY_ENDED.
     */
    private fun setSortingTypeSelected(auctionLane: AuctionLane) =
        if (auctionLane.sortingTypeSelected == null && featureFlagProvider.isFeatureEnabled(FeatureFlags.MARKET_VALUE_AS_DEFAULT_SORTING_ON_ENDED_AUCTIONS)
            || auctionLane.sortingTypeSelected == EndedLaneSortType.CLOSE_TO_MARKET_VALUE
        ) {
            EndedLaneSortType.CLOSE_TO_MARKET_VALUE
        } else {
            EndedLaneSortType.RECENTLY_ENDED
        }


    override fun getSelectedAuctionLane(): AuctionLane {
        return selectedAuctionLane
    }

    override fun isAuctionLaneCountsFetched(): Boolean {
        return !auctionListCounts.isEmpty
    }

    override fun getAuctionListCounts(forceRefresh: Boolean): Single<AuctionListCounts> {
        // Cached counts are reused unless a refresh is forced or nothing has been stored yet.
        return if (forceRefresh || auctionListCounts.isEmpty) {
            fetchAuctionListCounts()
        } else {
            Single.just(auctionListCounts)
        }
    }

    /**
     * API call to get Private lane IDs as they are required to send with auction count API.
     *
     * @return single event which onSuccess return list of [PrivateLaneItem]
     */
    override fun getPrivateLaneIds(): Single<List<PrivateLaneItem>> {
        // setLaneDetails runs inside map, so lanes are mutated and emitted on whatever thread
        // delivers the API result.
        return listApi.getPrivateLane().map { privateLanes ->
            setLaneDetails(privateLanes)
        }
    }

    override fun getPrivateLaneEulaStatus(): Single<LaneEulaResult> {
        // Flag off, or a selected lane that is neither a private marketplace nor a branded event
        // sale, resolves to NotPrivateLane without a network call.
        val suspenseResponse: Single<LaneEulaResult> = if (featureFlagProvider.isFeatureEnabled(FeatureFlags.CUSTOM_EULA)) {
            val laneId = this.getSelectedPrivateFilterId()
            if (laneId != null) {
                // The lane id is the selected sub-filter's id or the branded lane's own id, as
                // resolved by getSelectedPrivateFilterId.
                customLaneEulaApi.getLaneAcceptance(laneId)
                    .map { response ->
                        AuctionLaneManagerImplGetPrivateLaneEulaStatusClosure1x1(response)
                    }
            } else Single.just(LaneEulaResult.NotPrivateLane)
        } else {
            Single.just(LaneEulaResult.NotPrivateLane)
        }

        return suspenseResponse
    }

    override fun getPrivateLaneEulaRecord(): Single<LaneEulaRecordResult> {
        val laneEulaRecord: Single<LaneEulaRecordResult> =
            if (featureFlagProvider.isFeatureEnabled(FeatureFlags.CUSTOM_EULA)) {
                val laneId = this.getSelectedPrivateFilterId()
                if (laneId != null) {
                    customLaneEulaApi.getLaneRecord(laneId)
                        .map { response ->
                            AuctionLaneManagerImplGetPrivateLaneEulaRecordClosure1x1(response)
                        }
                } else Single.just(LaneEulaRecordResult.NotPrivateLane)
            } else Single.just(LaneEulaRecordResult.Error("Feature flag is off"))

        return laneEulaRecord
    }

    override fun acceptEula(acceptEulaRequest: AcceptEulaRequest): Completable {
        // The user id is read when acceptEula is called, not when the Completable is subscribed.
        return customLaneEulaApi.acceptEula(userInfoProvider.getUserId(), acceptEulaRequest)
    }

    /**
     * Order matters: privateLaneList is stored first because getBrandedSaleLaneList and
     * updatePrivateLane both read it.
     */
    internal fun setLaneDetails(privateLanes: List<PrivateLaneItem>): List<PrivateLaneItem> {
        privateLaneList = privateLanes
        val privateLaneIndex =
            auctionLanes.indexOfFirst { it.listType == "private_marketplaces" }
        val brandedSaleList: MutableList<AuctionLane> = getBrandedSaleLaneList()
        // Branded lanes are inserted only if none exist yet, at the private marketplace lane's
        // index, so they appear just before it.
        if (!auctionLanes.any { it.listType == "branded_event_sale" }) {
            auctionLanes.addAll(privateLaneIndex, brandedSaleList)
        }
        // Ids are appended to the existing lists on each call.
        privateLanes.forEach {
            if ((it.lanePermissionType == LanePermissionType.PRIVATE.type) || it.lanePermissionType == null) {
                privateLaneIds.add(it.id)
            } else {
                brandedLaneIds.add(it.id)
            }
        }

        // updatePrivateLane returns a new lane, so the list entry must be replaced for the change
        // to show.
        auctionLanes.indices.forEach {
            if (auctionLanes[it].listType == "private_marketplaces") {
                auctionLanes[it] = updatePrivateLane(auctionLanes[it])
            }
        }
        // Emits the list with the new branded lanes and sub-filters.
        auctionLanesListener.onNext(auctionLanes)
        return privateLaneList
    }

    /**
     * Rebuilds the sub-filters in privateLaneList order for PRIVATE or null-typed lanes, reusing
     * an existing sub-filter with the same id so its selection and count survive. Example:
     * existing [A selected] and lanes [A, B] give [A selected, new B]; a sub-filter whose lane is
     * gone is dropped.
     */
    private fun updatePrivateLane(privateMarketplaceFilter: AuctionLane): AuctionLane {
        val subFilterList = ArrayList<AuctionLaneSubFilter>()
        for (lane in privateLaneList) {
            if ((lane.lanePermissionType == LanePermissionType.PRIVATE.type) || lane.lanePermissionType == null) {
                if (privateMarketplaceFilter.subList.isNotEmpty()) {
                    // Keep the existing sub filter for this lane
                    val subFilter = privateMarketplaceFilter.let { filter ->
                        filter.subList.firstOrNull { it.id == lane.id }
                    }
                    if (subFilter != null) subFilterList.add(subFilter)
                }
                // Check if the item already exists to avoid duplication
                if (privateMarketplaceFilter.subList.any { it.id == lane.id }) {
                    continue
                }

                // New sub-filters start unselected with a blank logo when the lane has no logo
                // URL.
                val subFilter =
                    AuctionLaneSubFilter(
                        id = lane.id,
                        name = lane.displayName,
                        listType = "private_marketplaces",
                        logoUrl = lane.logoUrl ?: ""
                    )

                subFilterList.add(subFilter)
            }

        }
        // Returns a copy with the new sub-filters; the passed lane is not changed.
        return privateMarketplaceFilter.copy(
            subList = subFilterList
        )
    }

    /**
     * One unselected, countless lane without sub-filters per PRIVATE_SELLING_PUBLIC_BUYING item,
     * keeping its id so counts can be looked up by lane id.
     */
    private fun getBrandedSaleLaneList(): MutableList<AuctionLane> {
        val filterList : MutableList<AuctionLane> = mutableListOf()
        for (lanes in privateLaneList) {
            if (lanes.lanePermissionType == LanePermissionType.PRIVATE_SELLING_PUBLIC_BUYING.type) {
                val filter =
                    AuctionLane(
                        id = lanes.id,
                        name = lanes.displayName,
                        listType = "branded_event_sale",
                        subList = emptyList(),
                        isSelected = false,
                        count = null,
                        logoUrl = lanes.logoUrl ?: ""
                    )
                filterList.add(filter)
            }
        }
        return filterList
    }

    private fun getInitialAuctionLanes(): MutableList<AuctionLane> {
        // Runs during construction, so flags are read once here; getAuctionLanes handles later
        // flag changes.
        return localAuctionLanesDataStore.getAllLanes(
            featureFlagProvider.isFeatureEnabled(FeatureFlags.MP2_SHOW_PRIVATE_LANE),
            featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_MOBILE_WATCHLIST)
        ).toMutableList()
    }

    private fun fetchAuctionListCounts(): Single<AuctionListCounts> {
        val searchTermQuery = quickSearchDataStore.getQuickSearch()
        val searchFilterList = SearchFilter.toFilters(searchTermQuery)
        val endedStates = AuctionLane.getAllEndedStates()
        val watchListEnabled = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_MOBILE_WATCHLIST)
        val watchListCountSingle = if (watchListEnabled) {
            watchListRepository.getWatchListCount()
        } else {
            // -1 stands in as the watch list count when the watch list flag is off.
            Single.just(-1)
        }
        // zip waits for both results, and an error from either fails the whole Single.
        return Single.zip(
            listApi.getAuctionCounts(
                AuctionCountsBody(
                    dealerId = userInfoProvider.getDealerId(),
                    privateLaneIds = privateLaneIds + brandedLaneIds,
                    filters = searchFilterList,
                    savedSearchIds = savedSearchesManager.getSavedSearchIds().map {
                        it.toString()
                    },
                    endedAuctionStatus = endedStates
                )
            ),
            watchListCountSingle
        ) { auctionCountApiSingle, watchListCount ->
            auctionCountApiSingle.data?.let {
                // A response without data returns an empty AuctionListCounts and leaves the cache
                // and lanes untouched.
                AuctionListCounts(
                    activeCount = it.activeCount,
                    readyToSellCount = it.activeReadyToSellCount,
                    liveAppraisalCount = it.activeLiveAppraisalCount,
                    runListCount = it.runListCount,
                    noReservePreviewCount = it.noReservePreviewCount,
                    makeOfferCount = it.makeOfferCount,
                    endedCount = it.endedCount,
                    inNegotiationCount = it.inNegotiationCount,
                    soldCount = it.soldCount,
                    privateLaneCount = it.privateLaneCounts,
                    watchListCount = watchListCount
                ).also {
                    // Storing and broadcasting happen as a side effect of the zip result.
                    setAuctionListCounts(it)
                }

            } ?: AuctionListCounts()

        }
    }

    /**
     * Sums counts for ids not in brandedLaneIds, treating null as 0. Example: p1=3, p2=null, b1=5
     * with b1 branded gives 3.
     */
    private fun setPrivateLaneCounts(privateLanes: Map<String, Int?>): Int {
        var countNumber = 0
        privateLanes.forEach { (privateLaneId, count) ->
            if (brandedLaneIds.contains(privateLaneId).not()) {
                countNumber += count ?: 0
            }

        }
        return countNumber
    }
    private fun setAuctionListCounts(auctionListCounts: AuctionListCounts) {
        // Lanes are updated and emitted before the cache is replaced, and the counts subject fires
        // last, so its listeners read the new cache.
        updateLaneCounts(auctionListCounts)
        auctionLanesListener.onNext(auctionLanes)
        this.auctionListCounts = auctionListCounts
        auctionListCountsListener.onNext(auctionListCounts)
    }

    /**
     * Writes counts onto the existing lane and sub-filter objects, matching sub-filters by
     * listType; empty counts reset every lane instead.
     */
    private fun updateLaneCounts(auctionListCounts: AuctionListCounts) {
        if (!auctionListCounts.isEmpty) {
            auctionLanes.forEach { lane ->
                when(lane.listType) {
                    "active" -> {
                        lane.count = auctionListCounts.activeCount
                        lane.subList.firstOrNull { it.listType == "ready_to_sell" }
                            ?.count = auctionListCounts.readyToSellCount
                        lane.subList.firstOrNull { it.listType == "live_appraisal" }
                            ?.count = auctionListCounts.liveAppraisalCount
                    }
                    "private_marketplaces" -> {
                        // The lane total excludes branded lanes, while each sub-filter takes its
                        // own id's value from the same map.
                        lane.count = auctionListCounts.privateLaneCount?.let { setPrivateLaneCounts(it) }
                        lane.subList.forEach {
                            it.count = auctionListCounts.privateLaneCount?.get(it.id)
                        }
                    }
                    "watch_list" -> {
                        lane.count = auctionListCounts.watchListCount
                    }
                    "ended" -> {
                        lane.count = auctionListCounts.endedCount
                        lane.subList.firstOrNull { it.listType == "make_offer" }
                            ?.count = auctionListCounts.makeOfferCount
                        lane.subList.firstOrNull { it.listType == "in_negotiation" }
                            ?.count = auctionListCounts.inNegotiationCount
                        lane.subList.firstOrNull { it.listType == "sold" }
                            ?.count = auctionListCounts.soldCount
                    }
                    "branded_event_sale" -> {
                        // Branded lanes read their count from the private lane map by their own
                        // id.
                        lane.count = auctionListCounts.privateLaneCount?.get(lane.id)
                    }
                    "run_list" -> {
                        lane.count = auctionListCounts.runListCount
                    }
                    "no_reserve_preview" -> {
                        lane.count = auctionListCounts.noReservePreviewCount
                    }
                }
            }
        } else {
            auctionLanes.forEach { it.resetCounts() }
        }
    }

    /**
     * For a private marketplace lane with no selected sub-filter, falls back to the first
     * sub-filter's id and logs a warning; branded lanes use their own id.
     */
    override fun getSelectedPrivateFilterId(): String? {
        val lane = this.getSelectedAuctionLane()
        val privateFilterId: String? =
            if (lane.listType == "private_marketplaces") {
                lane.subList.firstOrNull { it.isSelected }?.id
                    ?: run {
                        Timber.w("Selected the first default item in the sub list as no item was selected.")
                        lane.subList[0].id
                    }
            } else if (lane.listType == "branded_event_sale") {
                lane.id
            } else {
                null
            }
        return privateFilterId
    }

    /**
     * Mirrors getSelectedPrivateFilterId, returning the logo URL for the same choice of sub-filter
     * or branded lane.
     */
    override fun getSelectedPrivateLogoUrl(): String? {
        val lane = this.getSelectedAuctionLane()
        val logoUrl: String? =
            if (lane.listType == "private_marketplaces") {
                lane.subList.firstOrNull { it.isSelected }?.logoUrl
                    ?: run {
                        Timber.w("Selected the first default item in the sub list as no item was selected.")
                        lane.subList[0].logoUrl
                    }
            } else if (lane.listType == "branded_event_sale") {
                lane.logoUrl
            } else {
                null
            }
        return logoUrl
    }

}
