/*
 * Casts the receiver to reified T, throwing if it does not match.
 */
package com.aldavex.android.core.extensions

inline fun <reified T> Any?.asType(): T = this as T
