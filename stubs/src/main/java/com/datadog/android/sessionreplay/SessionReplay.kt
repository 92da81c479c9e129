// Stand-in for Datadog's session-replay module (com.datadoghq:dd-sdk-android-session-replay, not served).
// Written from its caller (DataDogAnalytics): the configuration is kept, nothing is recorded or sent.
package com.datadog.android.sessionreplay

object SessionReplay {
    var configuration: SessionReplayConfiguration? = null
        private set

    @JvmStatic
    fun enable(sessionReplayConfiguration: SessionReplayConfiguration) {
        configuration = sessionReplayConfiguration
    }
}

/**
 * Only MASK_USER_INPUT exists here; the library's enum also has ALLOW and MASK.
 */
enum class SessionReplayPrivacy { MASK_USER_INPUT }

/** Support for the views of an extra UI library. */
interface ExtensionSupport

class SessionReplayConfiguration private constructor(
    val sampleRate: Float,
    val privacy: SessionReplayPrivacy?,
    val extensions: List<ExtensionSupport>
) {
    class Builder(private val sampleRate: Float) {
        private var privacy: SessionReplayPrivacy? = null
        private val extensions = mutableListOf<ExtensionSupport>()

        fun addExtensionSupport(extensionSupport: ExtensionSupport) = apply { extensions += extensionSupport }
        fun setPrivacy(privacy: SessionReplayPrivacy) = apply { this.privacy = privacy }
        fun build() = SessionReplayConfiguration(sampleRate, privacy, extensions.toList())
    }
}
