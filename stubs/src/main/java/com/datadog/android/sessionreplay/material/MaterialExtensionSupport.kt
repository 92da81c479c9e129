// Stand-in for Datadog's session-replay-material module (com.datadoghq:dd-sdk-android-session-replay-material,
// not served): the Material views extension of the (stand-in) session replay.
package com.datadog.android.sessionreplay.material

import com.datadog.android.sessionreplay.ExtensionSupport

/**
 * Supplies no view mappers, unlike the library's.
 */
class MaterialExtensionSupport : ExtensionSupport
