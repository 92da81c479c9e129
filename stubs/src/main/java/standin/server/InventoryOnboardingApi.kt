/*
 * Stand-in for the server side of the app's InventoryOnboardingApi (remote/api/InventoryOnboardingApi.kt),
 * on the inventory-onboarding host: a user's digital run sheet (inspection request), its questions
 * step by step (inspection_questions of the store, with options computed from the user's dealerships,
 * their addresses and the decoded VIN), autosaved answers checked step by step, the submission and the
 * discarding of the open request (inspection_requests).
 */
package standin.server

import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject

class InventoryOnboardingApi(store: Store) : Routes(store, "inventory-onboarding.vendor.example") {
    init {
        post("android/run_sheet/inspection_request/get_create") {
            CreateAuctionApi.withNulls(reply(open(this), emptyMap()))
        }
        put("android/run_sheet/inspection_request/update") {
            val request = open(this)
            val step = json["step"]?.asInt ?: request["step"].asInt
            json.getAsJsonObject("answers")?.entrySet()?.forEach { (key, value) ->
                if (store.row("inspection_questions", "key", key) != null) request.getAsJsonObject("answers").add(key, value.asJsonObject["answer"] ?: JsonNull.INSTANCE)
            }
            prefill(request)
            val submit = query["submit"] == "true"
            val errors = if (submit || query["advance"] == "true") check(request, if (submit) 4 else step) else emptyMap()
            when {
                errors.isNotEmpty() -> request.addProperty("step", step)
                submit -> { request.addProperty("status", "submitted"); request.addProperty("step", 5); request.addProperty("submitted_at", store.now()) }
                query["advance"] == "true" -> request.addProperty("step", step + 1)
            }
            request.addProperty("updated_at", store.now())
            CreateAuctionApi.withNulls(reply(request, errors))
        }
        delete("android/run_sheet/inspection_request/discard_create") {
            store.rows("inspection_requests", "user_id", userId).filter { it["status"].asString == "open" }
                .forEach { store.table("inspection_requests").remove(it) }
            CreateAuctionApi.withNulls(reply(open(this), emptyMap()))
        }
    }

    /** The user's open request, made the first time. */
    private fun open(call: Call): JsonObject = store.rows("inspection_requests", "user_id", call.userId).firstOrNull { it["status"].asString == "open" }
        ?: store.insert("inspection_requests", JsonObject().apply {
            addProperty("user_id", call.userId)
            addProperty("status", "open")
            addProperty("step", 1)
            add("answers", JsonObject().apply {
                store.rows("inspection_questions").forEach { add(it["key"].asString, it["default"] ?: JsonNull.INSTANCE) }
            })
            addProperty("created_at", store.now())
        }).also { prefill(it) }

    private fun answers(request: JsonObject) = request.getAsJsonObject("answers")
    private fun answer(request: JsonObject, key: String): JsonElement? = answers(request)[key]?.takeIf { !it.isJsonNull }

    /** Fills what the server knows: the dealership of a one-dealership user, its first lot as the address, and the car decoded from the VIN. */
    private fun prefill(request: JsonObject) {
        val answers = answers(request)
        val dealers = store.rows("users", "user_id", request["user_id"].asInt).first()["dealership_ids"].asJsonArray
        if (dealers.size() == 1) answers.add("dealer_id", dealers[0])
        val dealer = answer(request, "dealer_id")?.asInt
        if (dealer != null && answer(request, "inspection_address") == null && answer(request, "custom_inspection_address")?.asBoolean != true) {
            store.rows("dealer_addresses", "dealer_id", dealer).firstOrNull()?.let { lot ->
                answers.add("inspection_address", lot["address"]); answers.add("inspection_city", lot["city"])
                answers.add("inspection_region", lot["region"]); answers.add("inspection_zip", lot["zip_code"])
                answers.addProperty("custom_inspection_address", false)
            }
        }
        val car = answer(request, "vin")?.let { VehicleApi.decode(store, it.asString.uppercase()) }
        if (car != null && answer(request, "make") == null) {
            listOf("year", "make", "model", "transmission", "drivetrain", "style", "fuel_type").forEach { answers.add(it, car[it]) }
            answers.add("trim", car["trim"])
            answers.add("class_name", car["category"])
        }
    }

    /** The reasons the answers of [step] can't be taken, by question key. */
    private fun check(request: JsonObject, step: Int): Map<String, List<String>> {
        val errors = mutableMapOf<String, List<String>>()
        store.rows("inspection_questions", "step", step).filter { it["required"]?.asBoolean == true }.forEach { q ->
            val key = q["key"].asString
            val value = answer(request, key)
            if (value == null || value.isJsonPrimitive && value.asJsonPrimitive.isString && value.asString.isBlank()) errors[key] = listOf("${q["title"].asString} is required")
        }
        val vin = answer(request, "vin")?.asString?.uppercase()
        if (step == 1 && vin != null && answer(request, "non_standard_vin")?.asBoolean != true && VehicleApi.decode(store, vin) == null) errors["vin"] = listOf("VIN $vin could not be decoded")
        if (step == 4 && answer(request, "submission_checkbox")?.asBoolean != true) errors["submission_checkbox"] = listOf("Confirm the request to submit it")
        if (step == 4 && (answer(request, "reserve_price")?.asInt ?: 0) <= 0) errors["reserve_price"] = listOf("A reserve price is required")
        return errors
    }

    /** The request as the app's DigitalRunSheetHandler reads it: each answer beside its question. */
    private fun reply(request: JsonObject, errors: Map<String, List<String>>): Map<String, Any?> {
        val vin = answer(request, "vin")?.asString?.uppercase()
        val car = vin?.let { VehicleApi.decode(store, it) }
        val dealerIds = store.rows("users", "user_id", request["user_id"].asInt).first()["dealership_ids"].asJsonArray.map { it.asInt }
        val dealer = answer(request, "dealer_id")?.asInt
        return mapOf(
            "id" to request["id"].asInt, "saved_auction_id" to null, "step" to request["step"].asInt,
            "errors" to errors.ifEmpty { null },
            "answers" to store.rows("inspection_questions").associate { q ->
                val key = q["key"].asString
                key to mapOf("answer" to answers(request)[key], "question" to mapOf(
                    "key" to key, "type" to q["type"].asString, "title" to q["title"].asString,
                    "description" to q["description"]?.takeIf { !it.isJsonNull }?.asString, "step" to q["step"].asInt, "order" to q["order"].asInt,
                    "show_when" to q["show_when"],
                    "options" to when (key) {
                        "dealer_id" -> dealerIds.map { id -> mapOf("id" to id, "description" to store.row("dealerships", id)["name"].asString) }
                        "inspection_address" -> (dealer?.let { store.rows("dealer_addresses", "dealer_id", it) } ?: emptyList()).map { lot ->
                            mapOf("id" to lot["id"].asString, "dealer_id" to lot["dealer_id"].asInt, "address" to lot["address"].asString,
                                "city" to lot["city"].asString, "region" to lot["region"].asString, "type" to lot["type"].asString,
                                "zip_code" to lot["zip_code"].asString, "description" to "${lot["address"].asString}, ${lot["city"].asString}")
                        } + mapOf("id" to "other", "description" to "Another address")
                        "model" -> listOfNotNull(car?.let { mapOf("id" to it["model"].asString, "description" to it["model"].asString) })
                        "trim" -> car?.let { c -> (c["trim_options"]?.asJsonArray?.map { it.asString } ?: listOf(c["trim"].asString)).map { t ->
                            mapOf("id" to t, "description" to t, "model" to c["model"].asString, "trim" to t,
                                "style" to c["style"].asString, "drivetrain" to c["drivetrain"].asString,
                                "transmission" to c["transmission"].asString)
                        } }.orEmpty() + mapOf("id" to "other", "description" to "Other trim")
                        "transmission", "drivetrain", "class_name", "fuel_type", "title_branded_detail" -> q["options"] ?: emptyList<Any>()
                        else -> q["options"] ?: emptyList<Any>()
                    },
                ))
            },
        )
    }
}
