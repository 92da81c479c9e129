/*
 * Stand-in for the server side of the app's ArbitrationApi (remote/api/ArbitrationApi.kt), on
 * easy-pass (kotlinx-json), for tracking a claim on a won car: the claim of the store's
 * arbitrations table with its events and complaints, the upload address for a piece of evidence
 * (the file itself goes to BlankUrlApi's bucket) and the evidence added to a complaint; for filing a
 * claim, the sections offered beside the condition report's (arbitration_sections) and the claim
 * itself, whose complaints name questions of either and whose evidence must have been uploaded.
 * Only the buyer's dealership may read, file or add to it.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.time.Instant

class ArbitrationApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("bff/myacv/arbitration/{auction_id}") {
            val auction = ownWin(param("auction_id"))
            val claim = store.row("arbitrations", "auction_id", auction["id"].asInt)
            keepNulls(mapOf("data" to mapOf(
                "title" to (claim?.get("title")?.asString ?: "No arbitration claim"),
                "description" to (claim?.get("description")?.asString ?: "You may file a claim within the arbitration window."),
                "arbitration_status" to claim?.get("status")?.asString,
                "arbitration_id" to claim?.get("id")?.asInt,
                "auction_id" to auction["id"].asInt,
                "events" to claim?.getAsJsonArray("events")?.map { it.asJsonObject }?.map {
                    mapOf("timestamp" to Instant.ofEpochMilli(store.now() - it["days_ago"].asLong * 86_400_000).toString(),
                        "title" to it["title"].asString, "description" to it["description"].asString)
                },
                "arbitration_contact" to mapOf("title" to "Arbitration team", "description" to "We answer within one business day",
                    "mail" to "arbitration@marketplace.example", "telephone" to "8005550199", "link" to "https://vehicle-marketplace.example/arbitration"),
                "actions" to mapOf("start_arb" to if (claim == null) "Start arbitration" else null),
                "vin" to auction["vin"].asString, "odometer" to auction["odometer"].asInt, "vehicle_make" to auction["make"].asString,
                "vehicle_model" to auction["model"].asString, "vehicle_year" to auction["year"].asInt, "price" to auction["high_bid"].asInt,
                "won_date" to Instant.ofEpochMilli(auction["ends_at"].asLong).toString(),
                "is_submitted" to (claim != null),
            )))
        }
        get("arbitrations/arbitration/auction/{auction_id}") {
            val auction = ownWin(param("auction_id"))
            val claim = store.row("arbitrations", "auction_id", auction["id"].asInt) ?: throw Refusal(404, "no claim on ${auction["id"]}")
            mapOf("data" to mapOf("arbitrationId" to claim["id"].asInt, "complaints" to claim.getAsJsonArray("complaints").map { it.asJsonObject }.map {
                mapOf("complaintId" to it["id"].asInt, "sectionId" to it["section_id"].asInt, "sectionName" to it["section_name"].asString,
                    "questionId" to it["question_id"].asInt, "questionTitle" to it["question_title"].asString, "feedback" to it["feedback"].asString,
                    "evidences" to it.getAsJsonArray("evidences").map { e -> e.asJsonObject }.map { e -> mapOf("fileName" to e["file_name"].asString, "url" to e["url"].asString) })
            }))
        }
        get("arbitrations/arbitration/auction/{auctionId}/sections") {
            ownWin(param("auctionId"))
            mapOf("data" to mapOf("sections" to store.rows("arbitration_sections").map {
                mapOf("section_id" to it["section_id"], "section_name" to it["section_name"], "questions" to it["questions"])
            }))
        }
        post("arbitrations/arbitration") {
            val auction = ownWin(json["auctionId"]?.asString.orEmpty())
            if (json["createdById"]?.asInt != userId) throw Refusal(403, "a claim is filed by the signed-in user")
            if (store.row("arbitrations", "auction_id", auction["id"].asInt) != null) throw Refusal(409, "a claim on ${auction["id"]} is already filed")
            val complaints = json.getAsJsonArray("complaints")?.map { it.asJsonObject }.orEmpty()
            if (complaints.isEmpty()) throw Refusal(400, "a claim needs at least one issue")
            val report = store.row("condition_reports", "auction_id", auction["id"].asInt)?.getAsJsonObject("report")
            val sections = (report?.getAsJsonArray("sections")?.map { it.asJsonObject } ?: emptyList()) + store.rows("arbitration_sections")
            val id = store.rows("arbitrations").maxOf { it["id"].asInt } + 1
            store.insert("arbitrations", JsonObject().apply {
                addProperty("id", id)
                addProperty("auction_id", auction["id"].asInt)
                addProperty("dealer_id", dealerId)
                addProperty("user_id", userId)
                addProperty("status", "Submitted")
                addProperty("title", "Claim submitted")
                addProperty("description", "Our team will review your claim")
                addProperty("feedback", json["feedback"]?.asString.orEmpty())
                json["odometerInput"]?.takeIf { !it.isJsonNull }?.let { add("odometer_input", it) }
                add("events", JsonArray().apply { add(JsonObject().apply {
                    addProperty("days_ago", 0); addProperty("title", "Claim filed"); addProperty("description", json["feedback"]?.asString.orEmpty())
                }) })
                add("complaints", JsonArray().apply { complaints.forEachIndexed { i, complaint ->
                    val section = sections.firstOrNull { it["section_id"].asInt == complaint["conditionReportSectionId"].asInt }
                        ?: throw Refusal(400, "no section ${complaint["conditionReportSectionId"]}")
                    val question = section.getAsJsonArray("questions").map { it.asJsonObject }
                        .firstOrNull { it["question_id"].asInt == complaint["conditionReportQuestionId"].asInt }
                        ?: throw Refusal(400, "no question ${complaint["conditionReportQuestionId"]}")
                    add(JsonObject().apply {
                        addProperty("id", id * 100 + i + 1)
                        add("section_id", section["section_id"]); add("section_name", section["section_name"])
                        add("question_id", question["question_id"]); add("question_title", question["question_title"])
                        addProperty("feedback", complaint["feedback"]?.asString.orEmpty())
                        add("evidences", JsonArray().apply { complaint.getAsJsonArray("evidences")?.forEach { e ->
                            val url = e.asJsonObject["url"].asString
                            store.row("uploads", "url", url) ?: throw Refusal(400, "$url was never uploaded")
                            add(JsonObject().apply {
                                addProperty("file_name", url.substringAfterLast('/').substringAfter('-')); addProperty("url", url); addProperty("user_id", userId)
                            })
                        } })
                    })
                } })
            })
            Unit
        }
        get("arbitrations/evidence/{auctionId}/uploadUrl") {
            val auction = ownWin(param("auctionId"))
            val name = param("FileName").takeIf { it.isNotBlank() } ?: throw Refusal(400, "FileName missing")
            if ((param("FileSize").toIntOrNull() ?: 0) <= 0) throw Refusal(400, "The file is empty")
            val key = "evidence/${auction["id"].asInt}/${store.now()}-$name"
            mapOf("data" to mapOf(
                "url" to "https://www.blankapi.com/$key?signature=${Integer.toHexString(key.hashCode())}",
                "publicUrl" to "https://www.blankapi.com/$key",
                "contentType" to param("FileType"),
            ))
        }
        post("arbitrations/complaint/{complaintId}/evidences") {
            val id = param("complaintId").toIntOrNull() ?: throw Refusal(400, "complaint id is not a number")
            val claim = store.rows("arbitrations").firstOrNull { c -> c.getAsJsonArray("complaints").any { it.asJsonObject["id"].asInt == id } }
                ?: throw Refusal(404, "no complaint $id")
            ownWin(claim["auction_id"].asString)
            val complaint = claim.getAsJsonArray("complaints").map { it.asJsonObject }.first { it["id"].asInt == id }
            val urls = json.getAsJsonArray("Evidences")?.map { it.asJsonObject["Url"].asString }.orEmpty()
            if (urls.isEmpty()) throw Refusal(400, "No evidence given")
            urls.forEach { url ->
                store.row("uploads", "url", url) ?: throw Refusal(400, "$url was never uploaded")
                complaint.getAsJsonArray("evidences").add(JsonObject().apply {
                    addProperty("file_name", url.substringAfterLast('/').substringAfter('-'))
                    addProperty("url", url)
                    addProperty("user_id", userId)
                })
            }
            Unit
        }
    }

    /** The auction, if the signed-in dealer won it. */
    private fun Call.ownWin(id: String): JsonObject {
        val auction = store.row("auctions", id.toIntOrNull() ?: throw Refusal(400, "auction id is not a number"))
        if (AuctionDetail.int(auction, "buyer_dealer_id") != dealerId) throw Refusal(403, "not your car")
        return auction
    }
}
