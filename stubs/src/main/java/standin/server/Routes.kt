/*
 * Part of the stand-in for the program's servers (see StandInServer): a request as the routes see it,
 * the routes of one API, and their replies.
 */
package standin.server

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.mockwebserver.RecordedRequest

/** The routes of one API interface of the app, on its [host] (null: the legacy paths on any host). */
abstract class Routes(protected val store: Store, private val host: String?) {

    class Route(val method: String, val pattern: List<String>, val auth: Boolean, val answer: Call.() -> Any?)

    private val routes = mutableListOf<Route>()

    protected fun get(path: String, auth: Boolean = true, answer: Call.() -> Any?) = add("GET", path, auth, answer)
    protected fun post(path: String, auth: Boolean = true, answer: Call.() -> Any?) = add("POST", path, auth, answer)
    protected fun put(path: String, auth: Boolean = true, answer: Call.() -> Any?) = add("PUT", path, auth, answer)
    protected fun patch(path: String, auth: Boolean = true, answer: Call.() -> Any?) = add("PATCH", path, auth, answer)
    protected fun delete(path: String, auth: Boolean = true, answer: Call.() -> Any?) = add("DELETE", path, auth, answer)

    private fun add(method: String, path: String, auth: Boolean, answer: Call.() -> Any?) {
        routes += Route(method, path.trim('/').split('/'), auth, answer)
    }

    /** The route that answers [call], with the path's `{name}` parts put in its params. */
    fun match(call: Call): Route? {
        if (host != null && host != call.host) return null
        val segments = call.path.trim('/').split('/')
        return routes.firstOrNull { route ->
            route.method == call.method && route.pattern.size == segments.size &&
                route.pattern.indices.all { i ->
                    val part = route.pattern[i]
                    part == segments[i] || part.startsWith("{") && part.endsWith("}")
                }
        }?.also { route ->
            route.pattern.forEachIndexed { i, part -> if (part.startsWith("{")) call.params[part.trim('{', '}')] = segments[i] }
        }
    }
}

/** A request to the stand-in: where it went, what it carried and who sent it. */
class Call(private val store: Store, request: RecordedRequest) {
    val method: String = request.method ?: "GET"
    /** The URL asked for: a plain request through the proxy names it whole in its request line. */
    private val url = request.requestLine.split(' ').getOrNull(1)?.toHttpUrlOrNull() ?: request.requestUrl
    val host: String = (request.getHeader("Host") ?: url?.host ?: "").substringBefore(':')
    val path: String = url?.encodedPath?.trimStart('/') ?: ""
    val query: Map<String, String> = url?.let { url ->
        url.queryParameterNames.associateWith { url.queryParameter(it) ?: "" }
    } ?: emptyMap()
    val headers = request.headers
    val body: String = request.body.readUtf8()
    val params = mutableMapOf<String, String>()

    /** The body as JSON (an empty object when there is none). */
    val json: JsonObject by lazy {
        if (body.isBlank()) JsonObject() else JsonParser.parseString(body).let { if (it.isJsonObject) it.asJsonObject else JsonObject().apply { add("items", it) } }
    }

    /** The signed-in user that the request's JWT or legacy session token names. */
    val user: JsonObject? by lazy {
        val authorization = headers["Authorization"].orEmpty()
        when {
            authorization.startsWith("Bearer ") -> store.userOfJwt(authorization.removePrefix("Bearer ").trim())
            authorization.contains(':') -> store.userOfSession(authorization.substringAfter(':'))
            else -> query["session_token"]?.let { store.userOfSession(it) }
        }
    }

    val userId: Int get() = user?.get("user_id")?.asInt ?: throw Refusal(401, "not signed in")
    val dealerId: Int get() = user?.get("dealer_id")?.asInt ?: throw Refusal(401, "not signed in")

    fun param(name: String): String = params[name] ?: query[name] ?: throw Refusal(400, "$name missing")
}

/** Ends a call with an error status and a body in the `{"error": {...}}` form. */
class Refusal(code: Int, message: String, extra: Map<String, Any?> = emptyMap()) : RuntimeException(message) {
    val reply = Reply(code, Reply.gson.toJson(mapOf("error" to mapOf("message" to message) + extra, "message" to message)))
}

class Reply(val code: Int, val body: String) {
    companion object {
        val gson: Gson = GsonBuilder().create()

        /** A route's answer: a Reply as it is, null or Unit as an empty object, text as it is, else its JSON. */
        fun of(answer: Any?): Reply = when (answer) {
            is Reply -> answer
            null, Unit -> Reply(200, "{}")
            is String -> Reply(200, answer)
            is JsonElement -> Reply(200, answer.toString())
            else -> Reply(200, gson.toJson(answer))
        }
    }
}
