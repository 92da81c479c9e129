/*
 * Four light states, each named by a colour.
 */
package com.aldavex.android.core.enums.lights

enum class Lights {
    GREEN, RED, YELLOW, BLUE
}
