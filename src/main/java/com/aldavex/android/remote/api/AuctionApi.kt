/*
 * Declares the Retrofit calls for single auctions and saved drafts: fetching an auction, paging
 * saved auctions, reading a dealership's addresses, reporting an issue, and creating a saved
 * auction. It also covers uploading and deleting that draft's photos. Most calls wrap their
 * payload in ApiEnvelope. Each call returns an RxJava Single or Completable that sends its request
 * only when subscribed.
 */
package com.aldavex.android.remote.api

import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.CreateIssueRequest
import com.aldavex.android.remote.model.address.AddressResponseJson
import com.aldavex.android.remote.model.address.DealershipAddressesResponse
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.liveauction.LiveAuctionDetails
import com.aldavex.android.remote.model.photos.DeletePhotoJson
import com.aldavex.android.remote.model.photos.PhotoResponseJson
import com.aldavex.android.remote.model.saveauction.createsavedauction.CreateSavedAuctionJson
import com.aldavex.android.remote.model.saveauction.createsavedauction.CreateSavedAuctionResponseJson
import com.aldavex.android.remote.model.saveauction.savedauctionlist.SaveAuctionListResponse

import io.reactivex.Completable
import io.reactivex.Single

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface AuctionApi {

    /**
     * Callers that omit includeDistance send include_distance=false, because Kotlin applies the
     * default before Retrofit builds the URL.
     */
    @GET("api/acvapi/v2/auction/{auctionId}")
    fun getAuction(
        @Path("auctionId") auctionId: String,
        @Query("include_distance") includeDistance: Boolean = false
    ): Single<ApiEnvelope<LiveAuctionDetails>>

    /**
     * Retrofit drops a query parameter whose value is null, so a null dealerId or queryString is
     * left out of the URL entirely. from and size page the list, for example from=20 with size=20
     * asks for the third page.
     */
    @GET("api/acvapi/v2/saved_auctions")
    fun getSavedAuctionList(
        @Query("from") from: Int,
        @Query("size") size: Int,
        @Query("dealer_id") dealerId: Int?,
        @Query("all_dealers") allDealers: Boolean,
        @Query("query") queryString: String? = null
    ): Single<ApiEnvelope<SaveAuctionListResponse>>

    /**
     * Shares its path with getDealershipAddresses but takes a String id and parses a different
     * response model.
     */
    @GET("api/acvapi/v2/dealership/{id}/address")
    fun getDealerAddresses(
        @Path("id") dealerId: String
    ): Single<DealershipAddressesResponse>

    @GET("api/acvapi/v2/dealership/{id}/address")
    fun getDealershipAddresses(
        @Path("id") dealerId: Int
    ): Single<AddressResponseJson>

    @POST("api/acvapi/v2/auction/{auctionId}/issues")
    fun reportAuctionIssue(
        @Path("auctionId") auctionId: String,
        @Body createIssueRequest: CreateIssueRequest
    ): Completable

    /**
     * Each MultipartBody.Part in images becomes one part of the multipart body, and the draft is
     * named by query parameter, not by path.
     */
    @Multipart
    @POST("api/acvapi/v2/vehicle/photos")
    fun uploadPhotos(
        @Query("saved_auction_id") savedAuctionId: Int,
        @Part images: List<MultipartBody.Part>
    ): Single<ApiEnvelope<PhotoResponseJson>>

    @HTTP(hasBody = true, method = "DELETE", path = "api/acvapi/v2/saved_auctions/{id}/photos")
    fun deletePhoto(
        @Path("id") savedAuctionId: Int,
        @Body deleteUrls: DeletePhotoJson
    ): Single<ApiEnvelope<EmptyResponse>>

    @POST("api/acvapi/v2/saved_auctions/create")
    fun createSavedAuction(
        @Body createRequest: CreateSavedAuctionJson,
    ): Single<ApiEnvelope<CreateSavedAuctionResponseJson>>
}
