/*
 * Carries one notification's fields, derives a sound name from the sound file name, and turns
 * #RRGGBB or #AARRGGBB strings into ARGB ints.
 */
package com.aldavex.android.mobile.messaging

/**
 * soundName cuts the sound at its last dot only when a dot follows the first character, so
 * "a.b.wav" gives "a.b" and ".wav" stays whole.
 */
data class NotificationConfig(val id: Int = 0,
                              val title: String,
                              val message: String,
                              val color: Int? = null,
                              private val sound: String? = null,
                              val tag: String,
                              val clickAction: ClickAction? = null,
                              val channelId: String,
                              val ticker: String? = null,
                              val eventTime: Long? = null,
                              val lightSettings: LightSettings? = null,
                              val imageUrl: String? = null,
                              val data: Map<String, String>) {

    // Sound name without its file extension
    val soundName: String? = if(sound != null && sound.indexOf(".") > 0) {sound.substring(0, sound.lastIndexOf(".")) } else { sound }

    companion object {
        fun parseColor(colorString: String): Int {
            // The leading character, the # in the supported formats, is dropped, and parsing into
            // a Long lets eight hex digits fit without overflow.
            var intColor: Long = java.lang.Long.parseLong(colorString.substring(1), 16)
            if (colorString.length == 7) {
                // Set the alpha value
                intColor = intColor or 0xff000000
            } else if (colorString.length != 9) {
                throw IllegalArgumentException("Unknown color.  Supported formats: \"#AARRGGBB\" and \"#RRGGBB\"")
            }
            // Only the low 32 bits are kept, so "#FF0000" becomes 0xFFFF0000, which is -65536.
            return intColor.toInt()
        }
    }
}
