/*
 * Converts ArbitrationPlan values to and from JSON objects through Moshi, mapping snake_case keys
 * such as dealership_id onto the model's properties. Reading walks the object once and dispatches
 * each key by its position in the options table to a shared per-type adapter. The plan is built
 * only after the object closes, so keys may arrive in any order. Writing emits all eleven keys in
 * a fixed order through the same adapters. When reading, dealershipId is the one field that may be
 * null or absent; every other field is required and non-null.
 */
package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ArbitrationPlanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ArbitrationPlan>(){

    /**
     * The order of names here fixes the indexes that selectName returns and that the when branches
     * in fromJson match. Inserting or reordering a name shifts every later branch, so both must
     * change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
        "created",
        "updated",
        "title",
        "description",
        "days",
        "cost",
        "active",
        "dealership_id",
        "formatted_title",
        "is_default")

    /**
     * One Int adapter is shared by id, days and cost, and the String adapter below serves every
     * text field.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "created")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
        emptySet(), "active")

    /**
     * Asking for the boxed Integer type rather than the primitive gets an adapter that accepts a
     * JSON null, which dealership_id needs.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "dealershipId")

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ArbitrationPlan").append(')')
    }

    override fun fromJson(reader: JsonReader): ArbitrationPlan {
        // Each local starts as null to mean not yet seen. A key repeated in the input overwrites
        // the earlier value, so {"id":3,"id":5,...} yields id 5.
        var id: Int? = null
        var created: String? = null
        var updated: String? = null
        var title: String? = null
        var description: String? = null
        var days: Int? = null
        var cost: Int? = null
        var active: Boolean? = null
        var dealershipId: Int? = null
        var formattedTitle: String? = null
        var isDefault: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are consumed as a name and value pair, which leaves the reader
                    // at the next key, so extra fields in the input are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a required field fails at once through
                    // unexpectedNull, which names both the Kotlin property and the JSON key,
                    // before the missing-property check is reached.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    created = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created",
                        "created", reader)
                }
                2 -> {
                    updated = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("updated",
                        "updated", reader)
                }
                3 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                }
                4 -> {
                    description = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("description", "description", reader)
                }
                5 -> {
                    days = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("days",
                        "days", reader)
                }
                6 -> {
                    cost = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cost",
                        "cost", reader)
                }
                7 -> {
                    active = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("active",
                        "active", reader)
                }
                8 -> {
                    // There is no null check here, so a JSON null and an absent key both leave
                    // dealershipId null.
                    dealershipId = nullableIntAdapter.fromJson(reader)
                }
                9 -> {
                    formattedTitle = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("formattedTitle",
                                "formatted_title", reader)
                }
                10 -> {
                    isDefault = booleanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("isDefault", "is_default", reader)
                }
            }
        }
        reader.endObject()
        // Absent required keys can only be detected after the whole object is read. Arguments are
        // evaluated in order, so the first one missing is reported: an input lacking both days and
        // title reports title.
        return ArbitrationPlan(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            created = created ?: throw Util.missingProperty("created", "created", reader),
            updated = updated ?: throw Util.missingProperty("updated", "updated", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description ?: throw Util.missingProperty("description",
                "description", reader),
            days = days ?: throw Util.missingProperty("days", "days", reader),
            cost = cost ?: throw Util.missingProperty("cost", "cost", reader),
            active = active ?: throw Util.missingProperty("active", "active", reader),
            dealershipId = dealershipId,
            formattedTitle = formattedTitle ?: throw Util.missingProperty("formattedTitle",
                "formatted_title", reader),
            isDefault = isDefault ?: throw Util.missingProperty("isDefault", "is_default",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ArbitrationPlan?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in a fixed order regardless of input order. dealership_id is named even
        // when null, and whether that null is written or dropped follows the writer's
        // serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("created")
        stringAdapter.toJson(writer, value.created)
        writer.name("updated")
        stringAdapter.toJson(writer, value.updated)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("days")
        intAdapter.toJson(writer, value.days)
        writer.name("cost")
        intAdapter.toJson(writer, value.cost)
        writer.name("active")
        booleanAdapter.toJson(writer, value.active)
        writer.name("dealership_id")
        nullableIntAdapter.toJson(writer, value.dealershipId)
        writer.name("formatted_title")
        stringAdapter.toJson(writer, value.formattedTitle)
        writer.name("is_default")
        booleanAdapter.toJson(writer, value.isDefault)
        writer.endObject()
    }
}
