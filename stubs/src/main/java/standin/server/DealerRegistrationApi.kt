/*
 * Stand-in for the server side of the app's DealerRegistrationApi (remote/api/DealerRegistrationApi.kt),
 * on easy-pass (kotlinx Json): the registration and compliance documents each state asks a dealership
 * for (document_types), and an upload of one (multipart: the file and its fields), checked against its
 * type and recorded in dealer_documents.
 */
package standin.server

import com.google.gson.JsonObject

class DealerRegistrationApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("documents/api/v1/dealerships") { documents() }
        get("documents/api/v1.2/dealerships") { documents() }
        post("documents/api/v1/dealerships/{dealershipId}/{type}") {
            val dealership = param("dealershipId").toInt()
            if (dealership !in user!!["dealership_ids"].asJsonArray.map { it.asInt }) throw Refusal(403, "not your dealership")
            val type = store.rows("document_types").flatMap { it.getAsJsonArray("applicableDocuments").map { d -> d.asJsonObject } }
                .firstOrNull { it["type"].asString == param("type") } ?: throw Refusal(404, "no document type ${param("type")}")
            val parts = parts(this)
            val missing = type.getAsJsonArray("requiredFields").map { it.asString }.filter { parts[it].isNullOrEmpty() }
            if (missing.isNotEmpty()) throw Refusal(422, "missing ${missing.joinToString()}")
            val file = type.getAsJsonArray("fields").map { it.asJsonObject }.first { it["type"].asString == "file" }["name"].asString
            val row = store.insert("dealer_documents", JsonObject().apply {
                addProperty("dealership_id", dealership)
                addProperty("type", param("type"))
                addProperty("user_id", userId)
                addProperty("file_name", parts[file])
                parts.filterKeys { it != file }.forEach { (name, value) -> addProperty(name, value) }
                addProperty("uploaded_at", store.now())
            })
            val documentId = "doc-${row["id"].asInt}"
            row.addProperty("document_id", documentId)
            mapOf(
                "errors" to emptyList<Any>(),
                "data" to mapOf("dealership" to dealership, "documentId" to documentId, "creator" to user!!["email"].asString),
                "meta" to mapOf("status" to "created", "count" to "1",
                    "links" to mapOf("document" to mapOf("href" to "documents/api/v1/dealerships/$dealership/documents/$documentId", "rel" to "self"))),
            )
        }
    }

    /** Every key present (the app's kotlinx models have no defaults); Gson leaves out null map values. */
    private fun documents() = mapOf(
        "errors" to emptyList<Any>(),
        "data" to mapOf("states" to store.rows("document_types"), "instructionsCopy" to "Upload the documents your state asks for."),
        "meta" to mapOf("status" to "ok", "count" to store.rows("document_types").size.toString(),
            "links" to mapOf("document" to mapOf("href" to "documents/api/v1/dealerships", "rel" to "self"))),
    )

    /** The parts of a multipart form body: each field's value, and the file's name for a file part. */
    private fun parts(call: Call): Map<String, String> {
        val boundary = call.headers["Content-Type"]?.substringAfter("boundary=", "")?.trim('"').orEmpty()
        if (boundary.isEmpty()) throw Refusal(400, "a multipart form is expected")
        return call.body.split("--$boundary").mapNotNull { part ->
            val head = part.substringBefore("\r\n\r\n", "")
            val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: return@mapNotNull null
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            name to (fileName ?: part.substringAfter("\r\n\r\n").removeSuffix("\r\n"))
        }.toMap()
    }
}
