/*
 * Side from which a snackbar enters the screen: top or bottom.
 */
package com.aldavex.android.core.util

enum class SnackbarDirection {
    TOP,
    BOTTOM
}
