/*
 * Copies a single section's read_only flag and its read_only_fields value between the domain
 * object and JSON in both directions, with no defaults or checks.
 */
package com.aldavex.android.repo.mappers.readonlyfields

import com.aldavex.android.remote.model.readonlyfields.ReadOnlySubSectionsJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.readonlyfields.ReadOnlySubSections

class ReadOnlySubSectionMapper :
    APIMappable<ReadOnlySubSections, ReadOnlySubSectionsJson> {

    override fun toAPIModel(domainModel: ReadOnlySubSections): ReadOnlySubSectionsJson =
        ReadOnlySubSectionsJson(
            read_only = domainModel.read_only,
            read_only_fields = domainModel.read_only_fields
        )

    /**
     * Both values are assigned as they are, so nothing here fills in a value the JSON did not
     * carry.
     */
    override fun fromAPIModel(apiModel: ReadOnlySubSectionsJson): ReadOnlySubSections =
        ReadOnlySubSections().apply {
            read_only = apiModel.read_only
            read_only_fields = apiModel.read_only_fields
        }
}
