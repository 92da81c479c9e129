/*
 * Builds RecommendedPrice objects from server JSON or a stored row, and writes them back to JSON.
 * Ceiling and floor go through the injected mappers and are mapped only when present. Missing text
 * becomes an empty string, and missing flags become false.
 */
package com.aldavex.android.repo.mappers.recommendedPrice

import com.aldavex.android.database.model.RecommendedPrice as DBRecommendedPrice
import com.aldavex.android.remote.model.recommendedprice.RecommendedPriceJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.RecommendedPrice

class RecommendedPriceMapper(
    private val ceilingMapper: CeilingMapper,
    private val floorMapper: FloorMapper
) : APIMappable<RecommendedPrice, RecommendedPriceJson> {
    /**
     * Only seller notes, required, title and subtitle go out with the bounds; source, mlModelType,
     * recommendedPriceId and recommended are not sent.
     */
    override fun toAPIModel(domainModel: RecommendedPrice) = RecommendedPriceJson().apply {
        domainModel.ceiling?.let { ceiling = ceilingMapper.toAPIModel(it) }
        domainModel.floor?.let { floor = floorMapper.toAPIModel(it) }
        sellerNotes = domainModel.sellerNotes
        required = domainModel.required
        title = domainModel.title
        subTitle = domainModel.subtitle
    }

    /**
     * For example, JSON with required and title absent yields required = false and title = "".
     */
    override fun fromAPIModel(apiModel: RecommendedPriceJson) = RecommendedPrice().apply {
        apiModel.ceiling?.let { ceiling = ceilingMapper.fromAPIModel(it) }
        apiModel.floor?.let { floor = floorMapper.fromAPIModel(it) }
        sellerNotes = apiModel.sellerNotes ?: ""
        required = apiModel.required ?: false
        source = apiModel.source ?: ""
        title = apiModel.title ?: ""
        subtitle = apiModel.subTitle ?: ""
        // These two are copied without a fallback, so a null from the server reaches the domain
        // object.
        mlModelType = apiModel.mlModelType
        recommendedPriceId = apiModel.recommendedPriceId
    }

    /**
     * Reads the recommended flag, which the API readers never set; source, mlModelType and
     * recommendedPriceId keep their RecommendedPrice() defaults here.
     */
    fun fromDBModel(dbModel: DBRecommendedPrice) = RecommendedPrice().apply {
        dbModel.ceiling?.let { ceiling = ceilingMapper.fromDBModel(it) }
        dbModel.floor?.let { floor = floorMapper.fromDBModel(it) }
        sellerNotes = dbModel.sellerNotes ?: ""
        recommended = dbModel.recommended ?: false
        required = dbModel.required ?: false
        title = dbModel.title ?: ""
        subtitle = dbModel.subTitle ?: ""
    }
}
