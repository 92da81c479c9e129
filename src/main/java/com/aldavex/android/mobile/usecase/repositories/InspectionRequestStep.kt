/*
 * Numbers the five inspection request steps 1 to 5 and converts stored step numbers back, with
 * UNKNOWN as the fallback.
 */
package com.aldavex.android.mobile.usecase.repositories

enum class InspectionRequestStep {
    ONE, TWO, THREE, FOUR, FIVE, UNKNOWN;
    val value: Int
        get() = this.ordinal + 1

    companion object {
        /**
         * Null, or any number outside 1 to 5, gives UNKNOWN, whose own value is 6.
         */
        fun fromValue(value: Int?): InspectionRequestStep {
            return if (value == ONE.value) {
                ONE
            } else if (value == TWO.value) {
                TWO
            } else if (value == THREE.value) {
                THREE
            } else if (value == FOUR.value) {
                FOUR
            } else if (value == FIVE.value) {
                FIVE
            } else {
                UNKNOWN
            }
        }
    }
}
