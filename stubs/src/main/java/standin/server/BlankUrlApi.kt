/*
 * Stand-in for the storage bucket behind the app's BlankUrlApi (remote/api/BlankUrlApi.kt): takes a
 * file PUT to an upload address that ArbitrationApi handed out (its signature checked) and keeps
 * its name, type and size in the store's uploads table under its public address.
 */
package standin.server

import com.google.gson.JsonObject

class BlankUrlApi(store: Store) : Routes(store, "www.blankapi.com") {
    init {
        put("evidence/{auctionId}/{file}", auth = false) {
            val key = path.trimStart('/')
            if (query["signature"] != Integer.toHexString(key.hashCode())) throw Refusal(403, "bad signature")
            if (body.isEmpty()) throw Refusal(400, "empty file")
            store.insert("uploads", JsonObject().apply {
                addProperty("url", "https://www.blankapi.com/$key")
                addProperty("content_type", headers["Content-Type"].orEmpty())
                addProperty("size", body.length)
            })
            ""
        }
    }
}
