/*
 * An injected facade forwards vehicle lookup, saved and launched auctions, photos, condition
 * reports, addresses, lists and Carfax alerts to the matching Retrofit interface. Most methods
 * return that interface's Single unchanged, with no scheduling or error handling added, so the
 * caller's subscription handles both. Two methods add logic. getMyAcvList turns optional arguments
 * into a query map. updateAuction checks the raw response and passes it, with the inherited
 * Retrofit instance, to ApiErrorUtils before failing. No state is kept beyond the injected
 * services.
 */
package com.aldavex.android.remote.client

import com.aldavex.android.remote.api.AuctionApi
import com.aldavex.android.remote.api.AuctionListApi
import com.aldavex.android.remote.api.CarfaxApi
import com.aldavex.android.remote.api.CreateAuctionApi
import com.aldavex.android.remote.api.LaunchAuctionApi
import com.aldavex.android.remote.api.LegacyAuctionApi
import com.aldavex.android.remote.api.VehicleApi
import com.aldavex.android.remote.exception.AcvResponseException
import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.address.AddressResponseJson
import com.aldavex.android.remote.model.auctionlist.MyACVResponse
import com.aldavex.android.remote.model.carfax.CarfaxResponse
import com.aldavex.android.remote.model.conditionreport.conditionreportdata.ConditionReportVehicleData
import com.aldavex.android.remote.model.conditionreport.conditionreportupdate.ConditionReportUpdateJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.launchauction.LaunchAuctionJson
import com.aldavex.android.remote.model.launchauction.LaunchAuctionResponse
import com.aldavex.android.remote.model.photos.DeletePhotoJson
import com.aldavex.android.remote.model.photos.PhotoResponseJson
import com.aldavex.android.remote.model.redlight.RedLightResponse
import com.aldavex.android.remote.model.saveauction.DeleteAuctionResponse
import com.aldavex.android.remote.model.saveauction.createsavedauction.CreateSavedAuctionJson
import com.aldavex.android.remote.model.saveauction.createsavedauction.CreateSavedAuctionResponseJson
import com.aldavex.android.remote.model.saveauction.savedauctionget.SaveAuctionGetJson
import com.aldavex.android.remote.model.saveauction.savedauctionlist.SaveAuctionListResponse
import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateJson
import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import com.aldavex.android.remote.util.ApiErrorUtils
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Retrofit

class LegacyApiClient @Inject constructor(
    retrofit: Retrofit,
    private val vehicleApi: VehicleApi,
    private val legacyCreateAuction: LegacyAuctionApi,
    private val auctionApi: AuctionApi,
    val auctionListApi: AuctionListApi,
    private val createAuctionApi: CreateAuctionApi,
    private val launchAuctionApi: LaunchAuctionApi,
    private val carfaxApi: CarfaxApi,
) : BaseApiClient(retrofit) {

    fun launchAuction(savedAuctionId: Int, body: LaunchAuctionJson) : Single<ResponseEnvelope<LaunchAuctionResponse>> =
        launchAuctionApi.launchAuction(savedAuctionId, body)

    fun saveConditionReport(
        body: ConditionReportUpdateJson,
    ): Single<ResponseEnvelope<ConditionReportV2Json>> =
        createAuctionApi.saveConditionReport(body)

    fun getSavedAuction(savedAuctionId: Int, dealerId: Int) : Single<ResponseEnvelope<SaveAuctionGetJson>> =
        createAuctionApi.getSavedAuctionDetails(savedAuctionId, dealerId)

    fun getSavedAuctionByVin(vin: String, dealerId: Int): Single<ResponseEnvelope<SaveAuctionGetJson>> =
        createAuctionApi.getSavedAuctionDetailsByVin(vin, dealerId)

    fun uploadPhotos(savedAuctionId: Int, images: List<MultipartBody.Part>): Single<ApiEnvelope<PhotoResponseJson>> =
        auctionApi.uploadPhotos(savedAuctionId, images)

    fun deletePhotos(savedAuctionId: Int, deleteUrls: DeletePhotoJson): Single<ApiEnvelope<EmptyResponse>> =
        auctionApi.deletePhoto(savedAuctionId, deleteUrls)

    fun getSavedAuctionList(from: Int, size: Int, dealerId: Int?, allDealers: Boolean, queryString: String?): Single<ApiEnvelope<SaveAuctionListResponse>> =
        auctionApi.getSavedAuctionList(from, size, dealerId, allDealers, queryString)

    fun getConditionReportV2(): Single<ResponseEnvelope<ConditionReportV2Json>> =
        createAuctionApi.getConditionReportTemplate()

    fun createSavedAuction(body: CreateSavedAuctionJson): Single<ApiEnvelope<CreateSavedAuctionResponseJson>> =
        auctionApi.createSavedAuction(body)

    /**
     * Passes its argument to createAuctionApi.getConstant, and the reply is read as a
     * RedLightResponse.
     */
    fun getRedlight(constant: String): Single<ResponseEnvelope<RedLightResponse>> =
        createAuctionApi.getConstant(constant)

    fun getDealershipAddresses(dealerId: Int): Single<AddressResponseJson> =
        auctionApi.getDealershipAddresses(dealerId)

    /**
     * Builds the query map from the optional arguments, adding an entry only for each non-null
     * one, so no key appears for an omitted value. from and size are turned into strings, and
     * query is also dropped when blank. For example, from = 0, size = 20, dealerIds = null and
     * query = "  " give {from=0, size=20}.
     */
    fun getMyAcvList(list: String, type: String, from: Int?, dealerIds: String?, size: Int?, query: String?) : Single<ApiEnvelope<MyACVResponse>> {
        val map = mutableMapOf<String, String>()
        // apply serves only as the null check; each entry is written from the captured argument.
        from?.apply { map.put("from", from.toString()) }
        dealerIds?.apply { map.put("dealer_ids", dealerIds) }
        size?.apply { map.put("size", size.toString())}
        query?.let { if(it.isNotBlank()) map["query"] = it }
        return auctionListApi.getMyAcvList(list, type, map)
    }

    fun getVehicleDataForVin(
        vin: String,
        dealerId: Int,
    ): Single<ConditionReportVehicleData> =
        vehicleApi.getVehicleDataForVin(vin, dealerId)

    /**
     * Deletes through the legacy interface by VIN and dealer id, not by saved auction id.
     */
    fun deleteAuction(
        vin: String,
        dealerId: Int
    ) : Single<DeleteAuctionResponse> =
        legacyCreateAuction.deleteAuction(vin, dealerId)

    /**
     * Saves edits to a saved auction and maps the raw response. A non-2xx status is reported
     * through ApiErrorUtils with the message shown, then becomes an AcvResponseException error on
     * the Single. A 2xx reply yields its body.
     */
    fun updateAuction(
        body: SavedAuctionUpdateJson
    ): Single<SavedAuctionUpdateResponse> =
        legacyCreateAuction.saveAuction(body)
            .map { response ->
                if (!response.isSuccessful) {
                    // Uses the protected Retrofit from BaseApiClient, which is why the constructor
                    // hands it to the base class.
                    ApiErrorUtils.handleApiError(
                        retrofit,
                        response,
                        "Auction not properly saved"
                    )
                    // Throwing inside map fails the Single, so subscribers receive the exception
                    // in onError rather than a value.
                    throw AcvResponseException()
                }
                // A successful response may still have a null body (204): that save is reported
                // with empty fields.
                response.body() ?: SavedAuctionUpdateResponse(null, null, null)
            }

    fun getCarfaxAlerts(vin: String, dealerId: Int): Single<CarfaxResponse> =
        carfaxApi.getCarfaxAlerts(vin, dealerId)
}
