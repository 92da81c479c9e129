/*
 * Converts the read-only settings for an auction form between domain and JSON shapes. The form has
 * six sections (VIN, dealership, photos, basic info, condition report, seller notes), and each is
 * handed, one by one, to a ReadOnlySubSectionMapper created for that call.
 */
package com.aldavex.android.repo.mappers.readonlyfields

import com.aldavex.android.remote.model.readonlyfields.ReadOnlySectionsJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.readonlyfields.ReadOnlySections

class ReadOnlySectionsMapper :
    APIMappable<ReadOnlySections, ReadOnlySectionsJson> {

    /**
     * Inside run the sub-mapper is the receiver, so each toAPIModel call picks its overload for
     * one section, not this method.
     */
    override fun toAPIModel(domainModel: ReadOnlySections): ReadOnlySectionsJson =
        ReadOnlySubSectionMapper().run {
            ReadOnlySectionsJson(
                vin = toAPIModel(domainModel.vin),
                dealership = toAPIModel(domainModel.dealership),
                photos = toAPIModel(domainModel.photos),
                basicInfo = toAPIModel(domainModel.basicInfo),
                conditionReport = toAPIModel(domainModel.conditionReport),
                sellerNotes = toAPIModel(domainModel.sellerNotes)
            )
        }

    /**
     * Builds the result section by section; every one of the six fields is overwritten with the
     * sub-mapper's result.
     */
    override fun fromAPIModel(apiModel: ReadOnlySectionsJson): ReadOnlySections =
        ReadOnlySubSectionMapper().run {
            ReadOnlySections().apply {
                vin = fromAPIModel(apiModel.vin)
                dealership = fromAPIModel(apiModel.dealership)
                photos = fromAPIModel(apiModel.photos)
                basicInfo = fromAPIModel(apiModel.basicInfo)
                conditionReport = fromAPIModel(apiModel.conditionReport)
                sellerNotes = fromAPIModel(apiModel.sellerNotes)
            }
        }
}
