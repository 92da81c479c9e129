/*
 * Converts CheckoutResponse values to and from JSON through Moshi, delegating the two lists, the
 * transportation quote and the post-auction data to adapters obtained once in the constructor.
 * Reading records in an int mask which parameters with defaults were actually present. It then
 * calls the Kotlin defaults constructor by reflection, so absent parameters take their declared
 * defaults. That constructor is looked up on the first read and cached for later calls.
 * post_auction_data must always be present, and transportation_quote alone may be null.
 */
package com.aldavex.android.remote.model.checkout

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CheckoutResponseJsonAdapter : JsonAdapter<CheckoutResponse> {

    private val options: JsonReader.Options = JsonReader.Options.of("arbitration_plans",
        "transportation_quote", "payment_providers", "post_auction_data")

    private val listOfArbitrationPlanAdapter: JsonAdapter<List<ArbitrationPlan>>

    private val nullableTransportationAdapter: JsonAdapter<Transportation?>

    private val listOfPaymentProviderAdapter: JsonAdapter<List<PaymentProvider>>

    private val postAuctionAdapter: JsonAdapter<PostAuction>

    @Volatile
    private var constructorRef: Constructor<CheckoutResponse>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CheckoutResponse").append(')')
    }

    constructor(moshi: Moshi) : super() {
        // MutableList::class.java is java.util.List, so this asks Moshi for a
        // List<ArbitrationPlan> adapter.
        this.listOfArbitrationPlanAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            ArbitrationPlan::class.java), emptySet(), "arbitrationPlans")
        this.nullableTransportationAdapter = moshi.adapter(Transportation::class.java, emptySet(),
            "transportationQuote")
        this.listOfPaymentProviderAdapter = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            PaymentProvider::class.java), emptySet(), "paymentProviders")
        this.postAuctionAdapter = moshi.adapter(PostAuction::class.java, emptySet(), "postAuctionData")
    }

    override fun fromJson(reader: JsonReader): CheckoutResponse {
        // Each cleared bit marks a parameter that was present and must not take its default value.
        var bitCheckoutMask = -1
        var arbitrationPlans: List<ArbitrationPlan>? = null
        var transportationQuote: Transportation? = null
        var paymentProviders: List<PaymentProvider>? = null
        var postAuctionData: PostAuction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    arbitrationPlans = listOfArbitrationPlanAdapter.fromJson(reader)
                    // An explicit JSON null is an error even though an absent key is allowed,
                    // because absence keeps the mask bit set and lets the default apply.
                    if (arbitrationPlans == null) {
                        throw Util.unexpectedNull("arbitrationPlans", "arbitration_plans", reader)
                    }
                    // Clearing bit 0 marks arbitrationPlans as supplied. With both lists present
                    // the mask goes from -1 to -2 to -6, and any bit still set tells the
                    // constructor to use that parameter's default.
                    bitCheckoutMask = bitCheckoutMask and 1.inv()
                }
                1 -> {
                    // A null value and an absent key both leave transportationQuote null, and no
                    // mask bit is cleared for it.
                    transportationQuote = nullableTransportationAdapter.fromJson(reader)
                }
                2 -> {
                    paymentProviders = listOfPaymentProviderAdapter.fromJson(reader)
                    if (paymentProviders == null) {
                        throw Util.unexpectedNull("paymentProviders", "payment_providers", reader)
                    }
                    bitCheckoutMask = bitCheckoutMask and 4.inv()
                }
                3 -> {
                    // post_auction_data has no mask bit because it is required, and its absence is
                    // checked only after the object closes.
                    postAuctionData = postAuctionAdapter.fromJson(reader)
                    if (postAuctionData == null) {
                        throw Util.unexpectedNull("postAuctionData", "post_auction_data", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The volatile field is read once into a local. Concurrent first reads may each look up
        // the constructor, and each then stores the same constructor.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            // This signature selects the synthetic defaults constructor: the four properties, an
            // int mask, and a marker argument that is passed as null below.
            localConstructor = CheckoutResponse::class.java.getDeclaredConstructor(MutableList::class.java,
                Transportation::class.java, MutableList::class.java, PostAuction::class.java,
                Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
            constructorRef = localConstructor
        }
        // Absent lists are passed as null, and the constructor replaces them with their defaults
        // because their mask bits are still set.
        return localConstructor.newInstance(arbitrationPlans, transportationQuote, paymentProviders,
            postAuctionData ?: throw Util.missingProperty("postAuctionData", "post_auction_data", reader),
            bitCheckoutMask, null)
    }

    override fun toJson(writer: JsonWriter, value: CheckoutResponse?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("arbitration_plans")
        listOfArbitrationPlanAdapter.toJson(writer, value.arbitrationPlans)
        writer.name("transportation_quote")
        nullableTransportationAdapter.toJson(writer, value.transportationQuote)
        writer.name("payment_providers")
        listOfPaymentProviderAdapter.toJson(writer, value.paymentProviders)
        writer.name("post_auction_data")
        postAuctionAdapter.toJson(writer, value.postAuctionData)
        writer.endObject()
    }

}
