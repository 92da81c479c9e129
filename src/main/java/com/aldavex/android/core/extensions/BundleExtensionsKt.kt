/*
 * Reads a Parcelable from a Bundle, returning defaultValue when the lookup yields null.
 */
package com.aldavex.android.core.extensions

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import kotlin.reflect.KClass

fun <K : Parcelable> Bundle.getParcelableArgument(
    key: String,
    clazz: KClass<K>,
    defaultValue: K?
): K? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
    // API 33 and above use the class-checked getter; older versions delegate to the untyped
    // overload below.
    @Suppress("DEPRECATION")
    getParcelable(key, clazz.java) ?: defaultValue
} else getParcelableArgument(key, defaultValue)
    
@Suppress("DEPRECATION")
fun <K : Parcelable> Bundle.getParcelableArgument(key: String, defaultValue: K? = null): K? =
    getParcelable(key) ?: defaultValue
