/*
 * Models the app's analytics events as one sealed class AnalyticsEvent, followed by a flat set of
 * top-level string constants. Events with no payload are singleton objects, compared by identity.
 * Every other event is a data class whose constructor fields are its payload, so equals, hashCode,
 * toString and copy all come from those fields. Several groups are nested sealed classes:
 * arbitration V2, dealer documents, marketplace, negotiation and inspection requests. The
 * constants are separate strings, in EVENT_ and KEY_ groups, and no code in this file links a
 * class to a constant, so renaming one never updates the other.
 */
package com.aldavex.android.analytics

import org.json.JSONObject

/**
 * Analytics events
 */
/**
 * Sealed hierarchy of the analytics events tracked by the app.
 */
sealed class AnalyticsEvent {
    /**
     * Both flags are plain required Booleans with no defaults, so every construction must state
     * them. KEY_COLD_START and KEY_OS_NOTIFICATIONS_ENABLED at the bottom of the file hold key
     * strings whose names match these two fields.
     */
    data class AppOpened(val coldStart: Boolean, val areNotificationsEnabled: Boolean): AnalyticsEvent()

    /**
     * An object rather than a data class: there is one shared instance, equality is identity and
     * there are no fields, so every firing of this event is indistinguishable from the others.
     */
    object AccountScreenOpened: AnalyticsEvent()


    // AMP Playback Events
    data class AmpPlaybackStarted(
        val vin: String,
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int
    ): AnalyticsEvent()

    /**
     * Has the same three Strings as AmpPlaybackEnded, but no floorPrice, unlike AmpPlaybackStarted
     * above. Code that builds all three events from one source has to drop the price for the pause
     * and end events.
     */
    data class AmpPlaybackPaused(
        val vin: String,
        val auctionId: String,
        val auctionStatus: String
    ): AnalyticsEvent()

    /**
     * Generated data-class equality also checks the runtime type, so a paused event and an ended
     * event with identical field values are never equal.
     */
    data class AmpPlaybackEnded(
        val vin: String,
        val auctionId: String,
        val auctionStatus: String
    ): AnalyticsEvent()

    /**
     * Every field here is non-null and vehicleYear is a String. ArbitrationClaimStarted below
     * takes the vehicle fields as nullable and vehicleYear as Int?, so the same source data needs
     * different conversions for the two events.
     */
    data class ArbitrationClaimIneligible(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val odometer: Int,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val price: Int,
        val wonDate: String,
        val arbitrationAttemptDate: String,
    ) : AnalyticsEvent()

    /**
     * Fired when the user starts an arbitration claim.
     */
    data class ArbitrationClaimStarted(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String?,
        val odometer: Int?,
        val vehicleMake: String?,
        val vehicleModel: String?,
        val vehicleYear: Int?,
        val price: Int?,
        val wonDate: String?
    ) : AnalyticsEvent()

    /**
     * Arbitration Claims V2 events.
     * Payloads contain only string/numeric fields.
     */
    sealed class ArbitrationEventsV2 : AnalyticsEvent() {

        /**
         * Fires when a user clicks on a complaint category.
         */
        data class ArbitrationCategoryClicked(
            val auctionId: String,
            val categoryName: String
        ) : ArbitrationEventsV2()

        /**
         * Fires when user clicks Edit on a complaint.
         */
        data class ArbitrationEditComplaintClicked(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String
        ) : ArbitrationEventsV2()

        /**
         * Fires when user clicks Delete on a complaint.
         */
        data class ArbitrationDeleteComplaintClicked(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String
        ) : ArbitrationEventsV2()

        /**
         * Fires when a complaint is added.
         */
        data class ArbitrationComplaintAdded(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String,
            val fileCount: Int
        ) : ArbitrationEventsV2()

        /**
         * Fires when a complaint is deleted.
         */
        data class ArbitrationComplaintDeleted(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String
        ) : ArbitrationEventsV2()

        /**
         * intakeVersion is a free String here and in the other intake-version events of this
         * group. ARBITRATION_INTAKE_VERSION further down is a string of that kind, but nothing in
         * this file requires callers to pass it.
         */
        data class StartAnArbitration(
            val auctionId: String,
            val intakeVersion: String,
        ) : ArbitrationEventsV2()

        /**
         * Shares its simple name with the top-level ArbitrationPolicyViewed declared below. The
         * two are different types: this one takes source as a String, so imports and when branches
         * must qualify which one they mean.
         */
        data class ArbitrationPolicyViewed(
            val auctionId: String,
            val source: String,
            val intakeVersion: String,
        ) : ArbitrationEventsV2()

        /**
         * Carries no category, complaint or file detail, unlike the complaint and evidence events
         * in this group, only the auction id and the intake version.
         */
        data class ArbitrationSubmitted(
            val auctionId: String,
            val intakeVersion: String,
        ) : ArbitrationEventsV2()

        /**
         * Identifies evidence by a single fileName, whereas ArbitrationComplaintAdded counts files
         * with fileCount. KEY_FILE_NAME and KEY_FILE_COUNT below hold key strings matching these
         * two fields by name.
         */
        data class ArbitrationEvidenceAdded(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String,
            val fileName: String,
        ) : ArbitrationEventsV2()

        /**
         * Same four fields as ArbitrationEvidenceAdded. An added event and a removed event for the
         * same file differ only by type, which data-class equality also compares.
         */
        data class ArbitrationEvidenceRemoved(
            val auctionId: String,
            val categoryName: String,
            val complaintName: String,
            val fileName: String,
        ) : ArbitrationEventsV2()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Arbitration
    // ─────────────────────────────────────────────────────────────────────────

    data class ArbitrationManagementClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String?,
        val odometer: Int?,
        val vehicleMake: String?,
        val vehicleModel: String?,
        val vehicleYear: Int?,
        val price: Int?,
        val wonDate: String?,
    ) : AnalyticsEvent()

    /**
     * A field-less singleton. Every arbitration view produces this same instance, so no auction or
     * status travels with it.
     */
    object ArbitrationViewed : AnalyticsEvent()
    /**
     * Unlike the V2 event of the same simple name, source here is the enum nested in this class's
     * companion. Callers are limited to its two values, and each value carries its own lowercase
     * type string.
     */
    data class ArbitrationPolicyViewed(
        val auctionId: String,
        val auctionStatus: String,
        val source: Source
    ) : AnalyticsEvent() {

        /**
         * The enum is declared inside the companion object, so its fully qualified name runs
         * through Companion. It is a different type from AnalyticsEvent.Source, which is declared
         * further down.
         */
        companion object {
            /**
             * Each constant pairs an enum name with a type string, and the two differ in form:
             * PREPURCHASE has type pre_purchase. The default toString returns the name, so code
             * that needs the reported text must read type, not name or toString.
             */
            enum class Source(val type: String) {
                CARVIEW(type = "carview"),
                PREPURCHASE(type = "pre_purchase")
            }
        }
    }

    /**
     * arbitrationId is an Int while auctionId is a String, so the two identifiers need different
     * conversions at the call site.
     */
    data class ArbitrationSelectionChosen(
        val auctionId: String,
        val arbitrationId: Int
    ) : AnalyticsEvent()

    /**
     * Has the same two String fields as IssueScreenViewed and IssueScreenViewedError. Only the
     * event type tells these three apart.
     */
    data class AuctionIssueDetailScreenLoaded(
        val auctionId: String,
        val dealerId: String
    ) : AnalyticsEvent()

    /**
     * type is a free-form String, not an enum, so whatever text the caller passes is carried as it
     * is, with no check against a fixed set.
     */
    data class AuctionIssueSubmitted(val auctionId: String, val type: String) : AnalyticsEvent()

    // Carries the details of a launched auction and its ACV pricing fields.
    data class AuctionLaunched(
        val userId: String,
        val auctionId: Int,
        val savedAuctionId: Int,
        val auctionStatus: String,
        val vin: String,
        val runNumber: Int,
        val odometer: Int,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val dealerId: Int,
        val addressId: Int,
        val autoSell: Boolean,
        val runLane: String,
        val isGreenLight: Boolean,
        val isBlueLight: Boolean,
        val floorPrice: Long,
        val isACVPricingRequired: Boolean,
        val acvPricingLabel: String,
        val acvPricingSubLabel: String,
        val acvPricingSource: String,
        val acvPricingLowValue: String?,
        val acvPricingHighValue: String?,

        val privateLaneId: String,
        val selectedLaneId: String,
        val mlModelType: String
    ) : AnalyticsEvent()

    /*
        auctions
     */
    data class AuctionViewed(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val auctionStatus: String,
        val amount: Int,
        val floorPrice: Int,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val auctionMessage: String?,
        val views: String,
        val bids: Int,
        val promoMessageId: Int?,
        val vin: String,
        val privateAuction: Boolean,
        val valueAddsVisible: Boolean
    ): AnalyticsEvent()
    /**
     * isProxyButton is a single flag. BidPlaced below records the proxy choice separately as
     * isProxyBid and isPersistentProxy.
     */
    data class BidClicked(
        val auctionId: String,
        val auctionStatus: String,
        val currentBidAmount: Int,
        val isProxyButton: Boolean
    ): AnalyticsEvent()

    /**
     * auctionId is an Int here but a String in BidClicked and BidWindowClosed, so one auction is
     * held in two forms across these bid events. vin is the only nullable field.
     */
    data class BidPlaced(
        val auctionId: Int,
        val auctionStatus: String,
        val floorPrice: Int,
        val dealerId: String,
        val amount: Int,
        val isProxyBid: Boolean,
        val isPersistentProxy: Boolean,
        val currentBidAmount: Int,
        val vin: String?
    ): AnalyticsEvent()

    /**
     * message is nullable and is the only field. A failure with no message still builds an event,
     * and any two failures with null messages compare equal.
     */
    data class BidFailed(
        val message: String?
    ): AnalyticsEvent()

    /**
     * Unlike the other capital checkout events, this one carries no userId. auctionId and dealerId
     * are both Int.
     */
    data class CapitalFloorplanCheckoutProductPromo(
        val auctionId: Int,
        val dealerId: Int,
        val product: String,
    ) : AnalyticsEvent()

    /**
     * Same three fields, in the same order, as CapitalAdvantageCheckoutDisplayed. Only the type
     * separates the floorplan event from the advantage event.
     */
    data class CapitalFloorplanCheckoutDisplayed(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
    ) : AnalyticsEvent()

    /**
     * product is a free String and is the only field that tells errors for different products
     * apart.
     */
    data class CapitalCheckoutError(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
        val product: String,
    ) : AnalyticsEvent()

    data class CapitalAdvantageCheckoutDisplayed(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
    ) : AnalyticsEvent()

    /**
     * auctionId comes before dealerId here, the reverse of the sibling capital events. Both are
     * Int, so swapped positional arguments compile without error; named arguments keep them
     * straight.
     */
    data class CapitalAdvantageTermsAndConditionsClicked(
        val userId: String,
        val auctionId: Int,
        val dealerId: Int,
    ) : AnalyticsEvent()

    /**
     * Has the same fields in the same order as CapitalFloorplanCheckoutProductSelection, declared
     * further down. The two differ only by type, and selection records a Boolean, not which
     * product was chosen.
     */
    data class CapitalAdvantageCheckoutProductSelection(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
        val selection: Boolean,
    ) : AnalyticsEvent()

    /**
     * amount and currentBidAmount are separate Ints. Nothing here checks how they relate, so any
     * pair of values, including zero or equal amounts, is accepted.
     */
    data class BidWindowClosed(
        val auctionId: String,
        val auctionStatus: String,
        val amount: Int,
        val currentBidAmount: Int,
        val isProxyWindow: Boolean,
    ) : AnalyticsEvent()

    /**
     * Field-less singleton. It shares no instance with SelectedResetPassword or
     * SubmitResetPassword, so each reset-password step is matched by its own identity.
     */
    object CancelResetPassword : AnalyticsEvent()

    /**
     * Same three Booleans as SellingTabViewed. Nothing here makes them exclusive, so any
     * combination is accepted, including all false or all true.
     */
    data class BuyingTabViewed(
        val live: Boolean,
        val ended: Boolean,
        val runList: Boolean,
    ) : AnalyticsEvent()

    /**
     * numAuctionsPending is any Int. Nothing here rejects zero or negative counts.
     */
    data class BlockingInterstitialShown(
        val numAuctionsPending: Int,
    ) : AnalyticsEvent()

    /**
     * Declared directly in AnalyticsEvent, so it is AnalyticsEvent.Source. It has no properties,
     * unlike the Source nested in ArbitrationPolicyViewed's companion, so its name is the only
     * text each value offers.
     */
    enum class Source {
        // Enum ordinals follow declaration order, so DEFAULT is 0 and CAPITAL_FLOORPLAN_SELECTION
        // is 4. Inserting a value in the middle shifts every later ordinal, which matters to any
        // code that stores ordinals rather than names.
        DEFAULT,
        CAPITAL_HOMESCREEN,
        CURRENT_FILTERS,
        CAPITAL_FLOORPLAN_BODY,
        CAPITAL_FLOORPLAN_SELECTION
    }

    /**
     * Two values, FULL with ordinal 0 and CM with ordinal 1. With no properties, their names are
     * the only strings they provide.
     */
    enum class vehicleImageIndexType {
        FULL,
        CM
    }

    /**
     * Takes a whole list of filter names, while MarketplaceEvents.FilterCleared records one
     * filterName with its values. An empty list is accepted.
     */
    data class ClearedFilters(val filterNames: List<String>) : AnalyticsEvent()

    data class CapitalFloorplanCheckoutProductSelection(
      val userId: String,
      val dealerId: Int,
      val auctionId: Int,
      val selection: Boolean,
    ) : AnalyticsEvent()
    /**
     * total is an Int with no unit or bound enforced here, and capitalProduct is free text.
     */
    data class CapitalOutOfRange(
      val auctionId: Int,
      val total: Int,
      val capitalProduct: String,
    ) : AnalyticsEvent()

    /**
     * year is an Int here while several other events hold vehicle year as a String.
     * ineligibilityReason matches by name KEY_INELIGIBLE_REASON, whose value is
     * ineligibility_reason.
     */
    data class CapitalVehicleInEligible(
      val auctionId: Int,
      val make: String,
      val model: String,
      val year: Int,
      val className: String,
      val trim: String,
      val capitalProduct: String,
      val ineligibilityReason: String
    ) : AnalyticsEvent()

    /**
     * Carries the displayed message text itself, so two presentations to the same user, dealer and
     * product but with different wording are unequal events.
     */
    data class CapitalUtilizationMessagePresented(
      val userId: String,
      val dealerId: Int,
      val product: String,
      val message: String
    ) : AnalyticsEvent()

    // Events around deactivating an account and the winback actions offered instead.
    sealed class DeactivateAccountEvents : AnalyticsEvent() {
        /**
         * Each deactivation and winback event carries userId, dealerId and multiDealer.
         * KEY_MULTIDEALER below holds the key string for the flag.
         */
        data class DeactivateAccountClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean
        ) : AnalyticsEvent()

        data class DeactivateAccountConfirmationClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean
        ) : AnalyticsEvent()

        /**
         * Adds reason and userInput as required non-null Strings. A caller with no typed text
         * still has to supply a value for userInput.
         */
        data class DeactivateAccountReasonClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean,
            val reason: String,
            val userInput: String
        ) : AnalyticsEvent()

        /**
         * Same three fields as DeactivateAccountClicked and DealershipWinbackActionClicked. Only
         * the type tells these events apart.
         */
        data class NotificationWinbackActionClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean
        ) : AnalyticsEvent()

        data class DealershipWinbackActionClicked(
            val userId: String,
            val dealerId: String,
            val multiDealer: Boolean
        ) : AnalyticsEvent()
    }

// Analytics events, each holding the data for one event.

    object FilterWindowOpened : AnalyticsEvent()

    /**
     * Both addresses are passed as already-formatted Strings. transportCost and
     * discountedTransportCost are separate Ints, and nothing here requires the discounted cost to
     * be the lower one.
     */
    data class DeliveryAddressChanged(
        val userId: String,
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val dealerId: String,
        val floorPrice: Int,
        val saleAmount: Int,
        val transportCost: Int,
        val discountedTransportCost: Int,
        val previousAddress: String,
        val selectedAddress: String,
    ) : AnalyticsEvent()

    /**
     * error is a non-null String, so callers must turn a missing error message into some text
     * before building this event.
     */
    data class FailToSubmitAuctionIssue(
        val auctionId: String,
        val dealerId: String,
        val type: String,
        val error: String,
    ) : AnalyticsEvent()

    /**
     * A when used as an expression over DealerDocuments must cover exactly three subtypes,
     * started, succeeded and failed, and the compiler reports a missing branch.
     */
    sealed class DealerDocuments : AnalyticsEvent() {
        /**
         * All three document events share dealerId, state, documentNumber and documentType as
         * Strings. Only the failed event adds error.
         */
        data class DocumentSubmissionStarted(
            val dealerId: String,
            val state: String,
            val documentNumber: String,
            val documentType: String,
        ) : DealerDocuments()

        data class DocumentSubmissionSucceeded(
            val dealerId: String,
            val state: String,
            val documentNumber: String,
            val documentType: String,
        ) : DealerDocuments()

        data class DocumentSubmissionFailed(
            val dealerId: String,
            val state: String,
            val documentNumber: String,
            val documentType: String,
            val error: String,
        ) : DealerDocuments()
    }

// Events reported to analytics: finalized clicks, full CR views, internet connection
// state, and issue screen views.
    data class IssueScreenViewed(
        val auctionId: String,
        val dealerId: String
    ) : AnalyticsEvent()

    /**
     * Same two Strings as IssueScreenViewed. An error view and a normal view of the same auction
     * and dealer are told apart only by type.
     */
    data class IssueScreenViewedError(
        val auctionId: String,
        val dealerId: String
    ) : AnalyticsEvent()

    /**
     * Same six fields, in the same order, as WonOptionClicked. Only the type distinguishes a
     * finalized click from an option click.
     */
    data class FinalizedClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val status: String,
        val highBidDealerId: String
    ) : AnalyticsEvent()

    /**
     * auctionId is an Int here and vehicleYear a String. postPurchase is a required Boolean, and
     * KEY_POST_PURCHASE holds post_purchase.
     */
    data class FullCrViewed(
        val userId: String,
        val auctionId: Int,
        val postPurchase: Boolean,
        val auctionStatus: String,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val floorPrice: Int
    ) : AnalyticsEvent()

    /**
     * The three connection states are separate field-less singletons. Each is matched by identity
     * and carries no timestamp or detail, so repeated losses are identical events.
     */
    object InternetConnectionLost : AnalyticsEvent()
    object InternetConnectionPoor : AnalyticsEvent()
    object InternetConnectionRestored : AnalyticsEvent()

// Nested event types that each carry their own fields and produce their own
// equality, hashing and text form.

    data class LaunchPrevented(
        val userId: String,
        val dealerId: String,
        val savedAuctionId: Int,
        val vin: String,
        val launchCount: Int,
        val autoSell: Boolean,
        val runLane: String,
        val isGreenLight: Boolean,
        val isBlueLight: Boolean,
        val inputfloorPrice: Int,
        val odometer: Int,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: Int,
        val pricingRecommendationRejected: Boolean,
        val errorMessage: String
    ) : AnalyticsEvent()

    /**
     * The lead-gen events share these five fields, with only the three lead fields nullable. Only
     * the type distinguishes, for example, a failed API call from a display.
     */
    data class LeadGenAPIFailed(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()

    data class LeadGenDisplayed(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()

    data class LeadGenLearnMoreClicked(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()

    // Authentication
    data class LoginClicked(val email: String) : AnalyticsEvent()
    /**
     * Carries both userId and email, whereas LoginClicked and LoginFailed carry the email alone,
     * since no user id is passed at those steps.
     */
    data class LoggedIn(val userId: String, val email: String) : AnalyticsEvent()
    /**
     * error is nullable, so a failure with no message still yields an event. KEY_LOGIN_ERROR and
     * KEY_ERROR both hold the same string, error.
     */
    data class LoginFailed(val email: String, val error: String?) : AnalyticsEvent()

    // Offers
    data class MakeOfferButtonClicked(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val source: String,
        val acvEstimate: Int?,
        val amount: Int
    ) : AnalyticsEvent()

    // Lead Generation
    data class LeadGenTermsNotSelected(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()
    data class LeadGenRequestMoreClicked(
        val auctionId: Int,
        val dealerId: Int,
        val leadSource: String?,
        val campaignName: String?,
        val productOfInterest: String?
    ) : AnalyticsEvent()

    /**
     * Shares its nine fields, in the same order, with DeliveryAddressChanged, which adds
     * previousAddress and selectedAddress after them.
     */
    data class LearnMoreClicked(
        val userId: String,
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val dealerId: String,
        val floorPrice: Int,
        val saleAmount: Int,
        val transportCost: Int,
        val discountedTransportCost: Int
    ) : AnalyticsEvent()

// Analytics event types: make-offer actions, proxy management and marketplace
// events, each holding its own data.
    data class MakeOfferOpenClicked(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val source: String,
        val acvEstimate: Int?,
    ) : AnalyticsEvent()

    /**
     * Carries only the auction id, like MakeOfferConfirmClicked, so repeated cancel clicks on one
     * auction produce equal events.
     */
    data class MakeOfferConfirmCancelClicked(
        val auctionId: String,
    ) : AnalyticsEvent()

    data class MakeOfferConfirmClicked(
        val auctionId: String,
    ) : AnalyticsEvent()

    /**
     * Carries no error text, only the auction and dealer ids, both as Strings.
     */
    data class MakeOfferFailed(
        val auctionId: String,
        val dealerId: String,
    ) : AnalyticsEvent()

    /**
     * Same fields as MakeOfferOpenClicked, with acvEstimate nullable in both.
     * MakeOfferButtonClicked adds a required amount after them.
     */
    data class MakeOfferModelViewed(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val source: String,
        val acvEstimate: Int?,
    ) : AnalyticsEvent()

    /**
     * auctionId is an Int while dealerId is a String, so the two ids need different conversions.
     */
    data class ManageProxyButtonClicked(
        val userId: String,
        val auctionId: Int,
        val dealerId: String,
    ) : AnalyticsEvent()

    // region Marketplace Events
    /**
     * Marketplace Events
     */
    sealed class MarketplaceEvents : AnalyticsEvent() {
        // auctionId is an Int here while AuctionViewed holds it as a String. source is free text.
        data class AuctionImpression(
            val userId: String,
            val auctionId: Int,
            val auctionStatus: String,
            val source: String,
        ) : MarketplaceEvents()

        // Carries the search filters, the matched and displayed auction counts,
        // and the saved search state of an auction search.
        data class AuctionsSearched(
            val userId: String,
            val dealerId: String,
            val query: List<String>,
            val parsedQuery: List<String>,
            val completeQuery: List<String>,
            val makes: List<String>,
            val models: List<String>,
            val trims: List<String>,
            val years: List<String>,
            val floorPrice: List<String>,
            val odometer: String,
            val distanceFromZip: String,
            val region: List<String>,
            val bodyTypes: List<String>,
            val fuelTypes: List<String>,
            val transmission: List<String>,
            val greenLight: Boolean,
            val yellowLight: Boolean,
            val blueLight: Boolean,
            val mobilities: List<String>,
            val acvInspected: Boolean,
            val dealershipType: List<String>,
            val driveTrains: List<String>,
            val colors: List<String>,
            val listType: String,
            val numOfAuctionsMatched: String,
            val numOfAuctionsDisplayed: String,
            val auctionsDisplayed: List<String>,
            val activeSavedSearchIds: List<String>,
            val savedSearchActivated: Boolean,
            val activatedSavedSearchId: String,
        ) : MarketplaceEvents()

        // A List keeps order and allows repeats, so data-class equality treats ["live", "private"]
        // and ["private", "live"] as different events.
        data class ListingTypeSelected(val userId: String, val dealerId: String, val listingTypes: List<String>): MarketplaceEvents()

        // Records one filterName with its cleared values as a list. list is a plain String, and
        // ClearedFilters, by contrast, takes many names and no values.
        data class FilterCleared(val dealerId: String, val filterName: String, val value: List<String>, val list: String): MarketplaceEvents()

        // dealerId is an Int here, while most other marketplace events hold dealerId as a String.
        data class CreateSavedSearchClicked(val dealerId: Int): MarketplaceEvents()
        // creditAmountDisplayed is an Int with no unit stated. EVENT_CREDIT_BANNER_TOOLTIP_CLICKED
        // holds credit banner info hover, text that differs from this class's name.
        data class CreditBannerToolTipClicked(val creditAmountDisplayed: Int, val sourcePage: String): MarketplaceEvents()

        // The expanded and collapsed events each hold only the userId, so repeated toggles by one
        // user produce equal events of each type.
        data class CrossLaneSectionExpanded(val userId: String): MarketplaceEvents()

        data class CrossLaneSectionCollapsed(val userId: String): MarketplaceEvents()

        /**
         * Marketplace Tab Viewed
         */
        data class MarketplaceTabViewed(
            val numAuctionsInPrivate: String?,
            val numSubListsInPrivate: String?,
            val numAuctionsInPreview: String?,
            val list: String,
            val subList: String?,
            val userId: String,
            val dealerId: String,
            val private: Boolean,
            val preview: Boolean,
            val live: Boolean,
            val ended: Boolean,
            val runList: Boolean,
            val fromTabsMenu: Boolean,
            val numAuctionsShown: String,
            val numAuctionsInLive: String,
            val numAuctionsInRunList: String,
            val numAuctionsInEnded: String,
            val numAuctionsInNegotiation: String?,
            val numAuctionsActiveBuying: String?,
            val numAuctionsInWatchlist: String?,
            val numAuctionsPendingProxies: String?,
            val activeSavedSearchIds: List<String>
        ) : MarketplaceEvents()

        /** Near-reserve badge was seen for an auction. */
        data class NearReserveBadgeSeen(
            val auctionId: Int,
            val floorPrice: Int,
            val highBid: Int?,
            val vin: String
        ) : MarketplaceEvents()

        // highBid is nullable in both badge events, so the event can be built with no high bid,
        // while floorPrice and vin are required.
        data class ReserveMetBadgeSeen(
            val auctionId: Int,
            val floorPrice: Int,
            val highBid: Int?,
            val vin: String,
        ) : MarketplaceEvents()

        // Counts are Ints here, while AuctionsSearched and MarketplaceTabViewed carry theirs as
        // Strings. Nothing checks that numAuctionsDisplayed equals auctionsDisplayed.size or stays
        // within numAuctionsMatched, so 40 matched, 25 displayed and 20 ids is accepted as given.
        data class SavedSearchActivated(
            val name: String,
            val id: Int,
            val list: String,
            val numAuctionsMatched: Int,
            val numAuctionsDisplayed: Int,
            val auctionsDisplayed: List<String>,
        ) : MarketplaceEvents()

        // Same six fields as SavedSearchActivated. Activating and deactivating the same search
        // differ only by type.
        data class SavedSearchDeactivated(
            val name: String,
            val id: Int,
            val list: String,
            val numAuctionsMatched: Int,
            val numAuctionsDisplayed: Int,
            val auctionsDisplayed: List<String>,
        ) : MarketplaceEvents()

        // fromPanel defaults to false, so callers that omit it record the false case. Because it
        // is the last parameter, earlier arguments can stay positional.
        data class SavedSearchEditClicked(
            val dealerId: Int,
            val name: String,
            val id: Int,
            val fromPanel: Boolean = false,
        ) : MarketplaceEvents()

        // Holds the same filter fields as AuctionsSearched, in the same order from makes to
        // colors, but without query, list or count fields. A filter added to one class is not
        // added to the other.
        data class SearchSaved(
            val userId: String,
            val dealerId: String,
            val makes: List<String>,
            val models: List<String>,
            val trims: List<String>,
            val years: List<String>,
            val floorPrice: List<String>,
            val odometer: String,
            val distanceFromZip: String,
            val region: List<String>,
            val bodyTypes: List<String>,
            val fuelTypes: List<String>,
            val transmission: List<String>,
            val greenLight: Boolean,
            val yellowLight: Boolean,
            val blueLight: Boolean,
            val mobilities: List<String>,
            val acvInspected: Boolean,
            val dealershipType: List<String>,
            val driveTrains: List<String>,
            val colors: List<String>,
            val savedSearchName: String,
            val savedSearchId: String
        ) : MarketplaceEvents()

        // sortBy is a free String. EVENT_MAKE_OFFER_SORT_BY holds make offer sort by, but nothing
        // in this file links that constant to this event.
        data class SortBy(
            val userId: String,
            val sortBy: String
        ) : MarketplaceEvents()
    }
    // endregion

    // region MyACV Events
    data class MyACVTabViewed(val list: String?, val subList: String?, val fromTabsMenu: Boolean) : AnalyticsEvent()
    // endregion

    object NotificationIconClicked : AnalyticsEvent()
    /**
     * auctionId is a String here, as in most notification and offer click events.
     */
    data class NotificationItemClicked(val auctionId: String) : AnalyticsEvent()
    /**
     * fromTabsMenu is required, the same flag MyACVTabViewed and MarketplaceTabViewed carry.
     * KEY_FROM_TABS_MENU holds its key string.
     */
    data class NewAuctionTabViewed(
        val userId: String,
        val dealerId: String,
        val fromTabsMenu: Boolean
    ) : AnalyticsEvent()
    /**
     * Five offer events, accept, accept-cancel, accept-confirm, decline and decline-cancel, share
     * these eight fields in this order. offerAmount and floorPrice are Strings here, although many
     * other events hold floorPrice as an Int, so prices must be formatted first.
     */
    data class OfferAcceptClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String
    ) : AnalyticsEvent()

    data class OfferAcceptCancelClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String
    ) : AnalyticsEvent()

    /**
     * Four subtypes, all with Int auction ids. A when used as an expression over NegotiationEvents
     * must cover all four.
     */
    sealed class NegotiationEvents : AnalyticsEvent() {
        /**
         * isAccepted and amount are both required, so every audit record has a concrete amount.
         * KEY_ACCEPTED holds accepted.
         */
        data class AuditTrail(val auctionId: Int, val isAccepted: Boolean, val amount: Int) : NegotiationEvents()
        data class CounterOfferSent(val auctionId: Int, val amount: Int) : NegotiationEvents()
        data class AcceptOfferFailed(val auctionId: Int, val amount: Int) : NegotiationEvents()
        /**
         * Only the auction id. Unlike AcceptOfferFailed, this event carries no amount.
         */
        data class DeclineFailed(val auctionId: Int) : NegotiationEvents()
    }

    // Group: Offers

    // Offer Accept Confirm Clicked
    data class OfferAcceptConfirmClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String
    ) : AnalyticsEvent()

    data class OfferDeclineCancelClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String
    ) : AnalyticsEvent()

    // Offer Decline Clicked
    data class OfferDeclineClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String
    ) : AnalyticsEvent()

// Nested event types for offer declining, offer making, offer window closing and
// offer-page searching and viewing.

    /** Raised when an offer window closes. */
    data class OfferWindowClosed(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val amount: Int
    ) : AnalyticsEvent()

    /** Raised when an offer is made. */
    data class OfferMade(
        val userId: String,
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val dealerId: String,
        val offerAmount: String,
        val currentBidAmount: Int,
        val vin: String?,
        val source: String,
        val acvEstimate: Int?
    ) : AnalyticsEvent()

    /** Raised when an offers deep link is clicked. */
    data class OffersDeepLinkClicked(
        val userId: String
    ) : AnalyticsEvent()

    /** Raised when the Offers page is viewed. */
    data class OffersPageViewed(
        val userId: String,
        val dealerId: String
    ) : AnalyticsEvent()

    /** Raised when offers are searched. */
    data class OffersSearched(
        val userId: String,
        val dealerId: String,
        val searchText: String
    ) : AnalyticsEvent()

    /** Raised when the user confirms declining an offer. */
    data class OfferDeclineConfirmClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: Int,
        val offerId: Int,
        val timeRemaining: String,
        val offerAmount: String,
        val offeringDealerId: Int,
        val floorPrice: String,
        val rejectionReason: String,
        val priceToAccept: Int
    ) : AnalyticsEvent()

// Payment and photo analytics events; each nested type holds the data for one event.
    data class PaymentCompleted(
        val auctionId: String,
        val auctionStatus: String?,
        val amount: Int,
        val transporting: Boolean,
        val arbitrationPlanId: Int,
        val arbitrationPlanName: String,
        val paymentMethodId: Int,
        val paymentMethodName: String,
        val userId: String,
        val dealerId: String,
        val vin: String?
    ) : AnalyticsEvent()
    /**
     * Field-less singleton, so a payment view carries no auction or amount.
     */
    object PaymentViewed : AnalyticsEvent()
    /**
     * Records the payment method by name only. PaymentCompleted carries both paymentMethodId and
     * paymentMethodName.
     */
    data class PaymentFormSubmitted(
        val auctionId: String,
        val paymentMethodName: String
    ) : AnalyticsEvent()
    /**
     * transportFee is a required Int even when wantsTransport is false. Nothing here ties the fee
     * to the flag.
     */
    data class PaymentTransportFormSubmitted(
        val auctionId: String,
        val wantsTransport: Boolean,
        val transportFee: Int
    ) : AnalyticsEvent()
    /**
     * Field-less singleton, shared by every transport view.
     */
    object PaymentTransportViewed : AnalyticsEvent()
    /**
     * vin is non-null here, while PaymentCompleted's vin is nullable, so a missing VIN has to be
     * handled before this event can be built.
     */
    data class PaymentTransportOptionDeclined(
        val userId: String,
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val dealerId: String,
        val floorPrice: Int,
        val saleAmount: Int
    ) : AnalyticsEvent()
    /**
     * vehicleYear is a String here, while some other events hold the year as an Int.
     */
    data class PhotoViewed(
        val auctionId: String,
        val auctionStatus: String,
        val photoName: String,
        val vehicleMake: String,
        val vehicleModel: String,
        val vehicleYear: String,
        val floorPrice: Int
    ) : AnalyticsEvent()

    /**
     * Event: PhotoViewerOpened
     * Triggered when a photo viewer gets opened
     */
    data class PhotoViewerOpened(
        val auctionId: String,
        val auctionStatus: String,
    ) : AnalyticsEvent()

    /**
     * Event: PhotoZoomedIn
     * Triggered when a photo gets zoomed in
     */
    data class PhotoZoomedIn(
        val auctionId: String,
        val auctionStatus: String,
        val photoName: String
    ) : AnalyticsEvent()

    /**
     * Event: PremiumPackagesViewed
     * Triggered when the premium packages are viewed
     */
    data class PremiumPackagesViewed(
        val userId: String,
        val dealerId: Int,
        val auctionId: Int,
        val auctionStatus: String,
        val currentHighBid: Int,
        val acvEstimate: Int,
        val packages: List<String>,
        val packageCount: Int,
        val totalMsrp: Int
    ) : AnalyticsEvent()

    /**
     * Event: ProxyEdited
     * Triggered when user edits the proxy
     */
    data class ProxyEdited(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val floorPrice: Int,
        val auctionStatus: String,
        val amount: Int,
        val oldAmount: Int,
        val isPersistentProxy: Boolean,
        val vin: String,
        val from: String
    ) : AnalyticsEvent()

    /**
     * Event: ProxyCanceled
     * Triggered when user cancels the proxy
     */
    data class ProxyCanceled(
        val dealerId: String,
        val auctionId: String,
        val userId: String,
        val floorPrice: Int,
        val auctionStatus: String,
        val amount: Int,
        val isPersistentProxy: Boolean,
        val vin: String,
        val from: String
    ) : AnalyticsEvent()

    /* ── Proxy schedule events ─────────────────────────────────────────────── */

    data class ProxyScheduleClicked(
        val auctionId: String,
        val floorPrice: Int,
        val auctionStatus: String,
        val dealerId: Int,
        val currentBidAmount: Int
    ) : AnalyticsEvent()

    /**
     * floorPrice, amount and currentBidAmount are Ints with no checks. There is no dealerId,
     * although ProxyScheduleClicked carries one as an Int.
     */
    data class ProxyScheduleWindowClosed(
        val auctionId: String,
        val floorPrice: Int,
        val amount: Int,
        val auctionStatus: String,
        val currentBidAmount: Int
    ) : AnalyticsEvent()

    /**
     * persistent is a Boolean that ProxyEdited and ProxyCanceled call isPersistentProxy.
     * KEY_IS_PERSISTENT_PROXY holds persistent.
     */
    data class ProxyScheduled(
        val auctionId: String,
        val auctionStatus: String,
        val floorPrice: Int,
        val amount: Int,
        val currentBidAmount: Int,
        val persistent: Boolean,
        val vin: String
    ) : AnalyticsEvent()

    /* ── Push notification clicks ──────────────────────────────────────────── */

    data class PushNotificationClicked(
        val userId: String,
        val auctionId: String,
        val messageType: String
    ) : AnalyticsEvent()

    /* ── Recommended Price events ───────────────────────────────────────────── */

    data class RecommendedPriceDisplayed(
        val userId: String,
        val dealerId: String,
        val savedAuctionId: Int,
        val vin: String,
        val required: Boolean,
        val source: String,
        val floorPrice: String?,
        val ceilingPrice: String?,
        val launchCount: Int,
        val priceLabel: String?,
        val sublabel: String?
    ) : AnalyticsEvent()

    /**
     * refinedBy matches by name KEY_REFINED_BY, whose value is refined_by. The event's name
     * string, EVENT_REFINED_CLICK, is refined clicked.
     */
    data class RefinedClicked(
        val refinedBy: String
    ) : AnalyticsEvent()

// Analytics events, each carrying its own data.
    object SelectedResetPassword: AnalyticsEvent()
    /**
     * Same three flags as BuyingTabViewed. Only the type distinguishes a selling view from a
     * buying view.
     */
    data class SellingTabViewed(val live: Boolean, val ended: Boolean, val runList: Boolean): AnalyticsEvent()
    /**
     * Has fields like ProxyScheduleClicked but in a different order, with floorPrice last and no
     * dealerId. currentBidAmount and floorPrice are both Int, so named arguments guard against
     * swapping them.
     */
    data class ScheduleProxyClicked(val auctionId: String, val auctionStatus: String, val currentBidAmount: Int, val floorPrice: Int): AnalyticsEvent()
    /**
     * newValue is a Boolean, so only on/off settings fit this event, and the previous value is not
     * carried.
     */
    data class SettingChanged(val newValue: Boolean, val id: String, val name: String): AnalyticsEvent()
    /**
     * Six subtypes, all keyed by inspectionId. Most carry the current step, while NextClicked
     * carries nextStep instead.
     */
    sealed class RequestInspection : AnalyticsEvent() {
        // request is required and errors is nullable. Data-class equality compares these
        // JSONObject fields with JSONObject's own equals, so events built from separate but
        // identical objects need not compare equal.
        data class ValidationFailure(val inspectionId: Int, val step: Int, val request: JSONObject, val errors: JSONObject?) : RequestInspection()
        data class StartOverClicked(val inspectionId: Int, val step: Int) : RequestInspection()
        data class BackClicked(val inspectionId: Int, val step: Int) : RequestInspection()
        // The event holds the JSONObject by reference, not a copy, so changing that object after
        // the event is built also changes what the event holds.
        data class EditClicked(val inspectionId: Int, val step: Int, val request: JSONObject) : RequestInspection()
        data class NextClicked(val inspectionId: Int, val nextStep: Int, val request: JSONObject) : RequestInspection()
        // Adds savedAuctionId, titleAbsent and reservePrice to the request. reservePrice is an Int
        // with no range check, and KEY_RESERVE_PRICE holds reserve_price.
        data class InspectionRequestSubmitted(val inspectionId: Int, val savedAuctionId: Int, val request: JSONObject, val titleAbsent:Boolean, val reservePrice: Int) : RequestInspection()
    }

// Nested event types that carry analytics data: a reset-password submission, time spent in the
// photo viewer, a title click, a transport status view, and a transportation click.
    object SubmitResetPassword : AnalyticsEvent()

    /**
     * duration is a Long with no unit stated here, so whatever unit the caller measured in is what
     * gets carried.
     */
    data class TimeInPhotoViewer(
        val userId: String,
        val auctionId: String,
        val duration: Long
    ) : AnalyticsEvent()

    /**
     * titleStage is the only nullable field. titleDate and the other title fields must be non-null
     * Strings.
     */
    data class TitleClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val highBidDealerId: String,
        val vin: String,
        val updates: String,
        val titleStatus: String,
        val titleDate: String,
        val titleStage: String?
    ) : AnalyticsEvent()

    /**
     * Carries only the auction id as a String.
     */
    data class TransportStatusViewed(
        val auctionId: String
    ) : AnalyticsEvent()

    /**
     * All ten fields are Strings, including the dates and ids, so no parsing or format check
     * happens here. KEY_DATE_POSTED holds transportrequest_dateposted.
     */
    data class TransportationClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val datePosted: String,
        val lastModifiedDate: String,
        val lastModifiedByUserId: String,
        val id: String,
        val carrierId: String,
        val status: String
    ) : AnalyticsEvent()

    /**
     * availableDealerIds are Strings here, although the get-quote events that follow hold dealerId
     * as an Int.
     */
    data class TransportationHubGetQuoteClicked(val availableDealerIds: List<String>) : AnalyticsEvent()

    /**
     * currentQuoteDealerId is Int? here but String? in TransportationHubGetQuoteXClicked.
     * currentQuotePrice is a nullable Float.
     */
    data class TransportationHubGetQuoteBackClicked(
        val dealerId: Int,
        val currentStep: String,
        val backToStep: String,
        val currentQuoteDealerId: Int?,
        val currentQuoteIsOperable: Boolean,
        val currentQuoteVin: String,
        val currentQuotePickupZipCode: String,
        val currentQuoteDeliveryZipCode: String,
        val currentQuotePrice: Float?
    ) : AnalyticsEvent()

    /**
     * Both ids are Strings, and an event whose prior and new ids are equal is accepted.
     */
    data class TransportationHubGetQuoteDealerDropDownChanged(
        val priorDealerId: String,
        val newDealerId: String
    ) : AnalyticsEvent()

    /**
     * dealerId is an Int and result is free text, with no fixed set of outcomes enforced.
     */
    data class TransportationHubGetQuoteVinEntered(
        val dealerId: Int,
        val vin: String,
        val result: String
    ) : AnalyticsEvent()

    /**
     * Every quote field except dealerId and result is nullable, so a partial form can still be
     * recorded. quoteAmount is a Float, which holds most decimal amounts only approximately.
     */
    data class TransportationHubGetQuoteFormSubmitted(
        val dealerId: Int,
        val isOperable: Boolean?,
        val vin: String?,
        val pickupZipCode: String?,
        val deliveryZipCode: String?,
        val result: String,
        val quoteAmount: Float?,
        val eta: String?,
        val distance: Int?
    ) : AnalyticsEvent()

    /**
     * currentQuoteDealerId is String? here, unlike the Int? in the back-click, review-order and
     * order-placed events.
     */
    data class TransportationHubGetQuoteXClicked(
        val dealerId: Int,
        val currentStep: String,
        val currentQuoteDealerId: String?,
        val currentQuoteIsOperable: Boolean,
        val currentQuoteVin: String,
        val currentQuotePickupZipCode: String,
        val currentQuoteDeliveryZipCode: String,
        val currentQuotePrice: Float?,
        val currentQuoteResult: String
    ) : AnalyticsEvent()

    /**
     * transportOrderId is an Int and transportOrderStatus free text.
     */
    data class TransportationHubOrderDetailsViewed(
        val transportOrderId: Int,
        val transportOrderStatus: String
    ) : AnalyticsEvent()

    /**
     * TransportationHubReviewOrderClicked has these same fields in the same order except
     * orderNumber, so data held for the review event plus an order number covers this one.
     */
    data class TransportationHubOrderPlaced(
        // quote details
        val currentQuoteDealerId: Int?,
        val currentQuoteIsOperable: Boolean,
        val currentQuoteVin: String,
        val currentQuotePickupZipCode: String,
        val currentQuoteDeliveryZipCode: String,
        val currentQuoteAmount: Float?,
        val currentQuoteEta: String,
        val currentQuoteDistance: Int?,

        // order details
        val pickupStreet: String,
        val pickupCity: String,
        val pickupState: String,
        val pickupZip: String,
        val pickupPhone: String,
        val pickupInstructions: String,
        val deliveryStreet: String,
        val deliveryCity: String,
        val deliveryState: String,
        val deliveryZip: String,
        val deliveryPhone: String,
        val deliveryInstructions: String,

        //order result
        val result: String,
        val orderNumber: String
    ) : AnalyticsEvent()

// Events reported to analytics. TransportationHubOrderSearched and TransportationHubPaginated
// carry the search and pagination state of the transportation hub order list.
    data class TransportationHubOrderSearched(
        var priorSearchText: String = "",
        var currentSearchText: String,
        var priorNumberOfResults: Int? = null,
        var currentNumberOfResults: Int
    ) : AnalyticsEvent()

    /**
     * currentRowsPerPage is a val while the page and index fields are vars. Reassigning a var
     * changes equals and hashCode, so an instance held in a hash set or map should not be mutated.
     * Nothing checks that a start index does not exceed its end index.
     */
    data class TransportationHubPaginated(
        val currentRowsPerPage: Int,
        var priorPage: Int,
        var priorOrderVisibleStartIndex: Int,
        var priorOrderVisibleEndIndex: Int,
        var selectedPage: Int,
        var newOrderVisibleStartIndex: Int,
        var newOrderVisibleEndIndex: Int
    ) : AnalyticsEvent()

    data class TransportationHubReviewOrderClicked(
        val currentQuoteDealerId: Int?,
        val currentQuoteIsOperable: Boolean,
        val currentQuoteVin: String,
        val currentQuotePickupZipCode: String,
        val currentQuoteDeliveryZipCode: String,
        val currentQuoteAmount: Float?,
        val currentQuoteEta: String,
        val currentQuoteDistance: Int?,
        val pickupStreet: String,
        val pickupCity: String,
        val pickupState: String,
        val pickupZip: String,
        val pickupPhone: String,
        val pickupInstructions: String,
        val deliveryStreet: String,
        val deliveryCity: String,
        val deliveryState: String,
        val deliveryZip: String,
        val deliveryPhone: String,
        val deliveryInstructions: String,
        val result: String
    ) : AnalyticsEvent()

    /**
     * All four fields are vars, so an instance can be changed after construction, with the same
     * effect on equality and hashing as in TransportationHubPaginated.
     */
    data class TransportationHubSortOrderChanged(
        var priorDirection: String,
        var newDirection: String,
        var priorCriteria: String,
        var selectedCriteria: String
    ) : AnalyticsEvent()

    data class TransportationHubStartNewOrderClicked(
        val userId: String,
    ) : AnalyticsEvent()

    /**
     * priorEnabledStatuses defaults to an empty list and priorNumberOfResults to null, so only the
     * selected statuses and the current count are required.
     */
    data class TransportationHubStatusFilterChanged(
        var priorEnabledStatuses: List<String> = emptyList(),
        var selectedEnabledStatuses: List<String>,
        var priorNumberOfResults: Int? = null,
        var currentNumberOfResults: Int
    ) : AnalyticsEvent()

    /**
     * Dealer ids are Strings and numberOfResults an Int, and nothing here checks the count against
     * the list.
     */
    data class TransportationHubViewed(
        val availableDealerIds: List<String>,
        val numberOfResults: Int
    ) : AnalyticsEvent()

    /**
     * All three fields are Strings. VinCopied carries no user or dealer id.
     */
    data class VinCopied(
        val auctionId: String,
        val auctionStatus: String,
        val vin: String
    ) : AnalyticsEvent()

    /**
     * Same fields as VirtualLiftExpanded. EVENT_VIRTUAL_LIFT_OPENED holds virtual lift expanded,
     * so that constant's name and value differ.
     */
    data class VirtualLiftClosed(
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val floorPrice: Int
    ) : AnalyticsEvent()

    /**
     * auctionId and dealerId are Ints while savedAuctionId, acvEstimate and the three prices are
     * Strings, so numeric values must be formatted before construction.
     */
    data class ViewMarketReportBadgeClicked(
        val auctionId: Int,
        val dealerId: Int,
        val vehicleVin: String,
        val savedAuctionId: String,
        val acvEstimate: String,
        val minPrice: String,
        val maxPrice: String,
        val floorPrice: String,
        val source: String,
    ) : AnalyticsEvent()

// Analytics event types that carry auction and vehicle details for reporting.

    data class VirtualLiftExpanded(
        val auctionId: String,
        val auctionStatus: String,
        val vin: String,
        val floorPrice: Int
    ) : AnalyticsEvent()

    /**
     * Same six fields as FinalizedClicked. WonOptionSelected below adds selectedOption before
     * highBidDealerId.
     */
    data class WonOptionClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val status: String,
        val highBidDealerId: String
    ) : AnalyticsEvent()

    /**
     * selectedOption sits before highBidDealerId, so positional calls copied from WonOptionClicked
     * put values in the wrong field. Both are Strings, so the compiler does not catch it.
     */
    data class WonOptionSelected(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val status: String,
        val selectedOption: String,
        val highBidDealerId: String
    ) : AnalyticsEvent()

    /**
     * Adds titleStatus and titleDate as non-null Strings after highBidDealerId.
     */
    data class WonVehicleClicked(
        val userId: String,
        val dealerId: String,
        val auctionId: String,
        val vin: String,
        val status: String,
        val highBidDealerId: String,
        val titleStatus: String,
        val titleDate: String
    ) : AnalyticsEvent()
}

/**
 * Event-name strings begin here. Most are lowercase words separated by spaces, but several below
 * differ in case or style, so exact-text comparison must match the string as written.
 */
const val EVENT_LOGIN_CLICKED = "log in clicked"
const val EVENT_LOGIN_FAILED = "log in failed"
const val EVENT_LOGGED_IN = "logged in"
const val EVENT_APP_OPENED = "app opened"
const val EVENT_PREMIUM_PACKAGES_VIEWED = "premium packages viewed"
const val EVENT_INTERNET_CONNECTION_LOST = "internet connection lost"
const val EVENT_INTERNET_CONNECTION_POOR = "internet connection poor"
const val EVENT_INTERNET_CONNECTION_RESTORED = "internet connection restored"
const val EVENT_SELLING_TAB_VIEWED = "selling tab viewed"
const val EVENT_MARKETPLACE_TAB_VIEWED = "marketplace tab viewed"
const val EVENT_MYACV_TAB_VIEWED = "myacv tab viewed"
const val EVENT_MYACV_OFFERS_PAGE_VIEWED = "myacv offers page viewed"
const val EVENT_MYACV_OFFERS_SEARCHED = "myacv offers searched"
const val EVENT_MYACV_OFFERS_OFFER_DECLINE_CLICKED = "myacv offers offer decline clicked"
const val EVENT_MYACV_OFFERS_OFFER_DECLINE_CONFIRM_CLICKED = "myacv offers offer decline confirm clicked"
const val EVENT_MYACV_OFFERS_OFFER_DECLINE_CANCEL_CLICKED = "myacv offers offer decline cancel clicked"
const val EVENT_MYACV_OFFERS_OFFER_ACCEPT_CLICKED = "myacv offers offer accept clicked"
const val EVENT_MYACV_OFFERS_OFFER_ACCEPT_CONFIRM_CLICKED = "myacv offers offer accept confirm clicked"
const val EVENT_MYACV_OFFERS_OFFER_ACCEPT_CANCEL_CLICKED = "myacv offers offer accept cancel clicked"
const val EVENT_MYACV_OFFERS_SMS_NOTIFICATION_CLICKED = "myacv offers sms notification clicked"
/**
 * Starts with a capital letter, unlike most neighbouring event names, so a case-sensitive match
 * must use Account with a capital A.
 */
const val EVENT_ACCOUNT_SCREEN_OPENED = "Account screen opened"
const val EVENT_NOTIFICATIONS_ICON_CLICKED = "notification icon clicked"
const val EVENT_DEALERSHIP_WINBACK_ACTION_CLICKED = "dealership winback action clicked"
const val EVENT_NEW_AUCTION_TAB_VIEWED = "new auction tab viewed"
const val EVENT_BUYING_TAB_VIEWED = "buying tab viewed"
const val EVENT_CROSSLANE_EXPANDED = "cross lane expanded"
const val EVENT_CROSSLANE_COLLAPSED = "cross lane collapsed"
const val EVENT_AMP_PLAYBACK_STARTED = "amp playback started"
const val EVENT_AMP_PLAYBACK_PAUSED = "amp playback paused"
const val EVENT_AMP_PLAYBACK_ENDED = "amp playback ended"
const val EVENT_REFINED_CLICK = "refined clicked"
const val EVENT_AUCTIONS_SEARCHED = "auctions searched"
const val EVENT_FILTERS_WINDOW_OPENED = "filters window opened"
const val EVENT_SEARCH_SAVED = "search saved"
const val EVENT_CLEARED_FILTERS = "cleared filters"
const val EVENT_FILTER_CLEARED = "filter cleared"
/**
 * The stored text is acv pricing review seen, which differs from the constant's name, and the
 * stored text is what a consumer receives.
 */
const val EVENT_RECOMMENDED_PRICE_DISPLAYED = "acv pricing review seen"
const val EVENT_AUCTION_IMPRESSION = "auction impression"
const val EVENT_AUCTION_VIEWED = "auction viewed"
/**
 * The constant is named OPENED but holds virtual lift expanded, which lines up with the
 * VirtualLiftExpanded event rather than with its own name.
 */
const val EVENT_VIRTUAL_LIFT_OPENED = "virtual lift expanded"
const val EVENT_VIRTUAL_LIFT_CLOSED = "virtual lift closed"
const val EVENT_OFFER_MADE = "offer made"
/**
 * The stored text is make offer window closed, which adds words the constant name lacks.
 */
const val EVENT_OFFER_WINDOW_CLOSED = "make offer window closed"
const val EVENT_BID_PLACED = "bid placed"
const val EVENT_BID_FAILED = "bid failed"
const val EVENT_BID_CLICKED = "bid clicked"
const val EVENT_AUCTION_LAUNCHED = "auction launched"
const val EVENT_BID_WINDOW_CLOSED = "bid window closed"
const val EVENT_LAUNCH_PREVENTED = "launching prevented"
const val EVENT_NEAR_RESERVE_BADGE_SEEN = "near reserve badge seen"
const val EVENT_RESERVE_MET_BADGE_SEEN = "reserve met badge seen"
const val EVENT_SAVED_SEARCH_ACTIVATED = "saved searches activated"
const val EVENT_SAVED_SEARCH_DEACTIVATED = "saved searches deactivated"
const val EVENT_PHOTO_VIEWED = "photo viewed"
const val EVENT_PHOTO_ZOOMED = "photo zoomed in"
const val EVENT_PHOTO_VIEWER_OPENED = "photo viewer opened"
const val EVENT_TIME_IN_PHOTO_VIEWER = "time in photo viewer"
const val EVENT_FULL_CR_VIEWED = "full cr viewed"
const val EVENT_VIN_COPIED = "vin copied"
const val EVENT_MAKE_OFFER_OPEN_CLICKED = "make offer open clicked"
const val EVENT_MAKE_OFFER_SORT_BY = "make offer sort by"
const val EVENT_MAKE_OFFER_MODEL_VIEWED = "make offer modal viewed"
/**
 * This and the next constant begin with a capital M, unlike the other make-offer names.
 */
const val EVENT_MAKE_OFFER_CONFIRM_CANCEL_CLICKED = "Make offer confirm cancel clicked"
const val EVENT_MAKE_OFFER_CONFIRM_CLICKED = "Make offer ok clicked"
const val EVENT_MAKE_OFFER_BUTTON_CLICKED = "make offer button clicked"
const val EVENT_START_AN_ARBITRATION_V2 = "start an arb clicked"
/**
 * A version string rather than an event name, though it sits among the event constants. Its value
 * is the kind the intakeVersion fields of the V2 arbitration events take.
 */
const val ARBITRATION_INTAKE_VERSION = "v2"

// Arbitration events
const val EVENT_ARBITRATION_SELECTION_CHOSEN = "Arbitration Selection chosen"
const val EVENT_ARBITRATION_POLICY_VIEWED = "arbitration policy viewed"
const val EVENT_ARBITRATION_VIEWED = "Arbitration viewed"
const val EVENT_ARBITRATION_CATEGORY_CLICKED = "arb category clicked"
/**
 * Holds the same text as EVENT_ARBITRATION_SUBMITTED further down, so either constant yields an
 * identical name and a consumer cannot tell which one was used.
 */
const val EVENT_ARB_SUBMITTED = "arb submitted"

const val EVENT_PROXY_SCHEDULED = "proxy scheduled"
const val EVENT_PROXY_CANCELLED = "proxy canceled"
const val EVENT_PROXY_EDITED = "proxy edited"
const val EVENT_PROXY_SCHEDULE_CLOSED = "proxy schedule window closed"
const val EVENT_MANAGE_PROXY_BUTTON_CLICKED = "manage proxy settings clicked"
const val EVENT_PROXY_SCHEDULE_CLICKED = "proxy schedule clicked"
/**
 * Inspection-request event names start here. Each begins with request inspection except this first
 * one, which begins with inspection request.
 */
const val EVENT_INSPECTION_REQUEST_SUBMITTED = "inspection request submitted"

const val EVENT_REQUEST_VALIDATION_FAILURE = "request inspection validation failure"

const val EVENT_REQUEST_INSPECTION_NEXT_CLICKED = "request inspection next clicked"

const val EVENT_REQUEST_INSPECTION_EDIT_CLICKED = "request inspection edit clicked"

const val EVENT_REQUEST_INSPECTION_BACK_CLICKED = "request inspection back clicked"

const val EVENT_REQUEST_START_OVER_CLICKED = "request inspection start over clicked"

/**
 * Property-key strings begin here, mostly lower snake_case. A few later ones break the pattern in
 * spacing or separators.
 */
const val KEY_QUERY = "query"
const val KEY_COMPLETE_QUERY = "complete_query"
const val KEY_PARSED_QUERY = "parsed_query"
const val KEY_REFINED_BY = "refined_by"
const val KEY_NUM_AUCTIONS_DISPLAYED = "num_auctions_displayed"
const val KEY_AUCTIONS_DISPLAYED = "auctions_displayed"
const val KEY_NUM_AUCTIONS_MATCHED = "num_auctions_matched"
/**
 * The value runlist has no underscore, while KEY_RUN_LIST below holds run_list, so the two
 * spellings are different keys.
 */
const val KEY_NUM_AUCTIONS_IN_RUN_LIST = "num_auctions_in_runlist"
const val KEY_NUM_AUCTIONS_IN_PREVIEW = "num_auctions_in_preview"
const val KEY_NUM_AUCTIONS_IN_LIVE = "num_auctions_in_live"
const val KEY_NUM_AUCTIONS_IN_ENDED = "num_auctions_in_ended"
const val KEY_NUM_AUCTIONS_IN_NEGOTIATION = "num_auctions_in_negotiation"
const val KEY_NUM_PENDING_AUCTIONS = "num_pending_auctions"
const val KEY_AUCTION_ID = "auction_id"
const val KEY_AUCTION_NUMBER_VIEWS = "num_views"
const val KEY_AUCTION_NUMBER_BIDS = "num_bids"
const val KEY_AUCTION_STATUS = "auction_status"
const val KEY_ACV_PRICING_SOURCE = "acv_pricing_source"
const val KEY_ACV_PRICING_LABEL = "acv_pricing_label"
const val KEY_ML_MODEL_TYPE = "acv_pricing_ml_model_type"
const val KEY_RESULT = "result"
const val KEY_MESSAGE = "message"
const val KEY_BLUE_LIGHT = "blue_light"
const val KEY_GREEN_LIGHT = "green_light"
const val KEY_YELLOW_LIGHT = "yellow_light"
const val KEY_FULL_CR_VIEW = "full_cr_view"
const val KEY_FIRST_CR_VIEW = "first_cr_view"
/**
 * An event-name string placed among the key constants; it is capitalised like a few other event
 * names.
 */
const val EVENT_BLOCKING_INTERSTITIAL_SHOWN = "Blocking interstitial shown"
const val KEY_AUCTION_MESSAGE = "auction_message"
const val KEY_POST_PURCHASE = "post_purchase"
const val KEY_TITLE_STATUS = "title_status"
const val KEY_TITLE_STAGE = "title_stage"
const val KEY_TITLE_ABSENT = "title_absent"
const val KEY_TITLE_UPDATES = "updates"
const val KEY_NEW_VALUE = "new_value"
const val KEY_OLD_VALUE = "old_value"
const val KEY_TITLE_DATE = "title_status_date"
const val KEY_WON_DATE = "won_date"
const val KEY_NEW_ORDER_VISIBLE_START_INDEX = "new_order_visible_start_index"
const val KEY_NEW_ORDER_VISIBLE_END_INDEX = "new_order_visible_end_index"
const val KEY_PRIOR_ORDER_VISIBLE_START_INDEX = "prior_order_visible_start_index"
const val KEY_PRIOR_ORDER_VISIBLE_END_INDEX = "prior_order_visible_end_index"
const val KEY_VALUE_ADDS_VISIBLE = "value_adds_visible"
const val KEY_ACV_MESSAGE_TYPE = "acv_message_type"
const val KEY_USER_ID = "user_id"
/**
 * Holds dealership_id, while KEY_DEALER_ID further down holds dealer_id. These are two different
 * keys, not aliases.
 */
const val KEY_DEALERSHIP_ID = "dealership_id"
const val KEY_DEALERSHIP_TYPE = "dealership_type"
const val KEY_AVAILABLE_DEALER_IDS = "available_dealer_ids"
const val KEY_MULTIDEALER = "multi_dealer"
const val KEY_NEW_DEALER_ID = "new_dealer_id"
const val KEY_PRIOR_DEALER_ID = "prior_dealer_id"
const val KEY_OFFERING_DEALER_ID = "offering_dealer_id"
const val KEY_REPORTING_DEALER_ID = "reporting_dealer_id"
const val KEY_SOURCE = "source"
const val KEY_STATUS = "status"
const val KEY_STEP = "step"
const val KEY_BACK_TO_STEP = "back_to_step"

const val KEY_INTAKE_VERSION = "intake_version"


const val KEY_DISTANCE = "distance"
const val KEY_PRIOR_DIRECTION = "prior_direction"
const val KEY_NEW_DIRECTION = "new_direction"
const val KEY_PRIOR_SEARCH_TEXT = "prior_search_text"
const val KEY_PRIOR_CRITERIA = "prior_criteria"
const val KEY_PRIOR_ENABLED_STATUSES = "prior_enabled_statuses"
const val KEY_PRIOR_ROWS_PER_PAGE = "prior_rows_per_page"
const val KEY_PRIOR_PAGE = "prior_page"
const val KEY_PRIOR_NUMBER_OF_RESULTS = "prior_number_of_results"
const val KEY_SELECTED_OPTION = "selected_option"
const val KEY_SELECTED_CRITERIA = "selected_criteria"
const val KEY_SELECTED_ENABLED_STATUSES = "selected_enabled_statuses"
const val KEY_SELECTED_ROWS_PER_PAGE = "selected_rows_per_page"
const val KEY_SELECTED_PAGE = "selected_page"
const val KEY_ACTION_TYPE = "action_type"
const val KEY_NUMBER_OF_RESULTS = "number_of_results"
const val KEY_CURRENT_SEARCH_TEXT = "current_search_text"
const val KEY_CURRENT_NUMBER_OF_RESULTS = "current_number_of_results"
const val KEY_CURRENT_ROWS_PER_PAGE = "current_rows_per_page"
const val KEY_CURRENT_PAGE = "current_page"
const val KEY_SUB_LIST = "sub_list"
const val KEY_RUN_LIST = "run_list"
const val KEY_SUB_LIST_IN_PRIVATE = "num_sub_lists_in_private"
const val KEY_PRIVATE_LANE_ID = "private_lane_id"
const val KEY_AUCTION_LANE_ID = "auction_lane_id"
/**
 * Contains a space and a hyphen, unlike the snake_case keys around it.
 */
const val KEY_CROSSLANE_PROMOTION = "cross-lane promotion"
const val KEY_NUM_AUCTIONS_WATCHLIST = "num_auctions_watchlist"
const val KEY_NUM_AUCTIONS_PENDING_PROXIES = "num_auctions_pending_proxies"
const val KEY_FROM_TABS_MENU = "from_tabs_menu"
const val KEY_PRIVATE_AUCTION = "private_auction"
const val KEY_FROM_PANEL = "from_panel"
const val KEY_FROM = "from"
const val KEY_SELLER_BADGE = "seller_badge"
const val KEY_PHOTO_NAME = "photo_name"
const val KEY_ODOMETER = "odometer"
const val KEY_SORT_BY = "sort_by"
const val KEY_NUM_AUCTIONS_SHOWN = "num_auctions_shown"
const val KEY_ANSWERS = "answers"
const val KEY_INPUT_FLOOR_PRICE = "input_floor_price"
const val KEY_FLOOR_PRICE = "floor_price"
const val KEY_COUNTER_OFFER = "counter_offer"
const val KEY_OFFER_ID = "offer_id"
const val KEY_OFFER_AMOUNT = "offer_amount"
const val KEY_ACCEPTED = "accepted"
const val KEY_NUM_AUCTIONS_ACTIVE_BUYING = "num_auctions_active_buying"
const val KEY_NUM_AUCTIONS_IN_PRIVATE = "num_auctions_in_private"

const val KEY_CURRENT_STEP = "current_step"
const val KEY_SELECTED_ADDRESS = "selected_address"
const val KEY_PREVIOUS_ADDRESS = "prev_address"
/**
 * KEY_LOGIN_ERROR further down holds the same string, so properties set under either name land on
 * one key.
 */
const val KEY_ERROR = "error"
const val KEY_ERROR_MESSAGE = "error_message"
const val KEY_SELECTION = "selection"
const val KEY_DELIVERY_ZIP = "delivery_zip"
/**
 * Holds pickup_zip, while KEY_PICKUP_ZIP_CODE on the next line holds pickup_zip_code. The delivery
 * pair has the same split, so each pair gives two distinct keys.
 */
const val KEY_PICKUP_ZIP = "pickup_zip"
const val KEY_PICKUP_ZIP_CODE = "pickup_zip_code"
const val KEY_DELIVERY_ZIP_CODE = "delivery_zip_code"
const val KEY_PRODUCT_OF_INTEREST = "product_of_interest"
const val KEY_ERRORS = "errors"
const val KEY_INSPECTION_REQUEST_ID = "inspection_request_id"
/**
 * The value is proxy, without an is prefix, and the persistent flag's key on the next line is
 * likewise persistent.
 */
const val KEY_IS_PROXY = "proxy"
const val KEY_IS_PERSISTENT_PROXY = "persistent"
const val KEY_CURRENT_HIGH_BID = "current_high_bid"
const val KEY_CURRENT_BID_AMOUNT = "current_bid_amount"
/**
 * Holds amount, the same string as KEY_AMOUNT further down, so the two constants name one key.
 */
const val KEY_BID_AMOUNT = "amount"
const val KEY_HIGH_BID = "high_bid"
const val KEY_HIGH_BID_AMOUNT = "high_bid_amount"
const val KEY_HIGH_BID_DEALER_ID = "high_bid_dealer_id"

const val KEY_LANE = "lane"

const val KEY_PRICING_SOURCE = "pricing_source"
const val KEY_PRICE_LABEL = "price_label"
const val KEY_STATE = "state"
const val KEY_NAME = "name"
const val KEY_PACKAGES = "packages"
const val KEY_PACKAGE_COUNT = "package_count"
const val KEY_MIN_PRICE = "min_price"
const val KEY_MAX_PRICE = "max_price"
const val KEY_VIN = "vin"

const val KEY_CREDIT_AMOUNT_DISPLAYED = "credit_amount_displayed"

const val KEY_CLASS_NAME = "class_name"
const val KEY_YEAR = "year"
const val KEY_MAKE = "make"
const val KEY_MODEL = "model"
const val KEY_TRIM = "trim"
const val KEY_BODY_TYPE = "body_type"
const val KEY_COLOR = "color"
const val KEY_LIST = "list"
const val KEY_TRANSPORT = "transport"
const val KEY_TRANSPORT_SELECTED = "wants_transport"
const val KEY_EMAIL = "email"

/**
 * Event names in this block use title or sentence case, so they must be matched with their
 * capitals intact.
 */
const val EVENT_DECLINE_FAILED = "Decline failed"
const val EVENT_ACCEPT_FAILED = "Accept Failed"
const val EVENT_COUNTER_OFFER_SENT = "Counter offer sent"
const val EVENT_AUCTION_ISSUE_SUBMIT_ERROR = "Auction Issue Submit Error"
const val EVENT_AUCTION_ISSUE_SCREEN_LOAD_ERROR = "Auction Issue Screen Load Error"
const val EVENT_AUCTION_ISSUE_SCREEN_LOADED = "Auction Issue Screen Loaded"
const val EVENT_AUCTION_ISSUE_DETAIL_SCREEN_LOADED = "Auction Issue Detail Screen Loaded"
const val EVENT_OTHER_ISSUE_SUBMITTED = "other issues submitted"

// Reset password
const val EVENT_SELECTED_RESET_PASSWORD = "Selected reset password"
const val EVENT_CANCEL_RESET_PASSWORD = "Cancel reset password"
const val EVENT_SUBMIT_RESET_PASSWORD = "Submit reset password"


/**
 * dealer_id, distinct from KEY_DEALERSHIP_ID above.
 */
const val KEY_DEALER_ID = "dealer_id"
const val KEY_PRICE_TO_ACCEPT = "price_to_accept"
const val KEY_MSRP = "msrp"

// Deactivate Account Flow
const val EVENT_DEACTIVATE_ACCOUNT_CLICKED = "deactivate account clicked"
const val EVENT_DEACTIVATE_ACCOUNT_REASON_CLICKED = "deactivate account reason clicked"
const val EVENT_DEACTIVATE_ACCOUNT_CONFIRMATION_CLICKED = "deactivate account confirmation clicked"

const val KEY_OS_NOTIFICATIONS_ENABLED = "os_level_notification_enabled"
const val KEY_REASON = "reason"
// End Deactivate Account Flow


// Account settings changes
const val EVENT_SETTING_CHANGED = "setting changed"
const val KEY_SETTING_ID = "setting_id"
const val KEY_SETTING_NAME = "setting_name"
const val KEY_OLD_AMOUNT = "old_amount"

// Push notification clicked
const val EVENT_NOTIFICATION_CLICKED = "push notification clicked"

const val KEY_CAMPAIGN_NAME = "campaign_name"

// Saved searches
const val EVENT_CREATE_SAVED_SEARCH_CLICKED = "saved searches create new clicked"
const val EVENT_SAVED_SEARCH_EDIT_CLICKED = "saved searches edit clicked"

const val KEY_SAVED_SEARCH_ID = "saved_search_id"
const val KEY_SAVED_SEARCH_NAME = "saved_search_name"
const val KEY_SAVED_SEARCH_ACTIVATED = "saved_search_activated"
const val KEY_SAVED_AUCTION_ID = "saved_auction_id"
const val KEY_SEARCH_TEXT = "search_text"
const val KEY_IS_ACV_PRICING_REQUIRED = "acv_pricing_required"
const val KEY_REQUIRED = "required"
/**
 * The stored text is acv_pricing_review_violated, which differs in wording from the constant's
 * name.
 */
const val KEY_PRICING_RECOMMENDATION_REJECTED = "acv_pricing_review_violated"

const val KEY_FILE_COUNT = "file_count"
const val KEY_FILE_NAME = "file_name"

const val KEY_ACV_PRICING_LOW_VALUE = "acv_pricing_low_value"
const val KEY_ACV_PRICING_HIGH_VALUE = "acv_pricing_high_value"
const val KEY_LOW_VALUE = "low_value"
const val KEY_HIGH_VALUE = "high_value"

// Notification winback
const val EVENT_NOTIFICATION_WINBACK_ACTION_CLICKED = "notification winback action clicked"
const val EVENT_NOTIFICATION_ITEM_CLICKED = "notification item clicked"
const val KEY_ACV_ESTIMATE = "acv_estimate"
const val KEY_ACTIVE_SAVED_SEARCH_IDS = "active_saved_search_ids"
const val KEY_ACTIVATED_SAVED_SEARCH_ID = "activated_saved_search_id"

// ACV Pricing
const val KEY_ACV_PRICING_SUBLABEL = "acv_pricing_sublabel"
const val KEY_SUBLABEL = "sublabel"

// Tooltip on the credit banner
const val EVENT_CREDIT_BANNER_TOOLTIP_CLICKED = "credit banner info hover"


// ACV Won Arbitration
const val EVENT_ACV_WON_VEHICLE_CLICKED = "my acv won vehicle clicked"
const val EVENT_ACV_WON_OPTION_CLICKED = "my acv won option clicked"
const val EVENT_ACV_WON_OPTION_SELECTED = "my acv won option selected"
const val EVENT_ACV_WON_TITLE_CLICKED = "my acv won title clicked"
const val EVENT_ACV_WON_TRANSPORTATION_CLICKED = "transportation subtab clicked"
const val EVENT_ACV_WON_FINALIZED_CLICKED = "my acv won finalized clicked"

/**
 * Title-cased, unlike the other won-vehicle event names in this block.
 */
const val EVENT_ACV_WON_ARBITRATION_TAB_CLICKED = "Arbitration Tab Clicked"
const val EVENT_VIEW_MARKET_REPORT_BADGE_CLICKED = "view market report badge clicked"

// Transportation Hub
const val EVENT_TRANSPORTATION_HUB_VIEWED = "transportation hub viewed"
const val EVENT_TRANSPORTATION_HUB_SORT_ORDER_CHANGED = "transportation hub sort order changed"
const val EVENT_TRANSPORTATION_HUB_STATUS_FILTER_CHANGED = "transportation hub status filter changed"
const val EVENT_TRANSPORTATION_HUB_PAGINATED = "transportation hub paginated"
const val EVENT_TRANSPORTATION_HUB_ORDERS_SEARCHED = "transportation hub orders searched"
const val EVENT_TRANSPORTATION_HUB_ORDER_DETAILS_VIEWED = "transportation hub order details viewed"
const val EVENT_TRANSPORTATION_HUB_START_A_NEW_ORDER_CLICKED = "transportation hub start a new order clicked"
const val EVENT_TRANSPORTATION_HUB_GET_QUOTE_CLICKED = "transportation hub get quote clicked"
const val EVENT_TRANSPORTATION_HUB_GET_QUOTE_X_CLICKED = "transportation hub get quote X clicked"
const val EVENT_TRANSPORTATION_HUB_GET_QUOTE_BACK_CLICKED = "transportation hub get quote back clicked"
const val EVENT_TRANSPORTATION_HUB_GET_MY_QUOTE_NOW_CLICKED = "transportation hub get my quote now clicked"
const val EVENT_TRANSPORTATION_HUB_REVIEW_ORDER_CLICKED = "transportation hub review order clicked"
const val EVENT_TRANSPORTATION_HUB_PLACE_ORDER_CLICKED = "transportation hub place order clicked"
const val EVENT_TRANSPORTATION_HUB_GET_MY_QUOTE_NOW_VIN_ENTERED = "transportation hub get my quote now vin entered"
const val EVENT_TRANSPORTATION_HUB_GET_QUOTE_DEALER_DROPDOWN_CHANGED = "transportation hub get quote dealer dropdown changed"

const val KEY_ORDER_NUMBER = "order_number"
/**
 * Has no separators, like KEY_CARRIER_ID further down, unlike the snake_case keys elsewhere.
 */
const val KEY_TRANSPORTATION_ID = "transportationid"
const val KEY_DATE_POSTED = "transportrequest_dateposted"
const val KEY_LAST_MODIFIED_USER = "transportrequest_lastmodifiedbyuserid"
const val KEY_TRANSPORT_STATUS = "transportrequest_status"
const val KEY_CURRENT_QUOTE_RESULT = "current_quote_result"
const val KEY_CURRENT_QUOTE_PRICE = "current_quote_price"
const val KEY_CURRENT_QUOTE_AMOUNT = "current_quote_amount"
const val KEY_CURRENT_QUOTE_DISTANCE = "current_quote_distance"
const val KEY_CURRENT_QUOTE_PICKUP_ZIP_CODE = "current_quote_pickup_zip_code"
const val KEY_CURRENT_QUOTE_DELIVERY_ZIP_CODE = "current_quote_delivery_zip_code"
const val KEY_CURRENT_QUOTE_VIN = "current_quote_vin"
const val KEY_CURRENT_QUOTE_IS_OPERABLE = "current_quote_is_operable"
const val KEY_CURRENT_QUOTE_DEALER_ID = "current_quote_dealer_id"
const val KEY_CURRENT_QUOTE_ETA = "current_quote_eta"
const val KEY_QUOTE_AMOUNT = "quote_amount"
const val KEY_IS_OPERABLE = "is_operable"
const val KEY_ETA = "eta"

const val EVENT_AUDIT_TRAIL = "Audit Trail"

/**
 * These dealer-document event names use underscores instead of the spaces most event names use.
 */
const val EVENT_DEALER_DOCUMENTS_SUBMISSION_STARTED = "dealer_docs_submission_started"
const val EVENT_DEALER_DOCUMENTS_SUBMISSION_FAILED = "dealer_docs_submission_failed"
const val EVENT_DEALER_DOCUMENTS_SUBMISSION_SUCCEEDED = "dealer_docs_submission_succeeded"
const val KEY_DOCUMENT_TYPE = "document_type"
const val KEY_DOCUMENT_NUMBER = "document_number"

const val KEY_DELIVERY_PHONE = "delivery_phone"
const val KEY_DELIVERY_CITY = "delivery_city"
const val KEY_DELIVERY_STATE = "delivery_state"
const val KEY_DELIVERY_STREET = "delivery_street"
const val KEY_DELIVERY_INSTRUCTIONS = "delivery_instructions"
const val KEY_PICKUP_PHONE = "pickup_phone"
const val KEY_PICKUP_CITY = "pickup_city"
const val KEY_PICKUP_STATE = "pickup_state"
const val KEY_PICKUP_STREET = "pickup_street"
const val KEY_PICKUP_INSTRUCTIONS = "pickup_instructions"
const val KEY_TRANSPORT_COST = "transport_cost"
const val KEY_DISCOUNTED_TRANSPORT_COST = "discounted_transport_cost"
/**
 * The constant is named with NAME but the key is payment_method, while KEY_PAYMENT_METHOD_ID
 * further down holds payment_method_id.
 */
const val KEY_PAYMENT_METHOD_NAME = "payment_method"
const val KEY_TRANSPORT_ORDER_ID = "transport_order_id"
const val KEY_TRANSPORT_ORDER_STATUS = "transport_order_status"
const val KEY_VEHICLE_VIN = "vehicle_vin"
const val KEY_VEHICLE_YEAR = "vehicle_year"
const val KEY_VEHICLE_MAKE = "vehicle_make"
const val KEY_VEHICLE_MODEL = "vehicle_model"

// Transport Checkout
const val EVENT_PAYMENTS_TRANSPORT_VIEWED = "Transport viewed"
const val EVENT_LEARN_MORE_CLICKED = "transport checkout learn more clicked"
const val EVENT_DELIVERY_ADDRESS_CHANGED = "transport checkout address selected"
const val EVENT_TRANSPORT_STATUS_VIEWED = "transport status viewed"
const val KEY_ADDRESS_ID = "address_id"

// Capital Checkout
const val EVENT_CAPITAL_ADVANTAGE_CHECKOUT_DISPLAYED = "capital advantage checkout displayed"
const val EVENT_CAPITAL_FLOORPLAN_CHECKOUT_DISPLAYED = "capital floorplan checkout displayed"
const val EVENT_CAPITAL_ADVANTAGE_CHECKOUT_PRODUCT_SELECTION = "capital advantage checkout product selection"
const val EVENT_CAPITAL_FLOORPLAN_CHECKOUT_PRODUCT_PROMO = "capital floorplan checkout product promo"
const val EVENT_CAPITAL_FLOORPLAN_CHECKOUT_PRODUCT_SELECTION = "capital floorplan checkout product selection"
const val EVENT_CAPITAL_ADVANTAGE_TERMS_CONDITIONS_CLICKED = "capital advantage terms and conditions clicked"
const val EVENT_CAPITAL_CHECKOUT_ERROR = "capital checkout error"
const val EVENT_CAPITAL_OUT_OF_RANGE = "capital out of range"
const val EVENT_CAPITAL_UTILIZATION_MESSAGE_PRESENTED = "capital utilization message presented"
const val EVENT_CAPITAL_VEHICLE_INELIGIBLE = "capital ineligible vehicle"
const val KEY_INELIGIBLE_REASON = "ineligibility_reason"
const val KEY_PROMO_MESSAGE_ID = "promo_message_id"
const val KEY_CAPITAL_PRODUCT = "capital_product"
const val KEY_SALE_AMOUNT = "sale_amount"

// Filter analytics
const val KEY_MOBILITY = "mobility"
const val KEY_CODE = "code"
const val KEY_FILTERS_NAME = "filters_name"
const val KEY_LISTING_TYPES = "listing_types"

const val KEY_DURATION = "duration"
const val KEY_TIMESTAMP = "timestamp"

// Premium Package Analytics
const val KEY_PRODUCT = "product"
const val KEY_AMOUNT = "amount"

// Payment
const val EVENT_PAYMENT_VIEWED = "Payment viewed"
const val EVENT_PAYMENT_FORM_SUBMITTED = "Payment Form Submitted"
const val EVENT_PAYMENT_COMPLETED = "payment completed"
const val EVENT_PAYMENTS_TRANSPORT_FORM_SUBMITTED = "Transport Form Submitted"
const val EVENT_PAYMENTS_TRANSPORT_OPTION_DECLINED = "transport option declined"
const val KEY_PAYMENT_METHOD_ID = "payment_method_id"
const val KEY_TRANSPORT_FEE = "transport_fee"
const val KEY_PRICE = "price"
const val KEY_TOTAL = "total"

// Listing type
const val EVENT_LISTING_TYPE_SELECTED = "listing type selected"

const val KEY_REGION = "region"
const val KEY_CARRIER_ID = "carrierid"

const val EVENT_MAKE_OFFER_FAILED = "Make offer failed to submit"
const val KEY_DISTANCE_FROM_ZIP = "distance_from_zip"
const val KEY_ENDED = "ended"
const val KEY_LIVE = "live"
const val KEY_PREVIEW = "preview"
const val KEY_PRIVATE = "private"
const val KEY_RUN_NUMBER = "run_number"
const val KEY_RESERVE_PRICE = "reserve_price"
/**
 * autosell has no underscore, unlike the auto_sell form the constant name suggests.
 */
const val KEY_AUTO_SELL = "autosell"
const val KEY_TIME_REMAINING = "time_remaining"

// Inspection
const val KEY_ACV_INSPECTED = "acv_inspected"

// Search Results Page View Params
const val KEY_FILTER_NAME = "filter_name"
const val KEY_TOTAL_MSRP = "total_msrp"
const val KEY_FUEL_TYPE = "fuel_type"
const val KEY_TRANSMISSION = "transmission"
const val KEY_DRIVETRAIN = "drivetrain"

// Buyer assurance plan
const val KEY_ARBITRATION_PLAN_ID = "buyer_assurance_plan_id"
/**
 * The key text says buyer_assurance_plan although the constant is named for arbitration. The ID
 * constant above uses the same wording.
 */
const val KEY_ARBITRATION_PLAN_NAME = "buyer_assurance_plan"
const val KEY_ARBITRATION_ATTEMPT_DATE = "arbitration_attempt_date"

const val KEY_VALUE = "value"

/**
 * Same text as EVENT_ARB_SUBMITTED above, so the two constants are interchangeable in value.
 */
const val EVENT_ARBITRATION_SUBMITTED = "arb submitted"

const val EVENT_LEAD_GEN_PRESENTED = "capital lead gen presented"
const val EVENT_LEAD_GEN_LEARN_MORE_CLICKED = "capital lead gen clicked learn more"
const val EVENT_LEAD_GEN_REQUEST_MORE_CLICKED = "capital lead gen clicked request more"
const val EVENT_LEAD_GEN_TERMS_NOT_SELECTED = "capital lead gen t&c error msg"
const val EVENT_LEAD_GEN_API_FAILED = "capital lead gen api failure error msg"
const val KEY_LEAD_SOURCE = "lead_source"

/**
 * No spaces around the equals sign, unlike most constants; the value is ordinary snake_case.
 */
const val KEY_SOURCE_PAGE="source_page"

// Arbitration App Events
const val EVENT_ARBITRATION_DELETE_COMPLAINT_CLICKED = "arb delete complaint clicked"
const val EVENT_ARBITRATION_EDIT_COMPLAINT_CLICKED = "arb edit complaint clicked"
const val EVENT_ARBITRATION_COMPLAINT_ADDED = "arb complaint added"
const val EVENT_ARBITRATION_COMPLAINT_DELETED = "arb complaint deleted"
const val EVENT_ARBITRATION_EVIDENCE_ADDED = "arb evidence added"
const val EVENT_ARBITRATION_EVIDENCE_REMOVED = "arb evidence removed"
const val EVENT_ACV_WON_ARBITRATION_CLAIM_INELIGIBLE = "arbitration claim ineligible"
/**
 * Title-cased, while EVENT_ACV_WON_ARBITRATION_CLAIM_INELIGIBLE just above is all lowercase.
 */
const val EVENT_ACV_WON_ARBITRATION_CLAIM_STARTED = "Arbitration Claim Started"
const val KEY_ARB_CATEGORY_NAME = "category_name"
const val KEY_ARB_COMPLAINT_NAME = "complaint_name"

// Forgot Password
const val KEY_USER_INPUT="user_input"
/**
 * Holds error, the same string as KEY_ERROR.
 */
const val KEY_LOGIN_ERROR = "error"

const val KEY_REJECTION_REASON = "rejection_reason"

/**
 * Key string whose name matches AppOpened's coldStart field.
 */
const val KEY_COLD_START = "cold_start"
