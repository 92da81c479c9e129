/*
 * Stand-in for the server side of the app's RefreshApi (remote/api/RefreshApi.kt), on the mobile
 * gateway: trades a refresh token for a new JWT and refresh token.
 */
package standin.server

class RefreshApi(store: Store) : Routes(store, "mobile-gateway.vendor.example") {
    init {
        post("api/tokenrefresh", auth = false) {
            val (jwt, refresh) = store.refresh(json["refreshTokenId"]?.asString.orEmpty())
                ?: throw Refusal(401, "refresh token unknown or spent")
            mapOf("jwtToken" to jwt, "refreshToken" to refresh)
        }
    }
}
