/*
 * Sets the JVM class name and declares the bundle key "data" for filter fragments.
 */
@file:JvmName("FilterFragmentKt")

package com.aldavex.android.mobile.activity.filtersV2

private const val ARG_DATA = "data"
