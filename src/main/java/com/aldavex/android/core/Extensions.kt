package com.aldavex.android.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.core.util.PatternsCompat
import com.aldavex.android.core.exceptions.auction.HttpErrorException
import com.aldavex.android.core.models.dealership.Dealership
import com.google.gson.Gson
import com.squareup.moshi.JsonReader
import retrofit2.HttpException

/**
 * On a JSON null the value is consumed and null returned, so the reader stays positioned for the
 * next token.
 */
fun <T : JsonReader, R> T.executeIfNotNull(block: JsonReader.() -> R): R? =
    if (peek() != JsonReader.Token.NULL) {
        block()
    } else {
        skipValue()
        null
    }

/**
 * Empty parts are skipped, e.g. "1 Main St, Buffalo, NY 14203"; with only a street the result
 * keeps a trailing ", ".
 */
fun Dealership.createFullAddressString(): String {
    val streetAddress = address ?: EMPTY_STRING
    val zipCode = zipCode ?: EMPTY_STRING
    val city = location?.city ?: EMPTY_STRING
    val region = location?.region ?: EMPTY_STRING
    val stringBuilder = StringBuilder()

    if (streetAddress.isNotEmpty()) stringBuilder.append(streetAddress).append(", ")
    if (city.isNotEmpty()) stringBuilder.append(city).append(", ")
    if (region.isNotEmpty()) stringBuilder.append(region).append(" ")
    if (zipCode.isNotEmpty()) stringBuilder.append(zipCode)

    return stringBuilder.toString()
}

fun String.isEmailValid() = !TextUtils.isEmpty(this) &&
        PatternsCompat.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Hidden views become INVISIBLE and keep their layout space.
 */
fun View.setIsVisible(isVisible: Boolean) {
    this.visibility = if (isVisible) {
        View.VISIBLE
    } else {
        View.INVISIBLE
    }
}

/**
 * Reading the error body consumes it, so a second call on the same exception can get an empty body
 * and fall to the catch or empty string.
 */
fun Throwable?.formatErrorMessage(): String {
    return if (this is HttpException) {
        val errorBody = this.response()?.errorBody()?.source()?.buffer?.readUtf8()
        try {
            Gson()
                .fromJson(errorBody, HttpErrorException::class.java)
                .errorBody?.message ?: EMPTY_STRING
        } catch (e: Exception) {
            "Could not retrieve error, with the exception: ${e.localizedMessage}"
        }
    } else {
        this?.localizedMessage ?: EMPTY_STRING
    }
}

/**
 * Only 400 and 404 count as service down; every other status and every non-HTTP error return
 * false.
 */
fun Throwable?.isServiceDownError(): Boolean {
    return if (this is HttpException) {
        val code = this.response()?.code()
        code == 400 || code == 404
    } else {
        false
    }
}

/**
 * Extension function to multiply an Int value by 1024, converting KB to bytes
 */
fun Int.inKB() = (this * 1024).toLong()

/**
 * Goes through inKB, so 1 gives 1048576; the Int step limits input to 2097151.
 */
fun Int.inMB(): Long = this.inKB() * 1024

/**
 * Extension function to convert dp to px depending on current android device display density
 * @param context application context
 * @return dp value converted to px
 */
fun Int.dp(context: Context): Int = (this * context.resources.displayMetrics.density).toInt()

/**
 * Extension function to convert dp to px depending on current android device display density
 * @param context application context
 * @return dp value converted to px
 */
fun Float.dp(context: Context): Float = (this * context.resources.displayMetrics.density)

/**
 * Extension to open the dialer app to call the specified phone number
 */
fun Context.openDialPad(phoneNumber: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:".plus(phoneNumber))
    startActivity(intent)
}

/**
 * Extension to open the email dialog.
 * @param email The emails to pre-fill in TO field of the email application.
 */
fun Context.openEmailApp(vararg email: String) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_EMAIL, email)
    startActivity(Intent.createChooser(intent, getString(R.string.select_email_client)))
}

/**
 * Extension function to convert a list of strings to an English list, joining up values with an
 * appropriate join.
 *
 * I.e. ["Audi", "BMW"] -> Audi and BMW
 *      ["Audi", "BMW", "Subaru"] -> Audi, BMW, and Subaru
 *
 * @return the String values joined like the example above.
 */
fun List<String>.toEnglishList(): String {
    // An empty list yields an empty string.
    return StringBuilder().apply {
        when (this@toEnglishList.size) {
            1 -> append(this@toEnglishList.first())
            2 -> append("${this@toEnglishList.first()} and ${this@toEnglishList[1]}")

            else -> {
                this@toEnglishList.forEachIndexed { index, string ->
                    val vehicleSize = this@toEnglishList.size

                    when {
                        index < vehicleSize - 2 -> append("$string, ")
                        index == vehicleSize - 2 -> append("$string, and ") // Add the "and"
                        else -> append(string) // Add the last string
                    }
                }
            }
        }
    }.toString()
}
