/*
 * Serializes multivalue condition-report answers to and from JSON, where the JSON type of the
 * value field depends on the answer type. Decoding reads the whole element as a JsonObject, pulls
 * fields by key and turns INTEGER numbers into strings. Encoding does the reverse and writes the
 * stored string back as a number. The model holds the value as a String either way.
 */
package com.aldavex.android.remote.serializers.conditionreport

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.CRV2MultivalueAnswerJson
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.decodeFromJsonElement

@ExperimentalSerializationApi
internal object CRV2MultivalueAnswerSerializer : KSerializer<CRV2MultivalueAnswerJson> {
    /**
     * Element order fixes the indices used in serialize: type 0, value 1, suffix 2, required 3,
     * placeholder 4, display_name 5.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("answer") {
            element<String>("type")
            element<String>("value")
            element<String>("suffix")
            element<Boolean>("required")
            element<String>("placeholder")
            element<String>("display_name")
        }

    override fun serialize(
        encoder: Encoder,
        value: CRV2MultivalueAnswerJson
    ) {
        encoder.beginStructure(descriptor).apply {
            // type, suffix, required and displayName must be non-null or the !! throws, while
            // value may be null.
            encodeStringElement(descriptor, 0, value.type!!)
            // Mirrors deserialize: INTEGER answers are written as JSON numbers, e.g. "42" goes out
            // as 42, and a null or blank value goes out as null.
            if (value.type.equals("INTEGER", ignoreCase = true)) {
                if (!value.value.isNullOrBlank()) {
                    // A string such as "4.5" fails toInt and throws.
                    encodeSerializableElement(descriptor, 1, serializer<Int>(), value.value.toInt())
                } else {
                    encodeNullableSerializableElement(descriptor, 1, serializer<JsonNull>(), JsonNull)
                }
            } else {
                encodeSerializableElement(
                    descriptor,
                    1,
                    serializer<String?>(),
                    value.value
                )
            }
            encodeStringElement(descriptor, 2, value.suffix!!)
            encodeBooleanElement(descriptor, 3, value.required!!)
            // Index 4 (placeholder) is not written
            encodeStringElement(descriptor, 5, value.displayName!!)
        }.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): CRV2MultivalueAnswerJson {
        // Works only with a Json format decoder, because any other decoder fails this cast.
        val jsonElement = (decoder as JsonDecoder).decodeJsonElement()
        val jsonObject = jsonElement as JsonObject
        // The type, display_name, required and suffix keys must be present or the !! throws,
        // though the last three may hold JSON null; value and placeholder may be absent.
        val type = Json.decodeFromJsonElement<String>(jsonObject["type"]!!)
        var value = jsonObject["value"]?.let {
            if (type.equals("INTEGER", ignoreCase = true)) {
                if (it is JsonNull) {
                    null
                } else {
                    // A number such as 42 becomes the string "42", and a non-integer number fails
                    // to decode.
                    Json.decodeFromJsonElement<Int>(it).toString()
                }
            } else {
                Json.decodeFromJsonElement<String?>(it)
            }
        }
        val display_name = Json.decodeFromJsonElement<String?>(jsonObject["display_name"]!!)
        val placeholder = jsonObject["placeholder"]?.let {
            Json.decodeFromJsonElement<String?>(it)
        }
        val required = Json.decodeFromJsonElement<Boolean?>(jsonObject["required"]!!)
        val suffix = Json.decodeFromJsonElement<String?>(jsonObject["suffix"]!!)

        // Arguments are positional, so their order must match the CRV2MultivalueAnswerJson
        // constructor.
        return CRV2MultivalueAnswerJson(
            display_name,
            placeholder,
            required,
            suffix,
            type,
            value
        )
    }
}
