/*
 * Keeps one in-memory SavedAuction (selectedAuction) as the working draft and moves it between the
 * local Realm store behind AuctionDao and the remote APIs. getSavedAuction fills that draft from a
 * local copy or the server, then loads the condition report template and the vehicle data. The
 * update methods change the draft and then write it locally. saveAuctionToAPI sends basic info,
 * the condition report and the photos, and then drops the local copy; the launch methods chain
 * onto it. validMap is set only by validateAuction and read by validateAuctions and
 * getSendAuctionInfo, so validateAuction must run first for those results to match the current
 * draft.
 */
package com.aldavex.android.repo.repositories.savedauction

import com.aldavex.android.core.models.Optional
import com.aldavex.android.database.dao.AuctionDao
import com.aldavex.android.database.model.FinalizableAuctionInfo
import com.aldavex.android.database.model.NewAuction
import com.aldavex.android.database.model.PhotoDetails
import com.aldavex.android.remote.api.CarfaxApi
import com.aldavex.android.remote.api.CentralizedLaunchAuctionApi
import com.aldavex.android.remote.api.VehicleApi
import com.aldavex.android.remote.client.LegacyApiClient
import com.aldavex.android.remote.model.conditionreport.conditionreportv1.ConditionReportV1Json
import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.aldavex.android.remote.model.empty.EmptyResponse
import com.aldavex.android.remote.model.launchauction.CentralizedLaunchAuctionRequest
import com.aldavex.android.remote.model.launchauction.CentralizedLaunchDetailsResponse
import com.aldavex.android.remote.model.launchauction.LaunchAuctionJson
import com.aldavex.android.remote.model.photos.DeletePhotoJson
import com.aldavex.android.repo.mappers.conditionreport.conditionreportupdate.ConditionReportUpdateMapper
import com.aldavex.android.repo.mappers.conditionreport.conditionreportv1.ConditionReportV1Mapper
import com.aldavex.android.repo.mappers.conditionreport.conditionreportv2.ConditionReportV2Mapper
import com.aldavex.android.repo.mappers.saveauction.SavedAuctionMapper
import com.aldavex.android.repo.mappers.saveauction.savedauctioncreate.CreateSavedAuctionMapper
import com.aldavex.android.repo.mappers.saveauction.savedauctionupdate.SavedAuctionUpdateMapper
import com.aldavex.android.repo.mappers.vehicle.BasicColorMapper
import com.aldavex.android.repo.mappers.vehicle.VehicleMapper
import com.aldavex.android.repo.model.address.AuctionAddressItem
import com.aldavex.android.repo.model.conditionreport.conditionreportupdate.ConditionReportUpdate
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.ConditionReportV2
import com.aldavex.android.repo.model.image.Image
import com.aldavex.android.repo.model.launchauction.LaunchAuction
import com.aldavex.android.repo.model.savedauction.SavedAuction
import com.aldavex.android.repo.model.savedauction.createsavedauction.CreateSavedAuction
import com.aldavex.android.repo.model.savedauction.savedauctionlist.SavedAuctionObject
import com.aldavex.android.repo.model.savedauction.savedauctionupdate.BasicInfoUpdate
import com.aldavex.android.repo.model.savedauction.savedauctionupdate.SavedAuctionUpdate
import com.aldavex.android.repo.providers.savedauction.SavedAuctionProvider
import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.Single
import io.realm.RealmList

import java.io.File

import javax.inject.Inject

import kotlinx.serialization.json.Json

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

/**
 * All state lives in instance fields, so every method reads and writes the same selectedAuction,
 * and calls made on one instance see each other's changes.
 */
class SavedAuctionRepository @Inject constructor(
    private val moshi: Moshi,
    private val legacyApiClient: LegacyApiClient,
    private val vehicleApi: VehicleApi,
    private val auctionDao: AuctionDao,
    private val carfaxApi: CarfaxApi,
    private val centralizedLaunchAuctionApi: CentralizedLaunchAuctionApi
) : SavedAuctionProvider {

    /**
     * The working draft. It is replaced only by clearSavedAuction and getSavedAuction; every other
     * method mutates this object in place.
     */
    internal var selectedAuction: SavedAuction = SavedAuction()
    /**
     * Set by getConditionReportTemplate. saveAuctionToAPI sends it when the draft has no V2
     * report; until it has been fetched it is a default-constructed ConditionReportV2.
     */
    private var conditionReportTemplate: ConditionReportV2 = ConditionReportV2()

    /**
     * The eight flags start false and are written only by validateAuction. Until that runs,
     * validateAuctions reports the auction as not valid.
     */
    internal var validMap: MutableMap<String, Boolean> = mutableMapOf(
        "vin" to false,
        "dealership" to false,
        "photos" to false,
        "basic_info" to false,
        "condition_report" to false,
        "seller_notes" to false,
        "price" to false,
        "odometer" to false
    )

    /**
     * Returns the live object, not a copy, so changes made by the caller change this repository's
     * draft.
     */
    override fun getSelectedAuction(): SavedAuction {
        return selectedAuction
    }

    /**
     * The reset happens when this is called, not when the Completable is subscribed. Nothing is
     * removed from the database or the server.
     */
    override fun clearSavedAuction(): Completable {
        selectedAuction = SavedAuction()
        return Completable.complete()
    }

    /**
     * When connected, the draft goes to the server, and its local copy is removed once the whole
     * upload succeeds. Otherwise the draft is only written to the database.
     */
    override fun saveAuctionCall(
        connected: Boolean,
        userId: Int,
        dealerId: Int,
        minimumPhotos: Int
    ): Completable {
        return if (connected) {
            saveAuctionToAPI(userId, dealerId)
        } else saveAuctionToDb()
    }


    /**
     * The snapshot of selectedAuction is taken inside fromCallable, so it reflects the draft at
     * subscribe time. Throwing inside the callable reaches the subscriber as onError rather than
     * the caller. A negative id, such as one not yet assigned by createSavedAuction, fails before
     * anything is written.
     */
    internal fun saveAuctionToDb(): Completable {
        return Single.fromCallable {
            if (selectedAuction.id < 0) {
                throw Error("Saved Auction id is not valid")
            }
            // Only one report format is stored. Old-CR auctions store the V1 report as Moshi JSON,
            // and all others store the V2 report through kotlinx serialization. If the chosen
            // report is null, the stored string is null.
            val conditionReportJsonString = if (selectedAuction.hasOldCr) {
                selectedAuction.conditionReport?.let { conditionReport ->
                    val conditionReportV1Json =
                        moshi.adapter(ConditionReportV1Json::class.java).toJson(
                            ConditionReportV1Mapper().toAPIModel(
                                conditionReport
                            )
                        )
                    conditionReportV1Json
                }
            } else {
                selectedAuction.auctionConditionReport?.let { conditionReport ->
                    val conditionReportV2Json =
                        Json(builderAction = SavedAuctionRepositorySaveAuctionToDbAdapterClosure1x2x1).encodeToString(
                            ConditionReportV2Json.serializer(),
                            ConditionReportV2Mapper().toAPIModel(
                                conditionReport
                            )
                        )
                    conditionReportV2Json
                }
            }
            // isOversize falls back to false when it is unset. isNew is always true for rows
            // written by this method.
            val newAuction = NewAuction(
                selectedAuction.vin,
                selectedAuction.dealerId,
                selectedAuction.vehicleName,
                null,
                selectedAuction.conditionRating,
                selectedAuction.odometer,
                selectedAuction.basicColor,
                selectedAuction.trim,
                selectedAuction.transmission,
                selectedAuction.driveTrain,
                false,
                conditionReportJsonString,
                selectedAuction.floorPrice,
                selectedAuction.notes,
                false,
                false,
                selectedAuction.updatedTimestamp,
                isOversize = selectedAuction.isOversize ?: false,
                internalId = selectedAuction.sellerInventoryId,
                previousReserve = selectedAuction.previousReserve,
                isNew = true
            )
            // Deleted images are copied too, with their deleted flag, so savePhotosToApi can later
            // remove them from the server.
            newAuction.photos = RealmList(
                *selectedAuction.images.map {
                    PhotoDetails(
                        it.name,
                        it.filePath,
                        it.imageKey,
                        it.url,
                        it.deleted
                    )
                }.toTypedArray()
            )
            newAuction.greenLight = selectedAuction.isGreenLight ?: false
            newAuction.autosell = selectedAuction.autoSell
            // Storing the server id lets getSavedAuction tell, from the local row alone, whether
            // the auction already exists remotely (id of zero or more).
            newAuction.savedId = selectedAuction.id
            newAuction
        }.flatMapCompletable { dbAuction -> auctionDao.saveAuction(dbAuction) }
    }

    internal fun hasUnsavedAuctions(): Single<Boolean> {
        return auctionDao.hasUnsavedAuctions()
    }

    override fun getLocalAuctions(): Single<List<SavedAuctionObject>> {
        return auctionDao.getAllAuctions().flatMap { SavedAuctionRepositoryGetLocalAuctionsClosure(it) }
    }

    override fun saveNewAuction(newAuction: NewAuction): Completable {
        return auctionDao.saveAuction(newAuction)
    }

    /**
     * The blank check throws during the call itself, before any Single exists, so callers such as
     * getSavedAuction throw instead of emitting onError. Because it uses isEmpty, a VIN of spaces
     * passes.
     */
    internal fun getUnsavedAuction(vin: String): Single<Optional<SavedAuction>> {
        if (vin.isEmpty()) {
            Timber.d("Vin cannot be blank")
            throw IllegalArgumentException("Vin cannot be blank")
        }
        val mapper = SavedAuctionMapper()
        val unsavedAuctionClosure = SavedAuctionRepositoryGetUnsavedAuctionClosure(mapper)
        return auctionDao.getUnsavedAuction(vin).flatMap { unsavedAuctionClosure(it) }
    }

    /**
     * The row is removed by VIN, so any local auction with the draft's VIN is deleted. The DAO
     * call is deferred until subscription.
     */
    internal fun removeAuction(): Completable {
        if (selectedAuction.vin.isEmpty()) {
            return Completable.error(Throwable("VIN cannot be empty when removing auction"))
        }
        return Completable.fromCallable { auctionDao.removeAuction(selectedAuction.vin) }
    }

    internal fun saveAuctionInfo(auctionInfo: List<FinalizableAuctionInfo>): Completable {
        return auctionDao.saveAuctionInfo(auctionInfo)
    }

    override fun clearOldAuctionInfo(): Int {
        return auctionDao.clearOldAuctionInfo()
    }

    override fun clearAllAuctionInfo(): Completable {
        return auctionDao.clearAllAuctionInfo()
    }

    /**
     * The request takes the id and floor price from the draft, not from body. saveAndLaunchAuction
     * copies body.price into floorPrice beforehand. The optional fields below are set only when
     * their conditions hold.
     */
    internal fun launchAuction(body: LaunchAuction): Single<Int> {
        val launchAuction = LaunchAuctionJson(
            selectedAuction.id,
            body.userId,
            null, null,
            selectedAuction.floorPrice,
            dealerId = selectedAuction.dealerId
        )

        if (body.lane.isNotBlank()) {
            launchAuction.lane = body.lane
        }

        // This checks the draft's lane, which saveAndLaunchAuction has just set to body.lane. For
        // example, lane "private" with laneId "42" sends 42; lane "live_auction" with laneId "42"
        // sends no laneId.
        if (body.laneId.isNotBlank() && (selectedAuction.lane == PRIVATE_LANE || selectedAuction.lane == EVENT_LANE)) {
            launchAuction.laneId = body.laneId
        }

        // Duration is sent only for a live auction with autosell; other lanes leave it unset.
        if (body.lane == DEFAULT_LANE && body.autosell) {
            launchAuction.durationInSeconds = body.durationInSeconds
        }

        // An address id of -1 or lower, or null, is treated as no address and is not sent.
        selectedAuction.addressId?.let {
            if (it > -1) {
                launchAuction.addressId = it
            }
        }

        // A response with no data is turned into an error inside map, so the subscriber gets
        // onError with the saved auction id.
        return legacyApiClient.launchAuction(selectedAuction.id, launchAuction)
            .map { response ->
                if (response.data == null) {
                    throw Error("Model response was null for saved auction id: ${selectedAuction.id}")
                } else {
                    return@map response.data!!.auctionId
                }
            }
    }

    /**
     * Unlike launchAuction, this builds the request almost entirely from body; only the VIN comes
     * from the draft. An empty laneId is sent as null, and a null greenLight as false.
     */
    internal fun centralizedLaunchAuction(body: LaunchAuction): Single<Int> {
        val laneId = if (body.laneId.isEmpty()) null else body.laneId
        val request = CentralizedLaunchAuctionRequest(
            body.addressId,
            null,
            body.autosell,
            body.dealerId,
            body.durationInSeconds?.toInt(),
            body.price,
            body.greenLight ?: false,
            body.lane,
            laneId,
            selectedAuction.vin
        )

        return centralizedLaunchAuctionApi.launchAndSaveAuction(
            body.savedAuctionId,
            request
        ).map { centralizedResponse -> SavedAuctionRepositoryCentralizedLaunchAuctionClosure(centralizedResponse) }
    }

    /**
     * The launch choices are copied onto the draft first, so the save step and launchAuction both
     * read them. launchOperation is built before the save runs, so launchAuction's request body
     * reflects the draft at call time. The centralized path skips the basic info update in
     * saveAuctionToAPI but still sends the condition report and photos before launching.
     */
    override fun saveAndLaunchAuction(body: LaunchAuction): Single<Int> {
        selectedAuction.lane = body.lane
        selectedAuction.isGreenLight = body.greenLight
        selectedAuction.addressId = body.addressId
        selectedAuction.autoSell = body.autosell
        selectedAuction.choosenLane = body.laneId
        selectedAuction.floorPrice = body.price.toLong()

        val launchOperation = if (body.useCentralizedLaunchRequest) {
            centralizedLaunchAuction(body)
        } else {
            launchAuction(body)
        }

        return saveAuctionToAPI(body.userId, body.dealerId, body.useCentralizedLaunchRequest)
            .andThen(launchOperation)
    }

    override fun getDealerAddresses(dealerId: Int): Single<List<AuctionAddressItem>> {
        return legacyApiClient.getDealershipAddresses(dealerId).map { SavedAuctionRepositoryGetDealerAddressesClosure(it) }
    }

    /**
     * Source order: a local copy wins. An offline call with no local copy fails. Online, the
     * auction is fetched by id, or by VIN when savedAuctionId is negative. An empty VIN throws
     * from getUnsavedAuction during this call.
     */
    override fun getSavedAuction(
        connected: Boolean,
        savedAuctionId: Int,
        dealerId: Int,
        vin: String
    ): Single<SavedAuctionItem> {
        return getUnsavedAuction(vin)
            .flatMap { dbAuction ->
                when {
                    dbAuction.isPresent() -> {
                        // The local copy is flagged local. If its id is negative, the server
                        // version is fetched by VIN and passed, together with the local copy, to
                        // the merge closure.
                        dbAuction.get().apply { local = true }.let { auction ->
                            if (auction.id < 0) {
                                val mergeClosure = SavedAuctionRepositoryGetSavedAuctionClosure1x1(auction)
                                fetchSavedAuctionByVin(vin, dealerId)
                                    .map { mergeClosure(it) }
                            } else {
                                Single.just(auction)
                            }
                        }
                    }
                    connected -> {
                        when {
                            savedAuctionId < 0 -> fetchSavedAuctionByVin(vin, dealerId)
                            else -> fetchSavedAuctionById(savedAuctionId, dealerId)
                        }
                    }
                    else -> {
                        throw Error("No auction saved locally and no network connection")
                    }
                }
            }
            .flatMap { auction ->
                selectedAuction = auction
                // selectedAuction must be assigned before this step, because the template step
                // fills in the draft's condition report when it is missing.
                getConditionReportTemplate()
            }
            .flatMap { getVehicleInfo(vin, dealerId) }
            .map { vehicleData -> SavedAuctionItem(selectedAuction, vehicleData) }
    }

    /**
     * Vehicle data failures fail the whole Single, but CARFAX failures do not, because
     * getCarfaxAlerts turns any error into an empty alert list.
     */
    override fun getVehicleInfo(vin: String, dealerId: Int): Single<VehicleItem> {
        val vehicleInfoClosure = SavedAuctionRepositoryGetVehicleInfoClosure(VehicleMapper(BasicColorMapper()))
        return vehicleApi.getVehicleDataForVin(vin, dealerId)
            .map { vehicleInfoClosure(it) }
            .flatMap { vehicleItem ->
                val alertsClosure = SavedAuctionRepositoryGetVehicleInfoClosure2x1(vehicleItem)
                getCarfaxAlerts(vin, dealerId)
                    .map { alerts -> alertsClosure(alerts) }
            }
    }

    /**
     * A fresh list is created for each call, so alerts from earlier calls are never carried over.
     * Any error, including one from the closure, ends as an empty list.
     */
    internal fun getCarfaxAlerts(vin: String, dealerId: Int): Single<List<String>> {
        val alerts = arrayListOf<String>()
        val alertsClosure = SavedAuctionRepositoryGetCarfaxAlertsClosure(alerts)
        return carfaxApi.getCarfaxAlerts(vin, dealerId)
            .flatMap { carfax -> alertsClosure(carfax) }
            .onErrorReturn { emptyList() }
    }

    /**
     * The local copy is removed only when the server status equals "ok" ignoring case, such as
     * "OK". Any other status emits an error and keeps the local row.
     */
    override fun deleteAuction(vin: String, dealerId: Int): Completable {
        return legacyApiClient.deleteAuction(vin, dealerId)
            .flatMapCompletable { response ->
                if (response.status.equals("ok", true)) {
                    Completable.fromCallable { auctionDao.removeAuction(vin) }
                } else {
                    Completable.error(Error("Failed to delete auction"))
                }
            }
    }

    /**
     * The id returned by the server is written into the current draft, and that same object is
     * emitted. After this, saveAuctionToDb's id check passes.
     */
    override fun createSavedAuction(body: CreateSavedAuction): Single<SavedAuction> {
        val req = CreateSavedAuctionMapper().toAPIModel(body)
        return legacyApiClient.createSavedAuction(req)
            .map {
                it.data?.let { data ->
                    selectedAuction.id = data.savedAuctionId
                    selectedAuction
                }
            }
    }

    /**
     * The fetched value is stored on the draft as autoRedLightOdo, and the draft itself is
     * emitted.
     */
    override fun getRedlightOdometer(): Single<SavedAuction> {
        return legacyApiClient.getRedlight(redLightString)
            .map {
                it.data?.let { data ->
                    selectedAuction.autoRedLightOdo = data.value
                    selectedAuction
                }
            }
    }

    /**
     * Online, the local copy is removed first, so the reload in getSavedAuction goes to the
     * server. Its arguments are read from the draft when this is called, before the removal runs.
     * The result is whatever getSavedAuction assigned to selectedAuction. Offline, the current
     * draft is returned unchanged.
     */
    override fun refreshAuction(connected: Boolean): Single<SavedAuction> {
        if (connected) {
            return removeAuction()
                .andThen(
                    getSavedAuction(
                        connected,
                        selectedAuction.id,
                        selectedAuction.dealerId,
                        selectedAuction.vin
                    )
                )
                .flatMap {
                    Single.just(selectedAuction)
                }
        }
        return Single.just(selectedAuction)
    }

    internal fun fetchSavedAuctionById(
        savedAuctionId: Int,
        dealerId: Int
    ): Single<SavedAuction> {
        val mapper = SavedAuctionMapper()
        val savedAuctionClosure = SavedAuctionRepositoryFetchSavedAuctionByIdClosure(savedAuctionId, this, mapper)
        return legacyApiClient.getSavedAuction(savedAuctionId, dealerId)
            .map { savedAuctionClosure(it) }
    }

    override fun fetchSavedAuctionByVin(
        vin: String, dealerId: Int
    ): Single<SavedAuction> {
        val mapper = SavedAuctionMapper()
        val savedAuctionClosure = SavedAuctionRepositoryFetchSavedAuctionByVinClosure(mapper)
        return legacyApiClient.getSavedAuctionByVin(vin, dealerId)
            .map { savedAuctionClosure(it) }
    }

    override fun getLaunchDetails(savedAuctionId: Int): Single<CentralizedLaunchDetailsResponse> {
        return centralizedLaunchAuctionApi.getLaunchAuctionDetails(savedAuctionId)
            .map { SavedAuctionRepositoryGetLaunchDetailsClosure(it) }
    }

    /**
     * Non-centralized order: basic info update, condition report, photos, then removal of the
     * local copy. The centralized path skips the basic info step. Each step starts only after the
     * previous one succeeds, so a failure at any point keeps the local draft.
     */
    internal fun saveAuctionToAPI(
        userId: Int,
        dealerId: Int,
        useCentralizedLaunchRequest: Boolean = false
    ): Completable {
        // The basic info uses the draft's dealerId, while the condition report update below uses
        // the dealerId parameter.
        val basicInfoUpdate = SavedAuctionUpdate(userId, selectedAuction.dealerId)
        basicInfoUpdate.vin = selectedAuction.vin
        basicInfoUpdate.addressId = selectedAuction.addressId
        basicInfoUpdate.odometer = selectedAuction.odometer
        basicInfoUpdate.conditionRating = selectedAuction.conditionRating
        basicInfoUpdate.price = selectedAuction.floorPrice
        basicInfoUpdate.basicColor = selectedAuction.basicColor
        basicInfoUpdate.transmission = selectedAuction.transmission
        basicInfoUpdate.driveTrain = selectedAuction.driveTrain
        basicInfoUpdate.trim = selectedAuction.trim
        basicInfoUpdate.notes = selectedAuction.notes
        basicInfoUpdate.sellerInventoryId = selectedAuction.sellerInventoryId
        // The report is left out of the basic info update because it is sent separately through
        // saveConditionReport.
        basicInfoUpdate.conditionReport = null
        basicInfoUpdate.greenLight = selectedAuction.isGreenLight
        basicInfoUpdate.isOversize = selectedAuction.isOversize

        basicInfoUpdate.autosell = selectedAuction.autoSell

        val conditionReportUpdate = ConditionReportUpdate(
            userId,
            dealerId,
            null,
            emptyList(),
            selectedAuction.id
        )
        // If the draft has no V2 report, the template is sent instead; before
        // getConditionReportTemplate has run, that is a default ConditionReportV2.
        if (selectedAuction.auctionConditionReport != null) {
            selectedAuction.auctionConditionReport?.let {
                conditionReportUpdate.conditionReport = it
                conditionReportUpdate.confirmedSections = it.confirmedSections
            }
        } else {
            conditionReportUpdate.conditionReport = conditionReportTemplate
        }

        val saveSingle = if (useCentralizedLaunchRequest) {
            saveConditionReport(conditionReportUpdate)
        } else {
            updateAuction(basicInfoUpdate)
                .flatMap {
                    saveConditionReport(conditionReportUpdate)
                }
        }

        // The list of failed uploads from savePhotosToApi is dropped here; only success or failure
        // reaches the caller.
        return saveSingle
            .flatMap {
                savePhotosToApi()
            }
            .flatMapCompletable {
                removeAuction()
            }
    }

    internal fun saveConditionReport(update: ConditionReportUpdate): Single<ConditionReportV2> {
        val updateJson = ConditionReportUpdateMapper().toAPIModel(update)
        val conditionReportClosure = SavedAuctionRepositorySaveConditionReportClosure(update)
        return legacyApiClient.saveConditionReport(updateJson)
            .map { conditionReportClosure(it) }
    }

    internal fun updateAuction(body: SavedAuctionUpdate): Single<Boolean> {
        val update = SavedAuctionUpdateMapper().toAPIModel(body)
        return legacyApiClient.updateAuction(update)
            .map { SavedAuctionRepositoryUpdateAuctionClosure(it) }
    }

    /**
     * Each call replaces the template. The draft's report is filled only when it is null, so an
     * existing report is never overwritten. When filled, the draft holds the template object
     * itself, not a copy.
     */
    internal fun getConditionReportTemplate(): Single<Boolean> {
        return legacyApiClient.getConditionReportV2()
            .flatMap {
                it.data?.let { data ->
                    conditionReportTemplate =
                        ConditionReportV2Mapper().fromAPIModel(data)
                    if (selectedAuction.auctionConditionReport == null) {
                        selectedAuction.auctionConditionReport = conditionReportTemplate
                    }
                    Single.just(true)
                }
            }
    }

    internal fun deletePhotos(savedAuctionId: Int, photoUrls: List<String>): Single<EmptyResponse> {
        val deletePhotos = DeletePhotoJson(photoUrls)
        return legacyApiClient.deletePhotos(savedAuctionId, deletePhotos)
            .map { SavedAuctionRepositoryDeletePhotosClosure(it) }
    }

    internal fun savePhotosToApi(): Single<List<String>> {
        // Only images with both a local file and a key are uploaded, as JPEG parts named
        // "<key>.jpg". When nothing qualifies, no upload is made and the result is an empty list.
        // Images marked deleted that are on the server are deleted there and not uploaded; a photo
        // retaken in a deleted slot has no URL and is uploaded.
        if (selectedAuction.images.isEmpty()) {
            return Single.just(emptyList())
        }
        // Only server-side photos (non-blank URL) marked deleted need a server delete; local-only
        // deleted photos are just left out.
        val deletedUrls = selectedAuction.images
            .filter { it.deleted == true && it.url.isNotBlank() }
            .map { it.url }
        val deleteStep = if (deletedUrls.isEmpty()) {
            Completable.complete()
        } else {
            deletePhotos(selectedAuction.id, deletedUrls).ignoreElement()
        }
        // The check is by URL, so an image not marked deleted is also skipped if its URL matches a
        // deleted one.
        val parts = selectedAuction.images
            .filter { it.url !in deletedUrls && it.filePath.isNotBlank() && it.imageKey.isNotBlank() }
            .map {
                MultipartBody.Part.createFormData(
                    it.imageKey,
                    it.imageKey + ".jpg",
                    File(it.filePath).asRequestBody("image/jpeg".toMediaTypeOrNull())
                )
            }
            .toList()

        if (parts.isEmpty()) {
            return deleteStep.andThen(Single.just(emptyList<String>()))
        }

        // The upload starts only after the delete completes; a failed delete fails the whole
        // Single and nothing is uploaded.
        return deleteStep.andThen(legacyApiClient.uploadPhotos(selectedAuction.id, parts))
            .flatMap { response ->
                if (response.data == null) {
                    throw Error("Model response was null for photo upload for saved auction: ${selectedAuction.id}")
                } else {
                    return@flatMap Single.just(response.data!!.failedUploads)
                }
            }
    }

    /**
     * sellerInventoryId changes only when the update carries one; the other fields are always
     * overwritten. Like every update method below, the in-memory change stays even if the database
     * write fails, for example when the id is negative.
     */
    override fun updateBasicInfo(update: BasicInfoUpdate): Single<SavedAuction> {
        selectedAuction.odometer = update.odometer
        selectedAuction.conditionRating = update.conditionRating
        selectedAuction.basicColor = update.basicColor
        selectedAuction.transmission = update.transmission
        selectedAuction.driveTrain = update.driveTrain
        selectedAuction.trim = update.trim
        update.sellerInventoryId?.let {
            selectedAuction.sellerInventoryId = it
        }
        selectedAuction.isOversize = update.isOversize
        return saveAuctionToDb().andThen(Single.just(selectedAuction))
    }

    override fun updateSellerNotes(notes: String): Single<SavedAuction> {
        selectedAuction.notes = notes
        return saveAuctionToDb().andThen(Single.just(selectedAuction))
    }

    override fun updateDealerSelection(dealerId: Int, dealerName: String): Single<SavedAuction> {
        selectedAuction.dealerName = dealerName
        selectedAuction.dealerId = dealerId
        return saveAuctionToDb().andThen(Single.just(selectedAuction))
    }

    override fun updateConditionReport(report: ConditionReportV2): Single<SavedAuction> {
        selectedAuction.auctionConditionReport = report
        return saveAuctionToDb().andThen(Single.just(selectedAuction))
    }

    override fun updatePhotos(photos: List<Image>): Single<SavedAuction> {
        // A copy is stored so that later removals in removePhoto do not change the caller's list.
        selectedAuction.images = photos.toMutableList()
        return saveAuctionToDb().andThen(Single.just(selectedAuction))
    }

    override fun updatePrice(price: Long): Single<SavedAuction> {
        selectedAuction.floorPrice = price
        return saveAuctionToDb().andThen(Single.just(selectedAuction))
    }

    override fun updateLaunchOptions(
        address: Int,
        lane: String,
        autosell: Boolean,
        greenLight: Boolean?
    ): Single<SavedAuction> {
        selectedAuction.addressId = address
        selectedAuction.lane = lane
        selectedAuction.autoSell = autosell
        selectedAuction.isGreenLight = greenLight
        return saveAuctionToDb().andThen(Single.just(selectedAuction))
    }

    /**
     * The index is looked up once, at call time. The image leaves the list only after the server
     * delete succeeds, so a failed delete keeps it.
     */
    override fun removePhoto(photoKey: String): Single<SavedAuction> {
        val imageIndex = selectedAuction.images.indexOfFirst { it.imageKey == photoKey }
        return deletePhotos(
            selectedAuction.id,
            listOf(selectedAuction.images[imageIndex].url)
        )
            .flatMap {
                selectedAuction.images.removeAt(imageIndex)
                Single.just(selectedAuction)
            }
    }

    override fun validateBasicInfo(
        confirmOdo: Int,
        driveTrainOptions: List<String>,
        trimOptions: List<String>
    ): Boolean {
        return selectedAuction.validateBasicInfo(confirmOdo, driveTrainOptions, trimOptions)
    }

    /**
     * Only images with a local file path are checked. The DAO checks run during this call, not at
     * subscription, and the names of images whose files are missing are returned.
     */
    override fun confirmPhotosExist(): Single<List<String>> {
        val missingPhotos = selectedAuction.images.filter {
            !it.filePath.isBlank() && !auctionDao.checkPhoto(it.filePath)
        }
            .map { it.name }
            .toList()
        return Single.just(missingPhotos)
    }

    /**
     * The VIN is always marked valid. An odometer of 0 counts as valid, and only -1 or lower
     * fails. The basic info check gets null instead of a confirmed odometer. The shared map itself
     * is returned, so later calls change what the caller holds.
     */
    override fun validateAuction(
        driveTrainOptions: List<String>,
        trimOptions: List<String>
    ): MutableMap<String, Boolean> {
        validMap["vin"] = true
        validMap["odometer"] = selectedAuction.odometer > -1
        validMap["seller_notes"] = selectedAuction.validateNotes()
        validMap["basic_info"] = selectedAuction.validateBasicInfo(
            null,
            driveTrainOptions,
            trimOptions
        )
        validMap["price"] = selectedAuction.validatePrice()
        validMap["dealership"] = selectedAuction.validateDealershipSelection()
        validMap["photos"] = selectedAuction.validatePhotos()
        validMap["condition_report"] = selectedAuction.validateConditionReport()
        return validMap
    }

    /**
     * The id for the refetch is read when this is called. This holds because saveAuctionToAPI does
     * not change the id.
     */
    override fun saveAndRefresh(userId: Int, dealerId: Int): Single<SavedAuction> {
        return saveAuctionToAPI(userId, dealerId)
            .andThen(fetchSavedAuctionById(selectedAuction.id, dealerId))
            .flatMap { SavedAuctionRepositorySaveAndRefreshClosure(it) }
    }

    /**
     * When create is set, the server id from createSavedAuction is on the draft before the save
     * runs, so an offline database save passes its id check.
     */
    override fun createAndSaveAuction(auctionInfo: SaveAuctionItem): Completable {
        return if (auctionInfo.create) {
            createSavedAuction(
                CreateSavedAuction(
                    auctionInfo.dealerId,
                    auctionInfo.vin,
                    auctionInfo.userId
                )
            ).flatMapCompletable {
                saveAuctionCall(
                    auctionInfo.connected,
                    auctionInfo.userId,
                    auctionInfo.dealerId,
                    auctionInfo.minimumPhotos
                )
            }
        } else {
            saveAuctionCall(
                auctionInfo.connected,
                auctionInfo.userId,
                auctionInfo.dealerId,
                auctionInfo.minimumPhotos
            )
        }
    }

    /**
     * This reads validMap through validateAuctions, so validateAuction should run first. Lane
     * option visibility is as follows: the private option follows private validity, the event
     * option follows event validity, and every other option follows public validity.
     */
    override fun getSendAuctionInfo(): SendAuctionItem {
        var autosell = false
        var lane = ""

        selectedAuction.autoSell?.let {
            autosell = it
        }
        selectedAuction.lane?.let {
            lane = it
        }
        val validatedAuctions = validateAuctions()
        selectedAuction.laneOptions.forEach {
            it.visible =
                if (it.key == PRIVATE_LANE) {
                    validatedAuctions.private
                } else if (it.key == EVENT_LANE) {
                    validatedAuctions.event
                } else {
                    validatedAuctions.public
                }
        }
        var chosenPrivateSelected = false
        var chosenEventSelected = false
        // Public validity wins, so the first branch picks the same lane as the second. The first
        // option is taken as the public lane. Example: public false, private true, event true
        // gives "private", with private lanes visible and event lanes hidden.
        val chosenLane = if (validatedAuctions.private
            && validatedAuctions.public
            && validatedAuctions.event
        ) {
            selectedAuction.laneOptions[0].selected = true
            selectedAuction.laneOptions[0].key
        } else if (validatedAuctions.public) {
            selectedAuction.laneOptions[0].selected = true
            selectedAuction.laneOptions[0].key
        } else if (validatedAuctions.private) {
            chosenPrivateSelected = true
            // filter returns a new list that holds the same option objects, so setting selected
            // here changes the option in laneOptions.
            selectedAuction.laneOptions.filter { it.key == PRIVATE_LANE }.apply {
                this[0].selected = true
            }
            PRIVATE_LANE
        } else if (validatedAuctions.event) {
            chosenEventSelected = true
            selectedAuction.laneOptions.filter { it.key == EVENT_LANE }.apply {
                this[0].selected = true
            }
            EVENT_LANE
        } else {
            ""
        }
        // With no recommended price, a live appraisal is not required, and every recommended-price
        // text falls back to an empty string.
        val liveAppraisalRequired = selectedAuction.recommendedPrice?.required ?: false
        val privateLanes = selectedAuction.privateLanes
        val eventLanes = selectedAuction.eventLanes
        val laneOptions = selectedAuction.laneOptions
        val autoRedlight = true
        // The nullable flag maps to three lights: true to GREEN, false to RED, and null to NONE.
        val greenLight = when (selectedAuction.isGreenLight) {
            true -> AUCTION_LIGHT.GREEN
            false -> AUCTION_LIGHT.RED
            null -> AUCTION_LIGHT.NONE
        }
        val floorPrice = selectedAuction.floorPrice.toInt()
        val floor = selectedAuction.recommendedPrice?.floor?.raw
        val ceiling = selectedAuction.recommendedPrice?.ceiling?.raw
        val sellerNotes = selectedAuction.recommendedPrice?.sellerNotes ?: ""
        val ceilingFormatted = selectedAuction.recommendedPrice?.ceiling?.formatted ?: ""
        val floorFormatted = selectedAuction.recommendedPrice?.floor?.formatted ?: ""
        val subtitle = selectedAuction.recommendedPrice?.subtitle ?: ""
        val title = selectedAuction.recommendedPrice?.title ?: ""
        val recommendedPriceId = selectedAuction.recommendedPrice?.recommendedPriceId
        val addressId = selectedAuction.addressId
        val mlModelType = selectedAuction.recommendedPrice?.mlModelType ?: ""
        val liveAppraisalBlocked = selectedAuction.liveAppraisalBlocked
        // Shown only when public is valid and the appraisal is either not required or blocked.
        // Example: required and not blocked hides it; required, blocked and public valid shows it.
        val liveAppraisalFormVisible =
            (!liveAppraisalRequired || selectedAuction.liveAppraisalBlocked)
                    && validatedAuctions.public
        val liveAppraisalDescriptionText = selectedAuction.liveAppraisalDescriptionText
        val liveAppraisalLink = selectedAuction.liveAppraisalLink
        val liveAppraisalLinkText = selectedAuction.liveAppraisalLinkText
        val pricingOptions = selectedAuction.reservePricingOptions
        return SendAuctionItem(
            lane = chosenLane,
            privateLanes = privateLanes,
            eventLanes = eventLanes,
            lanes = laneOptions,
            autosell = autosell,
            light = greenLight,
            reservePrice = floorPrice,
            recommendedPriceFloor = floor,
            recommendedPriceCeiling = ceiling,
            recommendedPriceRequired = liveAppraisalRequired,
            recommendedPriceNotes = sellerNotes,
            recommendedFloorText = floorFormatted,
            recommendedCeilingText = ceilingFormatted,
            recommendedPriceSubtitle = subtitle,
            recommendedPriceTitle = title,
            recommendedPriceId = recommendedPriceId,
            addressId = addressId,
            liveAppraisalBlocked = liveAppraisalBlocked,
            privateLanesVisible = chosenPrivateSelected,
            eventLanesVisible = chosenEventSelected,
            liveAppraisalVisible = liveAppraisalFormVisible,
            mlModelType = mlModelType,
            liveAppraisalDescription = liveAppraisalDescriptionText,
            liveAppraisalLink = liveAppraisalLink,
            liveAppraisalLinkText = liveAppraisalLinkText,
            reservePricingOptions = pricingOptions
        )
    }

    /**
     * The first value is true only when every flag in validMap is true. The private and event
     * values ignore validMap: each needs a non-blank VIN, an odometer of 0 or more, and at least
     * one lane of that kind. Example: photos false, VIN present, odometer 0, one private lane and
     * no event lanes gives (false, true, false).
     */
    override fun validateAuctions(): ValidAuctionsItem {
        val hasVinAndOdometer =
            selectedAuction.vin.isNotBlank() && selectedAuction.odometer > -1
        validMap.values.forEach {
            if (!it) {
                return ValidAuctionsItem(
                    false,
                    hasVinAndOdometer && selectedAuction.privateLanes.isNotEmpty(),
                    hasVinAndOdometer && selectedAuction.eventLanes.isNotEmpty()
                )
            }
        }
        return ValidAuctionsItem(
            true,
            hasVinAndOdometer && selectedAuction.privateLanes.isNotEmpty(),
            hasVinAndOdometer && selectedAuction.eventLanes.isNotEmpty()
        )
    }

    companion object {
        /**
         * The key sent to getRedlight by getRedlightOdometer.
         */
        const val redLightString = "AUTO_RED_LIGHT_ODOMETER"
        /**
         * The lane for which launchAuction sends a duration when autosell is on.
         */
        const val DEFAULT_LANE = "live_auction"
        const val EVENT_LANE = "event_sale"
        /**
         * Lane keys that let launchAuction send a laneId, and that getSendAuctionInfo tests to set
         * option visibility.
         */
        const val PRIVATE_LANE = "private"
    }
}
