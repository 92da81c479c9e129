/*
 * Stand-in for the server side of the app's UserOffboardingApi (remote/api/UserOffboardingApi.kt), on
 * easy-pass (kotlinx Json): records a request to close the signed-in user's account, with its reason,
 * in deactivation_requests.
 */
package standin.server

import com.google.gson.JsonObject

class UserOffboardingApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        post("bff/offboarding") {
            val reason = json["deactivationReason"]?.asString.orEmpty()
            if (reason.isBlank()) throw Refusal(400, "a reason is needed")
            val dealerships = json.getAsJsonArray("dealerships") ?: throw Refusal(400, "dealerships missing")
            val own = user!!["dealership_ids"].asJsonArray.map { it.asString }
            if (dealerships.any { it.asString !in own }) throw Refusal(403, "not your dealership")
            store.insert("deactivation_requests", JsonObject().apply {
                addProperty("user_id", userId)
                addProperty("email", user!!["email"].asString)
                add("dealerships", dealerships)
                addProperty("reason", reason)
                addProperty("additional_info", json["additionalInfo"]?.asString.orEmpty())
                addProperty("recipient", json["recipientEmailAddress"]?.asString.orEmpty())
                addProperty("requested_at", store.now())
            })
            null
        }
    }
}
