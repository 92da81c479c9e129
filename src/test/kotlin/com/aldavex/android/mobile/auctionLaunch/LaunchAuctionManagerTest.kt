/*
 * Exercises LaunchAuctionManagerImpl against a real SavedAuctionRepository whose Retrofit services
 * point at localhost. Its other collaborators are reflective proxies, and FakeLaunchApi records
 * the launch request instead of sending it. Feature flags are fixed per manager by Flags, and
 * getString returns the resource id as text, so error messages compare with R.string ids. The
 * tests cover validation before launch, the red-light and duration data read from
 * repository.selectedAuction, and how the chosen options map onto the request.
 */
package com.aldavex.android.mobile.auctionLaunch

import com.aldavex.android.core.common.androidwrappers.PlatformResources
import com.aldavex.android.database.dao.AuctionDao
import com.aldavex.android.mobile.R
import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaneOption
import com.aldavex.android.mobile.auctionLaunch.models.AuctionLaunchError
import com.aldavex.android.mobile.auctionLaunch.view.AuctionTypeItem
import com.aldavex.android.mobile.auctionLaunch.view.VehicleConditionItem
import com.aldavex.android.mobile.featureflag.FeatureFlagProvider
import com.aldavex.android.mobile.featureflag.FeatureFlags
import com.aldavex.android.remote.api.AuctionApi
import com.aldavex.android.remote.api.AuctionListApi
import com.aldavex.android.remote.api.CarfaxApi
import com.aldavex.android.remote.api.CentralizedLaunchAuctionApi
import com.aldavex.android.remote.api.CreateAuctionApi
import com.aldavex.android.remote.api.LaunchAuctionApi
import com.aldavex.android.remote.api.LegacyAuctionApi
import com.aldavex.android.remote.api.VehicleApi
import com.aldavex.android.remote.client.LegacyApiClient
import com.aldavex.android.remote.di.dagger.modules.MoshiModule
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.remote.model.launchauction.CentralizedLaunchAuctionRequest
import com.aldavex.android.remote.model.launchauction.CentralizedLaunchDetailsResponse
import com.aldavex.android.remote.model.launchauction.LaunchAuctionResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.launchauction.LiveDurationOptions
import com.aldavex.android.repo.model.launchauction.RecommendedReserveDetails
import com.aldavex.android.repo.model.privatelane.AuctionDurationItem
import com.aldavex.android.repo.model.privatelane.AuctionLaneItem
import com.aldavex.android.repo.model.savedauction.SavedAuction
import com.aldavex.android.repo.repositories.savedauction.SavedAuctionRepository
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/** Launching one's own car: what blocks the launch, what the seller is offered, and what is sent when it goes. */
class LaunchAuctionManagerTest {

    /**
     * Only launchAndSaveAuction is expected here: it keeps the request in sent and answers with
     * auction 9001, while a request for launch details fails its Single.
     */
    private class FakeLaunchApi : CentralizedLaunchAuctionApi {
        var sent: CentralizedLaunchAuctionRequest? = null
        override fun getLaunchAuctionDetails(savedAuctionId: Int): Single<ResponseEnvelope<CentralizedLaunchDetailsResponse>> =
            Single.error(UnsupportedOperationException())
        override fun launchAndSaveAuction(savedAuctionId: Int, centralizedLaunchAuctionRequest: CentralizedLaunchAuctionRequest) =
            Single.just(ResponseEnvelope(LaunchAuctionResponse(auctionId = 9001))).also { sent = centralizedLaunchAuctionRequest }
    }

    /**
     * A flag is on exactly when it is passed to the constructor. initializeFeatureFlags throws, so
     * any call to it fails the test.
     */
    private class Flags(private vararg val on: FeatureFlags) : FeatureFlagProvider {
        override fun isFeatureEnabled(flag: FeatureFlags) = flag in on
        override fun initializeFeatureFlags() = throw UnsupportedOperationException()
        override fun clearCache() = Unit
    }

    /**
     * Builds a dynamic proxy of T that answers every call with answer applied to the method name
     * joined with its first argument, or the bare name when there are no arguments. For example,
     * getString(42) gives the key "getString42".
     */
    private inline fun <reified T> stub(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name + (args?.firstOrNull() ?: "")) } as T

    private val launchApi = FakeLaunchApi()
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    /**
     * Only saveConditionReport gets an answer, a condition report wrapped in a Single; every other
     * call returns null.
     */
    private val createAuctionApi = stub<CreateAuctionApi> { if (it.startsWith("saveConditionReport")) Single.just(ResponseEnvelope(ConditionReportV2Json(1, "cr", 1, false))) else null }
    private val repository = SavedAuctionRepository(
        MoshiModule().providesMoshi(),
        LegacyApiClient(retrofit, retrofit.create(VehicleApi::class.java), retrofit.create(LegacyAuctionApi::class.java),
            retrofit.create(AuctionApi::class.java), retrofit.create(AuctionListApi::class.java), createAuctionApi,
            retrofit.create(LaunchAuctionApi::class.java), retrofit.create(CarfaxApi::class.java)),
        retrofit.create(VehicleApi::class.java), stub<AuctionDao> { null }, retrofit.create(CarfaxApi::class.java), launchApi)
    /**
     * Stripping the method name leaves the id, so getString(id) returns the id as text.
     */
    private val resources = stub<PlatformResources> { it.removePrefix("getString") }
    private fun manager(vararg flags: FeatureFlags) = LaunchAuctionManagerImpl(repository, resources, Flags(*flags))

    /**
     * Launch must pick the selected entries: the live_auction lane and the second address, id 8.
     */
    private val lanes = listOf(AuctionLaneOption(key = "live_auction", isSelected = true), AuctionLaneOption(key = "private"))
    private val addresses = listOf(AuctionAddressItem(id = 3), AuctionAddressItem(id = 8, isSelected = true))
    private val green = VehicleConditionItem(null, isAutoRedLight = false, isGreenLight = true)

    @Test
    fun launchIsBlockedUntilReserveIsConfirmedWithinTheRequiredReserveAndEveryChoiceIsMade() {
        val m = manager()
        // With a required reserve of 10,000, a price of 10,000 passes and 10,001 is too high,
        // unless required is false.
        val required = RecommendedReserveDetails(required = true, title = "", informationMessage = "", price = 10_000)
        fun priceError(price: Int?, confirm: Int?, reserve: RecommendedReserveDetails? = required) =
            m.validateLaunchVehicle(price, confirm, reserve, lanes, addresses, green).reservePriceError?.message

        // A missing price, a confirmation that does not match and a price that is too high each
        // give their own message.
        assertEquals("${R.string.reserve_price_dne_error}", priceError(null, null))
        assertEquals("${R.string.reserve_prices_do_not_match_error}", priceError(9_000, 9_500))
        assertEquals("${R.string.reserve_price_too_high_error}", priceError(10_001, 10_001))
        assertNull(priceError(10_001, 10_001, required.copy(required = false)))
        assertFalse(m.validateLaunchVehicle(10_000, 10_000, required, lanes, addresses, green).containsErrors)

        // Every missing choice is reported in the same pass as a price error.
        val all = m.validateLaunchVehicle(9_000, 9_500, required, lanes.map { it.copy(isSelected = false) },
            addresses.map { it.copy(isSelected = false) }, VehicleConditionItem(null, false, null))
        assertTrue(all.containsErrors)
        assertEquals("${R.string.reserve_prices_do_not_match_error}", all.reservePriceError?.message)
        assertEquals(AuctionLaunchError.AuctionLaneNotSelected, all.auctionLaneError)
        assertEquals(AuctionLaunchError.PickupAddressNotSelected, all.pickupAddressError)
        assertEquals(AuctionLaunchError.VehicleConditionNotSelected, all.vehicleConditionError)
    }

    @Test
    fun forcedRedLightAndLaneDurationsComeFromTheSelectedAuction() {
        // The selected auction lives on the repository, and the manager reads it on each call, so
        // flipping forceRedLight afterwards changes the next check's result.
        repository.selectedAuction = SavedAuction(vin = "1FTEW1EP5JFA00001", odometer = 1200, isGreenLight = false, autoSell = false).apply {
            forceRedLight = true
            forceRedLightMessages = listOf("Title branded")
            laneOptions = listOf(AuctionLaneItem(key = "live_auction",
                liveDurationOptions = listOf(LiveDurationOptions("1 day", "", 86_400, true))))
        }
        assertEquals(listOf("Title branded"), manager().checkForceRedLight().blockingGet())
        repository.selectedAuction.forceRedLight = false
        assertEquals(emptyList<String>(), manager().checkForceRedLight().blockingGet())

        // Durations come from the lane's liveDurationOptions only with the timing flag on. Each
        // option becomes an item keyed as its seconds plus "_seconds", so 86,400 gives
        // "86400_seconds". A lane without options, or a manager without the flag, gives an empty
        // list.
        val timed = manager(FeatureFlags.LAUNCH_AUCTION_TIMING_SELECTION)
        assertEquals(listOf(AuctionDurationItem("86400_seconds", 86_400, "1 day", "", true)), timed.getAuctionDurationsByLane("live_auction"))
        assertEquals(emptyList<AuctionDurationItem>(), timed.getAuctionDurationsByLane("private"))
        assertEquals(emptyList<AuctionDurationItem>(), manager().getAuctionDurationsByLane("live_auction"))
    }

    @Test
    fun launchSendsTheSelectionsAndAnAutomaticRedLightOverridesGreen() {
        repository.selectedAuction = SavedAuction(vin = "1FTEW1EP5JFA00001", odometer = 1200, isGreenLight = true, autoSell = false)
        val types = listOf(AuctionTypeItem(isAutoSell = false), AuctionTypeItem(isSelected = true, isAutoSell = true))
        val durations = listOf(AuctionDurationItem(valueInSeconds = 3_600), AuctionDurationItem(valueInSeconds = 86_400, isSelected = true))

        // With the BFF flag, launch sends the selected address 8 and the lane key live_auction
        // with no lane id. It also sends the selected auto-sell type, the selected 86,400-second
        // duration and the 10,000 floor. The condition is an automatic red light, so greenLight
        // goes out false even though the item says green.
        val auctionId = manager(FeatureFlags.USE_LAUNCH_AUCTION_BFF).launchAuction(12, 345, addresses, lanes, types, durations,
            10_000, "", VehicleConditionItem("auto red", isAutoRedLight = true, isGreenLight = true)).blockingGet()

        // The returned id is the one FakeLaunchApi answered with.
        assertEquals(9001, auctionId)
        val sent = launchApi.sent!!
        assertEquals(8, sent.addressId)
        assertEquals("live_auction", sent.lane)
        assertNull(sent.laneId)
        assertTrue(sent.autoSell)
        assertFalse(sent.greenLight)
        assertEquals(10_000, sent.floorPrice)
        assertEquals(86_400, sent.durationInSeconds)
        assertEquals("1FTEW1EP5JFA00001", sent.vin)
    }
}
