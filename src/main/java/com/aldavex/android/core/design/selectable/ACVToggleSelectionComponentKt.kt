/*
 * Adds to every Drawable a cast to AnimatedVectorDrawable that gives null for any other kind of
 * drawable.
 */
@file:JvmName("ACVToggleSelectionComponentKt")

package com.aldavex.android.core.design.selectable

import android.graphics.drawable.AnimatedVectorDrawable
import android.graphics.drawable.Drawable

val Drawable.animatedVectorDrawable: AnimatedVectorDrawable?
    get() = this as? AnimatedVectorDrawable
