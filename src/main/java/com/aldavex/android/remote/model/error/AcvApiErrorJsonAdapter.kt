/*
 * Reads and writes AcvApiError as a JSON object with api_version and error keys. fromJson walks
 * the object, maps each name to an index through options, hands each value to the String or
 * ErrorInfo adapter, and clears one bit of mask for each key it sees. When both keys were seen, it
 * calls the plain constructor. Otherwise it finds and caches a reflective defaults constructor and
 * passes mask, so each missing property takes its declared default. toJson writes the keys in the
 * same order that options lists them.
 */
package com.aldavex.android.remote.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Objects

@Suppress("unused", "DEPRECATION_ERROR")
internal class AcvApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AcvApiError>() {
    /**
     * The order here sets what selectName returns: 0 for api_version, 1 for error, and -1 for any
     * other name.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "api_version",
            "error",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "apiVersion",
        )

    /**
     * This adapter is nullable, so an explicit JSON null for error is accepted and leaves error
     * null.
     */
    private val nullableErrorInfoAdapter: JsonAdapter<ErrorInfo?> =
        moshi.adapter(
            ErrorInfo::class.java,
            emptySet(),
            "error",
        )

    override fun fromJson(reader: JsonReader): AcvApiError {
        var apiVersion: String? = null
        var error: ErrorInfo? = null

        // A set bit marks a property that was absent and takes its default value
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the empty default,
                    // because only an absent key gets the default.
                    apiVersion = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "apiVersion",
                            "api_version",
                            reader,
                        )
                    // Clears bit 0, so mask goes from -1 (all ones) to -2. A repeated key clears
                    // the same bit again, and the later value wins.
                    mask = mask and 0b1.inv()
                }
                1 -> {
                    error = nullableErrorInfoAdapter.fromJson(reader)
                    // Clears bit 1. After both keys mask is 0b11.inv(), which is -4.
                    mask = mask and 0b10.inv()
                }
                -1 -> {
                    // Unrecognized name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both low bits clear means both keys were present. apiVersion!! cannot fail here because
        // a null value was already rejected above.
        return if (mask == 0b11.inv()) {
            AcvApiError(
                apiVersion = apiVersion!!,
                error = error,
            )
        } else {
            // For example, a body holding only error leaves mask at -3 with bit 0 still set, so
            // apiVersion becomes "". The lookup runs only while constructorRef is null, and
            // concurrent first calls may each perform it.
            @Suppress("UNCHECKED_CAST")
            val constructor: Constructor<AcvApiError> =
                this.constructorRef
                    ?: AcvApiError::class.java.getDeclaredConstructor(
                        String::class.java,
                        ErrorInfo::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }

            // A null apiVersion is passed when the key was absent; its set mask bit tells the
            // constructor to use the default instead.
            return constructor.newInstance(
                /* apiVersion = */
                apiVersion,
                /* error = */
                error,
                /* mask = */
                mask,
                /* marker = */
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AcvApiError?,
    ) {
        // requireNonNull rejects a null value before anything is written, so the value!! below
        // cannot fail.
        Objects.requireNonNull(value, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("api_version")
        stringAdapter.toJson(writer, value!!.apiVersion)

        writer.name("error")
        nullableErrorInfoAdapter.toJson(writer, value.error)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AcvApiError)"

    /**
     * Volatile, so a constructor cached by one thread is visible to the others without locking.
     */
    @Volatile
    private var constructorRef: Constructor<AcvApiError>? = null
}
