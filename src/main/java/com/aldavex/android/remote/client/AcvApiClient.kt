/*
 * Puts the app's injected Retrofit service interfaces behind one injectable client that screens,
 * view models or repositories can depend on. Most methods pass their arguments straight to one API
 * and return its RxJava Single unchanged, so no request runs until a caller subscribes. Only two
 * kinds of method add logic. saveConditionReport turns HTTP failures into a reported error
 * followed by AcvResponseException. The list methods build query maps from optional arguments. The
 * Retrofit instance goes to BaseApiClient and is reused when an error response has to be handled.
 */
package com.aldavex.android.remote.client

import com.aldavex.android.remote.api.AuctionApi
import com.aldavex.android.remote.api.AuctionListApi
import com.aldavex.android.remote.api.BidApi
import com.aldavex.android.remote.api.CreateAuctionApi
import com.aldavex.android.remote.api.FiltersApi
import com.aldavex.android.remote.api.LaunchAuctionApi
import com.aldavex.android.remote.api.SearchApi
import com.aldavex.android.remote.exception.AcvResponseException
import com.aldavex.android.remote.model.ApiEnvelope
import com.aldavex.android.remote.model.address.AddressResponseJson
import com.aldavex.android.remote.model.auctionlist.MyACVResponse
import com.aldavex.android.remote.model.auctionlist.marketplace.runlist.RunlistResponse
import com.aldavex.android.remote.model.conditionreport.conditionreportupdate.ConditionReportUpdateJson
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.filters.DataItem
import com.aldavex.android.remote.model.filters.FilterBody
import com.aldavex.android.remote.model.launchauction.LaunchAuctionJson
import com.aldavex.android.remote.model.launchauction.LaunchAuctionResponse
import com.aldavex.android.remote.model.photos.DeletePhotoJson
import com.aldavex.android.remote.model.redlight.RedLightResponse
import com.aldavex.android.remote.model.saveauction.createsavedauction.CreateSavedAuctionJson
import com.aldavex.android.remote.model.saveauction.createsavedauction.CreateSavedAuctionResponseJson
import com.aldavex.android.remote.model.saveauction.savedauctionlist.SaveAuctionListResponse
import com.aldavex.android.remote.model.search.QueryResponse
import com.aldavex.android.remote.model.search.SearchHistoryResponse
import com.aldavex.android.remote.model.wrapper.ResponseEnvelope
import com.aldavex.android.remote.util.ApiErrorUtils
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.HttpException
import retrofit2.Retrofit
import javax.inject.Inject

/**
 * auctionListApi is the only API a caller can reach directly; every other service is used only
 * through the methods below.
 */
class AcvApiClient @Inject constructor(
    retrofit: Retrofit,
    private val auctionApi: AuctionApi,
    val auctionListApi: AuctionListApi,
    private val searchApi: SearchApi,
    private val filtersApi: FiltersApi,
    private val bidApi: BidApi,
    private val createAuctionApi: CreateAuctionApi,
    private val launchAuctionApi: LaunchAuctionApi
) : BaseApiClient(retrofit) {

    /**
     * Plain pass-through: the saved auction id and the launch body go to launchAuctionApi
     * unchanged, and its Single is returned as it is.
     */
    fun launchAuction(
        savedAuctionId: Int,
        body: LaunchAuctionJson
    ): Single<ResponseEnvelope<LaunchAuctionResponse>> {
        return launchAuctionApi.launchAuction(savedAuctionId, body)
    }

    /**
     * Only the error path is changed: a successful response passes through untouched. The callable
     * used for resuming always throws, so once an error arrives the resumed Single also always
     * ends in an error, never a value.
     */
    fun saveConditionReport(body: ConditionReportUpdateJson) =
        createAuctionApi.saveConditionReport(body).onErrorResumeNext { error: Throwable ->
            Single.fromCallable<ResponseEnvelope<ConditionReportV2Json>> {
                // A non-2xx response (an HttpException) is reported through the shared error
                // handler first, then the chain is failed with an AcvResponseException.
                val response = (error as? HttpException)?.response() ?: throw error
                ApiErrorUtils.handleApiError(retrofit, response, "Could not save condition report")
                // This throw comes after handleApiError returns, so the handler's reporting has
                // already run before the subscriber gets the AcvResponseException.
                throw AcvResponseException()
            }
        }

    fun getSavedAuction(savedAuctionId: Int, dealerId: Int) =
        createAuctionApi.getSavedAuctionDetails(savedAuctionId, dealerId)

    fun getSavedAuctionByVin(vin: String, dealerId: Int) =
        createAuctionApi.getSavedAuctionDetailsByVin(vin, dealerId)

    fun uploadPhotos(savedAuctionId: Int, images: List<MultipartBody.Part>) =
        auctionApi.uploadPhotos(savedAuctionId, images)

    fun deletePhotos(savedAuctionId: Int, deleteUrls: DeletePhotoJson) =
        auctionApi.deletePhoto(savedAuctionId, deleteUrls)

    fun getSavedAuctionList(
        from: Int,
        size: Int,
        dealerId: Int?,
        allDealers: Boolean,
        queryString: String?
    ): Single<ApiEnvelope<SaveAuctionListResponse>> =
        auctionApi.getSavedAuctionList(from, size, dealerId, allDealers, queryString)

    fun getConditionReportV2(): Single<ResponseEnvelope<ConditionReportV2Json>> =
        createAuctionApi.getConditionReportTemplate()

    fun createSavedAuction(body: CreateSavedAuctionJson): Single<ApiEnvelope<CreateSavedAuctionResponseJson>> =
        auctionApi.createSavedAuction(body)

    fun getFilters(): Single<ApiEnvelope<List<DataItem>>> =
        filtersApi.getFilters()

    fun saveFilters(filterbody: FilterBody): Single<ApiEnvelope<Any>> =
        filtersApi.updateFilters(filterbody)

    fun getRedlight(constant: String): Single<ResponseEnvelope<RedLightResponse>> =
        createAuctionApi.getConstant(constant)

    fun clearFilters(): Single<ApiEnvelope<EmptyResponse>> =
        filtersApi.clearFilters()

    /**
     * Unlike the other calls, the result is not wrapped in ApiEnvelope or ResponseEnvelope, so
     * callers read AddressResponseJson directly.
     */
    fun getDealershipAddresses(dealerId: Int): Single<AddressResponseJson> {
        return auctionApi.getDealershipAddresses(dealerId)
    }

    /**
     * list and type are always passed as separate arguments. Each of the four optional arguments
     * is put into the map only when it is non-null. For example, from=0, size=20, dealerIds=null
     * and query=null give the map {from=0, size=20}.
     */
    fun getMyAcvList(
        list: String,
        type: String,
        from: Int?,
        dealerIds: String?,
        size: Int?,
        query: String?
    ): Single<ApiEnvelope<MyACVResponse>> {
        // Numbers are stored as strings because the map is typed String to String.
        val map = mutableMapOf<String, String>()
        if (from != null) {
            map["from"] = from.toString()
        }

        if (dealerIds != null) {
            map["dealer_ids"] = dealerIds
        }

        if (size != null) {
            map["size"] = size.toString()
        }
        if (query != null) {
            map["query"] = query
        }
        return auctionListApi.getMyAcvList(list, type, map)
    }

    fun getMyACVAutocomplete(query: String): Single<ApiEnvelope<QueryResponse>> {
        return searchApi.getAutocomplete(query)
    }

    fun getMyACVSearchHistory(): Single<ApiEnvelope<SearchHistoryResponse>> {
        return searchApi.getSearchHistory()
    }

    /**
     * Unlike getMyAcvList, from and size are required here and always go into the map; only query
     * is optional. For example, from=40, size=20 and query=null give {from=40, size=20}.
     */
    fun getRunList(from: Int, size: Int, query: String?) : Single<ApiEnvelope<RunlistResponse>>{
        val map = mutableMapOf<String, String>()
        map["from"] = from.toString()
        map["size"] = size.toString()
        if (query != null){
            map["query"] = query
        }
        return auctionListApi.getRunList(map)
    }
}
