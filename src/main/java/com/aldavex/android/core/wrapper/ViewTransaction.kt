package com.aldavex.android.core.wrapper

import com.aldavex.android.core.constants.BaseErrorCode
import com.aldavex.android.core.constants.ErrorCode

/**
 * Wrapper class for response transactions
 *
 * An example of a ViewTransaction object is shown below.
 *  data class ExampleViewTransaction(
 *      status: Result.SUCCESS,
 *      data: ResponseData(title: "title", details: "details"),
 *      error: null,
 *      errorCode: BaseErrorCode.NONE
 *  )
 *
 * @property [status] Some field containing a [Result] value specifying success or error
 * @property [data] An object representing the data to be returned
 * @property [error] An optional string message describing the error that occurred
 * @property [errorCode] Code describing the error, [BaseErrorCode.NONE] by default
 */
data class ViewTransaction<T>(val status: Result,
                              val data: T?,
                              val error: String?,
                              val errorCode: ErrorCode = BaseErrorCode.NONE) {

    /**
     * SUCCESS only says the request was made, so callers still check data, which success() allows
     * to be null when T is nullable.
     */
    enum class Result {
        /**
         * The request was successfully made, but not necessarily successful
         */
        SUCCESS,
        /**
         * There was an error making the request
         */
        ERROR
    }

    /**
     * error() leaves data null and success() leaves error null, so callers branch on status rather
     * than on which field is set.
     */
    companion object {

        /**
         * Build a SUCCESS transaction.
         *
         * @param data Actual data associated with transaction
         *
         * @return ViewTransaction containing data and SUCCESS result
         */
        fun <T> success(data: T) = ViewTransaction(Result.SUCCESS, data, null)

        /**
         * Build an ERROR transaction.
         *
         * @param errorMsg A description of the error
         * @param errorCode Code describing the error
         *
         * @return ViewTransaction containing the error and ERROR result
         */
        fun <T> error(errorMsg: String?, errorCode: ErrorCode = BaseErrorCode.NONE) =
            ViewTransaction<T>(Result.ERROR, null, errorMsg, errorCode)
    }
}
