/*
 * Converts SmsOptInSetting to and from a JSON object with Moshi. The constructor fetches a
 * delegate adapter for each property type, and the three text fields share one String adapter.
 * fromJson collects values into nullable locals and builds the object only after the whole JSON
 * object is read. toJson writes the seven keys back in a fixed order.
 */
package com.aldavex.android.remote.model.usersettings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SmsOptInSettingJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SmsOptInSetting>() {
    /**
     * A key's position in this list is the index fromJson branches on, from page_header at 0 to
     * error_messages at 6. If you reorder these names, you must renumber the when branches to
     * match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("page_header", "page_label",
        "page_description", "learn_more", "sms_opt_in", "sms_phone_number", "error_messages")

    /**
     * This one adapter serves pageHeader, pageLabel and pageDescription, because all three are
     * String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "pageHeader")

    private val learnMoreAdapter: JsonAdapter<LearnMore> = moshi.adapter(LearnMore::class.java,
        emptySet(), "learnMore")

    private val smsOptInAdapter: JsonAdapter<SmsOptIn> = moshi.adapter(SmsOptIn::class.java,
        emptySet(), "smsOptIn")

    private val smsPhoneNumberAdapter: JsonAdapter<SmsPhoneNumber> =
        moshi.adapter(SmsPhoneNumber::class.java, emptySet(), "smsPhoneNumber")

    private val errorMessagesAdapter: JsonAdapter<ErrorMessages> =
        moshi.adapter(ErrorMessages::class.java, emptySet(), "errorMessages")

    /**
     * The capacity of 37 is the exact length of the text: 21 characters for GeneratedJsonAdapter(,
     * 15 for SmsOptInSetting and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("SmsOptInSetting").append(')')
    }

    /**
     * Keys may arrive in any order. A repeated key overwrites the value read earlier, because each
     * branch just reassigns its local.
     */
    override fun fromJson(reader: JsonReader): SmsOptInSetting {
        reader.beginObject()
        var pageHeader: String? = null
        var pageLabel: String? = null
        var pageDescription: String? = null
        var learnMore: LearnMore? = null
        var smsOptIn: SmsOptIn? = null
        var smsPhoneNumber: SmsPhoneNumber? = null
        var errorMessages: ErrorMessages? = null
        // selectName returns -1 for any key that is not in the options table.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key is present but its value is JSON null, unexpectedNull fails at once;
                // that case is not treated like an absent key.
                0 -> pageHeader = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pageHeader", "page_header", reader)

                1 -> pageLabel = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pageLabel", "page_label", reader)

                2 -> pageDescription = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("pageDescription", "page_description", reader)

                3 -> learnMore = learnMoreAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("learnMore", "learn_more", reader)

                4 -> smsOptIn = smsOptInAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("smsOptIn", "sms_opt_in", reader)

                5 -> smsPhoneNumber = smsPhoneNumberAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("smsPhoneNumber", "sms_phone_number", reader)

                6 -> errorMessages = errorMessagesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("errorMessages", "error_messages", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader on the next key, so
                    // extra fields are ignored without error.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A property that is still null here was never sent. For example, a payload without
        // sms_opt_in fails at the smsOptIn argument through missingProperty.
        return SmsOptInSetting(
            pageHeader = pageHeader ?: throw Util.missingProperty("pageHeader", "page_header",
                reader), pageLabel = pageLabel ?: throw Util.missingProperty("pageLabel",
                "page_label", reader), pageDescription = pageDescription ?:
            throw Util.missingProperty("pageDescription", "page_description", reader),
            learnMore = learnMore ?: throw Util.missingProperty("learnMore", "learn_more",
                reader), smsOptIn = smsOptIn ?: throw Util.missingProperty("smsOptIn",
                "sms_opt_in", reader), smsPhoneNumber = smsPhoneNumber ?:
            throw Util.missingProperty("smsPhoneNumber", "sms_phone_number", reader),
            errorMessages = errorMessages ?: throw Util.missingProperty("errorMessages",
                "error_messages", reader)
        )
    }

    /**
     * This adapter cannot write null. Callers must wrap it with nullSafe to get nullable output.
     */
    override fun toJson(writer: JsonWriter, value_: SmsOptInSetting?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The keys are written in the same order as the options table.
        writer.beginObject()
        writer.name("page_header")
        stringAdapter.toJson(writer, value_.pageHeader)
        writer.name("page_label")
        stringAdapter.toJson(writer, value_.pageLabel)
        writer.name("page_description")
        stringAdapter.toJson(writer, value_.pageDescription)
        writer.name("learn_more")
        learnMoreAdapter.toJson(writer, value_.learnMore)
        writer.name("sms_opt_in")
        smsOptInAdapter.toJson(writer, value_.smsOptIn)
        writer.name("sms_phone_number")
        smsPhoneNumberAdapter.toJson(writer, value_.smsPhoneNumber)
        writer.name("error_messages")
        errorMessagesAdapter.toJson(writer, value_.errorMessages)
        writer.endObject()
    }
}
