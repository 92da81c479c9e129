/*
 * Drives the screens that build a saved auction for one vehicle, edit its sections and launch it.
 * Per-screen state sits in private MutableLiveData holders, exposed as read-only LiveData, next to
 * public holders for the auction, VIN, validation map and carfax alerts. Screens send sealed UI
 * events to the overloaded onUIEvent methods, which replace state with copies. Saves run as Rx
 * calls through savedAuctionProvider, subscribed on the IO thread and observed on the UI thread,
 * and their results write back into auction and the screen states. A full pass calls
 * fetchSavedAuction first, then section saves with validateAuction, then saveAndRefreshAuction,
 * which rebuilds the send-auction state, and finally a validated SendToAuctionEvent, which calls
 * launchAuction.
 */
package com.aldavex.android.mobile.viewmodels.newauctioncreation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.aldavex.android.analytics.AnalyticsEvent
import com.aldavex.android.analytics.SendAnalyticsEventsUseCase
import com.aldavex.android.core.arch.dagger.BaseViewModel
import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.core.common.rxjava.applyIOtoUISchedulers
import com.aldavex.android.core.common.threadprovider.ThreadProvider
import com.aldavex.android.core.models.dealership.Dealership
import com.aldavex.android.core.models.error.ErrorGsonV2
import com.aldavex.android.core.reporting.ErrorReportingProvider
import com.aldavex.android.core.util.NumberTextUtil
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.activity.auctionlists.ContainerActivityUseCase
import com.aldavex.android.mobile.auctionLaunch.LaunchAuctionManager
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.mobile.util.App
import com.aldavex.android.mobile.viewmodels.auctionlist.FragmentNames
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2Section
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2
import com.aldavex.android.repo.model.launchauction.LaunchAuction
import com.aldavex.android.repo.model.savedauction.ConditionDetailsSection
import com.aldavex.android.repo.model.savedauction.SavedAuction
import com.aldavex.android.repo.model.savedauction.savedauctionupdate.BasicInfoUpdate
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider
import com.aldavex.android.repo.repositories.savedauction.AUCTION_LIGHT
import com.aldavex.android.repo.repositories.savedauction.SaveAuctionItem
import com.aldavex.android.repo.repositories.savedauction.VehicleItem
import com.google.gson.Gson

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

import retrofit2.HttpException

import timber.log.Timber

/**
 * The injected session supplies the dealer, user and dealership lookups. savedAuctionProvider and
 * launchAuctionManager do the data work, and threadProvider supplies the IO and UI schedulers for
 * every Rx chain below.
 */
class NewAuctionCreationViewModel @Inject constructor(
        private val savedAuctionProvider: SavedAuctionProvider,
        private val session: SessionInfoProvider,
        private val analytics: SendAnalyticsEventsUseCase,
        private val featureFlagProvider: FeatureFlagProvider,
        private val threadProvider: ThreadProvider,
        internal val platformResources: PlatformResources,
        private val errorReportingProvider: ErrorReportingProvider,
        private val launchAuctionManager: LaunchAuctionManager,
        private val containerActivityUseCase: ContainerActivityUseCase
) : BaseViewModel() {
    /**
     * Six of these keys (TRANSMISSION, DRIVE_TRAIN, COLOR, TRIM, CONDITION, ODOMETER) are the
     * field names validateBasicInfo reports as incomplete.
     */
    companion object {
        const val IS_OVERSIZE = "is_oversize"
        const val ODOMETER = "odometer"
        const val COLOR = "color"
        const val BANNER_IMAGE_KEY = "lf_corner"
        const val LAUNCH = "launch"
        const val CARVIEW = "carview"
        const val AUTOMATIC = "Automatic"
        const val MANUAL = "Manual"
        const val DRIVE_TRAIN = "drivetrain"
        const val TRIM = "trim"
        const val CONDITION = "condition"
        const val CONDITION_RATING = "condition_rating"
        const val BASIC_COLOR = "basic_color"
        const val TRANSMISSION = "transmission"
        const val ROUGH = "Rough"
        const val AVERAGE = "Average"
        const val CLEAN = "Clean"

        /**
         * The send-auction events compare these keys with lane item keys. PRIVATE_LANE and
         * EVENT_LANE switch on their sub-lane lists, and DEFAULT_LANE is the lane that
         * ClearAuctionLane and SelectAuctionType fall back to.
         */
        const val PRIVATE_LANE = "private"
        const val EVENT_LANE = "event_sale"
        const val DEFAULT_LANE = "live_auction"
    }

    /**
     * The conditionReport getter returns this when the auction has no report of its own. Nothing
     * in this class assigns it again, so that fallback is a default ConditionReportV2.
     */
    private var conditionReportTemplate: ConditionReportV2 = ConditionReportV2()
    /**
     * Starts at -1. fetchSavedAuction, the LaunchAuction request and the market report URL all
     * send it as the saved auction ID, so callers set it before those calls.
     */
    var mSavedId: Int = -1
    /**
     * Set from the session in init and changed by the UpdateDealer event. fetchSavedAuction
     * refuses to run while it is negative, and the save calls and deleteAuction send it as the
     * dealer.
     */
    var mDealerId: Int = -1
    var notes: String = ""
    /**
     * Copied from the fetched auction in the non-SIA branch of fetchSavedAuction.
     */
    var previousReserve: Int = -1
    /**
     * Only validateAuction passes these two lists to the provider. Inside validateBasicInfo, the
     * BasicInfoState properties with the same names take precedence over these fields.
     */
    var driveTrainOptions: List<String> = mutableListOf()
    var trimOptions: List<String> = mutableListOf()
    /**
     * Set by a non-SIA fetch. The LaunchPrevented event reads make, model and year from it.
     */
    var vehicleItem: VehicleItem = VehicleItem()
    /**
     * Only the SIA branch of fetchSavedAuction changes this, and it only sets the isSIAAuction
     * flag.
     */
    private val _SIAAuctionState = MutableLiveData(SIAAuctionState())
    val siaAuctionState: LiveData<SIAAuctionState> = _SIAAuctionState

    /**
     * Holds the editable basic-info fields plus the option lists and vehicle identity that
     * fetchSavedAuction fills in.
     */
    private val _basicInfoState = MutableLiveData(BasicInfoState())
    val basicInfoState : LiveData<BasicInfoState> = _basicInfoState

    /**
     * Holds loading and message, section categories, dealer name, send-button visibility and the
     * launch result that the screen navigates on.
     */
    private val _savedAuctionState = MutableLiveData(SavedAuctionState())
    val savedAuctionState : LiveData<SavedAuctionState> = _savedAuctionState

    /**
     * Holds lanes, durations, light, address, reserve and confirmation, and recommended-price
     * data. initSendAuctionState replaces it as a whole, and the events below edit it.
     */
    private val _sendAuctionState = MutableLiveData(SendAuctionState())
    val sendAuctionState : LiveData<SendAuctionState> = _sendAuctionState

    /**
     * Holds the price typed on the price screen. savePrice sends it and overwrites it with the
     * saved value.
     */
    private val _priceState = MutableLiveData(PriceState())
    val priceState : LiveData<PriceState> = _priceState

    /**
     * Holds the seller note typed locally until saveSellerNotes sends it.
     */
    private val _additionalDisclosureState = MutableLiveData(AdditionalDisclosureState())
    val additionalDisclosureState : LiveData<AdditionalDisclosureState> = _additionalDisclosureState

    /**
     * selectedFragment names the open section. validateAuction and the section saves reset it to
     * NONE. confirmationVisible follows the auction's local flag.
     */
    private val _savedAuctionNavigation = MutableLiveData(SavedAuctionNavigationState())
    val savedAuctionNavigation : LiveData<SavedAuctionNavigationState> = _savedAuctionNavigation

    var hasMultipleDealers: Boolean = false

    /**
     * Kotlin runs this block before the property initializers declared after it. toInt throws
     * NumberFormatException if the session's dealer ID is not a decimal integer.
     */
    init {
        mDealerId = session.dealerId.toInt()
        hasMultipleDealers = session.hasMultipleDealerships()
        Timber.d(hasMultipleDealers.toString())
    }

    /**
     * These two flags are read once, when the view model is built. saveAndRefreshAuction reads
     * IS_SIA_AUCTION again each time it runs.
     */
    val isSIAAuction: Boolean =  featureFlagProvider.isFeatureEnabled(FeatureFlags.IS_SIA_AUCTION)
    val useEnhancedLaunchScreen: Boolean =  featureFlagProvider.isFeatureEnabled(FeatureFlags.ENHANCED_LAUNCH_AUCTION_P2)
    /**
     * validateAuction publishes the provider's map here: section title to whether that section
     * passes.
     */
    val validMap = MutableLiveData<Map<String, Boolean>>()
    /**
     * Starts empty, not null. The VIN checks in the fetch and save methods only test for null, so
     * an empty VIN still passes them.
     */
    val vinLiveData = MutableLiveData<String>().apply { value = "" }
    /**
     * Starts with a default SavedAuction, so the auction.value?.let guards below already pass
     * before any fetch. They skip only after null is set.
     */
    val auction = MutableLiveData<SavedAuction>().apply { value = SavedAuction() }
    val chosenSection = MutableLiveData<CRV2Section>().apply { value = CRV2Section() }
    /**
     * Replaced with the vehicle's alerts at the end of a non-SIA fetch.
     */
    val carfaxAlerts = MutableLiveData<List<String>>().apply { value = listOf() }

    /**
     * Replaces the whole basic-info state, so every other field falls back to its default. Only
     * the odometer and its text carry over, e.g. odometer 42000 gives odometerText "42000".
     */
    fun initBasicInfoState() {
        val auc = auction.value

        if (auc != null) {
            _basicInfoState.value = BasicInfoState(
                    odometer = auc.odometer,
                    odometerText = auc.odometer.toString()
            )
        }
    }

    /**
     * The two odometer branches do nothing when the state is null. The other field branches use !!
     * and so require a state, which the initial value provides.
     */
    fun onUIEvent(event: BasicInfoUIEvent) {
        when (event) {
            is BasicInfoUIEvent.OdometerInput -> {
                // The text always mirrors the number, which keeps the field and the value in step.
                _basicInfoState.value?.let {
                    _basicInfoState.value = it.copy(
                            odometer = event.value,
                            odometerText = event.value.toString()
                    )
                }
            }
            is BasicInfoUIEvent.ConfirmOdoInput -> {
                // validateBasicInfo later requires confirmOdo to equal odometer and both to be
                // above zero.
                _basicInfoState.value?.let {
                    _basicInfoState.value = it.copy(
                            confirmOdo = event.value,
                            confirmOdoText = event.value.toString()
                    )
                }
            }
            is BasicInfoUIEvent.ColorSelected -> {
                // Each selection branch replaces a single field and leaves the rest of the state
                // as it was.
                _basicInfoState.value = _basicInfoState.value!!.copy(color = event.color)
            }
            is BasicInfoUIEvent.TransmissionSelected -> {
                _basicInfoState.value = _basicInfoState.value!!.copy(transmission = event.trans)
            }
            is BasicInfoUIEvent.DriveTrainSelected -> {
                _basicInfoState.value = _basicInfoState.value!!.copy(drivetrain = event.train)
            }
            is BasicInfoUIEvent.TrimSelected -> {
                _basicInfoState.value = _basicInfoState.value!!.copy(trim = event.trim)
            }
            is BasicInfoUIEvent.VehicleConditionSelected -> {
                _basicInfoState.value = _basicInfoState.value!!.copy(condition = event.condition)
            }
            is BasicInfoUIEvent.VehicleSizeSelected -> {
                _basicInfoState.value = _basicInfoState.value!!.copy(oversize = event.oversize)
            }
            is BasicInfoUIEvent.InternalIdInput -> {
                _basicInfoState.value = _basicInfoState.value!!.copy(internalId = event.id)
            }
            is BasicInfoUIEvent.CloseBasicInfo -> {
                // saveBasicInfo only starts an async request, so validateAuction runs at once
                // against the provider's current data. The save's success handler sets
                // sendAuctionButtonVisible again when it returns.
                saveBasicInfo()
                validateAuction()
            }
        }
    }

    /**
     * The dealer chosen here becomes mDealerId for the fetch, save and delete calls that follow.
     * The visible name comes from the session and is empty if the ID is unknown.
     */
    fun onUIEvent(event: SavedAuctionUIEvent) {
        when (event) {
            is SavedAuctionUIEvent.UpdateDealer -> {
                mDealerId = event.dealerId
                _savedAuctionState.value = _savedAuctionState.value!!.copy(dealerName = getDealershipName(event.dealerId))
            }
            is SavedAuctionUIEvent.DisplayLoading -> {
                _savedAuctionState.value = _savedAuctionState.value!!.copy(loading = true, loadingMessage = event.message)
            }
            is SavedAuctionUIEvent.HideLoading -> {
                _savedAuctionState.value = _savedAuctionState.value!!.copy(loading = false)
            }
            is SavedAuctionUIEvent.CloseFragment -> {
                validateAuction()
            }
            is SavedAuctionUIEvent.LaunchAuction -> {
                // With a no-op callback, the outcome reaches the screen only through loading
                // state, auction and handleError.
                saveAndRefreshAuction { }
            }
            is SavedAuctionUIEvent.UploadAuction -> {
                // event.connected is passed on to saveAuction and from there to the provider.
                saveAuction(event.connected) { }
            }
        }
    }

    fun onUIEvent(event: PriceUIEvent) {
        when (event) {
            is PriceUIEvent.PriceInput -> {
                // The raw text is kept for display next to the parsed number, and only the number
                // goes to setPriceTitle and savePrice.
                _priceState.value = _priceState.value!!.copy(
                        price = NumberTextUtil.convertCurrencyToInt(event.price),
                        priceString = event.price
                )
            }
            is PriceUIEvent.PriceDone -> {
                // Updates the price category's title and nothing else. The price is not saved
                // until savePrice runs.
                _priceState.value?.let { pricestate ->
                    setPriceTitle(pricestate.price)
                }
            }
        }
    }

    fun onUIEvent(event: AdditionDisclosureUIEvent) {
        when (event) {
            is AdditionDisclosureUIEvent.NoteUpdated -> {
                // The note stays local until saveSellerNotes sends it.
                _additionalDisclosureState.value = _additionalDisclosureState.value!!.copy(note = event.note)
            }
        }
    }

    fun onUIEvent(event: SendAuctionUIEvent) {
        when (event) {
            is SendAuctionUIEvent.AuctionLaneSelected -> {
                // Durations come from the lane key. An empty result hides the duration picker
                // through isAuctionDurationsVisible.
                val durations = launchAuctionManager.getAuctionDurationsByLane(event.lane)
                _sendAuctionState.value?.let { state ->
                    state.lanes.forEach {
                        // The selected flags change on the existing lane items, and the same list
                        // goes into copy, so the old and new state objects share these items.
                        it.selected = it.key == event.lane
                    }
                    // Sub-lane visibility follows the lane key, e.g. EVENT_LANE shows the event
                    // lanes and hides the private ones. Any other key hides both.
                    _sendAuctionState.value = state.copy(
                        lanes = state.lanes,
                        lane = event.lane,
                        auctionDurations = durations,
                        isAuctionDurationsVisible = durations.isNotEmpty(),
                        eventLanesVisible = event.lane == EVENT_LANE,
                        privateLanesVisible = event.lane == PRIVATE_LANE
                    )
                }
            }
            is SendAuctionUIEvent.AuctionDurationSelected -> {
                // Marks exactly the duration whose id matches. If none match, nothing is selected,
                // and launchAuction then sends a null duration.
                _sendAuctionState.value?.let { state ->
                    state.auctionDurations.forEach { it.isSelected = it.id == event.durationId }
                    _sendAuctionState.value = state.copy(auctionDurations = state.auctionDurations)
                }
            }
            is SendAuctionUIEvent.LaneChoiceSelected -> {
                _sendAuctionState.value?.let {
                    // The sub-list to mark depends only on eventLanesVisible. When event lanes are
                    // hidden, the private list is marked whether or not it is shown.
                    if (it.eventLanesVisible) {
                        it.eventLanes.forEach { it.selected = it.id == event.lane }
                    } else {
                        it.privateLanes.forEach { it.selected = it.id == event.lane }
                    }
                    // Durations are looked up again by the chosen sub-lane ID and replace the
                    // earlier list. isAuctionDurationsVisible stays as it was.
                    val durations = launchAuctionManager.getAuctionDurationsByLane(event.lane)
                    _sendAuctionState.value = it.copy(
                        eventLanes = it.eventLanes,
                        privateLanes = it.privateLanes,
                        selectedLaneId = event.lane,
                        auctionDurations = durations
                    )
                }
            }
            is SendAuctionUIEvent.ClearAuctionLane -> {
                // Marks the default lane item as selected but sets the lane string to "" and
                // empties the durations. With autosell on, validateSendAuction then reports a
                // missing lane.
                _sendAuctionState.value?.let { state ->
                    state.lanes.forEach {
                        it.selected = it.key == DEFAULT_LANE
                    }
                    _sendAuctionState.value = state.copy(
                        lanes = state.lanes,
                        lane = "",
                        auctionDurations = emptyList()
                    )
                }
            }
            is SendAuctionUIEvent.SelectAuctionType -> {
                // Switching auction type always goes back to DEFAULT_LANE and its durations.
                val durations = launchAuctionManager.getAuctionDurationsByLane(DEFAULT_LANE)
                _sendAuctionState.value?.let { state ->
                    state.lanes.forEach {
                        it.selected = it.key == DEFAULT_LANE
                        // With autosell off only the default lane stays visible. With autosell on
                        // every lane is visible, e.g. a private lane is shown only when autosell
                        // is true.
                        it.visible = (!event.autosell && it.key == DEFAULT_LANE) || event.autosell
                    }
                    _sendAuctionState.value = state.copy(
                        lanes = state.lanes,
                        autosell = event.autosell,
                        lane = DEFAULT_LANE,
                        isAuctionDurationsVisible = durations.isNotEmpty(),
                        auctionDurations = durations
                    )
                }
            }
            is SendAuctionUIEvent.AuctionAddressSelected -> {
                // Marks the matching address, and the ID becomes the addressId that
                // validateSendAuction requires and launchAuction sends.
                _sendAuctionState.value?.let {
                    it.addresses.forEach {
                        it.isSelected = it.id == event.addressId
                    }
                    _sendAuctionState.value = _sendAuctionState.value!!.copy(
                        addresses = it.addresses,
                        addressId = event.addressId
                    )
                }
            }
            is SendAuctionUIEvent.LightSelected -> {
                // A light chosen here can be replaced by RED when checkAutoRedLight later finds
                // reasons.
                _sendAuctionState.value = _sendAuctionState.value!!.copy(light = event.light)
            }
            is SendAuctionUIEvent.ReservePriceInputEvent -> {
                // An input of just "$" counts as no value: the price becomes -1 and the text
                // empty. Other input is parsed to an Int and reformatted for display.
                if (event.price == "$") {
                    _sendAuctionState.value = _sendAuctionState.value!!.copy(
                        reservePrice = -1,
                        reserveText = ""
                    )
                } else {
                    _sendAuctionState.value = _sendAuctionState.value!!.copy(
                        reservePrice = NumberTextUtil.convertCurrencyToInt(event.price).toInt(),
                        reserveText = NumberTextUtil.convertToHumanCurrency(event.price)
                    )
                }
            }
            is SendAuctionUIEvent.ConfirmReserveInputEvent -> {
                // Same rule as the reserve field, so validateSendAuction compares two values
                // parsed the same way.
                if (event.price == "$") {
                    _sendAuctionState.value = _sendAuctionState.value!!.copy(
                            confirmReserve = -1,
                            confirmText = ""
                    )
                } else {
                    _sendAuctionState.value = _sendAuctionState.value!!.copy(
                            confirmReserve = NumberTextUtil.convertCurrencyToInt(event.price).toInt(),
                            confirmText = NumberTextUtil.convertToHumanCurrency(event.price)
                    )
                }
            }
            is SendAuctionUIEvent.SendToAuctionEvent -> {
                // The reserve and confirmation checked here come from the event, not from state,
                // and validateSendAuction writes them into state. The launch starts only after
                // every check passes.
                if (validateSendAuction(event.reserve, event.confirm)) {
                    _savedAuctionState.value =  _savedAuctionState.value!!.copy(
                        loading = true,
                        loadingMessage = "Launching Auction"
                    )
                    launchAuction()
                }
            }
            is SendAuctionUIEvent.RecommendedPriceShown -> {
                // Returns from onUIEvent when either state is missing, so no event is sent.
                val sendAuctionViewState = sendAuctionState.value
                if (sendAuctionViewState == null) {
                    return
                }
                val savedAuctionViewState = savedAuctionState.value
                if (savedAuctionViewState == null) {
                    return
                }
                // When the estimate was not shown, the label and sublabel are both sent as null.
                val acvEstimate = if (event.acvEstimateShown) {
                    sendAuctionViewState.priceTitle to sendAuctionViewState.sweetSpotActionEstimate
                } else {
                    null to null
                }
                // launchCount + 1 is reported here, the same offset trackAuctionLaunched and
                // LaunchPrevented use.
                analytics.trackEvent(
                    AnalyticsEvent.RecommendedPriceDisplayed(
                        userId = session.userId,
                        dealerId = session.dealerId,
                        savedAuctionId = savedAuctionViewState.auctionId,
                        vin = savedAuctionViewState.vin,
                        required = sendAuctionViewState.recommendedPriceRequired,
                        source = savedAuctionViewState.source,
                        floorPrice = sendAuctionViewState.recommendedPriceFloor?.toString(),
                        ceilingPrice = sendAuctionViewState.recommendedPriceCeiling?.toString(),
                        launchCount = savedAuctionViewState.launchCount + 1,
                        priceLabel = acvEstimate.first,
                        sublabel = acvEstimate.second
                    )
                )
            }
        }
    }

    fun onUIEvent(event: ConditionReportUIEvent) {
        when (event) {
            is ConditionReportUIEvent.CloseConditionReport -> {
               // The save is async, so validateAuction runs at once on the provider's current
               // data. The save's success handler later closes the section.
               saveConditionReport()
                validateAuction()
            }
        }
    }

    fun onUIEvent(event: SavedAuctionNavigationUIEvent) {
        when (event) {
            is SavedAuctionNavigationUIEvent.SavedAuctionCategorySelected -> {
                // Opens a section. validateAuction and the successful section saves set it back to
                // NONE.
                _savedAuctionNavigation.value = _savedAuctionNavigation.value!!.copy(selectedFragment = event.category)
            }
        }
    }

    /**
     * Prefers the auction's own condition report. It falls back to an empty report, e.g. while a
     * restored screen waits for the auction, which arrives with its report or the server's template.
     */
    val conditionReport: ConditionReportV2
        get() {
            val auc = auction.value

            if (auc != null) {
                val rep = auc.auctionConditionReport

                rep?.let {
                    return it
                }
            }

            return conditionReportTemplate
        }


    /**
     * A price of exactly 0 produces the formatted title with the no-reserve text. Any other value,
     * including -1, keeps the plain section title.
     */
    private fun setPriceTitle(price: Long) {
        val floorPriceTitle = if (price == 0L) {
            platformResources.getString(
                    R.string.condition_details_section_title,
                    ConditionDetailsSection.PRICE.title,
                    platformResources.getString(R.string.no_reserve)
            )
        } else {
            ConditionDetailsSection.PRICE.title
        }

        // The title is changed on the category object in place and no new state is emitted, so the
        // change shows only when _savedAuctionState is next set.
        _savedAuctionState.value?.run {
            val category = savedAuctionCategories.firstOrNull { it.key == ConditionDetailsSection.PRICE }
            category?.apply { title = floorPriceTitle }
        }
    }

    /**
     * Does nothing when auction is null. The manager's single list of reasons decides whether the
     * light is forced.
     */
    fun checkAutoRedLight() {
        if (auction.value != null) {
            val cal = launchAuctionManager.checkForceRedLight()

            // Errors are ignored and leave the state as it was. A non-empty list forces RED, sets
            // autoRedLight, and joins the reasons with ", ", e.g. ["a","b"] gives "a, b". An empty
            // list keeps the chosen light and clears the text.
            addToDisposable(cal.applyIOtoUISchedulers(threadProvider).subscribeBy(
                    onError = { },
                    onSuccess = {
                        _sendAuctionState.value?.let { value ->
                            _sendAuctionState.value = value.copy(
                                light = if (it.isNotEmpty()) AUCTION_LIGHT.RED else value.light,
                                autoRedLight = it.isNotEmpty(),
                                autoRedLightError = it.joinToString()
                            )
                        }
                    }
            ))
        }
    }

    /**
     * Looks the dealership up in the session by display name. updateDealerSelection relies on this
     * for the ID and name it sends.
     */
    fun getDealershipByName(dealershipName: String): Dealership {
        return session.getDealerShipObjectForName(dealershipName)
    }

    /**
     * The session lookup takes the ID as a string, and a missing name becomes "".
     */
    fun getDealershipName(id: Int): String {
        return session.getDealerNameForId(id.toString()).orEmpty()
    }


    /**
     * Logs through Timber, with the stack trace when a throwable is given, then passes the message
     * to setErrorMessage.
     */
    internal fun handleError(message: String, throwable: Throwable? = null) {
        throwable?.let { Timber.e(it, message) } ?: Timber.e(message)
        setErrorMessage(message)
    }

   fun saveDealershipName() {
        // Only a VIN that is present and empty reports the error. A null VIN does nothing.
        if (vinLiveData.value?.isEmpty() == true) {
            handleError(platformResources.getString(R.string.inspection_empty_vin_while_updating_dealership_error))
        }
    }

    fun getDealerships(): java.util.ArrayList<String> {
        return session.getDealerShipNames()
    }

    /**
     * The provider maps each section title to whether it is valid. Any false entry makes
     * isValidAuc false, and each matching category gets its complete flag.
     */
    fun validateAuction() {
        val validateAuctions = this.savedAuctionProvider.validateAuction(driveTrainOptions, trimOptions)
        _savedAuctionState.value?.run{
            var isValidAuc = true

            validateAuctions.forEach { entry ->
                val title = entry.key
                val isValid = entry.value
                if (!isValid) isValidAuc = false

                // Categories are matched on their key's title string. A category with no entry in
                // the map keeps its earlier complete flag.
                val category = savedAuctionCategories.firstOrNull { it.key.title == title }
                category?.complete = isValid
            }

            // validateAuctions, called at the end, sets sendAuctionButtonVisible again from its
            // own private/public result, and that value is the one left in state.
            _savedAuctionState.value = copy(sendAuctionButtonVisible = isValidAuc)
            // Closes any open section, and only writes when the value actually changes.
            if (_savedAuctionNavigation.value!!.selectedFragment !=  ConditionDetailsSection.NONE) {
                _savedAuctionNavigation.value = _savedAuctionNavigation.value!!.copy(selectedFragment = ConditionDetailsSection.NONE)
            }
        }

        validMap.value = validateAuctions
        validateAuctions()
    }

    /**
     * Runs only when the auction holds a condition report. That report object is sent as it is,
     * and the returned auction replaces the held one.
     */
    fun saveConditionReport() {
        auction.value?.auctionConditionReport?.let { conditionReport ->
            addToDisposable(
                    savedAuctionProvider
                            .updateConditionReport(conditionReport)
                            .subscribeOn(threadProvider.io)
                            .observeOn(threadProvider.ui)
                            .subscribe({ auction ->
                                this.auction.value = auction
                                // The section is closed only on success. On error it stays open
                                // and handleError reports the message.
                                _savedAuctionNavigation.value = _savedAuctionNavigation.value!!.copy(selectedFragment = ConditionDetailsSection.NONE)

                            }, { t ->
                                handleError(t.message ?: "Unknown error", t)
                            }))
        }
    }

    /**
     * Sends the auction's current image list and replaces auction with the returned one.
     */
    fun savePhotos() {
        auction.value?.let {
            addToDisposable(
                    savedAuctionProvider
                            .updatePhotos(it.images)
                            .subscribeOn(threadProvider.io)
                            .observeOn(threadProvider.ui)
                            .subscribe({ auction ->
                                this.auction.value = auction

                            }, { t ->
                                handleError(t.message ?: "Unknown error", t)
                            }))
        }
    }

    /**
     * Removes one photo by key. The returned auction replaces the held one, so the images and
     * their count come from the provider.
     */
    fun deletePhoto(photoKey: String) {
        addToDisposable(savedAuctionProvider
                .removePhoto(photoKey)
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.ui)
                .subscribe({ savedAuction: SavedAuction ->
                    auction.value = savedAuction
                }, { t ->
                    handleError(platformResources.getString(R.string.inspection_delete_photo_error), t)
                }))
    }


    fun savePrice() {
        // Sends the price held in state, e.g. -1 after the price text failed to parse.
        _priceState.value?.run {
            addToDisposable(
                savedAuctionProvider.updatePrice(price)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(onError = {
                        handleError(platformResources.getString(R.string.inspection_update_price), it)
                    }, onSuccess = {
                        auction.value = it
                        _priceState.value = _priceState.value!!.copy(
                            price = it.floorPrice,
                            priceString = NumberTextUtil.formatCurrency(it.floorPrice.toInt())
                        )
                        _sendAuctionState.value = _sendAuctionState.value!!.copy(
                            reservePrice = it.floorPrice.toInt(),
                            reserveText = NumberTextUtil.formatCurrency(it.floorPrice.toInt()),
                            confirmReserve = it.floorPrice.toInt(),
                            confirmText = NumberTextUtil.formatCurrency(it.floorPrice.toInt())
                        )
                    }))
        }
    }

    /**
     * Sends the local note. On success the note coming back from the provider replaces the local
     * text.
     */
    fun saveSellerNotes() {
        _additionalDisclosureState.value?.let {
            addToDisposable(
                savedAuctionProvider.updateSellerNotes(it.note)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(onError = {
                        setErrorMessage(it.message ?: "Unknown error")
                        Timber.e(it)
                    }, onSuccess = {
                        auction.value = it
                        _additionalDisclosureState.value = _additionalDisclosureState.value!!.copy(note = it.notes)
                    })
            )
        }
    }

    /**
     * Copies the eight editable basic-info fields into one update. Nothing is sent when auction or
     * state is null.
     */
    fun saveBasicInfo() {
        auction.value?.let { _ ->
            _basicInfoState.value?.let { info ->
                val update = BasicInfoUpdate(
                    info.odometer,
                    info.condition,
                    info.color,
                    info.transmission,
                    info.drivetrain,
                    info.trim,
                    info.internalId,
                    info.oversize
                )
                // On success the saved values replace the typed ones, and a null oversize becomes
                // false. The button shows for a non-blank VIN with odometer above -1, so 0 passes
                // here while validateBasicInfo requires more than 0.
                addToDisposable(
                    savedAuctionProvider.updateBasicInfo(update)
                        .applyIOtoUISchedulers(threadProvider)
                        .subscribeBy(onError = {
                            setErrorMessage(it.message ?: "")
                        }, onSuccess = { savedauc ->
                            auction.value = savedauc
                            _basicInfoState.value = _basicInfoState.value!!.copy(
                                odometer = savedauc.odometer,
                                odometerText = savedauc.odometer.toString(),
                                color = savedauc.basicColor,
                                transmission = savedauc.transmission,
                                trim = savedauc.trim,
                                drivetrain = savedauc.driveTrain,
                                condition = savedauc.conditionRating,
                                internalId = savedauc.sellerInventoryId,
                                oversize = savedauc.isOversize ?: false
                            )
                            _savedAuctionState.value = savedAuctionState.value!!.copy(sendAuctionButtonVisible = savedauc.vin.isNotBlank() && savedauc.odometer > -1)
                            _savedAuctionNavigation.value = _savedAuctionNavigation.value!!.copy(selectedFragment = ConditionDetailsSection.NONE)
                        })
                )
            }
        }
    }

    /**
     * The dealership's ID is parsed with toInt for the provider call. mDealerId is not changed
     * here, and the returned auction replaces the held one.
     */
    fun updateDealerSelection(selection: String) {
        val dealership = getDealershipByName(selection)
        addToDisposable(savedAuctionProvider
                .updateDealerSelection(dealership.id.toInt(), dealership.name)
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.ui)
                .subscribe({ savedAuction: SavedAuction ->
                    auction.value = savedAuction
                }) { t: Throwable ->
                    handleError(platformResources.getString(R.string.inspection_update_dealership_selection_error), t)
                })
    }

    /**
     * Addresses are requested for the auction's seller dealer. Only the one matching the current
     * addressId is marked, and none is marked when addressId is null.
     */
    fun fetchDealerAddresses() {
        auction.value?.let {
            addToDisposable(savedAuctionProvider.getDealerAddresses(it.sellerDealerId)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                            onError = {
                                handleError(platformResources.getString(R.string.inspection_fetch_dealership_error), it)
                            }, onSuccess = {
                        _sendAuctionState.value?.let { state ->
                            it.forEach {
                                it.isSelected = it.id == state.addressId
                            }

                            _sendAuctionState.value = state.copy(addresses = it)
                        }
                    }
                    ))
        }
    }

    /**
     * Requires an auction and a send state. The request body is built entirely from the send state
     * plus the auction's dealerId.
     */
    fun launchAuction() {
        auction.value?.let { auc ->
            _sendAuctionState.value?.let {  state->
                val launchAuction = LaunchAuction(
                    mSavedId,
                    session.userId.toInt(),
                )
                // addressId must be non-null here. The SendToAuctionEvent path checks this in
                // validateSendAuction first, and otherwise the !! throws.
                launchAuction.addressId = state.addressId!!
                launchAuction.lane = state.lane
                launchAuction.autosell = state.autosell
                // Only GREEN counts as a green light. RED and NONE both send false.
                launchAuction.greenLight = state.light == AUCTION_LIGHT.GREEN
                launchAuction.dealerId = auc.dealerId
                // This is the validated reserve, or -1 if the field was left as just "$".
                launchAuction.price = state.reservePrice
                launchAuction.laneId = state.selectedLaneId
                launchAuction.recommendedPriceId = state.recommendedPriceId
                // Sends the selected duration's seconds, or null when none is selected.
                launchAuction.durationInSeconds = state.auctionDurations.firstOrNull { it.isSelected }?.valueInSeconds

                // The response is an Int auction ID. It is stored as auctionId and passed to
                // analytics.
                addToDisposable(
                    savedAuctionProvider
                    .saveAndLaunchAuction(launchAuction)
                    .subscribeOn(threadProvider.io)
                    .observeOn(threadProvider.ui)
                    .subscribe({ response ->
                        trackAuctionLaunched(auc, response)
                        // navigateToSavedAuctionsView is set true only when the container's selected
                        // base fragment is MY_ACV. The loading state is cleared on both branches,
                        // and auctionId holds the launch response.
                        if (containerActivityUseCase.getSelectedBaseFragment() == FragmentNames.MY_ACV) {
                            _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                loading = false,
                                navigateToSavedAuctionsView = true,
                                auctionId = response
                            )
                        } else {
                            _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                loading = false,
                                navigateToSavedAuctionsView = false,
                                auctionId = response
                            )
                        }

                    }, { t ->
                        val errMsg = getErrorMessage(t)
                        // A message from the server's JSON error body wins. Otherwise the
                        // error_launch text is formatted with the throwable's message, or "" if it
                        // has none.
                        if (errMsg.isNotEmpty()) {
                            handleError(errMsg, t)
                        } else {
                            handleError(platformResources.getString(R.string.error_launch, t.message?: ""), t)
                        }
                    }))
            }
        }
    }

    /**
     * Reads the HTTP error body as ErrorGsonV2 and returns its message. Any failure on the way
     * falls to the catch and returns "": a non-HTTP error, a null body (fromJson then returns
     * null), bad JSON or missing fields.
     */
    private fun getErrorMessage(t: Throwable): String {
        return try {
            val errorBody = (t as? HttpException)
                    ?.response()
                    ?.errorBody()
            val errorGson = Gson().fromJson(errorBody?.string(), ErrorGsonV2::class.java)
            errorGson.error.message
        } catch (e: Exception) { "" }
    }

    /**
     * auc is the auction captured when launchAuction started, so its fields are the ones before
     * the launch. The vehicle, pricing and lane fields are read from the current screen states.
     */
    private fun trackAuctionLaunched(auc: SavedAuction, response: Int) {
        _savedAuctionState.value?.run {
            // privateLaneId and selectedLaneId both get the same selectedLaneId value. Missing
            // values become "", -1 or false.
            analytics.trackEvent(
                AnalyticsEvent.AuctionLaunched(
                    userId = session.userId,
                    auctionId = response,
                    savedAuctionId = auc.id,
                    vin = auc.vin,
                    runNumber = launchCount + 1,
                    vehicleMake = basicInfoState.value?.vehicleMake ?: "",
                    vehicleModel = basicInfoState.value?.vehicleModel ?: "",
                    vehicleYear = basicInfoState.value?.vehicleYear ?: "",
                    odometer = basicInfoState.value?.odometer ?: -1,
                    dealerId = auc.dealerId,
                    addressId = auc.addressId ?: -1,
                    autoSell = auc.autoSell,
                    runLane = auc.lane,
                    isGreenLight = auc.isGreenLight ?: false,
                    isBlueLight = auc.isBlueLight,
                    floorPrice = auc.floorPrice,
                    isACVPricingRequired = sendAuctionState.value?.recommendedPriceRequired ?: false,
                    acvPricingLabel = sendAuctionState.value?.priceTitle.orEmpty(),
                    acvPricingSubLabel = sendAuctionState.value?.sweetSpotActionEstimate.orEmpty(),
                    acvPricingSource = savedAuctionState.value?.source.orEmpty(),
                    acvPricingLowValue = sendAuctionState.value?.recommendedPriceFloor?.toString(),
                    acvPricingHighValue = sendAuctionState.value?.recommendedPriceCeiling?.toString(),
                    privateLaneId = sendAuctionState.value?.selectedLaneId.orEmpty(),
                    auctionStatus = auc.status ?: "",
                    selectedLaneId = sendAuctionState.value?.selectedLaneId.orEmpty(),
                    mlModelType = sendAuctionState.value?.mlModelType.orEmpty()
                )
            )
        }
    }

    /**
     * Loads the saved auction for the current VIN. Loading is shown before the checks, so the
     * early return for a missing dealer ID, or a null VIN, leaves loading true and never invokes
     * the callback.
     */
    fun fetchSavedAuction(connected: Boolean, callback: (Boolean) -> Unit) {
        // Both the connected flag and the stored mSavedId and mDealerId go into the manager's
        // lookup.
        _savedAuctionState.value = _savedAuctionState.value!!.copy(
            loading = true,
            loadingMessage = platformResources.getString(R.string.setting_up)
        )

        vinLiveData.value?.let {
            if (mDealerId < 0) {
                Timber.e("Must provide dealer ID to fetch saved auction")
                return
            }

            // On error loading is cleared, the message is shown and the callback gets false. On
            // success basic info is filled from the auction's values and the vehicle's option
            // lists.
            addToDisposable(launchAuctionManager
                    .getSavedAuction(
                            connected,
                            mSavedId,
                            mDealerId,
                            it)
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                            onError = {
                                _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                    loading = false
                                )
                                handleError(platformResources.getString(
                                        R.string.inspection_fetch_saved_auction_details_error), it)
                                callback(false)
                            },

                            onSuccess = { auctionItem ->
                                _basicInfoState.value = _basicInfoState.value!!.copy(
                                    odometer = auctionItem.auction.odometer,
                                    odometerText = auctionItem.auction.odometer.toString(),
                                    colors = auctionItem.vehicle.colorOptions,
                                    driveTrainOptions = auctionItem.vehicle.driveTrainOptions,
                                    trimOptions = auctionItem.vehicle.trimOptions,
                                    color = auctionItem.auction.basicColor,
                                    transmission = auctionItem.auction.transmission,
                                    trim = auctionItem.auction.trim,
                                    drivetrain = auctionItem.auction.driveTrain,
                                    condition = auctionItem.auction.conditionRating,
                                    internalId = auctionItem.auction.sellerInventoryId,
                                    oversize = auctionItem.auction.isOversize ?: false,
                                    vehicleMake = auctionItem.vehicle.vehicleMake,
                                    vehicleModel = auctionItem.vehicle.vehicleModel,
                                    vehicleYear = auctionItem.vehicle.vehicleYear.toString()
                                )

                                if (isSIAAuction) {
                                    // In the SIA flow the handler stops after updating SIA,
                                    // saved-auction state and validation. auction, vehicleItem,
                                    // read-only flags, price and notes are not set, loading
                                    // stays true, and the callback is never called.
                                    _SIAAuctionState.value?.let { siaState ->
                                        _SIAAuctionState.value = siaState.copy(
                                                isSIAAuction = isSIAAuction
                                        )
                                    }

                                    // A negative dealerId gives an empty dealer name, e.g. -1
                                    // gives "". Otherwise the session supplies the name.
                                    _savedAuctionState.value?.let { state ->
                                        _savedAuctionState.value = state.copy(
                                                remainingLaunches = auctionItem.vehicle.remainingLaunches,
                                                vin = auctionItem.auction.vin,
                                                launchCount = auctionItem.vehicle.launchCount,
                                                dealerName = if (auctionItem.auction.dealerId > -1) getDealershipName(auctionItem.auction.dealerId) else "",
                                                savedDealerId =  auctionItem.auction.dealerId,
                                                loading = true,
                                                loadingMessage = platformResources.getString(R.string.setting_up),
                                                isBlueLight = auctionItem.auction.isBlueLight,
                                                source =  auctionItem.auction.recommendedPrice?.source.orEmpty(),
                                        )
                                    }
                                // This return@subscribeBy only leaves the success lambda, so the
                                // shared fields after the if block are skipped in the SIA flow.
                                validateAuction()
                                return@subscribeBy
                                }

                                auction.value = auctionItem.auction
                                vehicleItem = auctionItem.vehicle
                                previousReserve = auctionItem.auction.previousReserve

                                _savedAuctionState.value?.let { state ->
                                   auctionItem.auction.readOnlyFields?.let {readOnlyFields->
                                       if (readOnlyFields.vin.read_only) {
                                           // Read-only flags are set on the category objects in
                                           // place. The state copy below reuses the same list, so
                                           // the flags carry into the emitted state.
                                           val category = state.savedAuctionCategories.firstOrNull { it.key == ConditionDetailsSection.VIN }
                                           category?.apply { readOnly = true }
                                       }

                                       if (readOnlyFields.photos.read_only) {
                                           val category = state.savedAuctionCategories.firstOrNull { it.key == ConditionDetailsSection.PHOTOS }
                                           category?.apply { readOnly = true }
                                       }

                                       if (readOnlyFields.dealership.read_only) {
                                           val category = state.savedAuctionCategories.firstOrNull { it.key == ConditionDetailsSection.DEALERSHIP }
                                           category?.apply { readOnly = true }
                                       }

                                       if (readOnlyFields.basicInfo.read_only) {
                                           val category = state.savedAuctionCategories.firstOrNull { it.key == ConditionDetailsSection.BASIC_INFO }
                                           category?.apply { readOnly = true }
                                       }

                                       if (readOnlyFields.conditionReport.read_only) {
                                           val category = state.savedAuctionCategories.firstOrNull { it.key == ConditionDetailsSection.CONDITION_REPORT }
                                           category?.apply { readOnly = true }
                                       }

                                       if (readOnlyFields.sellerNotes.read_only) {
                                           val category = state.savedAuctionCategories.firstOrNull { it.key == ConditionDetailsSection.SELLER_NOTES }
                                           category?.apply { readOnly =  true}
                                       }
                                   }
                                  }

                                _savedAuctionState.value?.let { state ->
                                   val photos = auctionItem.auction.images
                                    // With three images the photos title becomes the section title
                                    // followed by " (3)". With none, the title keeps whatever
                                    // value it already had.
                                    if (photos.size > 0) {
                                        val photosKey = "${ConditionDetailsSection.PHOTOS.title} (${photos.size})"
                                        val category = state.savedAuctionCategories.firstOrNull { it.key == ConditionDetailsSection.PHOTOS }
                                        category?.apply { title = photosKey }
                                    }

                                    // setPriceTitle runs before the copy below, so its changed
                                    // title is already in the state that copy emits.
                                    setPriceTitle(auctionItem.auction.floorPrice)

                                    // Loading is cleared here. The button shows when the VIN is
                                    // non-blank and the odometer is above -1.
                                    _savedAuctionState.value = state.copy(
                                            remainingLaunches = auctionItem.vehicle.remainingLaunches,
                                            vin = auctionItem.auction.vin,
                                            launchCount = auctionItem.vehicle.launchCount,
                                            dealerName = if (auctionItem.auction.dealerId > -1) getDealershipName(auctionItem.auction.dealerId) else "",
                                            savedDealerId =  auctionItem.auction.dealerId,
                                            sendAuctionButtonVisible = auctionItem.auction.vin.isNotBlank() && auctionItem.auction.odometer > -1,
                                            loading = false,
                                            isBlueLight = auctionItem.auction.isBlueLight,
                                            source =  auctionItem.auction.recommendedPrice?.source.orEmpty(),
                                    )

                                } ?: throw Error("Saved auction state is null")

                                _savedAuctionNavigation.value = _savedAuctionNavigation.value!!.copy(confirmationVisible = auctionItem.auction.local)

                                _additionalDisclosureState.value = _additionalDisclosureState.value!!.copy(
                                        note = auctionItem.auction.notes
                                )

                                _priceState.value = _priceState.value!!.copy(
                                        price = auctionItem.auction.floorPrice,
                                        priceString = if (auctionItem.auction.floorPrice >= 0) NumberTextUtil.formatCurrency(auctionItem.auction.floorPrice.toInt()) else ""
                                )

                                val light = auctionItem.auction.isGreenLight?.let {
                                    // true maps to GREEN, false to RED and a null flag to NONE.
                                    if (it) AUCTION_LIGHT.GREEN else AUCTION_LIGHT.RED
                                } ?: AUCTION_LIGHT.NONE
                                val cr = auctionItem.auction.recommendedPrice
                                        ?.floor
                                        ?.formatted
                                        ?: ""
                                val crText = auctionItem.auction.recommendedPrice
                                        ?.ceiling
                                        ?.formatted
                                        ?: ""

                                carfaxAlerts.value = auctionItem.vehicle.carfaxAlerts

                                validateAuction()
                                callback(true)
                            }))
        }
    }

    /**
     * Uses the auction's dealerId, or mDealerId when auction is null. Only the callback reports
     * the result, and loading is not changed.
     */
    fun deleteAuction(vin: String, callback: (Boolean) -> Unit) {
        addToDisposable(savedAuctionProvider
                .deleteAuction(vin, auction.value?.dealerId ?: mDealerId)
                .subscribeOn(threadProvider.io)
                .observeOn(threadProvider.ui)
                .subscribe({
                    callback(true)
                }) {
                    callback(false)
                })
    }

    /**
     * Hides the confirmation before uploading. The provider call takes the connected flag, user,
     * dealer and the app's minimum photo count.
     */
    fun saveAuction(connected: Boolean, callback: (Boolean) -> Unit) {
        _savedAuctionState.value = _savedAuctionState.value!!.copy(
            loading = true,
            loadingMessage = platformResources.getString(R.string.uploading_auction)
        )
        _savedAuctionNavigation.value = _savedAuctionNavigation.value!!.copy(
            confirmationVisible = false
        )

        // On error the throwable's message is shown, or the generic text when it is null or empty.
        // The callback gets false on error and true on completion, and loading is cleared in both
        // cases.
        addToDisposable(savedAuctionProvider.saveAuctionCall(
                connected,
                session.userId.toInt(),
                mDealerId,
                App.getMinimumRequiredPhotos())
                    .applyIOtoUISchedulers(threadProvider)
                    .subscribeBy(
                        onError = {
                            _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                loading = false
                            )
                            handleError(it.message.takeUnless { it.isNullOrEmpty() } ?: platformResources.getString(R.string.inspection_generic_error), it)
                            callback(false)
                        },

                        onComplete = {
                            _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                loading = false
                            )

                            callback(true)
                        }))
    }

    /**
     * Loading and the hidden confirmation are set before the VIN check. A null VIN therefore
     * returns with loading still true and the callback never called.
     */
    fun refreshLocalAuction(connected: Boolean, callback: (Boolean) -> Unit) {
        _savedAuctionState.value = _savedAuctionState.value!!.copy(
            loading = true,
            loadingMessage = platformResources.getString(R.string.refreshing)
        )
        _savedAuctionNavigation.value = _savedAuctionNavigation.value!!.copy(
            confirmationVisible = false
        )

        if (vinLiveData.value == null) {
            return
        }

        // On success the refreshed auction replaces the held one. On error loading is cleared and
        // the callback gets false.
        addToDisposable(savedAuctionProvider
                .refreshAuction(connected)
                .applyIOtoUISchedulers(threadProvider)
                .subscribeBy(
                        onError = {
                            _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                loading = false
                            )
                            handleError(platformResources.getString(R.string.inspection_delete_auction_failure), it)
                            callback(false)
                       },

                        onSuccess = {

                            _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                loading = false
                            )
                            auction.value = it
                            callback(true)
                        }))
    }

    fun saveAuctionNew(connected: Boolean, callback: (Boolean) -> Unit) {
        _savedAuctionState.value = _savedAuctionState.value!!.copy(
            loading = true
        )

        // The auction is treated as new when its ID is negative. Nothing happens, loading
        // included, if the auction or the VIN is null, and loading remains true.
        auction.value?.let { savedAuction ->
            vinLiveData.value?.let { vin ->
                val item = SaveAuctionItem(
                        session.userId.toInt(),
                        mDealerId,
                        App.getMinimumRequiredPhotos(),
                        vin,
                        savedAuction.id < 0,
                        connected
                )

                // Errors here are logged and sent to errorReportingProvider but not passed to
                // setErrorMessage, so only the callback's false reaches the caller.
                addToDisposable(savedAuctionProvider
                        .createAndSaveAuction(item)
                        .applyIOtoUISchedulers(threadProvider)
                        .subscribeBy(
                                onError = {
                                    _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                        loading = false
                                    )
                                    Timber.e(it)
                                    errorReportingProvider.reportError(it)
                                    callback(false)
                                },

                                onComplete = {
                                    _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                        loading = false
                                    )
                                    callback(true)
                                }))
            }
        }
    }


    /**
     * Collects the missing field names and passes them to the callback, an empty list when all
     * pass. Nothing is called when the state is null.
     */
    fun validateBasicInfo(callback: (List<String>) -> Unit) {
        _basicInfoState.value?.run {
            val incompleteFields = mutableListOf<String>()
            if (transmission.isBlank()) {
                incompleteFields.add(TRANSMISSION)
            }

            // Drivetrain and trim are required only when the state has options for them, so a
            // vehicle with no trim options never reports TRIM.
            if (drivetrain.isBlank()) {
                if (!driveTrainOptions.isNullOrEmpty()) {
                    incompleteFields.add(DRIVE_TRAIN)
                }
            }

            // -1 is the unset value for both color and condition.
            if (color == -1) {
                incompleteFields.add(COLOR)
            }

            if (trim.isBlank()) {
                if (!trimOptions.isNullOrEmpty()) {
                    incompleteFields.add(TRIM)
                }
            }

            if (condition == -1) {
                incompleteFields.add(CONDITION)
            }

            // Both readings must be positive and equal, e.g. odometer 42000 with confirmation 4200
            // reports ODOMETER, and so do 0 and 0.
            if (confirmOdo <= 0 || odometer <=0 || confirmOdo != odometer) {
                incompleteFields.add(ODOMETER)
            }

            callback(incompleteFields)
        }
    }

    /**
     * Loading is shown only when the SIA flag is off. The flag is read fresh here, not taken from
     * isSIAAuction.
     */
    fun saveAndRefreshAuction(callback: (Boolean) -> Unit) {
        if (featureFlagProvider.isFeatureEnabled(FeatureFlags.IS_SIA_AUCTION).not()) {
            _savedAuctionState.value = _savedAuctionState.value!!.copy(
                loading = true,
                loadingMessage = platformResources.getString(R.string.uploading_auction),
            )
        }
        // The photo check yields a list of problems, and only an empty list leads on to
        // saveAndRefresh with the session's user and dealer IDs.
        addToDisposable(
                savedAuctionProvider.confirmPhotosExist()
                        .flatMap { errors ->
                            if (errors.isEmpty()) {
                                savedAuctionProvider
                                        .saveAndRefresh(
                                                session.userId.toInt(),
                                                session.dealerId.toInt())
                            } else {
                                // Each problem adds one line, e.g. ["A","B"] ends the message with
                                // "A \nB \n". Rx routes the thrown Error to onError, where the
                                // message is shown.
                                var msg = "Issues have been found and the following photos need to be retaken:\n\n"
                                errors.forEach { msg += "$it \n" }

                                // A plain Error is not one of the throwables RxJava treats as
                                // fatal, so flatMap turns it into an error signal instead of
                                // crashing.
                                throw Error(msg)
                            }
                        }
                        .applyIOtoUISchedulers(threadProvider)
                        .subscribeBy(
                                onError = {
                                    _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                        loading = false,
                                    )

                                    handleError(it.message ?: "Unknown error has occurred")
                                    callback(false)
                                    Timber.e(it)
                                },

                                onSuccess = {
                                    _savedAuctionState.value = _savedAuctionState.value!!.copy(
                                        loading = false,
                                    )
                                    initSendAuctionState()
                                    auction.value = it
                                    callback(true)
                                }))
    }

   /**
    * Runs five checks and stores the reserve, confirmation, per-check flags and error lines in
    * state. Returns true only when all five pass. With no state it returns false and changes
    * nothing.
    */
   fun validateSendAuction(reserve: Int, confirm: Int): Boolean {
       var validReserveMatching = true
       var validRange = true
       var hasSelectedLane = true
       var hasSetLight = true
       var hasAddress = true

        // Error lines are collected in check order and joined into one message for handleError.
        _sendAuctionState.value?.let { state ->
            val errorText = mutableListOf<String>()
            if (reserve != confirm) {
                errorText.add("Reserve Price and Confirmation do not match\n")
                validReserveMatching = false
            }

            // The range check applies only when a ceiling exists and the recommendation is
            // required. A reserve equal to the ceiling passes, e.g. ceiling 15000 allows 15000 and
            // rejects 15001.
            if (state.recommendedPriceCeiling != null) {
                if (reserve > state.recommendedPriceCeiling!! && state.recommendedPriceRequired) {
                    errorText.add("Reserve not in recommended range\n")
                    validRange = false

                    // LaunchPrevented is sent only for a failed range check, and only when the
                    // saved-auction state exists.
                    savedAuctionState.value?.run {
                        analytics.trackEvent(
                            AnalyticsEvent.LaunchPrevented(
                                userId = session.userId,
                                dealerId = session.dealerId,
                                savedAuctionId = auctionId,
                                vin = vin,
                                launchCount = launchCount + 1,
                                autoSell = state.autosell,
                                runLane = state.lane,
                                isGreenLight = state.light == AUCTION_LIGHT.GREEN,
                                isBlueLight = isBlueLight,
                                inputfloorPrice = reserve,
                                odometer = basicInfoState.value?.odometer ?: -1,
                                vehicleMake = vehicleItem.vehicleMake,
                                vehicleModel = vehicleItem.vehicleModel,
                                vehicleYear = vehicleItem.vehicleYear,
                                pricingRecommendationRejected = true,
                                errorMessage = "This vehicle\u2019s reserve price must be ${state.recommendedPriceCeiling} or below in order to launch again"
                            )
                        )
                    }
                }
            }

            // A lane is required only for autosell. With autosell off, a blank lane passes.
            if (state.lane.isBlank() && state.autosell) {
                errorText.add("Please select a lane for this auction\n")
                hasSelectedLane = false
            }

            if (state.light == AUCTION_LIGHT.NONE) {
                errorText.add("Please select a light for this auction\n")
                hasSetLight = false
            }

            // The missing address fails the launch and adds a line, but it has no flag of its own
            // in the stored state.
            if (state.addressId == null) {
                errorText.add("Please select an address to run this auction from\n")
                hasAddress = false
            }

            _sendAuctionState.value = state.copy(
                    reservePrice = reserve,
                    confirmReserve = confirm,
                    priceValid = validReserveMatching,
                    recommendedValid = validRange,
                    laneValid = hasSelectedLane,
                    lightValid = hasSetLight,
                    validationErrors = errorText
            )
            handleError(errorText.joinToString(""))

        } ?: run {
            Timber.e("Send auction viewstate is null")
            return false
        }

        // All five checks must hold, and launchAuction depends on the address check having passed.
        return hasSetLight &&
                hasSelectedLane &&
                validReserveMatching  &&
                validRange &&
                hasAddress
    }

    /**
     * The provider reports whether the auction qualifies for private and public launch, and the
     * button shows if either is true.
     */
    fun validateAuctions() {
        val validateAuctions = this.savedAuctionProvider.validateAuctions()
        _savedAuctionState.value = _savedAuctionState.value!!.copy(
            sendAuctionButtonVisible = validateAuctions.private || validateAuctions.public
        )
    }

    /**
     * Replaces the whole send-auction state from the provider's send info, so earlier selections
     * and validation flags are discarded.
     */
    fun initSendAuctionState() {
        val showExperimentalSection = featureFlagProvider.isFeatureEnabled(FeatureFlags.SHOW_NEW_LIVE_APPRAISAL_TEXT)
        val isAuctionDurationsVisible = featureFlagProvider.isFeatureEnabled(FeatureFlags.LAUNCH_AUCTION_TIMING_SELECTION)
        // The selected lane's durations are looked up, and with no lane selected the lookup gets a
        // null key. The picker's visibility comes from the feature flag, not from whether any
        // durations exist.
        val sendAuctionInfo = savedAuctionProvider.getSendAuctionInfo()

        val lane = sendAuctionInfo.lanes.firstOrNull { it.selected }
        val durations = launchAuctionManager.getAuctionDurationsByLane(lane?.key)

        // The reserve and its confirmation both start at the provider's reserve price, so they
        // already match.
        _sendAuctionState.value = SendAuctionState(
            privateLanes = sendAuctionInfo.privateLanes,
            privateLanesVisible = sendAuctionInfo.privateLanesVisible,
            eventLanes = sendAuctionInfo.eventLanes,
            eventLanesVisible = sendAuctionInfo.eventLanesVisible,
            lanes = sendAuctionInfo.lanes,
            lane = sendAuctionInfo.lane,
            isAuctionDurationsVisible = isAuctionDurationsVisible,
            auctionDurations = durations,
            autosell = sendAuctionInfo.autosell,
            initialAutosell = sendAuctionInfo.autosell,
            light = sendAuctionInfo.light,
            addressId = sendAuctionInfo.addressId,
            reservePrice = sendAuctionInfo.reservePrice,
            reserveText = NumberTextUtil.formatCurrency(sendAuctionInfo.reservePrice),
            confirmReserve = sendAuctionInfo.reservePrice,
            confirmText = NumberTextUtil.formatCurrency(sendAuctionInfo.reservePrice),
            liveAppraisalBlocked = sendAuctionInfo.liveAppraisalBlocked,
            liveAppraisalVisible = sendAuctionInfo.liveAppraisalVisible,

            recommendedPriceCeiling = sendAuctionInfo.recommendedPriceCeiling,
            recommendedPriceFloor = sendAuctionInfo.recommendedPriceFloor,
            recommendedPriceRequired = sendAuctionInfo.recommendedPriceRequired,
            recommendedPriceNotes = sendAuctionInfo.recommendedPriceNotes,
            recommendedPriceId = sendAuctionInfo.recommendedPriceId,
            marketReportUrl = generateMarketReportURL(true, "launch"),
            sweetSpotTitle = getCarDisplayName(),
            sweetSpotSubtitle = platformResources.getString(
                R.string.vin_odometer,
                savedAuctionState.value?.vin ?: "",
                basicInfoState.value?.odometerText ?: ""
            ),
            sweetSpotValue = sendAuctionInfo.recommendedPriceSubtitle,
            priceTitle = sendAuctionInfo.recommendedPriceTitle,
            sweetSpotActionEstimate =  if (sendAuctionInfo.recommendedFloorText.isNotBlank() && sendAuctionInfo.recommendedCeilingText.isNotBlank()) {
                "${sendAuctionInfo.recommendedFloorText} - ${sendAuctionInfo.recommendedCeilingText}"
            } else if (sendAuctionInfo.recommendedCeilingText.isNotBlank()) {
                sendAuctionInfo.recommendedCeilingText
            } else {
                "--"
            },
            mlModelType = sendAuctionInfo.mlModelType,
            liveAppraisalDescriptionText = sendAuctionInfo.liveAppraisalDescription.takeIf { showExperimentalSection }
                ?: platformResources.getString(R.string.na_live_exp),
            isLiveAppraisalLinkVisible = showExperimentalSection && sendAuctionInfo.liveAppraisalLink != null,
            liveAppraisalLink = sendAuctionInfo.liveAppraisalLink ?: "",
            liveAppraisalLinkText = sendAuctionInfo.liveAppraisalLinkText ?: ""
        )
    }

    /**
     * Joins year, make, model and trim with single spaces, and missing parts become empty, e.g.
     * 2018, Make, Model, null gives "2018 Make Model ".
     */
    internal fun getCarDisplayName() = "${basicInfoState.value?.vehicleYear ?: ""} ${basicInfoState.value?.vehicleMake ?: ""} ${basicInfoState.value?.vehicleModel ?: ""} ${basicInfoState.value?.trim ?: ""}"

    /**
     * Returns "" when auction is null. Otherwise the report path and the vehicle, user, dealer and
     * auction parameters are added to the fixed base URL, which is parsed with !!.
     */
    internal fun generateMarketReportURL(preLaunch: Boolean, source: String): String {

            auction.value?.let { savedAuc ->
                val url = "https://app.vehicle-market.example/".toHttpUrlOrNull()!!
                var urlBuilder = url.newBuilder()
                        .addPathSegment("jwt-embed")
                        .addQueryParameter("name", "MarketReport")
                        .addQueryParameter("platform", "android")
                        .addQueryParameter("user_id", session.userId)
                        .addQueryParameter("vin", savedAuc.vin)
                        .addQueryParameter("odometer", savedAuc.odometer.toString())
                        .addQueryParameter("source", source)
                        .addQueryParameter("preLaunch", preLaunch.toString())
                        .addQueryParameter("savedAuctionId", mSavedId.toString())
                        .addQueryParameter("dealerId", savedAuctionState.value?.savedDealerId?.toString()
                                ?: savedAuc.dealerId.toString())
                        .addQueryParameter("trim", savedAuc.trim)

                        // OkHttp percent-encodes the query values as they are added, so VINs or
                        // trims with spaces come out encoded in the final string.
                        return urlBuilder.build().toString()
            }

        return ""
    }
}
