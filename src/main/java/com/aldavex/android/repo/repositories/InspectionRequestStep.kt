/*
 * Numbers the steps of an inspection request from 1 and maps stored step numbers back to steps.
 */
package com.aldavex.android.repo.repositories

enum class InspectionRequestStep {
    ONE, TWO, THREE, FOUR, FIVE, UNKNOWN;

    /**
     * ONE gives 1 through FIVE giving 5, and UNKNOWN gives 6.
     */
    val value: Int
        get() = ordinal + 1

    companion object {
        /**
         * Null or any number outside 1 to 5 gives UNKNOWN, including 6.
         */
        fun fromValue(value: Int?): InspectionRequestStep {
            return when {
                value == ONE.value -> ONE
                value == TWO.value -> TWO
                value == THREE.value -> THREE
                value == FOUR.value -> FOUR
                value == FIVE.value -> FIVE
                else -> UNKNOWN
            }
        }
    }
}
