/*
 * Stand-in for the server side of the app's ResetPasswordApi (remote/api/ResetPasswordApi.kt), on the
 * mobile gateway (no sign-in needed): records a request for a password reset e-mail to a user of the
 * store in password_resets.
 */
package standin.server

import com.google.gson.JsonObject

class ResetPasswordApi(store: Store) : Routes(store, "mobile-gateway.vendor.example") {
    init {
        post("api/passwordreset/request", auth = false) {
            val email = json["email"]?.asString.orEmpty()
            val user = store.user(email) ?: throw Refusal(404, "no user with the e-mail $email")
            store.insert("password_resets", JsonObject().apply {
                addProperty("user_id", user["user_id"].asInt)
                addProperty("email", user["email"].asString)
                addProperty("token", "reset-" + java.util.UUID.randomUUID())
                addProperty("requested_at", store.now())
            })
            null
        }
    }
}
