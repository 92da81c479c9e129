package com.aldavex.android.remote.util

import com.aldavex.android.remote.exception.AcvResponseException
import com.aldavex.android.remote.model.error.AcvApiError
import java.io.IOException
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

internal object ApiErrorUtils {

    private const val GENERIC_ERROR = "An unknown error has occurred"

    private const val EXTRA_LEADING_CHARACTER_COUNT = 2
    private const val EXTRA_TRAILING_CHARACTER_COUNT = 2

    /**
     * Handles an API error from a failed request, turning the raw error body into an exception that is thrown.
     * Nothing is thrown if there is no error body or it cannot be converted.
     *
     * @param retrofit the retrofit instance used to convert the error body
     * @param response the response from the server
     * @param defaultMessage the message to use if the API response carries no error message. Optional parameter.
     * @throws AcvResponseException built from the error code and message of the API response
     */
    @Throws(AcvResponseException::class)
    @JvmStatic
    fun handleApiError(retrofit: Retrofit, response: Response<*>, defaultMessage: String? = null) {
        // The empty array passes no annotations to the converter lookup.
        val converter = retrofit.responseBodyConverter<AcvApiError>(AcvApiError::class.java, arrayOfNulls(0))
        var defaultMessage = defaultMessage

        try {
            // With no error body nothing is thrown and the method returns normally, so callers
            // must not rely on an exception for every failure.
            response.errorBody()?.let { errorBody ->
                if (defaultMessage.isNullOrEmpty()) {
                    defaultMessage = GENERIC_ERROR
                }
                // If conversion yields null, nothing is thrown.
                converter.convert(errorBody)?.let { apiError ->
                    val error = apiError.error

                    val serverMessage = error?.message.orEmpty()
                    val cleansedMessage = cleanseErrorMessage(serverMessage)
                    // A message of only whitespace is non-empty here, so it is kept and trimmed to
                    // an empty string rather than replaced by the default.
                    val errorMessage = if (!apiError.error?.message.isNullOrEmpty()) {
                        cleansedMessage

                    } else {
                        defaultMessage
                    }

                    // Falls back to 400 when the API error has no code.
                    val errorCode = apiError.error?.code ?: AcvResponseException.DEFAULT_ERROR_CODE

                    throw AcvResponseException(message = errorMessage, errorCode = errorCode)
                }
            }

        } catch (exception: IOException) {
            // Only IOException from reading or converting the body is swallowed; the
            // AcvResponseException thrown above is not an IOException and still propagates.
            timber.log.Timber.e(exception, "Error occurred while parsing error response from API")

        }
    }

    /**
     * Trims leading and trailing whitespace from the error.
     *
     * @param inputError The raw server error
     * @return The trimmed error
     */
    private fun cleanseErrorMessage(inputError: String): String {
        return inputError.trim()
    }
}
