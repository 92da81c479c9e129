/*
 * Covers the extension functions that build display text: an address from a Gson-parsed
 * Dealership, English list joining, and error text from a Throwable. HTTP failures are real
 * Retrofit HttpExceptions with a raw body, so formatErrorMessage and isServiceDownError read the
 * same error body a server would return.
 */
package com.aldavex.android.core

import com.aldavex.android.core.models.dealership.Dealership
import com.google.gson.Gson
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/** The text helpers screens build their labels and error messages with. */
class ExtensionsTest {

    /**
     * Gson leaves absent JSON fields null, which is how the cases without an address or region are
     * made.
     */
    private fun dealership(json: String) = Gson().fromJson(json, Dealership::class.java)

    /**
     * Response.error needs a non-2xx code. The body has no media type, and formatErrorMessage
     * parses its text.
     */
    private fun httpError(code: Int, body: String) =
        HttpException(Response.error<Any>(code, body.toResponseBody(null)))

    @Test
    fun addressesAndListsAreJoinedSkippingEmptyParts() {
        val full = dealership("""{"address": "1 Main St", "zip_code": "14203", "location": {"city": "Buffalo", "region": "NY"}}""")
        assertEquals("1 Main St, Buffalo, NY 14203", full.createFullAddressString())
        // With address and region null, only city and zip remain, joined by a comma. With a region
        // the zip follows it after a space, as in "NY 14203".
        assertEquals("Buffalo, 14203", dealership("""{"zip_code": "14203", "location": {"city": "Buffalo"}}""").createFullAddressString())

        assertEquals("", emptyList<String>().toEnglishList())
        assertEquals("Audi", listOf("Audi").toEnglishList())
        assertEquals("Audi and BMW", listOf("Audi", "BMW").toEnglishList())
        // Three or more items get a comma before "and", while two items get none.
        assertEquals("Audi, BMW, and Subaru", listOf("Audi", "BMW", "Subaru").toEnglishList())
    }

    @Test
    fun httpErrorsGiveTheServerMessageAndOnly400And404CountAsServiceDown() {
        // The message is read from the nested error.message field of the body.
        val notFound = httpError(404, """{"api_version": 2, "error": {"message": "No such auction"}}""")
        assertEquals("No such auction", notFound.formatErrorMessage())
        assertTrue(notFound.isServiceDownError())
        assertTrue(httpError(400, "{}").isServiceDownError())

        // A body that is not JSON falls back to text beginning "Could not retrieve error" instead
        // of throwing.
        val serverError = httpError(500, "not json")
        assertTrue(serverError.formatErrorMessage().startsWith("Could not retrieve error"))
        assertFalse(serverError.isServiceDownError())

        // A non-HTTP throwable gives its own message, and a null throwable gives an empty string.
        val offline = IOException("offline")
        assertEquals("offline", offline.formatErrorMessage())
        assertFalse(offline.isServiceDownError())
        assertEquals("", (null as Throwable?).formatErrorMessage())
    }
}
