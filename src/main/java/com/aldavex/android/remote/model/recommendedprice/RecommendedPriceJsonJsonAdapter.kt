/*
 * Maps the recommended-price JSON object to RecommendedPriceJson and back, and uses Moshi to reach
 * the ceiling and floor adapters for the two nested objects. fromJson reads keys in any order into
 * locals and records in mask0 which keys appeared. It then builds the object through
 * RecommendedPriceJson's defaults-aware constructor, so absent keys get the class's own default
 * values rather than null. That constructor is found by reflection on first use and kept in
 * constructorRef. toJson writes all nine keys in a fixed order and rejects a null value.
 */
package com.aldavex.android.remote.model.recommendedprice

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class RecommendedPriceJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendedPriceJson>() {
    /**
     * Indices 0 to 8 map to the when branches in fromJson and to bits 0 to 8 of mask0; reordering
     * names requires moving both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("ceiling", "floor", "seller_notes", "required",
        "source", "title", "subtitle", "ml_model_type", "sa_recommended_price_id")

    private val nullableCeilingJsonAdapter: JsonAdapter<CeilingJson?> = moshi.adapter(CeilingJson::class.java,
        emptySet(), "ceiling")

    private val nullableFloorJsonAdapter: JsonAdapter<FloorJson?> = moshi.adapter(FloorJson::class.java,
        emptySet(), "floor")

    /**
     * Shared by "seller_notes", "source", "title", "subtitle", "ml_model_type" and
     * "sa_recommended_price_id", since all are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "sellerNotes")

    /**
     * The boxed Boolean type lets "required" carry a JSON null as well as true or false.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "required")

    /**
     * Volatile makes a constructor stored by one thread visible to the others. Two threads parsing
     * for the first time may each look it up, which only repeats equivalent work.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendedPriceJson>? = null

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("RecommendedPriceJson").append(')')
    }

    public override fun fromJson(reader: JsonReader): RecommendedPriceJson {
        var ceiling: CeilingJson? = null
        var floor: FloorJson? = null
        var sellerNotes: String? = null
        var required: Boolean? = null
        var source: String? = null
        var title: String? = null
        var subTitle: String? = null
        var mlModelType: String? = null
        var recommendedPriceId: String? = null
        // All bits start set, meaning every parameter uses its Kotlin default; each key present
        // clears its bit. For example, a body with only "floor" leaves mask0 as 0xfffffffd, so the
        // other eight take defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null still clears its bit, so the constructor
                // receives an explicit null instead of the property's default.
                0 -> {
                    ceiling = nullableCeilingJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    floor = nullableFloorJsonAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    sellerNotes = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    required = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    source = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    subTitle = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    mlModelType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    recommendedPriceId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reflectively invoke the synthetic defaults constructor (lazily looked up)
        val localConstructor: Constructor<RecommendedPriceJson> = this.constructorRef ?:
                RecommendedPriceJson::class.java.getDeclaredConstructor(CeilingJson::class.java,
                FloorJson::class.java, String::class.java, Boolean::class.javaObjectType,
                String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // Only the first parse pays for the reflective lookup; later calls take the
                    // cached reference.
                    this.constructorRef = it
                }
        // The arguments are the nine properties in declaration order, then the Int mask and a null
        // DefaultConstructorMarker, matching the lookup's parameter types above. Adding a property
        // means adding a type, a local, an argument and a new bit. For example, with only
        // "ceiling" and "required" present, mask0 is 0xfffffff6, so only those two use parsed
        // values and the rest take defaults.
        return localConstructor.newInstance(
            ceiling,
            floor,
            sellerNotes,
            required,
            source,
            title,
            subTitle,
            mlModelType,
            recommendedPriceId,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: RecommendedPriceJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Unlike fromJson, this writes every property, including null ones. The names must match
        // the options strings for the output to read back.
        writer.beginObject()
        writer.name("ceiling")
        nullableCeilingJsonAdapter.toJson(writer, value.ceiling)
        writer.name("floor")
        nullableFloorJsonAdapter.toJson(writer, value.floor)
        writer.name("seller_notes")
        nullableStringAdapter.toJson(writer, value.sellerNotes)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value.required)
        writer.name("source")
        nullableStringAdapter.toJson(writer, value.source)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subTitle)
        writer.name("ml_model_type")
        nullableStringAdapter.toJson(writer, value.mlModelType)
        writer.name("sa_recommended_price_id")
        nullableStringAdapter.toJson(writer, value.recommendedPriceId)
        writer.endObject()
    }
}
