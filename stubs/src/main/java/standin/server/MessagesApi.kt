/*
 * Stand-in for the server side of the app's MessagesApi (remote/api/MessagesApi.kt), on easy-pass:
 * the signed-in user's inbox from the store's messages table, newest first, paged by from/size,
 * and the read marks that change it.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonObject

class MessagesApi(store: Store) : Routes(store, "easy-pass.vendor.example") {
    init {
        get("api/acvapi/v2/messages/all") {
            val mine = inbox(userId)
            val from = query["from"]?.toIntOrNull() ?: 0
            val size = query["size"]?.toIntOrNull() ?: mine.size
            val page = JsonArray().apply { mine.drop(from).take(size).forEach { add(message(it)) } }
            val read = mine.count { it["read"].asBoolean }
            val seen = mine.count { it["seen"].asBoolean }
            JsonObject().apply {
                add("data", JsonObject().apply {
                    add("messages", page)
                    add("message_counts", Reply.gson.toJsonTree(mapOf("total" to mine.size, "read" to read, "unread" to mine.size - read,
                        "seen" to seen, "unseen" to mine.size - seen)))
                })
            }
        }
        post("api/acvapi/v2/messages/{id}/read") {
            val message = inbox(userId).firstOrNull { it["id"].asString == param("id") } ?: throw Refusal(404, "no message ${param("id")}")
            message.addProperty("read", true)
            message.addProperty("seen", true)
            Reply(204, "")
        }
        post("api/acvapi/v2/messages/read") {
            inbox(userId).forEach { it.addProperty("read", true); it.addProperty("seen", true) }
            Reply(204, "")
        }
    }

    private fun inbox(userId: Int) = store.rows("messages", "user_id", userId).sortedByDescending { it["created_at"].asLong }

    /** A message as the app's MessageResponse reads it (created_timestamp in seconds). */
    private fun message(row: JsonObject) = row.deepCopy().apply {
        remove("created_in_s")
        remove("created_at")
        addProperty("created_timestamp", row["created_at"].asLong / 1000)
        addProperty("updated", java.time.Instant.ofEpochMilli(row["created_at"].asLong).toString())
    }
}
