/*
 * Converts a color between domain and JSON forms by copying id and name each way, so a round trip
 * keeps both.
 */
package com.aldavex.android.repo.mappers.vehicle

import com.aldavex.android.core.models.color.BasicColor
import com.aldavex.android.remote.model.vehicle.BasicColorJson
import com.aldavex.android.repo.mappers.base.APIMappable

class BasicColorMapper : APIMappable<BasicColor, BasicColorJson> {
    override fun toAPIModel(domainModel: BasicColor): BasicColorJson {
        return BasicColorJson(domainModel.id, domainModel.name)
    }
    override fun fromAPIModel(apiModel: BasicColorJson): BasicColor {
        return BasicColor(apiModel.id, apiModel.name)
    }
}
