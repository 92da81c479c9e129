/*
 * Holds a value as display text and raw integer, defaulting to empty and -1.
 */
package com.aldavex.android.repo.model

class Floor(var formatted: String = "", var raw: Int = -1)
