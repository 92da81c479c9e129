/*
 * Tests the lane choices that SavedAuctionRepository builds for launching a saved auction, and a
 * LegacyApiClient update that the server answers with no content. The repository is built with
 * Moshi, API interfaces created by a Retrofit instance that is never called, and an AuctionDao
 * proxy. The first test reads the draft twice: once before and once after every check in validMap
 * is marked as passed.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.database.dao.AuctionDao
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
import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateJson
import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateResponse
import com.aldavex.android.repo.model.privatelane.AuctionLaneItem
import com.aldavex.android.repo.model.privatelane.LaneItem
import com.aldavex.android.repo.model.savedauction.SavedAuction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import io.reactivex.Single
import org.junit.Test
import retrofit2.Response
import retrofit2.Retrofit
import java.lang.reflect.Proxy

/** The launch screen offers each lane only when the saved auction may go there, and picks one for the seller. */
class SavedAuctionRepositoryTest {

    /**
     * Retrofit needs a base URL to build; the API interfaces made from it are only needed to
     * satisfy constructors.
     */
    private val retrofit = Retrofit.Builder().baseUrl("http://localhost/").build()
    /**
     * The proxy returns null from every DAO method; a DAO method with a primitive return type
     * would throw on unboxing.
     */
    private val dao = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuctionDao::class.java)) { _, _, _ -> null } as AuctionDao
    private val repository = SavedAuctionRepository(
        MoshiModule().providesMoshi(),
        LegacyApiClient(retrofit, retrofit.create(VehicleApi::class.java), retrofit.create(LegacyAuctionApi::class.java),
            retrofit.create(AuctionApi::class.java), retrofit.create(AuctionListApi::class.java),
            retrofit.create(CreateAuctionApi::class.java), retrofit.create(LaunchAuctionApi::class.java),
            retrofit.create(CarfaxApi::class.java)),
        retrofit.create(VehicleApi::class.java), dao, retrofit.create(CarfaxApi::class.java),
        retrofit.create(CentralizedLaunchAuctionApi::class.java))

    @Test
    fun publicLaneIsOfferedOnlyOnceEveryCheckPasses() {
        // A saved auction with green light and auto-sell both off, one private lane and three lane
        // options.
        repository.selectedAuction = SavedAuction(vin = "1FTEW1EP5JFA00001", odometer = 1200, isGreenLight = false, autoSell = false).apply {
            privateLanes = listOf(LaneItem(id = "7"))
            laneOptions = listOf(AuctionLaneItem(key = "live_auction"), AuctionLaneItem(key = "private"), AuctionLaneItem(key = "event_sale"))
        }

        val draft = repository.getSendAuctionInfo()
        // While checks are still failing, the draft selects the private lane, shows the private
        // lanes and offers only the second option.
        assertEquals("private", draft.lane)
        assertTrue(draft.privateLanesVisible)
        assertEquals(listOf(false, true, false), draft.lanes.map { it.visible })
        assertEquals(AUCTION_LIGHT.RED, draft.light)
        assertFalse(draft.autosell)

        // Marking every check in validMap as passed makes the first option the selected lane and
        // hides the private lanes.
        repository.validMap.keys.forEach { repository.validMap[it] = true }
        val ready = repository.getSendAuctionInfo()
        assertEquals("live_auction", ready.lane)
        assertTrue(ready.lanes[0].selected)
        assertFalse(ready.privateLanesVisible)
        // The event sale option stays hidden in both drafts.
        assertEquals(listOf(true, true, false), ready.lanes.map { it.visible })
    }

    @Test
    fun aDraftSaveTheServerAcceptsWithNoContentIsNoFailure() {
        // Every method of this LegacyAuctionApi proxy returns a 204 success whose body is null.
        val noContent = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(LegacyAuctionApi::class.java)) { _, _, _ ->
            Single.just(Response.success<SavedAuctionUpdateResponse>(204, null)) } as LegacyAuctionApi
        // updateAuction must emit exactly one value with no error even though the response has no
        // body.
        LegacyApiClient(retrofit, retrofit.create(VehicleApi::class.java), noContent, retrofit.create(AuctionApi::class.java),
            retrofit.create(AuctionListApi::class.java), retrofit.create(CreateAuctionApi::class.java),
            retrofit.create(LaunchAuctionApi::class.java), retrofit.create(CarfaxApi::class.java))
            .updateAuction(SavedAuctionUpdateJson()).test().assertNoErrors().assertValueCount(1)
    }
}
