/*
 * Sends vehicle lookup, legacy auction and photo requests to injected Retrofit interfaces,
 * returning most results unchanged. The exception is updateAuction. It checks each raw response: a
 * non-successful one goes to the shared error handler with the Retrofit instance kept by
 * BaseApiClient, and then the Single fails with AcvResponseException. A successful response yields
 * its body.
 */
package com.aldavex.android.remote.client

import com.aldavex.android.remote.api.LegacyAuctionApi
import com.aldavex.android.remote.api.PhotoApi
import com.aldavex.android.remote.api.VehicleApi
import com.aldavex.android.remote.exception.AcvResponseException
import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateJson
import com.aldavex.android.remote.model.saveauction.savedauctionupdate.SavedAuctionUpdateResponse
import com.aldavex.android.remote.util.ApiErrorUtils
import okhttp3.MultipartBody
import retrofit2.Retrofit
import javax.inject.Inject

class PerlApiClient @Inject constructor(
  retrofit: Retrofit,
  private val vehicleApi: VehicleApi,
  private val legacyCreateAuction: LegacyAuctionApi,
  private val photoApi: PhotoApi
) : BaseApiClient(retrofit) {

  fun getVehicleDataForVin(vin: String, dealerId: Int) =
    vehicleApi.getVehicleDataForVin(vin, dealerId)

  fun deleteAuction(vin: String, dealerId: Int) =
    legacyCreateAuction.deleteAuction(vin, dealerId)

  /**
   * Photos here are uploaded against a dealer id rather than a saved auction id.
   */
  fun addPhotos(dealerId: Int, photos: List<MultipartBody.Part>) =
    photoApi.uploadPhotos(dealerId, photos)

  fun updateAuction(body: SavedAuctionUpdateJson) =
    legacyCreateAuction.saveAuction(body).map {
      // The handler runs before the throw, so its reporting happens even though the subscriber
      // only sees AcvResponseException.
      if (!it.isSuccessful) {
        ApiErrorUtils.handleApiError(retrofit, it, "Auction not properly saved")
        throw AcvResponseException()
      }
      // A successful response can still carry a null body (204): that save is reported with
      // empty fields.
      return@map it.body() ?: SavedAuctionUpdateResponse(null, null, null)
    }

  fun getCarfaxAlerts(vin: String, dealerId: Int) = legacyCreateAuction.getCarfaxAlerts(vin, dealerId)
}
