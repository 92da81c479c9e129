/*
 * Stand-in for the server side of the app's LogoutApi (mobile/settings/logout/remote/LogoutApi.kt),
 * on easy-pass: ends the sessions of the user whose refresh token the request names.
 */
package standin.server

class LogoutApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        // The app clears its own session while this call is on its way, so the refresh token in the body is what counts.
        post("bff/identity/user/logout", auth = false) {
            val userId = json["user_id"]?.asInt ?: throw Refusal(400, "user_id missing")
            if (store.ownerOfRefreshToken(json["refresh_token"]?.asString.orEmpty()) != userId) {
                throw Refusal(401, "refresh token unknown or not this user's")
            }
            store.endSessions(userId)
            mapOf("user_id" to userId, "logged_out" to true)
        }
    }
}
