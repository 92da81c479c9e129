/*
 * Part of the stand-in for the program's servers (see StandInServer): the in-memory store its answers
 * are computed from, seeded from seed.json. Each top-level key of the seed is a table: a list of rows.
 * A number field named `<name>_in_s` is read as seconds from the moment of seeding and becomes
 * `<name>_at`, in milliseconds since the epoch.
 */
package standin.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.util.UUID

class Store {

    private var tables = JsonObject()
    private val jwts = mutableMapOf<String, Pair<Int, Long>>()
    private val refreshTokens = mutableMapOf<String, Int>()

    /** How long a JWT the server issues stays valid. */
    var jwtLifetimeMs = 3_600_000L

    /** One line per answered request: method, host/path and status. */
    val log = mutableListOf<String>()

    fun now() = System.currentTimeMillis()

    /** Throws the store away and seeds it again from seed.json. */
    @Synchronized
    fun reset() {
        val seed = javaClass.getResourceAsStream("seed.json")!!.reader().use { JsonParser.parseReader(it).asJsonObject }
        val start = now()
        seed.entrySet().forEach { (_, rows) -> rows.asJsonArray.forEach { if (it.isJsonObject) timed(it.asJsonObject, start) } }
        tables = seed
        jwts.clear()
        refreshTokens.clear()
        log.clear()
    }

    private fun timed(row: JsonObject, start: Long) {
        row.entrySet().toList().forEach { (key, value) ->
            when {
                key.endsWith("_in_s") && value.isJsonPrimitive ->
                    row.addProperty(key.removeSuffix("_in_s") + "_at", start + value.asLong * 1000)
                value.isJsonObject -> timed(value.asJsonObject, start)
            }
        }
    }

    /** The rows of [table], made empty the first time a table is named. */
    fun table(table: String): JsonArray = tables.getAsJsonArray(table) ?: JsonArray().also { tables.add(table, it) }

    fun rows(table: String): List<JsonObject> = table(table).map { it.asJsonObject }

    fun rows(table: String, field: String, value: Any): List<JsonObject> = rows(table).filter { it.has(field) && it[field] == json(value) }

    fun row(table: String, field: String, value: Any): JsonObject? = rows(table, field, value).firstOrNull()

    fun row(table: String, id: Any): JsonObject = row(table, "id", id) ?: throw Refusal(404, "no $table $id")

    /** Adds [row] to [table], with the next free numeric id when it has none. */
    fun insert(table: String, row: JsonObject): JsonObject {
        if (!row.has("id")) row.addProperty("id", (rows(table).maxOfOrNull { it["id"]?.asInt ?: 0 } ?: 0) + 1)
        table(table).add(row)
        return row
    }

    fun remove(table: String, field: String, value: Any): Int {
        val gone = rows(table, field, value)
        gone.forEach { table(table).remove(it) }
        return gone.size
    }

    /** Publishes a realtime [message] on [channel] (kept in the published table) and wakes the subscribers waiting for it. */
    @Synchronized
    fun publish(channel: String, message: JsonObject): Long {
        // After any subscribe handshake of this millisecond (which answers now() * 10_000), as PubNub's 100 ns tokens are.
        val timetoken = maxOf(now() * 10_000 + 1, (rows("published").maxOfOrNull { it["timetoken"].asLong } ?: 0) + 1)
        insert("published", JsonObject().apply {
            addProperty("channel", channel)
            addProperty("timetoken", timetoken)
            add("message", message)
        })
        (this as Object).notifyAll()
        return timetoken
    }

    /** Waits up to [ms] for a publish; the caller holds the store. */
    fun awaitPublish(ms: Long) = (this as Object).wait(ms)

    fun user(email: String): JsonObject? = rows("users").firstOrNull { it["email"].asString.equals(email, ignoreCase = true) }

    /** A new JWT and refresh token for the user, as a sign-in or a refresh gives them. */
    fun issueTokens(userId: Int): Pair<String, String> {
        val jwt = "jwt-" + UUID.randomUUID()
        val refresh = "refresh-" + UUID.randomUUID()
        jwts[jwt] = userId to now() + jwtLifetimeMs
        refreshTokens[refresh] = userId
        return jwt to refresh
    }

    /** Trades a refresh token for a new pair; the old refresh token is spent. */
    fun refresh(refreshToken: String): Pair<String, String>? = refreshTokens.remove(refreshToken)?.let { issueTokens(it) }

    /** The user a refresh token was issued to, while it is unspent. */
    fun ownerOfRefreshToken(refreshToken: String): Int? = refreshTokens[refreshToken]

    /** Makes every JWT issued so far expired, as time passing would. */
    fun expireJwts() = jwts.replaceAll { _, (user, _) -> user to 0L }

    /** Ends the sessions of a user: its JWTs, refresh tokens and legacy session token stop working. */
    fun endSessions(userId: Int) {
        jwts.values.removeIf { it.first == userId }
        refreshTokens.values.removeIf { it == userId }
        rows("users", "user_id", userId).forEach { it.addProperty("session_token", "") }
    }

    fun userOfJwt(jwt: String): JsonObject? =
        jwts[jwt]?.takeIf { it.second > now() }?.let { row("users", "user_id", it.first) }

    fun userOfSession(token: String): JsonObject? =
        if (token.isEmpty()) null else row("users", "session_token", token)

    companion object {
        fun json(value: Any?): JsonElement = when (value) {
            is JsonElement -> value
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            null -> com.google.gson.JsonNull.INSTANCE
            else -> JsonPrimitive(value.toString())
        }
    }
}
