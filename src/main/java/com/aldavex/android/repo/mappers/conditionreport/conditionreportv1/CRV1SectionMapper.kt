/*
 * Maps a CRV1 section and, through CRV1SubsectionMapper, its subsections in both directions,
 * keeping their list order.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv1

import com.aldavex.android.remote.model.conditionreport.conditionreportv1.CRV1SectionJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv1.CRV1Section

internal class CRV1SectionMapper : APIMappable<CRV1Section, CRV1SectionJson> {

    override fun toAPIModel(domainModel: CRV1Section): CRV1SectionJson {
        // Subsections are mapped one at a time with a new subsection mapper for each call, and an
        // empty list maps to an empty list.
        val mapper = CRV1SubsectionMapper()

        return CRV1SectionJson(
            title = domainModel.title,
            id = domainModel.id,
            sortOrder = domainModel.sortOrder,
            affirmative = domainModel.affirmative,
            subsections = domainModel.subsections.map { mapper.toAPIModel(it) }
        )
    }

    override fun fromAPIModel(apiModel: CRV1SectionJson): CRV1Section {
        val mapper = CRV1SubsectionMapper()

        // A null sortOrder from the API becomes an empty string, so the domain section always has
        // a non-null sort order. The other fields pass straight through.
        return CRV1Section(
            title = apiModel.title,
            id = apiModel.id,
            sortOrder = apiModel.sortOrder ?: "",
            affirmative = apiModel.affirmative,
            subsections = apiModel.subsections.map { mapper.fromAPIModel(it) }
        )
    }
}
