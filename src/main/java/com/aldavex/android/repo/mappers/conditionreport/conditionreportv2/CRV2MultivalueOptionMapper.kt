/*
 * Reads a multivalue option from the server into CRV2MultivalueOption, and only this inbound
 * direction works. Type, suffix, placeholder and display name are copied only when non-null, so
 * the constructor's defaults survive a missing field. Value is always assigned, so a null in the
 * JSON overwrites any default.
 */
package com.aldavex.android.repo.mappers.conditionreport.conditionreportv2

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2MultiValueOptionJson
import com.aldavex.android.repo.mappers.base.APIMappable
import com.aldavex.android.repo.model.conditionreport.conditionreportv2.CRV2MultivalueOption

class CRV2MultivalueOptionMapper: APIMappable<CRV2MultivalueOption, CRV2MultiValueOptionJson> {
    /**
     * Every call throws NotImplementedError, so callers must only use fromAPIModel.
     */
    override fun toAPIModel(domainModel: CRV2MultivalueOption): CRV2MultiValueOptionJson {
        throw NotImplementedError("This model is for a get endpoint from the server")
    }

    override fun fromAPIModel(apiModel: CRV2MultiValueOptionJson): CRV2MultivalueOption {
        val multivalueOptionmodel = CRV2MultivalueOption()

        apiModel.type?.let {
            multivalueOptionmodel.type = it
        }

        // The check is case-sensitive and a null type fails it: type "integer" with value "" gives
        // null, while "Integer" with "" keeps "".
        if (apiModel.type == "integer") {
            // An empty integer value is stored as null
            multivalueOptionmodel.value = when (apiModel.value.isNullOrEmpty()) {
                true -> {
                    null
                }
                false -> {
                    apiModel.value
                }
            }
        } else {
            multivalueOptionmodel.value = apiModel.value
        }

        apiModel.suffix?.let {
            multivalueOptionmodel.suffix = it
        }
        apiModel.placeHolder?.let {
            multivalueOptionmodel.placeHolder = it
        }
        apiModel.displayName?.let {
            multivalueOptionmodel.displayName = it
        }

        return multivalueOptionmodel
    }
}
