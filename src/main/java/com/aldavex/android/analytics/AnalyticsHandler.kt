/*
 * Converts each analytics event the app raises into a named CustomProperties payload and passes it
 * to TrackAnalytics. AnalyticsHandler.trackEvent is the only entry point. A when over the event's
 * subtype picks the event name and the key/value pairs. Most values come from the event, while
 * some, such as dealer_id and user_id, are read from SessionInfoProvider at the moment of the
 * call. A subtype with no branch produces null, so nothing is sent for it. Every payload that is
 * built gets the session user_id appended last and is handed to track within the same call.
 */
package com.aldavex.android.analytics

import com.aldavex.android.core.auth.usecase.SessionInfoProvider
import com.aldavex.android.core.enums.reportissue.IssueType
import com.aldavex.android.core.enums.reportissue.getIssueTypeFromString

/**
 * Holds only the two injected collaborators and no state of its own, so calls to trackEvent are
 * independent and can come in any order. TrackAnalytics receives the finished payloads.
 * SessionInfoProvider supplies the user id, the dealer id and the multiple-dealership flag
 * whenever a branch or the final step asks for them. Those values therefore reflect the session at
 * tracking time, not the moment the event object was created.
 */
class AnalyticsHandler (
    private val analytics: TrackAnalytics,
    private val sessionManager: SessionInfoProvider,
) : SendAnalyticsEventsUseCase {
    /**
     * Builds the payload and calls track synchronously, before returning. Each branch starts a
     * CustomProperties with the event name and chains add calls. Each add returns a
     * CustomProperties, so the value of the last add in the chain is the branch's result. A new
     * event type needs its own branch here. Without one it falls to the else branch and is dropped
     * with no error or log.
     */
    override fun trackEvent(event: AnalyticsEvent) {
        // The when is an expression whose value feeds the ?.also at the end, so its type is
        // CustomProperties?. Every branch must end in a CustomProperties expression; a branch
        // ending in a statement would no longer type-check against the final add and track calls.
        // Kotlin takes the first is-check that matches, so a subtype listed after a broader type
        // it extends would never be reached.
        when (event) {
            is AnalyticsEvent.MyACVTabViewed -> {
                // Reads user_id from the session inside the branch. The final step writes the
                // session user_id to the same key again, so both writes carry the same value.
                // list, sub_list and from_tabs_menu are copied straight from the event fields of
                // matching names.
                CustomProperties("myacv tab viewed").add("user_id", sessionManager.getUserId())
                    .add("list", event.list)
                    .add("sub_list", event.subList)
                    .add("from_tabs_menu", event.fromTabsMenu)
            }

            is AnalyticsEvent.InternetConnectionLost -> {
                // This branch and the next two connection branches send only an event name. The
                // only key this code adds to them is the session user_id from the final step.
                CustomProperties("internet connection lost")
            }

            is AnalyticsEvent.InternetConnectionRestored -> {
                CustomProperties("internet connection restored")
            }

            is AnalyticsEvent.InternetConnectionPoor -> {
                CustomProperties("internet connection poor")
            }

            is AnalyticsEvent.BidWindowClosed -> {
                // dealer_id is read from the session, not from the event, while the auction and
                // amount fields come from the event. The event's isProxyWindow goes out under the
                // short key proxy. BidClicked fills the same key from isProxyButton, and BidPlaced
                // fills it from isProxyBid.
                CustomProperties("bid window closed").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("amount", event.amount)
                    .add("current_bid_amount", event.currentBidAmount)
                    .add("proxy", event.isProxyWindow)
            }

            is AnalyticsEvent.BidClicked -> {
                // Sends current_bid_amount but no amount of its own, unlike BidWindowClosed above.
                // dealer_id again comes from the session.
                CustomProperties("bid clicked").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("proxy", event.isProxyButton)
                    .add("current_bid_amount", event.currentBidAmount)
            }

            is AnalyticsEvent.BidFailed -> {
                // Carries only the error message. No auction or dealer id is attached, so the
                // session user_id from the final step is the only identifier in this payload.
                CustomProperties("bid failed").add("error_message", event.message)
            }

            is AnalyticsEvent.BidPlaced -> {
                // Unlike the bid branches above, dealer_id here is taken from the event rather
                // than the session, so it is whatever dealer the caller put on the event.
                // persistent is filled from isPersistentProxy and proxy from isProxyBid, so both
                // flags travel in one payload.
                CustomProperties("bid placed").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("dealer_id", event.dealerId)
                    .add("amount", event.amount)
                    .add("floor_price", event.floorPrice)
                    .add("proxy", event.isProxyBid)
                    .add("persistent", event.isPersistentProxy)
                    .add("current_bid_amount", event.currentBidAmount)
                    .add("vin", event.vin)
            }

            is AnalyticsEvent.PaymentCompleted -> {
                // Every value comes from the event, user_id and dealer_id included. Several keys
                // are renamed on the way out: transporting becomes transport, and
                // arbitrationPlanId and arbitrationPlanName become buyer_assurance_plan_id and
                // buyer_assurance_plan. paymentMethodId and paymentMethodName go out as
                // payment_method_id and payment_method. The final step adds the session user_id
                // after the event's own user_id. Which of the two is sent depends on how
                // CustomProperties.add treats a repeated key.
                CustomProperties("payment completed").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("amount", event.amount)
                    .add("transport", event.transporting)
                    .add("buyer_assurance_plan_id", event.arbitrationPlanId)
                    .add("buyer_assurance_plan", event.arbitrationPlanName)
                    .add("payment_method_id", event.paymentMethodId)
                    .add("payment_method", event.paymentMethodName)
                    .add("vin", event.vin)
            }

            is AnalyticsEvent.LoggedIn -> {
                // The event's user_id is written first and the session's user_id is written last
                // by the final step, both under the same key.
                CustomProperties("logged in").add("user_id", event.userId)
                    .add("email", event.email)
            }

            is AnalyticsEvent.LoginClicked -> {
                // Only the email is attached. The final step still calls getUserId on the session
                // for a log-in attempt too, and sends whatever the session returns at that point.
                CustomProperties("log in clicked").add("email", event.email)
            }

            is AnalyticsEvent.LoginFailed -> {
                // Puts the failure reason under error, next to the same email key that
                // LoginClicked and LoggedIn use.
                CustomProperties("log in failed").add("email", event.email)
                    .add("error", event.error)
            }

            is AnalyticsEvent.BuyingTabViewed -> {
                // live, ended and run_list are copied from the event unchanged. SellingTabViewed
                // further down sends the same three keys under a different name.
                CustomProperties("buying tab viewed").add("live", event.live)
                    .add("ended", event.ended)
                    .add("run_list", event.runList)
            }

            is AnalyticsEvent.DeliveryAddressChanged -> {
                // The type is DeliveryAddressChanged, but the name sent is transport checkout
                // address selected. user_id and dealer_id come from the session. Prices, vin and
                // both addresses come from the event. prev_address and selected_address are sent
                // together, so one payload holds the address before and after the change.
                CustomProperties("transport checkout address selected").add("user_id", sessionManager.getUserId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("vin", event.vin)
                    .add("dealer_id", sessionManager.getDealerId())
                    .add("floor_price", event.floorPrice)
                    .add("sale_amount", event.saleAmount)
                    .add("transport_cost", event.transportCost)
                    .add("discounted_transport_cost", event.discountedTransportCost)
                    .add("prev_address", event.previousAddress)
                    .add("selected_address", event.selectedAddress)
            }

            is AnalyticsEvent.LearnMoreClicked -> {
                // Sends the same vehicle and pricing keys as the address branch above, without the
                // two address keys. User and dealer again come from the session.
                CustomProperties("transport checkout learn more clicked").add("user_id", sessionManager.getUserId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("vin", event.vin)
                    .add("dealer_id", sessionManager.getDealerId())
                    .add("floor_price", event.floorPrice)
                    .add("sale_amount", event.saleAmount)
                    .add("transport_cost", event.transportCost)
                    .add("discounted_transport_cost", event.discountedTransportCost)
            }

            is AnalyticsEvent.ProxyCanceled -> {
                // dealer_id comes from the session while user_id comes from the event, so the
                // session user_id added at the end is a second write to that key. from is copied
                // from the event as given.
                CustomProperties("proxy canceled").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("user_id", event.userId)
                    .add("floor_price", event.floorPrice)
                    .add("auction_status", event.auctionStatus)
                    .add("amount", event.amount)
                    .add("persistent", event.isPersistentProxy)
                    .add("vin", event.vin)
                    .add("from", event.from)
            }

            is AnalyticsEvent.ProxyEdited -> {
                // Matches ProxyCanceled key for key, plus old_amount, so the previous and the new
                // proxy amount are sent in the same payload.
                CustomProperties("proxy edited").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("user_id", event.userId)
                    .add("floor_price", event.floorPrice)
                    .add("auction_status", event.auctionStatus)
                    .add("amount", event.amount)
                    .add("old_amount", event.oldAmount)
                    .add("persistent", event.isPersistentProxy)
                    .add("vin", event.vin)
                    .add("from", event.from)
            }

            is AnalyticsEvent.ProxyScheduleWindowClosed -> {
                // Sends both current_bid_amount and amount under separate keys, so the auction's
                // current bid and the proxy amount are not mixed.
                CustomProperties("proxy schedule window closed").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("floor_price", event.floorPrice)
                    .add("auction_status", event.auctionStatus)
                    .add("current_bid_amount", event.currentBidAmount)
                    .add("amount", event.amount)
            }

            is AnalyticsEvent.ScheduleProxyClicked -> {
                // Sent under the name proxy schedule clicked, which ProxyScheduleClicked below
                // also uses. This branch takes dealer_id from the session, while that one takes it
                // from the event. Both types therefore arrive downstream under one event name.
                CustomProperties("proxy schedule clicked").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
                    .add("current_bid_amount", event.currentBidAmount)
            }

            is AnalyticsEvent.ProxyScheduled -> {
                // persistent is read from the event's persistent field, whereas ProxyCanceled and
                // ProxyEdited read isPersistentProxy for the same key.
                CustomProperties("proxy scheduled").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
                    .add("amount", event.amount)
                    .add("current_bid_amount", event.currentBidAmount)
                    .add("persistent", event.persistent)
                    .add("vin", event.vin)
            }

            is AnalyticsEvent.ProxyScheduleClicked -> {
                // Shares its event name with ScheduleProxyClicked above. Here every value,
                // dealer_id included, comes from the event.
                CustomProperties("proxy schedule clicked").add("auction_id", event.auctionId)
                    .add("floor_price", event.floorPrice)
                    .add("auction_status", event.auctionStatus)
                    .add("dealer_id", event.dealerId)
                    .add("current_bid_amount", event.currentBidAmount)
            }

            is AnalyticsEvent.SellingTabViewed -> {
                // Mirrors BuyingTabViewed key for key; only the event name tells the two tabs
                // apart.
                CustomProperties("selling tab viewed").add("live", event.live)
                    .add("ended", event.ended)
                    .add("run_list", event.runList)
            }

            is AnalyticsEvent.MakeOfferOpenClicked -> {
                // This branch and the modal branch below build identical key sets, with dealer_id
                // from the session, so only the event name separates them.
                CustomProperties("make offer open clicked").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
                    .add("source", event.source)
                    .add("acv_estimate", event.acvEstimate)
            }

            is AnalyticsEvent.MakeOfferModelViewed -> {
                // The type is MakeOfferModelViewed, but the name sent is make offer modal viewed.
                CustomProperties("make offer modal viewed").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
                    .add("source", event.source)
                    .add("acv_estimate", event.acvEstimate)
            }

            is AnalyticsEvent.OfferWindowClosed -> {
                // OfferWindowClosed is sent as make offer window closed, so its name starts like
                // the other make offer events.
                CustomProperties("make offer window closed").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
                    .add("amount", event.amount)
            }

            is AnalyticsEvent.MakeOfferConfirmClicked -> {
                // MakeOfferConfirmClicked is sent as Make offer ok clicked. The name string is
                // passed exactly as written, capital letter included, as is the cancel name below.
                CustomProperties("Make offer ok clicked").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
            }

            is AnalyticsEvent.MakeOfferConfirmCancelClicked -> {
                CustomProperties("Make offer confirm cancel clicked").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
            }

            is AnalyticsEvent.MakeOfferButtonClicked -> {
                // Adds amount on top of the keys the open and modal branches send, so it is the
                // only one of those three that carries an offer value.
                CustomProperties("make offer button clicked").add("dealer_id", sessionManager.getDealerId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
                    .add("source", event.source)
                    .add("acv_estimate", event.acvEstimate)
                    .add("amount", event.amount)
            }

            is AnalyticsEvent.OfferMade -> {
                // dealer_id comes from the event here. The offer goes out as amount, and the
                // event's currentBidAmount goes out as high_bid_amount rather than the
                // current_bid_amount key the bid branches use.
                CustomProperties("offer made").add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
                    .add("amount", event.offerAmount)
                    .add("high_bid_amount", event.currentBidAmount)
                    .add("vin", event.vin)
                    .add("source", event.source)
                    .add("acv_estimate", event.acvEstimate)
            }

            is AnalyticsEvent.LaunchPrevented -> {
                // Every value comes from the event, with several keys renamed. launchCount becomes
                // run_number, autoSell becomes autosell, runLane becomes lane and inputfloorPrice
                // becomes input_floor_price. pricingRecommendationRejected is sent under
                // acv_pricing_review_violated.
                CustomProperties("launching prevented").add("dealer_id", event.dealerId)
                    .add("saved_auction_id", event.savedAuctionId)
                    .add("vin", event.vin)
                    .add("run_number", event.launchCount)
                    .add("autosell", event.autoSell)
                    .add("lane", event.runLane)
                    .add("green_light", event.isGreenLight)
                    .add("blue_light", event.isBlueLight)
                    .add("input_floor_price", event.inputfloorPrice)
                    .add("odometer", event.odometer)
                    .add("vehicle_make", event.vehicleMake)
                    .add("vehicle_model", event.vehicleModel)
                    .add("vehicle_year", event.vehicleYear)
                    .add("acv_pricing_review_violated", event.pricingRecommendationRejected)
            }

            is AnalyticsEvent.FilterWindowOpened -> {
                // Sends no keys of its own; the payload gets only the session user_id from the
                // final step.
                CustomProperties("filters window opened")
            }

            is AnalyticsEvent.PhotoViewed -> {
                // Carries vehicle make, model, year and floor_price along with the photo name. The
                // zoom and viewer branches below send only auction fields.
                CustomProperties("photo viewed").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("photo_name", event.photoName)
                    .add("vehicle_make", event.vehicleMake)
                    .add("vehicle_model", event.vehicleModel)
                    .add("vehicle_year", event.vehicleYear)
                    .add("floor_price", event.floorPrice)
            }

            is AnalyticsEvent.PhotoZoomedIn -> {
                CustomProperties("photo zoomed in").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("photo_name", event.photoName)
            }

            is AnalyticsEvent.PhotoViewerOpened -> {
                // Opening the viewer sends only the auction id and status, with no photo name,
                // unlike the view and zoom branches.
                CustomProperties("photo viewer opened").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
            }

            is AnalyticsEvent.TimeInPhotoViewer -> {
                // user_id comes from the event, and duration is passed on as given; no conversion
                // of the value happens here.
                CustomProperties("time in photo viewer").add("user_id", event.userId)
                    .add("auction_id", event.auctionId)
                    .add("duration", event.duration)
            }

            is AnalyticsEvent.ClearedFilters -> {
                // The event's filterNames goes out under filters_name. FilterCleared further down
                // uses filter_name for a single filter.
                CustomProperties("cleared filters").add("filters_name", event.filterNames)
            }

            is AnalyticsEvent.RefinedClicked -> {
                // refined_by is copied straight from the event's refinedBy, and no other key is
                // added in the branch.
                CustomProperties("refined clicked").add("refined_by", event.refinedBy)
            }

            is AnalyticsEvent.VirtualLiftExpanded -> {
                // The expanded branch and the closed branch below send the same four keys, so only
                // the event name tells opening from closing.
                CustomProperties("virtual lift expanded").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
                    .add("vin", event.vin)
            }

            is AnalyticsEvent.VirtualLiftClosed -> {
                CustomProperties("virtual lift closed").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
                    .add("vin", event.vin)
            }

            is AnalyticsEvent.AmpPlaybackStarted -> {
                // Playback start adds floor_price but no user id in the branch. The paused and
                // ended branches below add user_id from the session instead and drop floor_price.
                CustomProperties("amp playback started").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("floor_price", event.floorPrice)
            }

            is AnalyticsEvent.AmpPlaybackPaused -> {
                CustomProperties("amp playback paused").add("user_id", sessionManager.getUserId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
            }

            is AnalyticsEvent.AmpPlaybackEnded -> {
                CustomProperties("amp playback ended").add("user_id", sessionManager.getUserId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
            }

            is AnalyticsEvent.ArbitrationPolicyViewed -> {
                // source is filled with the source's type field, not the source object itself. The
                // V2 arbitration branch with the same event name passes its source directly and
                // adds intake_version.
                CustomProperties("arbitration policy viewed").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("source", event.source.type)
            }

            is AnalyticsEvent.VinCopied -> {
                // Sends the copied vin along with auction id and status, all taken from the event.
                CustomProperties("vin copied").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("vin", event.vin)
            }

            is AnalyticsEvent.AuctionLaunched -> {
                // Every value comes from the event, and several keys are renamed. runLane becomes
                // lane, selectedLaneId becomes auction_lane_id, runNumber becomes run_number and
                // mlModelType becomes acv_pricing_ml_model_type. private_lane_id and
                // auction_lane_id are separate keys. The pricing label, sublabel, source and low
                // and high values each get their own acv_pricing_ key.
                CustomProperties("auction launched").add("auction_id", event.auctionId)
                    .add("dealer_id", event.dealerId)
                    .add("address_id", event.addressId)
                    .add("autosell", event.autoSell)
                    .add("lane", event.runLane)
                    .add("green_light", event.isGreenLight)
                    .add("floor_price", event.floorPrice)
                    .add("saved_auction_id", event.savedAuctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("vin", event.vin)
                    .add("run_number", event.runNumber)
                    .add("vehicle_make", event.vehicleMake)
                    .add("vehicle_model", event.vehicleModel)
                    .add("vehicle_year", event.vehicleYear)
                    .add("odometer", event.odometer)
                    .add("blue_light", event.isBlueLight)
                    .add("acv_pricing_required", event.isACVPricingRequired)
                    .add("acv_pricing_label", event.acvPricingLabel)
                    .add("acv_pricing_sublabel", event.acvPricingSubLabel)
                    .add("acv_pricing_source", event.acvPricingSource)
                    .add("acv_pricing_low_value", event.acvPricingLowValue)
                    .add("acv_pricing_high_value", event.acvPricingHighValue)
                    .add("private_lane_id", event.privateLaneId)
                    .add("auction_lane_id", event.selectedLaneId)
                    .add("acv_pricing_ml_model_type", event.mlModelType)
            }

            is AnalyticsEvent.RecommendedPriceDisplayed -> {
                // RecommendedPriceDisplayed is sent as acv pricing review seen. The event's
                // floorPrice and ceilingPrice go out as low_value and high_value, source as
                // pricing_source, and launchCount as run_number. run_number is the same key
                // LaunchPrevented uses.
                CustomProperties("acv pricing review seen").add("dealer_id", event.dealerId)
                    .add("saved_auction_id", event.savedAuctionId)
                    .add("vin", event.vin)
                    .add("required", event.required)
                    .add("pricing_source", event.source)
                    .add("low_value", event.floorPrice)
                    .add("high_value", event.ceilingPrice)
                    .add("run_number", event.launchCount)
                    .add("price_label", event.priceLabel)
                    .add("sublabel", event.sublabel)
            }

            is AnalyticsEvent.CapitalOutOfRange -> {
                // Sends total and capital_product from the event. No dealer id is attached; the
                // session user_id from the final step is the only user key.
                CustomProperties("capital out of range").add("auction_id", event.auctionId)
                    .add("total", event.total)
                    .add("capital_product", event.capitalProduct)
            }

            is AnalyticsEvent.CapitalAdvantageTermsAndConditionsClicked -> {
                // The first add is split over several lines but is still a single add of user_id
                // from the event. dealer_id also comes from the event, not the session.
                CustomProperties("capital advantage terms and conditions clicked").add(
                    "user_id",
                    event.userId
                )
                    .add("auction_id", event.auctionId)
                    .add("dealer_id", event.dealerId)
            }

            is AnalyticsEvent.CapitalVehicleInEligible -> {
                // CapitalVehicleInEligible is sent as capital ineligible vehicle. Its vehicle keys
                // are make, model and year, not the vehicle_ prefixed keys other branches use.
                // class_name, trim and ineligibility_reason are passed as given.
                CustomProperties("capital ineligible vehicle").add("auction_id", event.auctionId)
                    .add("make", event.make)
                    .add("model", event.model)
                    .add("year", event.year)
                    .add("class_name", event.className)
                    .add("trim", event.trim)
                    .add("capital_product", event.capitalProduct)
                    .add("ineligibility_reason", event.ineligibilityReason)
            }

            is AnalyticsEvent.FullCrViewed -> {
                // first_cr_view and full_cr_view are the literal true on every send, whatever the
                // event holds. post_purchase and the vehicle and price fields come from the event.
                CustomProperties("full cr viewed").add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("post_purchase", event.postPurchase)
                    .add("first_cr_view", true)
                    .add("full_cr_view", true)
                    .add("vehicle_make", event.vehicleMake)
                    .add("vehicle_model", event.vehicleModel)
                    .add("vehicle_year", event.vehicleYear)
                    .add("floor_price", event.floorPrice)
            }

            is AnalyticsEvent.CapitalFloorplanCheckoutDisplayed -> {
                // The floorplan and advantage checkout-displayed branches send the same three ids
                // from the event; only the event name differs.
                CustomProperties("capital floorplan checkout displayed").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
            }

            is AnalyticsEvent.CapitalAdvantageCheckoutDisplayed -> {
                CustomProperties("capital advantage checkout displayed").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
            }

            is AnalyticsEvent.CapitalFloorplanCheckoutProductSelection -> {
                // Adds selection to the checkout ids. The advantage branch below is identical
                // apart from its name.
                CustomProperties("capital floorplan checkout product selection").add(
                    "user_id",
                    event.userId
                )
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("selection", event.selection)
            }

            is AnalyticsEvent.CapitalAdvantageCheckoutProductSelection -> {
                CustomProperties("capital advantage checkout product selection").add(
                    "user_id",
                    event.userId
                )
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("selection", event.selection)
            }

            is AnalyticsEvent.CapitalCheckoutError -> {
                // Sends the product from the event but no error text. User, dealer and auction ids
                // also come from the event.
                CustomProperties("capital checkout error").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("product", event.product)
            }

            is AnalyticsEvent.CapitalUtilizationMessagePresented -> {
                // Carries no auction id, only user, dealer, product and message, all from the
                // event.
                CustomProperties("capital utilization message presented").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("product", event.product)
                    .add("message", event.message)
            }

            is AnalyticsEvent.CapitalFloorplanCheckoutProductPromo -> {
                // Adds no user id in the branch; the final step supplies it from the session.
                CustomProperties("capital floorplan checkout product promo").add("auction_id", event.auctionId)
                    .add("dealer_id", event.dealerId)
                    .add("product", event.product)
            }

            is AnalyticsEvent.AuctionViewed -> {
                // Missing values are sent as the text null rather than left out. seller_badge is
                // always the string null. auction_message becomes null when the event's message is
                // null or empty. promo_message_id is the id turned into a string, or null when the
                // id is missing. For example, an empty auctionMessage is sent as null, and a
                // promoMessageId of 42 is sent as the text 42. bids and views go out as num_bids
                // and num_views.
                CustomProperties("auction viewed").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("amount", event.amount)
                    .add("vehicle_make", event.vehicleMake)
                    .add("vehicle_model", event.vehicleModel)
                    .add("vehicle_year", event.vehicleYear)
                    .add("floor_price", event.floorPrice)
                    .add("seller_badge", "null")
                    .add(
                        "auction_message",
                        if (event.auctionMessage.isNullOrEmpty()) "null" else event.auctionMessage
                    )
                    .add("num_bids", event.bids)
                    .add("num_views", event.views)
                    .add("promo_message_id", event.promoMessageId?.toString() ?: "null")
                    .add("vin", event.vin)
                    .add("private_auction", event.privateAuction)
                    .add("value_adds_visible", event.valueAddsVisible)
            }

            is AnalyticsEvent.AuctionIssueSubmitted -> {
                // The event name is chosen from the issue type. getIssueTypeFromString turns
                // event.type into an IssueType, and only ARBITRATION selects arb submitted. Any
                // other result, including whatever that function returns for a string it does not
                // recognise, selects other issues submitted.
                if (getIssueTypeFromString(event.type) == IssueType.ARBITRATION) {
                    // Uses the same name as ArbitrationEventsV2.ArbitrationSubmitted further down,
                    // so arbitration issues from both paths share one event name. This path sends
                    // auction_id but no intake_version.
                    CustomProperties("arb submitted")
                } else {
                    // The whole if-else is an expression, and the trailing add is attached to its
                    // result. auction_id is therefore added to whichever CustomProperties the if
                    // produced, and both names get the same single key.
                    CustomProperties("other issues submitted")
                }.add("auction_id", event.auctionId)
            }

            is AnalyticsEvent.FailToSubmitAuctionIssue -> {
                // The dealer id goes out as reporting_dealer_id and the type as action_type. The
                // event name uses capitalised words, unlike most names in this handler.
                CustomProperties("Auction Issue Submit Error").add("auction_id", event.auctionId)
                    .add("reporting_dealer_id", event.dealerId)
                    .add("action_type", event.type)
                    .add("error", event.error)
            }

            is AnalyticsEvent.AuctionIssueDetailScreenLoaded -> {
                // Uses reporting_dealer_id like the submit-error branch, while IssueScreenViewed
                // further down sends plain dealer_id.
                CustomProperties("Auction Issue Detail Screen Loaded").add("auction_id", event.auctionId)
                    .add("reporting_dealer_id", event.dealerId)
            }

            is AnalyticsEvent.AccountScreenOpened -> {
                CustomProperties("Account screen opened")
            }

            is AnalyticsEvent.SettingChanged -> {
                // old_value is not read from the event. It is computed as the negation of
                // newValue, so newValue must be a Boolean and every change is reported as a flip.
                // For example, newValue true is sent with old_value false. setting_id and
                // setting_name come from the event's id and name.
                CustomProperties("setting changed").add("new_value", event.newValue)
                    .add("old_value", !event.newValue)
                    .add("setting_id", event.id)
                    .add("setting_name", event.name)
            }

            is AnalyticsEvent.NotificationIconClicked -> {
                CustomProperties("notification icon clicked")
            }

            is AnalyticsEvent.NotificationItemClicked -> {
                CustomProperties("notification item clicked").add("auction_id", event.auctionId)
            }

            is AnalyticsEvent.PushNotificationClicked -> {
                // The event's messageType is sent under the acv_message_type key, next to
                // auction_id.
                CustomProperties("push notification clicked").add("auction_id", event.auctionId)
                    .add("acv_message_type", event.messageType)
            }

            is AnalyticsEvent.SelectedResetPassword -> {
                // The three reset-password branches send only a capitalised name. The session
                // user_id from the final step is their only key.
                CustomProperties("Selected reset password")
            }

            is AnalyticsEvent.CancelResetPassword -> {
                CustomProperties("Cancel reset password")
            }

            is AnalyticsEvent.SubmitResetPassword -> {
                CustomProperties("Submit reset password")
            }

            is AnalyticsEvent.AppOpened -> {
                // cold_start and os_level_notification_enabled come from the event. The
                // notification flag is whatever the caller read; nothing is queried here.
                CustomProperties("app opened").add("cold_start", event.coldStart)
                    .add("os_level_notification_enabled", event.areNotificationsEnabled)
            }

            is AnalyticsEvent.OffersPageViewed -> {
                // The offers branches take user_id and dealer_id from the event. The final step
                // then writes the session user_id to the same key.
                CustomProperties("myacv offers page viewed").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
            }

            is AnalyticsEvent.OffersSearched -> {
                // search_text is sent as given, with no trimming or length limit applied here.
                CustomProperties("myacv offers searched").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("search_text", event.searchText)
            }

            is AnalyticsEvent.OfferAcceptClicked -> {
                // The offer accept and decline branches from here down to the decline confirm
                // share these eight keys, all taken from the event. time_remaining and
                // offering_dealer_id are passed as given.
                CustomProperties("myacv offers offer accept clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("offer_id", event.offerId)
                    .add("time_remaining", event.timeRemaining)
                    .add("offer_amount", event.offerAmount)
                    .add("offering_dealer_id", event.offeringDealerId)
                    .add("floor_price", event.floorPrice)
            }

            is AnalyticsEvent.OfferAcceptCancelClicked -> {
                // Only the event name separates this cancel step from the accept click above.
                CustomProperties("myacv offers offer accept cancel clicked").add(
                    "user_id",
                    event.userId
                )
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("offer_id", event.offerId)
                    .add("time_remaining", event.timeRemaining)
                    .add("offer_amount", event.offerAmount)
                    .add("offering_dealer_id", event.offeringDealerId)
                    .add("floor_price", event.floorPrice)
            }

            is AnalyticsEvent.OfferAcceptConfirmClicked -> {
                CustomProperties("myacv offers offer accept confirm clicked").add(
                    "user_id",
                    event.userId
                )
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("offer_id", event.offerId)
                    .add("time_remaining", event.timeRemaining)
                    .add("offer_amount", event.offerAmount)
                    .add("offering_dealer_id", event.offeringDealerId)
                    .add("floor_price", event.floorPrice)
            }

            is AnalyticsEvent.OfferDeclineClicked -> {
                CustomProperties("myacv offers offer decline clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("offer_id", event.offerId)
                    .add("time_remaining", event.timeRemaining)
                    .add("offer_amount", event.offerAmount)
                    .add("offering_dealer_id", event.offeringDealerId)
                    .add("floor_price", event.floorPrice)
            }

            is AnalyticsEvent.OfferDeclineCancelClicked -> {
                CustomProperties("myacv offers offer decline cancel clicked").add(
                    "user_id",
                    event.userId
                )
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("offer_id", event.offerId)
                    .add("time_remaining", event.timeRemaining)
                    .add("offer_amount", event.offerAmount)
                    .add("offering_dealer_id", event.offeringDealerId)
                    .add("floor_price", event.floorPrice)
            }

            is AnalyticsEvent.OfferDeclineConfirmClicked -> {
                // The decline confirm is the only offer branch that adds rejection_reason and
                // price_to_accept on top of the shared keys.
                CustomProperties("myacv offers offer decline confirm clicked").add(
                    "user_id",
                    event.userId
                )
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("offer_id", event.offerId)
                    .add("time_remaining", event.timeRemaining)
                    .add("offer_amount", event.offerAmount)
                    .add("offering_dealer_id", event.offeringDealerId)
                    .add("floor_price", event.floorPrice)
                    .add("rejection_reason", event.rejectionReason)
                    .add("price_to_accept", event.priceToAccept)
            }

            is AnalyticsEvent.OffersDeepLinkClicked -> {
                // Sent under the name myacv offers sms notification clicked, with only user_id
                // from the event before the session user_id is added at the end.
                CustomProperties("myacv offers sms notification clicked").add("user_id", event.userId)
            }

            is AnalyticsEvent.IssueScreenViewed -> {
                // The loaded branch and the load-error branch below send the same two keys; only
                // the name differs.
                CustomProperties("Auction Issue Screen Loaded").add("auction_id", event.auctionId)
                    .add("dealer_id", event.dealerId)
            }

            is AnalyticsEvent.IssueScreenViewedError -> {
                CustomProperties("Auction Issue Screen Load Error").add("auction_id", event.auctionId)
                    .add("dealer_id", event.dealerId)
            }

            is AnalyticsEvent.BlockingInterstitialShown -> {
                // numAuctionsPending is sent under num_pending_auctions and is the only key added
                // in the branch.
                CustomProperties("Blocking interstitial shown").add("num_pending_auctions", event.numAuctionsPending)
            }

            is AnalyticsEvent.FinalizedClicked -> {
                // status and high_bid_dealer_id come from the event, the same pair the won vehicle
                // and won option branches send.
                CustomProperties("my acv won finalized clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("vin", event.vin)
                    .add("status", event.status)
                    .add("high_bid_dealer_id", event.highBidDealerId)
            }

            is AnalyticsEvent.TitleClicked -> {
                // titleDate goes out as title_status_date. updates, title_status and title_stage
                // are copied from the event.
                CustomProperties("my acv won title clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("high_bid_dealer_id", event.highBidDealerId)
                    .add("vin", event.vin)
                    .add("updates", event.updates)
                    .add("title_status", event.titleStatus)
                    .add("title_status_date", event.titleDate)
                    .add("title_stage", event.titleStage)
            }

            is AnalyticsEvent.TransportationClicked -> {
                // Several keys are renamed. datePosted becomes transportrequest_dateposted,
                // lastModifiedDate becomes timestamp, id becomes transportationid and status
                // becomes transportrequest_status. The timestamp key therefore holds the request's
                // last-modified date, not the time of sending.
                CustomProperties("transportation subtab clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("vin", event.vin)
                    .add("transportrequest_dateposted", event.datePosted)
                    .add("timestamp", event.lastModifiedDate)
                    .add("transportrequest_lastmodifiedbyuserid", event.lastModifiedByUserId)
                    .add("transportationid", event.id)
                    .add("carrierid", event.carrierId)
                    .add("transportrequest_status", event.status)
            }

            is AnalyticsEvent.ArbitrationManagementClicked -> {
                // ArbitrationManagementClicked is sent as Arbitration Tab Clicked. It and the
                // claim started and claim ineligible branches send the same ten keys from the
                // event.
                CustomProperties("Arbitration Tab Clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("vin", event.vin)
                    .add("odometer", event.odometer)
                    .add("vehicle_make", event.vehicleMake)
                    .add("vehicle_model", event.vehicleModel)
                    .add("vehicle_year", event.vehicleYear)
                    .add("price", event.price)
                    .add("won_date", event.wonDate)
            }

            is AnalyticsEvent.ArbitrationClaimStarted -> {
                CustomProperties("Arbitration Claim Started").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("vin", event.vin)
                    .add("odometer", event.odometer)
                    .add("vehicle_make", event.vehicleMake)
                    .add("vehicle_model", event.vehicleModel)
                    .add("vehicle_year", event.vehicleYear)
                    .add("price", event.price)
                    .add("won_date", event.wonDate)
            }

            is AnalyticsEvent.ArbitrationClaimIneligible -> {
                // Adds arbitration_attempt_date to the ten shared arbitration keys.
                CustomProperties("arbitration claim ineligible").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("vin", event.vin)
                    .add("odometer", event.odometer)
                    .add("vehicle_make", event.vehicleMake)
                    .add("vehicle_model", event.vehicleModel)
                    .add("vehicle_year", event.vehicleYear)
                    .add("price", event.price)
                    .add("won_date", event.wonDate)
                    .add("arbitration_attempt_date", event.arbitrationAttemptDate)
            }

            is AnalyticsEvent.WonVehicleClicked -> {
                // Adds title_status and title_status_date, from titleStatus and titleDate, to the
                // won keys.
                CustomProperties("my acv won vehicle clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("vin", event.vin)
                    .add("status", event.status)
                    .add("high_bid_dealer_id", event.highBidDealerId)
                    .add("title_status", event.titleStatus)
                    .add("title_status_date", event.titleDate)
            }

            is AnalyticsEvent.WonOptionClicked -> {
                CustomProperties("my acv won option clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("vin", event.vin)
                    .add("status", event.status)
                    .add("high_bid_dealer_id", event.highBidDealerId)
            }

            is AnalyticsEvent.WonOptionSelected -> {
                // Adds selected_option from the event's selectedOption to the keys the option
                // click sends.
                CustomProperties("my acv won option selected").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("vin", event.vin)
                    .add("status", event.status)
                    .add("selected_option", event.selectedOption)
                    .add("high_bid_dealer_id", event.highBidDealerId)
            }

            is AnalyticsEvent.MarketplaceEvents.SavedSearchDeactivated -> {
                // dealer_id is -1 when the session reports more than one dealership. Otherwise it
                // is the session's dealer id converted with toInt, and a null dealer id stays null
                // through ?.toInt. For example, a session with two dealerships sends -1 whatever
                // getDealerId returns, while a single-dealer session with id 123 sends 123 as an
                // Int.
                CustomProperties("saved searches deactivated").add(
                    "dealer_id",
                    if (sessionManager.hasMultipleDealerships()) -1 else sessionManager.getDealerId()?.toInt()
                )
                    .add("saved_search_id", event.id)
                    .add("saved_search_name", event.name)
                    .add("list", event.list)
                    .add("num_auctions_matched", event.numAuctionsMatched)
                    .add("num_auctions_displayed", event.numAuctionsDisplayed)
                    .add("auctions_displayed", event.auctionsDisplayed)
            }

            is AnalyticsEvent.MarketplaceEvents.SavedSearchActivated -> {
                // Activation uses the same dealer_id rule and the same keys as deactivation above;
                // only the event name differs.
                CustomProperties("saved searches activated").add(
                    "dealer_id",
                    if (sessionManager.hasMultipleDealerships()) -1 else sessionManager.getDealerId()?.toInt()
                )
                    .add("saved_search_id", event.id)
                    .add("saved_search_name", event.name)
                    .add("list", event.list)
                    .add("num_auctions_matched", event.numAuctionsMatched)
                    .add("num_auctions_displayed", event.numAuctionsDisplayed)
                    .add("auctions_displayed", event.auctionsDisplayed)
            }

            is AnalyticsEvent.ArbitrationEventsV2.StartAnArbitration -> {
                // intake_version is copied from the event; ArbitrationSubmitted and the V2 policy
                // view send it as well.
                CustomProperties("start an arb clicked").add("auction_id", event.auctionId)
                    .add("intake_version", event.intakeVersion)
            }

            is AnalyticsEvent.ArbitrationEventsV2.ArbitrationCategoryClicked -> {
                CustomProperties("arb category clicked").add("auction_id", event.auctionId)
                    .add("category_name", event.categoryName)
            }

            is AnalyticsEvent.ArbitrationEventsV2.ArbitrationComplaintDeleted -> {
                // The complaint deleted, edit complaint clicked and delete complaint clicked
                // branches all send only auction id, category name and complaint name.
                CustomProperties("arb complaint deleted").add("auction_id", event.auctionId)
                    .add("category_name", event.categoryName)
                    .add("complaint_name", event.complaintName)
            }

            is AnalyticsEvent.ArbitrationEventsV2.ArbitrationEditComplaintClicked -> {
                CustomProperties("arb edit complaint clicked").add("auction_id", event.auctionId)
                    .add("category_name", event.categoryName)
                    .add("complaint_name", event.complaintName)
            }

            is AnalyticsEvent.ArbitrationEventsV2.ArbitrationEvidenceAdded -> {
                // The evidence added branch and the evidence removed branch below carry file_name,
                // so each event names a single file.
                CustomProperties("arb evidence added").add("auction_id", event.auctionId)
                    .add("category_name", event.categoryName)
                    .add("complaint_name", event.complaintName)
                    .add("file_name", event.fileName)
            }

            is AnalyticsEvent.ArbitrationEventsV2.ArbitrationComplaintAdded -> {
                // Complaint added reports file_count from the event rather than any file names.
                CustomProperties("arb complaint added").add("auction_id", event.auctionId)
                    .add("category_name", event.categoryName)
                    .add("complaint_name", event.complaintName)
                    .add("file_count", event.fileCount)
            }

            is AnalyticsEvent.ArbitrationEventsV2.ArbitrationEvidenceRemoved -> {
                CustomProperties("arb evidence removed").add("auction_id", event.auctionId)
                    .add("category_name", event.categoryName)
                    .add("complaint_name", event.complaintName)
                    .add("file_name", event.fileName)
            }

            is AnalyticsEvent.ArbitrationEventsV2.ArbitrationSubmitted -> {
                // Sent as arb submitted, the name the issue-type branch above also uses for
                // arbitration; this one adds intake_version.
                CustomProperties("arb submitted").add("auction_id", event.auctionId)
                    .add("intake_version", event.intakeVersion)
            }

            is AnalyticsEvent.ArbitrationEventsV2.ArbitrationPolicyViewed -> {
                // Shares the arbitration policy viewed name with the branch above. It sends source
                // as given rather than its type field, and adds intake_version.
                CustomProperties("arbitration policy viewed").add("auction_id", event.auctionId)
                    .add("source", event.source)
                    .add("intake_version", event.intakeVersion)
            }

            is AnalyticsEvent.ArbitrationEventsV2.ArbitrationDeleteComplaintClicked -> {
                CustomProperties("arb delete complaint clicked").add("auction_id", event.auctionId)
                    .add("category_name", event.categoryName)
                    .add("complaint_name", event.complaintName)
            }

            is AnalyticsEvent.DeactivateAccountEvents.DeactivateAccountClicked -> {
                // The deactivation branches carry user_id, dealer_id and multi_dealer from the
                // event. multi_dealer is the event's own flag, not hasMultipleDealerships from the
                // session.
                CustomProperties("deactivate account clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("multi_dealer", event.multiDealer)
            }

            is AnalyticsEvent.DeactivateAccountEvents.DeactivateAccountReasonClicked -> {
                // Adds reason and user_input from the event; user_input is passed as given.
                CustomProperties("deactivate account reason clicked").add(
                    "user_id",
                    event.userId
                )
                    .add("dealer_id", event.dealerId)
                    .add("multi_dealer", event.multiDealer)
                    .add("reason", event.reason)
                    .add("user_input", event.userInput)
            }

            is AnalyticsEvent.DeactivateAccountEvents.DeactivateAccountConfirmationClicked -> {
                CustomProperties("deactivate account confirmation clicked").add(
                    "user_id",
                    event.userId
                )
                    .add("dealer_id", event.dealerId)
                    .add("multi_dealer", event.multiDealer)
            }

            is AnalyticsEvent.DeactivateAccountEvents.NotificationWinbackActionClicked -> {
                CustomProperties("notification winback action clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("multi_dealer", event.multiDealer)
            }

            is AnalyticsEvent.DeactivateAccountEvents.DealershipWinbackActionClicked -> {
                CustomProperties("dealership winback action clicked").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("multi_dealer", event.multiDealer)
            }

            is AnalyticsEvent.DealerDocuments.DocumentSubmissionStarted -> {
                // The three dealer document branches use underscore-joined names and send the
                // dealer id under dealership_id instead of dealer_id.
                CustomProperties("dealer_docs_submission_started").add("dealership_id", event.dealerId)
                    .add("state", event.state)
                    .add("document_number", event.documentNumber)
                    .add("document_type", event.documentType)
            }

            is AnalyticsEvent.DealerDocuments.DocumentSubmissionFailed -> {
                // Only the failure branch adds error on top of the shared document keys.
                CustomProperties("dealer_docs_submission_failed").add("dealership_id", event.dealerId)
                    .add("state", event.state)
                    .add("document_number", event.documentNumber)
                    .add("document_type", event.documentType)
                    .add("error", event.error)
            }

            is AnalyticsEvent.DealerDocuments.DocumentSubmissionSucceeded -> {
                CustomProperties("dealer_docs_submission_succeeded").add("dealership_id", event.dealerId)
                    .add("state", event.state)
                    .add("document_number", event.documentNumber)
                    .add("document_type", event.documentType)
            }

            is AnalyticsEvent.ArbitrationSelectionChosen -> {
                // arbitrationId goes out as buyer_assurance_plan_id, the same key PaymentCompleted
                // fills from arbitrationPlanId.
                CustomProperties("Arbitration Selection chosen").add("auction_id", event.auctionId)
                    .add("buyer_assurance_plan_id", event.arbitrationId)
            }

            is AnalyticsEvent.ArbitrationViewed -> {
                // This branch and the Transport viewed and Payment viewed branches send only a
                // name. The session user_id from the final step is their only key.
                CustomProperties("Arbitration viewed")
            }

            is AnalyticsEvent.PaymentTransportViewed -> {
                CustomProperties("Transport viewed")
            }

            is AnalyticsEvent.PaymentTransportOptionDeclined -> {
                // user_id and dealer_id come from the session, and floor_price and sale_amount
                // come from the event. No transport cost is sent, unlike the address and learn
                // more branches.
                CustomProperties("transport option declined").add("user_id", sessionManager.getUserId())
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("vin", event.vin)
                    .add("dealer_id", sessionManager.getDealerId())
                    .add("floor_price", event.floorPrice)
                    .add("sale_amount", event.saleAmount)
            }

            is AnalyticsEvent.PaymentTransportFormSubmitted -> {
                // wants_transport and transport_fee are taken from the event next to auction_id.
                CustomProperties("Transport Form Submitted").add("auction_id", event.auctionId)
                    .add("wants_transport", event.wantsTransport)
                    .add("transport_fee", event.transportFee)
            }

            is AnalyticsEvent.PaymentViewed -> {
                CustomProperties("Payment viewed")
            }

            is AnalyticsEvent.PaymentFormSubmitted -> {
                // Sends the payment method name only, not the method id that PaymentCompleted
                // adds.
                CustomProperties("Payment Form Submitted").add("auction_id", event.auctionId)
                    .add("payment_method", event.paymentMethodName)
            }

            is AnalyticsEvent.MakeOfferFailed -> {
                // dealer_id comes from the event, not the session, alongside auction_id.
                CustomProperties("Make offer failed to submit").add("auction_id", event.auctionId)
                    .add("dealer_id", event.dealerId)
            }

            is AnalyticsEvent.LeadGenDisplayed -> {
                // The lead gen branches share five keys from the event. lead_source, campaign_name
                // and product_of_interest are passed as given.
                CustomProperties("capital lead gen presented").add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("lead_source", event.leadSource)
                    .add("campaign_name", event.campaignName)
                    .add("product_of_interest", event.productOfInterest)
            }

            is AnalyticsEvent.LeadGenLearnMoreClicked -> {
                CustomProperties("capital lead gen clicked learn more").add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("auction_id", event.auctionId)
                    .add("lead_source", event.leadSource)
                    .add("campaign_name", event.campaignName)
                    .add("product_of_interest", event.productOfInterest)
            }

            is AnalyticsEvent.LeadGenRequestMoreClicked -> {
                CustomProperties("capital lead gen clicked request more").add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("lead_source", event.leadSource)
                    .add("campaign_name", event.campaignName)
                    .add("product_of_interest", event.productOfInterest)
            }

            is AnalyticsEvent.LeadGenTermsNotSelected -> {
                // LeadGenTermsNotSelected is sent as capital lead gen t&c error msg, with the
                // shared lead gen keys.
                CustomProperties("capital lead gen t&c error msg").add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("lead_source", event.leadSource)
                    .add("campaign_name", event.campaignName)
                    .add("product_of_interest", event.productOfInterest)
            }

            is AnalyticsEvent.LeadGenAPIFailed -> {
                CustomProperties("capital lead gen api failure error msg").add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("lead_source", event.leadSource)
                    .add("campaign_name", event.campaignName)
                    .add("product_of_interest", event.productOfInterest)
            }

            is AnalyticsEvent.MarketplaceEvents.CreateSavedSearchClicked -> {
                // Sends only dealer_id, taken from the event.
                CustomProperties("saved searches create new clicked").add("dealer_id", event.dealerId)
            }

            is AnalyticsEvent.MarketplaceEvents.SavedSearchEditClicked -> {
                // from_panel is copied from the event's fromPanel, next to the saved search id and
                // name.
                CustomProperties("saved searches edit clicked").add("dealer_id", event.dealerId)
                    .add("saved_search_id", event.id)
                    .add("saved_search_name", event.name)
                    .add("from_panel", event.fromPanel)
            }

            is AnalyticsEvent.MarketplaceEvents.AuctionsSearched -> {
                // The largest payload here. The search text goes out in three forms: query,
                // parsed_query and complete_query. Each filter comes from the event under a
                // singular key, such as make for makes and body_type for bodyTypes. list comes
                // from listType. numOfAuctionsMatched and numOfAuctionsDisplayed become
                // num_auctions_matched and num_auctions_displayed.
                CustomProperties("auctions searched").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("query", event.query)
                    .add("parsed_query", event.parsedQuery)
                    .add("complete_query", event.completeQuery)
                    .add("make", event.makes)
                    .add("model", event.models)
                    .add("trim", event.trims)
                    .add("year", event.years)
                    .add("floor_price", event.floorPrice)
                    .add("odometer", event.odometer)
                    .add("distance_from_zip", event.distanceFromZip)
                    .add("region", event.region)
                    .add("body_type", event.bodyTypes)
                    .add("fuel_type", event.fuelTypes)
                    .add("transmission", event.transmission)
                    .add("green_light", event.greenLight)
                    .add("yellow_light", event.yellowLight)
                    .add("blue_light", event.blueLight)
                    .add("mobility", event.mobilities)
                    .add("acv_inspected", event.acvInspected)
                    .add("dealership_type", event.dealershipType)
                    .add("drivetrain", event.driveTrains)
                    .add("color", event.colors)
                    .add("list", event.listType)
                    .add("num_auctions_matched", event.numOfAuctionsMatched)
                    .add("num_auctions_displayed", event.numOfAuctionsDisplayed)
                    .add("auctions_displayed", event.auctionsDisplayed)
                    .add("active_saved_search_ids", event.activeSavedSearchIds)
                    .add("saved_search_activated", event.savedSearchActivated)
                    .add("activated_saved_search_id", event.activatedSavedSearchId)
            }

            is AnalyticsEvent.MarketplaceEvents.SearchSaved -> {
                // Sends the same filter keys as AuctionsSearched, with the same singular renames,
                // plus the saved search name and id. It carries no query text and no result
                // counts.
                CustomProperties("search saved").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("make", event.makes)
                    .add("model", event.models)
                    .add("trim", event.trims)
                    .add("year", event.years)
                    .add("floor_price", event.floorPrice)
                    .add("odometer", event.odometer)
                    .add("distance_from_zip", event.distanceFromZip)
                    .add("region", event.region)
                    .add("body_type", event.bodyTypes)
                    .add("fuel_type", event.fuelTypes)
                    .add("transmission", event.transmission)
                    .add("green_light", event.greenLight)
                    .add("yellow_light", event.yellowLight)
                    .add("blue_light", event.blueLight)
                    .add("mobility", event.mobilities)
                    .add("acv_inspected", event.acvInspected)
                    .add("dealership_type", event.dealershipType)
                    .add("drivetrain", event.driveTrains)
                    .add("color", event.colors)
                    .add("saved_search_name", event.savedSearchName)
                    .add("saved_search_id", event.savedSearchId)
            }

            is AnalyticsEvent.MarketplaceEvents.CreditBannerToolTipClicked -> {
                // CreditBannerToolTipClicked is sent as credit banner info hover, with the
                // displayed credit amount and the source page from the event.
                CustomProperties("credit banner info hover").add(
                    "credit_amount_displayed",
                    event.creditAmountDisplayed
                )
                    .add("source_page", event.sourcePage)
            }

            is AnalyticsEvent.MarketplaceEvents.NearReserveBadgeSeen -> {
                // The near reserve branch and the reserve met branch below send the same four
                // keys; only the event name differs.
                CustomProperties("near reserve badge seen").add("auction_id", event.auctionId)
                    .add("floor_price", event.floorPrice)
                    .add("high_bid", event.floorPrice)
                    .add("vin", event.vin)
            }

            is AnalyticsEvent.MarketplaceEvents.ReserveMetBadgeSeen -> {
                CustomProperties("reserve met badge seen").add("auction_id", event.auctionId)
                    .add("floor_price", event.floorPrice)
                    .add("high_bid", event.floorPrice)
                    .add("vin", event.vin)
            }

            is AnalyticsEvent.MarketplaceEvents.FilterCleared -> {
                // user_id comes from the session and dealer_id from the event. filter_name and
                // value describe a single filter, unlike ClearedFilters.
                CustomProperties("filter cleared").add("user_id", sessionManager.getUserId())
                    .add("dealer_id", event.dealerId)
                    .add("filter_name", event.filterName)
                    .add("value", event.value)
                    .add("list", event.list)
            }

            is AnalyticsEvent.MarketplaceEvents.MarketplaceTabViewed -> {
                // The per-list counts come from the event. numAuctionsInRunList goes out as
                // num_auctions_in_runlist, and numAuctionsInWatchlist as num_auctions_watchlist.
                // private and preview are separate flags next to live, ended and run_list.
                CustomProperties("marketplace tab viewed").add(
                    "num_auctions_in_private",
                    event.numAuctionsInPrivate
                )
                    .add("num_sub_lists_in_private", event.numSubListsInPrivate)
                    .add("num_auctions_in_preview", event.numAuctionsInPreview)
                    .add("list", event.list)
                    .add("sub_list", event.subList)
                    .add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("private", event.private)
                    .add("preview", event.preview)
                    .add("live", event.live)
                    .add("ended", event.ended)
                    .add("run_list", event.runList)
                    .add("from_tabs_menu", event.fromTabsMenu)
                    .add("num_auctions_shown", event.numAuctionsShown)
                    .add("num_auctions_in_live", event.numAuctionsInLive)
                    .add("num_auctions_in_runlist", event.numAuctionsInRunList)
                    .add("num_auctions_in_ended", event.numAuctionsInEnded)
                    .add("num_auctions_in_negotiation", event.numAuctionsInNegotiation)
                    .add("num_auctions_active_buying", event.numAuctionsActiveBuying)
                    .add("num_auctions_watchlist", event.numAuctionsInWatchlist)
                    .add("num_auctions_pending_proxies", event.numAuctionsPendingProxies)
                    .add("active_saved_search_ids", event.activeSavedSearchIds)
            }

            is AnalyticsEvent.MarketplaceEvents.ListingTypeSelected -> {
                CustomProperties("listing type selected").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("listing_types", event.listingTypes)
            }

            is AnalyticsEvent.ManageProxyButtonClicked -> {
                CustomProperties("manage proxy settings clicked").add("user_id", event.userId)
                    .add("auction_id", event.auctionId)
                    .add("dealer_id", event.dealerId)
            }

            is AnalyticsEvent.ViewMarketReportBadgeClicked -> {
                // vehicleVin goes out as vehicle_vin rather than the vin key other branches use.
                // minPrice and maxPrice become min_price and max_price.
                CustomProperties("view market report badge clicked").add("auction_id", event.auctionId)
                    .add("dealer_id", event.dealerId)
                    .add("vehicle_vin", event.vehicleVin)
                    .add("saved_auction_id", event.savedAuctionId)
                    .add("acv_estimate", event.acvEstimate)
                    .add("min_price", event.minPrice)
                    .add("max_price", event.maxPrice)
                    .add("floor_price", event.floorPrice)
                    .add("source", event.source)
            }

            is AnalyticsEvent.MarketplaceEvents.AuctionImpression -> {
                // source is optional here. The apply block adds it only when event.source is not
                // empty, so an empty source leaves the key out instead of sending an empty string.
                CustomProperties("auction impression").add("user_id", event.userId)
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus).apply {
                        // apply returns the builder itself and the add result inside is unused.
                        // The source key therefore reaches the payload only if add updates the
                        // receiver it is called on.
                        if (event.source.isNotEmpty()) {
                            add("source", event.source)
                        }
                    }
            }

            is AnalyticsEvent.MarketplaceEvents.SortBy -> {
                // SortBy is sent as make offer sort by, with sort_by and user_id from the event.
                CustomProperties("make offer sort by").add("user_id", event.userId)
                    .add("sort_by", event.sortBy)
            }

            is AnalyticsEvent.MarketplaceEvents.CrossLaneSectionExpanded -> {
                // The cross lane expanded branch and the collapsed branch below send only user_id
                // from the event.
                CustomProperties("cross lane expanded").add("user_id", event.userId)
            }

            is AnalyticsEvent.MarketplaceEvents.CrossLaneSectionCollapsed -> {
                CustomProperties("cross lane collapsed").add("user_id", event.userId)
            }

            is AnalyticsEvent.PremiumPackagesViewed -> {
                // packages and package_count both come from the event; package_count is not
                // derived from packages here.
                CustomProperties("premium packages viewed").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("auction_id", event.auctionId)
                    .add("auction_status", event.auctionStatus)
                    .add("current_high_bid", event.currentHighBid)
                    .add("acv_estimate", event.acvEstimate)
                    .add("packages", event.packages)
                    .add("package_count", event.packageCount)
                    .add("total_msrp", event.totalMsrp)
            }

            is AnalyticsEvent.NegotiationEvents.DeclineFailed -> {
                CustomProperties("Decline failed").add("auction_id", event.auctionId)
            }

            is AnalyticsEvent.NegotiationEvents.CounterOfferSent -> {
                // The event's amount goes out as counter_offer.
                CustomProperties("Counter offer sent").add("auction_id", event.auctionId)
                    .add("counter_offer", event.amount)
            }

            is AnalyticsEvent.NegotiationEvents.AcceptOfferFailed -> {
                CustomProperties("Accept Failed").add("auction_id", event.auctionId)
                    .add("amount", event.amount)
            }

            is AnalyticsEvent.NegotiationEvents.AuditTrail -> {
                // accepted is filled from isAccepted, next to the amount and auction id.
                CustomProperties("Audit Trail").add("auction_id", event.auctionId)
                    .add("amount", event.amount)
                    .add("accepted", event.isAccepted)
            }

            is AnalyticsEvent.TransportStatusViewed -> {
                CustomProperties("transport status viewed").add("auction_id", event.auctionId)
            }

            is AnalyticsEvent.NewAuctionTabViewed -> {
                CustomProperties("new auction tab viewed").add("user_id", event.userId)
                    .add("dealer_id", event.dealerId)
                    .add("from_tabs_menu", event.fromTabsMenu)
            }

            is AnalyticsEvent.RequestInspection.NextClicked -> {
                // The next click reports the event's nextStep under step. The other request
                // inspection branches fill the same key from their own step field.
                CustomProperties("request inspection next clicked")
                    .add("inspection_request_id", event.inspectionId)
                    .add("step", event.nextStep)
                    .add("answers", event.request)
            }

            is AnalyticsEvent.RequestInspection.BackClicked -> {
                CustomProperties("request inspection back clicked")
                    .add("inspection_request_id", event.inspectionId)
                    .add("step", event.step)
            }

            is AnalyticsEvent.RequestInspection.StartOverClicked -> {
                CustomProperties("request inspection start over clicked")
                    .add("inspection_request_id", event.inspectionId)
                    .add("step", event.step)
            }

            is AnalyticsEvent.RequestInspection.InspectionRequestSubmitted -> {
                // Submission carries saved_auction_id, title_absent and reserve_price from the
                // event, but no step.
                CustomProperties("inspection request submitted")
                    .add("inspection_request_id", event.inspectionId)
                    .add("saved_auction_id", event.savedAuctionId)
                    .add("answers", event.request)
                    .add("title_absent", event.titleAbsent)
                    .add("reserve_price", event.reservePrice)
            }

            is AnalyticsEvent.RequestInspection.EditClicked -> {
                CustomProperties("request inspection edit clicked")
                    .add("inspection_request_id", event.inspectionId)
                    .add("step", event.step)
                    .add("answers", event.request)
            }

            is AnalyticsEvent.RequestInspection.ValidationFailure -> {
                // errors is passed as given, together with the step and the answers.
                CustomProperties("request inspection validation failure")
                    .add("inspection_request_id", event.inspectionId)
                    .add("step", event.step)
                    .add("answers", event.request)
                    .add("errors", event.errors)
            }

            is AnalyticsEvent.TransportationHubViewed -> {
                CustomProperties("transportation hub viewed")
                    .add("available_dealer_ids", event.availableDealerIds)
                    .add("number_of_results", event.numberOfResults)
            }

            is AnalyticsEvent.TransportationHubOrderDetailsViewed -> {
                CustomProperties("transportation hub order details viewed")
                    .add("transport_order_id", event.transportOrderId)
                    .add("transport_order_status", event.transportOrderStatus)
            }

            is AnalyticsEvent.TransportationHubOrderSearched -> {
                // Sends both the prior and the current search text and result counts, so one
                // payload holds the state before and after the search.
                CustomProperties("transportation hub orders searched")
                    .add("prior_search_text", event.priorSearchText)
                    .add("current_search_text", event.currentSearchText)
                    .add("prior_number_of_results", event.priorNumberOfResults)
                    .add("current_number_of_results", event.currentNumberOfResults)
            }

            is AnalyticsEvent.TransportationHubStatusFilterChanged -> {
                CustomProperties("transportation hub status filter changed")
                    .add("prior_enabled_statuses", event.priorEnabledStatuses)
                    .add("selected_enabled_statuses", event.selectedEnabledStatuses)
                    .add("prior_number_of_results", event.priorNumberOfResults)
                    .add("current_number_of_results", event.currentNumberOfResults)
            }

            is AnalyticsEvent.TransportationHubSortOrderChanged -> {
                // Both the prior and the newly selected direction and criteria are sent, so the
                // change can be read from a single payload.
                CustomProperties("transportation hub sort order changed")
                    .add("prior_direction", event.priorDirection)
                    .add("new_direction", event.newDirection)
                    .add("prior_criteria", event.priorCriteria)
                    .add("selected_criteria", event.selectedCriteria)
            }

            is AnalyticsEvent.TransportationHubPaginated -> {
                // Rows per page and the visible index range before and after are all taken from
                // the event; nothing is computed here.
                CustomProperties("transportation hub paginated")
                    .add("current_rows_per_page", event.currentRowsPerPage)
                    .add("prior_page", event.priorPage)
                    .add("prior_order_visible_start_index", event.priorOrderVisibleStartIndex)
                    .add("prior_order_visible_end_index", event.priorOrderVisibleEndIndex)
                    .add("selected_page", event.selectedPage)
                    .add("new_order_visible_start_index", event.newOrderVisibleStartIndex)
                    .add("new_order_visible_end_index", event.newOrderVisibleEndIndex)
            }

            is AnalyticsEvent.TransportationHubGetQuoteClicked -> {
                CustomProperties("transportation hub get quote clicked")
                    .add("available_dealer_ids", event.availableDealerIds)
            }

            is AnalyticsEvent.TransportationHubGetQuoteDealerDropDownChanged -> {
                CustomProperties("transportation hub get quote dealer dropdown changed")
                    .add("prior_dealer_id", event.priorDealerId)
                    .add("new_dealer_id", event.newDealerId)
            }

            is AnalyticsEvent.TransportationHubGetQuoteXClicked -> {
                CustomProperties("transportation hub get quote X clicked")
                    .add("dealer_id", event.dealerId)
                    .add("current_step", event.currentStep)
                    .add("current_quote_dealer_id", event.currentQuoteDealerId)
                    .add("current_quote_is_operable", event.currentQuoteIsOperable)
                    .add("current_quote_vin", event.currentQuoteVin)
                    .add("current_quote_pickup_zip_code", event.currentQuotePickupZipCode)
                    .add("current_quote_delivery_zip_code", event.currentQuoteDeliveryZipCode)
                    .add("current_quote_price", event.currentQuotePrice)
                    .add("current_quote_result", event.currentQuoteResult)
            }

            is AnalyticsEvent.TransportationHubGetQuoteBackClicked -> {
                // The back click adds back_to_step and, unlike the X click above, omits
                // current_quote_result.
                CustomProperties("transportation hub get quote back clicked")
                    .add("dealer_id", event.dealerId)
                    .add("current_step", event.currentStep)
                    .add("back_to_step", event.backToStep)
                    .add("current_quote_dealer_id", event.currentQuoteDealerId)
                    .add("current_quote_is_operable", event.currentQuoteIsOperable)
                    .add("current_quote_vin", event.currentQuoteVin)
                    .add("current_quote_pickup_zip_code", event.currentQuotePickupZipCode)
                    .add("current_quote_delivery_zip_code", event.currentQuoteDeliveryZipCode)
                    .add("current_quote_price", event.currentQuotePrice)
            }

            is AnalyticsEvent.TransportationHubGetQuoteVinEntered -> {
                CustomProperties("transportation hub get my quote now vin entered")
                    .add("dealer_id", event.dealerId)
                    .add("vin", event.vin)
                    .add("result", event.result)
            }

            is AnalyticsEvent.TransportationHubGetQuoteFormSubmitted -> {
                // is_operable is added through apply and let only when event.isOperable is not
                // null. When it is null, the key is left out and the chain goes on with vin.
                CustomProperties("transportation hub get my quote now clicked")
                    .add("dealer_id", event.dealerId)
                    .apply {
                        // The result of add is discarded inside let, so this step relies on add
                        // updating the receiver in place, as the final step does.
                        event.isOperable?.let { add("is_operable", it) }
                    }
                    .add("vin", event.vin)
                    .add("pickup_zip_code", event.pickupZipCode)
                    .add("delivery_zip_code", event.deliveryZipCode)
                    .add("result", event.result)
                    .add("quote_amount", event.quoteAmount)
                    .add("eta", event.eta)
                    .add("distance", event.distance)
            }

            is AnalyticsEvent.TransportationHubReviewOrderClicked -> {
                CustomProperties("transportation hub review order clicked")
                    .add("current_quote_dealer_id", event.currentQuoteDealerId)
                    .add("current_quote_is_operable", event.currentQuoteIsOperable)
                    .add("current_quote_vin", event.currentQuoteVin)
                    .add("current_quote_pickup_zip_code", event.currentQuotePickupZipCode)
                    .add("current_quote_delivery_zip_code", event.currentQuoteDeliveryZipCode)
                    .add("current_quote_amount", event.currentQuoteAmount)
                    .add("current_quote_eta", event.currentQuoteEta)
                    .add("current_quote_distance", event.currentQuoteDistance)
                    .add("pickup_street", event.pickupStreet)
                    .add("pickup_city", event.pickupCity)
                    .add("pickup_state", event.pickupState)
                    .add("pickup_zip", event.pickupZip)
                    .add("pickup_phone", event.pickupPhone)
                    .add("pickup_instructions", event.pickupInstructions)
                    .add("delivery_street", event.deliveryStreet)
                    .add("delivery_city", event.deliveryCity)
                    .add("delivery_state", event.deliveryState)
                    .add("delivery_zip", event.deliveryZip)
                    .add("delivery_phone", event.deliveryPhone)
                    .add("delivery_instructions", event.deliveryInstructions)
                    .add("result", event.result)
            }

            is AnalyticsEvent.TransportationHubOrderPlaced -> {
                // Has the same keys as the review order branch above, plus order_number. Addresses
                // and phone numbers are sent as given.
                CustomProperties("transportation hub place order clicked")
                    .add("current_quote_dealer_id", event.currentQuoteDealerId)
                    .add("current_quote_is_operable", event.currentQuoteIsOperable)
                    .add("current_quote_vin", event.currentQuoteVin)
                    .add("current_quote_pickup_zip_code", event.currentQuotePickupZipCode)
                    .add("current_quote_delivery_zip_code", event.currentQuoteDeliveryZipCode)
                    .add("current_quote_amount", event.currentQuoteAmount)
                    .add("current_quote_eta", event.currentQuoteEta)
                    .add("current_quote_distance", event.currentQuoteDistance)
                    .add("pickup_street", event.pickupStreet)
                    .add("pickup_city", event.pickupCity)
                    .add("pickup_state", event.pickupState)
                    .add("pickup_zip", event.pickupZip)
                    .add("pickup_phone", event.pickupPhone)
                    .add("pickup_instructions", event.pickupInstructions)
                    .add("delivery_street", event.deliveryStreet)
                    .add("delivery_city", event.deliveryCity)
                    .add("delivery_state", event.deliveryState)
                    .add("delivery_zip", event.deliveryZip)
                    .add("delivery_phone", event.deliveryPhone)
                    .add("delivery_instructions", event.deliveryInstructions)
                    .add("result", event.result)
                    .add("order_number", event.orderNumber)
            }

            is AnalyticsEvent.TransportationHubStartNewOrderClicked -> {
                CustomProperties("transportation hub start a new order clicked")
            }

            else -> null
        }?.also { eventProperties ->
            eventProperties.add("user_id", sessionManager.getUserId())
            // Runs only when a branch produced a payload. The session user_id is appended after
            // the branch's own keys, and the payload is then tracked. The result of add is not
            // used, so the appended user_id reaches track only if add changes eventProperties
            // itself.
            analytics.track(eventProperties)
        }
    }
}
