/*
 * Converts between JSON objects and AuctionAction values with Moshi, using one reusable
 * sub-adapter per value type, each obtained from the Moshi instance at construction. Reading
 * matches each key against a fixed name table and dispatches on the returned index to the matching
 * sub-adapter. Results are held in nullable locals, and the AuctionAction is built only once the
 * object is closed and every required field has been checked. Writing emits all thirteen keys in
 * the same fixed order. The adapter keeps no per-call state, so one instance can serve repeated
 * calls.
 */
package com.aldavex.android.remote.model.reportissue

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AuctionActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AuctionAction>() {
    /**
     * Index positions in this table are the branch numbers used in fromJson (id is 0,
     * exists_in_arb_service is 12), so reordering or inserting a name means renumbering the when
     * branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "action_type", "text", "sub_text", "detail_heading",
        "detail_placeholder", "confirmation_heading", "confirmation_detail", "input_type",
        "sort", "disabled", "issue", "exists_in_arb_service"
    )

    /**
     * One Int adapter is shared by id and sort; the trailing name only labels the lookup and does
     * not restrict which field uses it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * Shared by every required String field; it returns null for a JSON null, which is why each
     * use in fromJson is followed by an explicit null check.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "actionType"
    )

    /**
     * Same String lookup as stringAdapter, used where the field may stay null without a check.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "subText"
    )

    /**
     * Boxed Boolean rather than primitive, so a JSON null reads as null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "disabled"
    )

    private val nullableIssueAdapter: JsonAdapter<Issue?> = moshi.adapter(
        Issue::class.java,
        emptySet(), "issue"
    )

    override fun toString(): String {
        // Capacity 35 is exactly the label's length: 21 characters for the prefix, 13 for
        // AuctionAction and 1 for the closing parenthesis.
        return StringBuilder(35)
            .append("GeneratedJsonAdapter(").append("AuctionAction")
            .append(')').toString()
    }

    /**
     * Each local starts as null to mean not yet seen; a repeated key simply overwrites the earlier
     * value, so the last occurrence wins.
     */
    override fun fromJson(reader: JsonReader): AuctionAction {
        var id: Int? = null
        var actionType: String? = null
        var text: String? = null
        var subText: String? = null
        var detailHeading: String? = null
        var detailPlaceholder: String? = null
        var confirmationHeading: String? = null
        var confirmationDetail: String? = null
        var inputType: String? = null
        var sort: Int? = null
        var disabled: Boolean? = null
        var issue: Issue? = null
        var existsInArbService: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the unmatched name and its value must be consumed, otherwise the next
                    // hasNext/selectName would read the stray value as a key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // A required key present with a JSON null fails right here, before the rest of
                    // the object is read; an absent key is caught later by the missingProperty
                    // checks.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    actionType = stringAdapter.fromJson(reader)
                    if (actionType == null) {
                        throw Util.unexpectedNull("actionType", "action_type", reader)
                    }
                }
                2 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                }
                3 -> {
                    // sub_text is optional: a JSON null or an absent key both leave subText null.
                    subText = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    detailHeading = stringAdapter.fromJson(reader)
                    if (detailHeading == null) {
                        throw Util.unexpectedNull(
                            "detailHeading",
                            "detail_heading", reader
                        )
                    }
                }
                5 -> {
                    detailPlaceholder = stringAdapter.fromJson(reader)
                    if (detailPlaceholder == null) {
                        throw Util.unexpectedNull(
                            "detailPlaceholder",
                            "detail_placeholder",
                            reader
                        )
                    }
                }
                6 -> {
                    confirmationHeading = stringAdapter.fromJson(reader)
                    if (confirmationHeading == null) {
                        throw Util.unexpectedNull(
                            "confirmationHeading",
                            "confirmation_heading",
                            reader
                        )
                    }
                }
                7 -> {
                    confirmationDetail = stringAdapter.fromJson(reader)
                    if (confirmationDetail == null) {
                        throw Util.unexpectedNull(
                            "confirmationDetail",
                            "confirmation_detail",
                            reader
                        )
                    }
                }
                8 -> {
                    inputType = stringAdapter.fromJson(reader)
                    if (inputType == null) {
                        throw Util.unexpectedNull(
                            "inputType", "input_type",
                            reader
                        )
                    }
                }
                9 -> {
                    sort = intAdapter.fromJson(reader)
                    if (sort == null) {
                        throw Util.unexpectedNull("sort", "sort", reader)
                    }
                }
                10 -> {
                    disabled = nullableBooleanAdapter.fromJson(reader)
                }
                11 -> {
                    issue = nullableIssueAdapter.fromJson(reader)
                }
                12 -> {
                    existsInArbService = nullableBooleanAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Required fields are checked only after the closing brace, since keys may arrive in any
        // order; the first missing one in this sequence is the one reported, e.g. {"text":"a"}
        // fails on id even though actionType is also missing.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (actionType == null) {
            throw Util.missingProperty("actionType", "action_type", reader)
        }
        if (text == null) {
            throw Util.missingProperty("text", "text", reader)
        }
        if (detailHeading == null) {
            throw Util.missingProperty("detailHeading", "detail_heading", reader)
        }
        if (detailPlaceholder == null) {
            throw Util.missingProperty(
                "detailPlaceholder",
                "detail_placeholder", reader
            )
        }
        if (confirmationHeading == null) {
            throw Util.missingProperty(
                "confirmationHeading",
                "confirmation_heading", reader
            )
        }
        if (confirmationDetail == null) {
            throw Util.missingProperty(
                "confirmationDetail",
                "confirmation_detail", reader
            )
        }
        if (inputType == null) {
            throw Util.missingProperty("inputType", "input_type", reader)
        }
        if (sort == null) {
            throw Util.missingProperty("sort", "sort", reader)
        }
        // disabled, issue and existsInArbService pass through as null when the JSON omitted them
        // or gave null.
        return AuctionAction(
            id = id,
            actionType = actionType,
            text = text,
            subText = subText,
            detailHeading = detailHeading,
            detailPlaceholder = detailPlaceholder,
            confirmationHeading = confirmationHeading,
            confirmationDetail = confirmationDetail,
            inputType = inputType,
            sort = sort,
            disabled = disabled,
            issue = issue,
            existsInArbService = existsInArbService
        )}

    override fun toJson(writer: JsonWriter, value_: AuctionAction?) {
        // A null value is rejected here; calling nullSafe() on this adapter is the way to write a
        // nullable AuctionAction.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All thirteen keys are written on every call in the table's order; for the four nullable
        // fields a null goes through the nullable adapters, and whether the key then appears as
        // null or is dropped depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("action_type")
        stringAdapter.toJson(writer, value_.actionType)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("sub_text")
        nullableStringAdapter.toJson(writer, value_.subText)
        writer.name("detail_heading")
        stringAdapter.toJson(writer, value_.detailHeading)
        writer.name("detail_placeholder")
        stringAdapter.toJson(writer, value_.detailPlaceholder)
        writer.name("confirmation_heading")
        stringAdapter.toJson(writer, value_.confirmationHeading)
        writer.name("confirmation_detail")
        stringAdapter.toJson(writer, value_.confirmationDetail)
        writer.name("input_type")
        stringAdapter.toJson(writer, value_.inputType)
        writer.name("sort")
        intAdapter.toJson(writer, value_.sort)
        writer.name("disabled")
        nullableBooleanAdapter.toJson(writer, value_.disabled)
        writer.name("issue")
        nullableIssueAdapter.toJson(writer, value_.issue)
        writer.name("exists_in_arb_service")
        nullableBooleanAdapter.toJson(writer, value_.existsInArbService)
        writer.endObject()
    }
}
