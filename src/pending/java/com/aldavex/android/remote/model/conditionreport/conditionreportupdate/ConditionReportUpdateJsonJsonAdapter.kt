/*
 * Converts the payload of a condition report update, which pairs user, dealer, session and
 * saved-auction identifiers with an optional ConditionReportV2Json and a list of confirmed section
 * numbers. The identifiers and the token are required: a JSON null raises unexpectedNull inside
 * the loop, and an absent key raises missingProperty when the object is built. Because
 * confirmed_sections may be left out, the object is built through the Kotlin default-argument
 * constructor. That constructor is found once by reflection and cached, and a bit mask tells it
 * which defaults to apply.
 */
package com.aldavex.android.remote.model.conditionreport.conditionreportupdate

import com.aldavex.android.remote.model.conditionreport.conditionreportv2.ConditionReportV2Json
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConditionReportUpdateJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConditionReportUpdateJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "dealer_id",
      "session_token", "condition_report", "confirmed_sections", "saved_auction_id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "userId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "sessionToken")

  private val nullableConditionReportV2JsonAdapter:
      JsonAdapter<ConditionReportV2Json?> = moshi.adapter(ConditionReportV2Json::class.java,
      emptySet(), "conditionReport")

  /**
   * Parameterized as List<Integer> so each element is read as a boxed Int; the list itself must
   * not be JSON null.
   */
  private val listOfIntAdapter: JsonAdapter<List<Int>> = moshi.adapter(Types.newParameterizedType(List::class.java, Int::class.javaObjectType), emptySet(), "confirmedSections")

  @Volatile
  private var constructorRef: Constructor<ConditionReportUpdateJson>? = null

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("ConditionReportUpdateJson").append(')') }

  override fun fromJson(reader: JsonReader): ConditionReportUpdateJson {
    var userId: Int? = null
    var dealerId: Int? = null
    var sessionToken: String? = null
    var conditionReport: ConditionReportV2Json? = null
    var confirmedSections: List<Int>? = null
    var savedAuctionId: Int? = null
    // All bits start set, meaning every defaulted parameter takes its default, and a parsed field
    // clears its bit. After confirmed_sections is read, the mask is -1 and 0xffffffef, which is
    // -17.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "user_id",
            reader)
        1 -> dealerId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealerId",
            "dealer_id", reader)
        2 -> sessionToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionToken",
            "session_token", reader)
        3 -> conditionReport = nullableConditionReportV2JsonAdapter.fromJson(reader)
        4 -> {
          confirmedSections = listOfIntAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("confirmedSections", "confirmed_sections", reader)
          // Clear bit 4 so the constructor takes the parsed value instead of its default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> savedAuctionId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("savedAuctionId",
            "saved_auction_id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The parameter types are the six properties, then the Int mask and the marker type, matching
    // the default-argument constructor. The Int properties use primitive classes because that
    // constructor takes int.
    val localConstructor: Constructor<ConditionReportUpdateJson> = this.constructorRef
        ?: ConditionReportUpdateJson::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java, ConditionReportV2Json::class.java,
            List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Required values are checked in argument order, so when several keys are missing the error
    // names the first of user_id, dealer_id, session_token and saved_auction_id. confirmedSections
    // can be null here only when its bit is still set and the default replaces it.
    return localConstructor.newInstance(
        userId ?: throw Util.missingProperty("userId", "user_id", reader),
        dealerId ?: throw Util.missingProperty("dealerId", "dealer_id", reader),
        sessionToken ?: throw Util.missingProperty("sessionToken", "session_token", reader),
        conditionReport,
        confirmedSections,
        savedAuctionId ?: throw Util.missingProperty("savedAuctionId", "saved_auction_id", reader),
        mask0,
        null
    )
  }

  /**
   * All six keys are written, including condition_report when it is null; whether that null is
   * emitted depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: ConditionReportUpdateJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    intAdapter.toJson(writer, value.userId)
    writer.name("dealer_id")
    intAdapter.toJson(writer, value.dealerId)
    writer.name("session_token")
    stringAdapter.toJson(writer, value.sessionToken)
    writer.name("condition_report")
    nullableConditionReportV2JsonAdapter.toJson(writer, value.conditionReport)
    writer.name("confirmed_sections")
    listOfIntAdapter.toJson(writer, value.confirmedSections)
    writer.name("saved_auction_id")
    intAdapter.toJson(writer, value.savedAuctionId)
    writer.endObject()
  }
}
