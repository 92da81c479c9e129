/*
 * Reads and writes AudioResponse JSON objects, mapping the keys vin, code and audio_files to the
 * properties vin, code and audioFiles. vin and code must be present and non-null, while
 * audio_files may be omitted. fromJson tracks whether audio_files appeared in a bit mask and
 * passes it to the reflective defaults constructor, whose lookup is cached in a volatile field
 * after the first call. toJson writes the three keys in a fixed order.
 */
package com.aldavex.android.remote.model.audio

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AudioResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AudioResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("vin", "code", "audio_files")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "vin")

  private val listOfAudioFilesAdapter: JsonAdapter<List<AudioFiles>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, AudioFiles::class.java),
      emptySet(), "audioFiles")

  @Volatile
  private var constructorRef: Constructor<AudioResponse>? = null

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AudioResponse").append(')') }

  override fun fromJson(reader: JsonReader): AudioResponse {

    var vin: String? = null
    var code: String? = null
    var audioFiles: List<AudioFiles>? = null
    // Bit 2 stands for the third constructor parameter: it stays set when audio_files is absent,
    // asking the constructor for that parameter's default, and is cleared once the key is read,
    // turning -1 into -5.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> vin = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("vin", "vin", reader)
        1 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
            reader)
        2 -> {
          audioFiles = listOfAudioFilesAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("audioFiles", "audio_files", reader)
          mask0 = mask0 and 0xfffffffbL.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val localConstructor: Constructor<AudioResponse> = this.constructorRef ?:
        AudioResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Required keys are checked only after the whole object has been consumed, and the trailing
    // null fills the constructor's marker parameter.
    return localConstructor.newInstance(
        vin ?: throw Util.missingProperty("vin", "vin", reader),
        code ?: throw Util.missingProperty("code", "code", reader),
        audioFiles,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: AudioResponse?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("vin")
    stringAdapter.toJson(writer, value.vin)
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.name("audio_files")
    listOfAudioFilesAdapter.toJson(writer, value.audioFiles)
    writer.endObject()
  }
}
