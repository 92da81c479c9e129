/*
 * Converts ErrorInfo to and from a JSON object with the keys message, error_class, code and
 * stack_trace. fromJson accepts the keys in any order and rejects any key given an explicit null.
 * If stack_trace is absent, it calls ErrorInfo's default-arguments constructor through reflection
 * so that ErrorInfo supplies its own stackTrace. That constructor is cached in a volatile field,
 * and toJson always writes all four keys.
 */
package com.aldavex.android.remote.model.error

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ErrorInfoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorInfo>() {
    /**
     * Index order must match the when branches in fromJson: 0 is message, 1 is error_class, 2 is
     * code and 3 is stack_trace.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("message", "error_class",
        "code", "stack_trace")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "stackTrace")

    /**
     * Looked up on first use and then reused; volatile makes the stored reference visible to other
     * threads, and a race costs only a repeated lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ErrorInfo>? = null

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ErrorInfo").append(')')
    }

    override fun fromJson(reader: JsonReader): ErrorInfo {
        var message: String? = null
        var errorClass: String? = null
        var code: Int? = null
        var stackTrace: List<String>? = null
        // Each set bit marks a parameter left at its default; bit 3 (0x8) belongs to stackTrace,
        // the fourth parameter, so starting at -1 means nothing has been supplied yet.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    message = stringAdapter.fromJson(reader)
                    if (message == null) {
                        throw Util.unexpectedNull("message", "message", reader)
                    }
                }
                1 -> {
                    errorClass = stringAdapter.fromJson(reader)
                    if (errorClass == null) {
                        throw Util.unexpectedNull("errorClass", "error_class", reader)
                    }
                }
                2 -> {
                    code = intAdapter.fromJson(reader)
                    if (code == null) {
                        throw Util.unexpectedNull("code", "code", reader)
                    }
                }
                3 -> {
                    stackTrace = listOfStringAdapter.fromJson(reader)
                    if (stackTrace == null) {
                        throw Util.unexpectedNull("stackTrace", "stack_trace", reader)
                    }
                    // Clears bit 3 to record that stackTrace was given, so -1 and 0xfffffff7 gives
                    // 0xfffffff7.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // The mask matches only when stack_trace was read, so the primary constructor can be used
        // and the cast holds because a null value already threw.
        return if (mask0 == 0xfffffff7.toInt()) {
            @Suppress("UNCHECKED_CAST")
            ErrorInfo(
                message = message ?: throw Util.missingProperty("message", "message", reader),
                errorClass = errorClass ?: throw Util.missingProperty("errorClass", "error_class",
                    reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                stackTrace = stackTrace as List<String>
            )
        } else {
            // Resolves the synthetic constructor, which takes the four fields, the int mask and
            // the marker type.
            val localConstructor: Constructor<ErrorInfo> =
                this.constructorRef ?: ErrorInfo::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // Missing required keys still throw before this call; stackTrace is null here, and bit
            // 3 of the mask tells ErrorInfo to use its default instead.
            localConstructor.newInstance(
                message ?: throw Util.missingProperty("message", "message", reader),
                errorClass ?: throw Util.missingProperty("errorClass", "error_class", reader),
                code ?: throw Util.missingProperty("code", "code", reader),
                stackTrace,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ErrorInfo?) {
        // Nulls are rejected here; a nullable value has to go through nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value.message)
        writer.name("error_class")
        stringAdapter.toJson(writer, value.errorClass)
        writer.name("code")
        intAdapter.toJson(writer, value.code)
        writer.name("stack_trace")
        listOfStringAdapter.toJson(writer, value.stackTrace)
        writer.endObject()
    }
}
