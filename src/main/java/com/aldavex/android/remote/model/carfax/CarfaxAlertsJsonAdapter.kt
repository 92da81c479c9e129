/*
 * Converts CarfaxAlerts to and from a JSON object with the keys exceptions, odometer_discrepancies
 * and types_of_use, handing each list to a Moshi adapter built once in the constructor. fromJson
 * records which keys it saw in a bitmask, then picks either the plain constructor or a cached
 * reflective defaults constructor, so that absent keys get their empty-list defaults. toJson
 * always writes all three keys in a fixed order.
 */
package com.aldavex.android.remote.model.carfax

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CarfaxAlertsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CarfaxAlerts>() {
    /**
     * The order fixes what selectName returns: 0 for exceptions, 1 for odometer_discrepancies, 2
     * for types_of_use, and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("exceptions",
            "odometer_discrepancies", "types_of_use")

    private val listOfCarfaxExceptionsAdapter: JsonAdapter<List<CarfaxExceptions>> =
            moshi.adapter<List<CarfaxExceptions>>(Types.newParameterizedType(List::class.java,
            CarfaxExceptions::class.java), emptySet(), "exceptions")

    private val listOfCarfaxOdometerDiscrepanciesAdapter:
            JsonAdapter<List<CarfaxOdometerDiscrepancies>> =
            moshi.adapter<List<CarfaxOdometerDiscrepancies>>(Types.newParameterizedType(List::class.java,
            CarfaxOdometerDiscrepancies::class.java), emptySet(), "discrepancies")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
            moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "typesOfUse")

    /**
     * Cached after the first lookup; concurrent first calls may each look it up, and the last
     * write just replaces an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<CarfaxAlerts>? = null

    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(CarfaxAlerts)") }

    override fun fromJson(reader: JsonReader): CarfaxAlerts {
        var exceptions: List<CarfaxExceptions>? = null
        var discrepancies: List<CarfaxOdometerDiscrepancies>? = null
        var typesOfUse: List<String>? = null
        // Starts with all bits set; bits 0, 1 and 2 are cleared as exceptions, discrepancies and
        // typesOfUse are read, so a bit still set means use the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws through Util.unexpectedNull instead of falling back
                // to the empty default; only an absent key gets the default.
                0 -> {
                    // exceptions
                    exceptions = listOfCarfaxExceptionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("exceptions",
                            "exceptions", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // discrepancies
                    discrepancies = listOfCarfaxOdometerDiscrepanciesAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("discrepancies", "odometer_discrepancies", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // typesOfUse
                    typesOfUse = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("typesOfUse",
                            "types_of_use", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff8 means all three low bits are cleared; the non-null assertions hold because a
        // bit is cleared only after a non-null value is stored.
        return if (mask0 == 0xfffffff8.toInt()) {
            // All parameters present, invoke the constructor.
            CarfaxAlerts(exceptions!!, discrepancies!!, typesOfUse!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            var localConstructor = constructorRef
            if (localConstructor == null) {
                localConstructor = CarfaxAlerts::class.java.getDeclaredConstructor(List::class.java, List::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            // Example: if only types_of_use is present, mask0 is 0xfffffffb, so bits 0 and 1 stay
            // set and exceptions and discrepancies become empty lists; the trailing null fills the
            // marker parameter.
            localConstructor.newInstance(exceptions, discrepancies, typesOfUse, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CarfaxAlerts?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("exceptions")
        listOfCarfaxExceptionsAdapter.toJson(writer, value_.exceptions)
        writer.name("odometer_discrepancies")
        listOfCarfaxOdometerDiscrepanciesAdapter.toJson(writer, value_.discrepancies)
        writer.name("types_of_use")
        listOfStringAdapter.toJson(writer, value_.typesOfUse)
        writer.endObject()
    }
}
