/*
 * Loads the document requirements for dealer registration along with the user's dealer compliance
 * list, uploads document parts, and turns the remote response models into use-case models.
 * mapJsonResponse picks the V1 or V2 documents endpoint, maps and sorts the states, then chains
 * the compliance request and pairs both results into one RegistrationDocumentsData. Across the
 * mappers, missing strings become "", missing lists become empty lists, a missing required flag
 * becomes false and a missing dealership id becomes -1. Fields read with !! must be present, or
 * the Single errors.
 */
package com.aldavex.android.mobile.usecase

import com.aldavex.android.mobile.usecase.model.DealerCompliance
import com.aldavex.android.mobile.usecase.model.DealerComplianceList
import com.aldavex.android.mobile.usecase.model.DealerDocuments
import com.aldavex.android.mobile.usecase.model.DocumentField
import com.aldavex.android.mobile.usecase.model.DocumentType
import com.aldavex.android.mobile.usecase.model.MetaLinkDocuments
import com.aldavex.android.mobile.usecase.model.MetaLinks
import com.aldavex.android.mobile.usecase.model.PostData
import com.aldavex.android.mobile.usecase.model.PostErrors
import com.aldavex.android.mobile.usecase.model.PostMeta
import com.aldavex.android.mobile.usecase.model.PostResponse
import com.aldavex.android.mobile.usecase.model.RegistrationDocumentsData
import com.aldavex.android.mobile.usecase.model.StateDetails
import com.aldavex.android.remote.api.DealerRegistrationApi
import com.aldavex.android.remote.api.UserApi
import com.aldavex.android.remote.model.registrationdocuments.DataResponse
import com.aldavex.android.remote.model.registrationdocuments.Document
import com.aldavex.android.remote.model.registrationdocuments.DocumentData
import com.aldavex.android.remote.model.registrationdocuments.Error
import com.aldavex.android.remote.model.registrationdocuments.Field
import com.aldavex.android.remote.model.registrationdocuments.Links
import com.aldavex.android.remote.model.registrationdocuments.MetaResponse
import com.aldavex.android.remote.model.registrationdocuments.State
import com.aldavex.android.remote.model.registrationdocuments.UploadResponse
import com.aldavex.android.remote.model.user.RequestComplianceData
import com.aldavex.android.remote.model.user.RequestComplianceDealership
import io.reactivex.Single
import okhttp3.MultipartBody

class RegistrationDocumentsUseCase(
    private val registrationApi: DealerRegistrationApi,
    private val userApi: UserApi
) {

    /**
     * The compliance call only starts after the documents Single succeeds, so the two requests run
     * one after the other. If either request fails, or either response has a null data, the
     * returned Single errors.
     */
    fun mapJsonResponse(userId: String, shouldUseV2Update: Boolean): Single<RegistrationDocumentsData> {
        val documentsSingle = if (shouldUseV2Update) {
            registrationApi.getDocumentResponseV2()
        } else {
            registrationApi.getDocumentResponse()
        }.map {
            mapResponseToDealerDocuments(it.data!!)
        }.map {
            // States are ordered by their long name, so "Texas" and "Alabama" come out as Alabama
            // then Texas. A state with no long name was already mapped to "", so it sorts first.
            it.copy(states = it.states.sortedBy { state -> state.longState })
        }
        return documentsSingle.flatMap {
            userApi.getDealersByCompliance(userId, true, userId)
                    .map { response ->
                        mapResponseToDealerComplianceList(response.data!!)
                    }.map { dealerComplianceList ->
                        RegistrationDocumentsData(it, dealerComplianceList)
                    }
        }
    }

    /**
     * The route is passed through unchanged, and each upload reply is mapped by mapUploadResponse.
     */
    fun sendDocumentInformation(route: String, partList: List<MultipartBody.Part>): Single<PostResponse> {
        return registrationApi.sendDocumentInformation(route, partList).map { mapUploadResponse(it) }
    }

    /**
     * Errors stay null when the reply has none. By contrast, a null data field makes the mapping
     * throw, so the Single errors.
     */
    private fun mapUploadResponse(uploadResponse: UploadResponse): PostResponse {
        return PostResponse(
                uploadResponse.errors?.map { mapErrors(it) },
                mapDataResponse(uploadResponse.data!!),
                mapMetaResponse(uploadResponse.meta)
        )
    }

    private fun mapErrors(error: Error): PostErrors {
        return PostErrors(
                error.title.orEmpty(),
                error.detail.orEmpty()
        )
    }

    private fun mapDataResponse(dataResponse: DataResponse): PostData {
        return PostData(
                dataResponse.dealership,
                dataResponse.documentId,
                dataResponse.creator
        )
    }

    private fun mapMetaResponse(metaResponse: MetaResponse): PostMeta {
        // The second PostMeta value is always null here. Only status and links are taken from the
        // reply, and links must be non-null.
        return PostMeta(
                metaResponse.status.orEmpty(),
                null,
                mapLinksResponse(metaResponse.links!!)
        )
    }

    /**
     * If the document link is absent, both href and rel become "" instead of null.
     */
    private fun mapLinksResponse(links: Links): MetaLinks {
        return MetaLinks(
                MetaLinkDocuments(
                        links.document?.href.orEmpty(),
                        links.document?.rel.orEmpty()
                )
        )
    }

    private fun mapResponseToDealerDocuments(documentResponse: DocumentData): DealerDocuments {
        return DealerDocuments(
                documentResponse.states?.map { mapStateToStateDetails(it) }.orEmpty(),
                documentResponse.instructionsCopy.orEmpty()
        )
    }

    /**
     * Documents are mapped in server order. Only the state list is sorted, in mapJsonResponse.
     */
    private fun mapStateToStateDetails(state: State): StateDetails {
        return StateDetails(
                state.state.orEmpty(),
                state.longState.orEmpty(),
                state.applicableDocuments?.map { mapDocumentToDocumentType(it) }.orEmpty()
        )
    }

    private fun mapDocumentToDocumentType(document: Document): DocumentType {
        return DocumentType(
                document.route.orEmpty(),
                document.displayText.orEmpty(),
                document.type.orEmpty(),
                document.required ?: false,
                document.form.orEmpty(),
                document.fields?.map { mapFieldToDocumentField(it) }.orEmpty(),
                document.requiredFields.orEmpty()
        )
    }

    /**
     * Unlike the text fields, validationRule and fileTypes are passed through as-is and may be
     * null.
     */
    private fun mapFieldToDocumentField(field: Field): DocumentField {
        return DocumentField(
                field.name.orEmpty(),
                field.displayText.orEmpty(),
                field.type.orEmpty(),
                field.validationRule,
                field.fileTypes
        )
    }

    /**
     * Internal rather than private, so code in the same module can map compliance data without a
     * network call.
     */
    internal fun mapResponseToDealerComplianceList(response: RequestComplianceData): DealerComplianceList {
        return DealerComplianceList(
                dealerList = response.dealerships?.sortedBy { it.name }?.map { dealership ->
                    mapDealershipsToDealerCompliance(dealership)
                }.orEmpty()
        )
    }

    private fun mapDealershipsToDealerCompliance(dealership: RequestComplianceDealership) =
            DealerCompliance(
                    dealership.id ?: -1,
                    dealership.name.orEmpty(),
                    dealership.location?.region.orEmpty()
            )
}
