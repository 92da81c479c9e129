/*
 * Converts between AddressesJson and a JSON object with a "pickup" list and an optional
 * "dealership" object. The pickup list may be left out but may not be JSON null. The dealership
 * value may be null or absent. The bit mask mask0 records whether pickup was read. When it was
 * not, the object is built through AddressesJson's Kotlin default-argument constructor, which is
 * found by reflection and cached, so the class's default for pickupAddresses applies.
 */
package com.aldavex.android.remote.model.address

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AddressesJsonJsonAdapter(moshi: Moshi) : JsonAdapter<AddressesJson>() {
    /**
     * The indices are 0 for "pickup" and 1 for "dealership", matching the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "pickup",
        "dealership"
    )

    private val listOfPickupAddressJsonAdapter: JsonAdapter<List<PickupAddressJson>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PickupAddressJson::class.java), emptySet(), "pickupAddresses")

    private val nullableDealerAddressJsonAdapter: JsonAdapter<DealerAddressJson?> =
        moshi.adapter(DealerAddressJson::class.java, emptySet(), "dealership")

    @Volatile
    private var constructorRef: Constructor<AddressesJson>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AddressesJson)"

    override fun fromJson(reader: JsonReader): AddressesJson {
        // All bits start set, meaning every defaultable parameter should use its default. Reading
        // pickup clears bit 0, which gives -1 and ~1 = -2.
        var mask0 = -1
        var pickupAddresses: List<PickupAddressJson>? = null
        var dealership: DealerAddressJson? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    pickupAddresses = listOfPickupAddressJsonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pickupAddresses", "pickup", reader)
                    mask0 = mask0 and 1.inv()
                }
                // A JSON null and an absent key both leave dealership null, and neither is an
                // error.
                1 -> dealership = nullableDealerAddressJsonAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 means pickup was supplied, so the plain constructor can be called. Any other value,
        // such as -1 when pickup is absent, takes the reflective path.
        if (mask0 == -2) {
            return AddressesJson(
                pickupAddresses as List<PickupAddressJson>, dealership)
        } else {
            // The parameter types must match AddressesJson's default-argument constructor exactly:
            // the list, the dealership, an int mask and the marker. Reordering the class's
            // parameters would break this lookup.
            val localConstructor: Constructor<AddressesJson> = this.constructorRef ?: AddressesJson::class.java.getDeclaredConstructor(List::class.java, DealerAddressJson::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Bit 0 is still set in mask0, so the constructor ignores the null pickupAddresses and
            // uses the declared default. The trailing null fills the marker parameter.
            return localConstructor.newInstance(pickupAddresses, dealership, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: AddressesJson?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pickup")
        listOfPickupAddressJsonAdapter.toJson(writer, value.pickupAddresses)
        writer.name("dealership")
        // When dealership is null, a null value is written. Whether the key then appears in the
        // output depends on the writer's serializeNulls setting.
        nullableDealerAddressJsonAdapter.toJson(writer, value.dealership)
        writer.endObject()
    }
}
