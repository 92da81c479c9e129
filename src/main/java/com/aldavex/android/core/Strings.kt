/*
 * Declares a compile-time constant, inlined wherever it is used.
 */
package com.aldavex.android.core

const val EMPTY_STRING = ""
