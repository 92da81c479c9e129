package com.aldavex.android.core.design.mp2

/**
 * All Slider Value should be in below format.
 *
 * @param lowerBound. Minimum value which can by selected as minimum.
 * @param upperBound. Maximum value which can by selected as maximum.
 * @param incrementSteps. Each selection increment step.
 * @param leftValue. The configuration of Left Value.
 * @param rightValue. The Right Value.
 * @param heading. An optional heading text for the whole control.
 * @param actionTitle. An optional action title for the whole control.
 */
data class SliderConfig(
    val lowerBound: Long,
    val upperBound: Long,
    val incrementSteps: Long,
    val heading: String? = null,
    val actionTitle: String? = null,
    val leftValue: ValueConfig,
    val rightValue: ValueConfig
) {
    companion object {
        const val INCREMENT_DEFAULT = 1L
    }

    init {
        // Equal bounds pass, giving a single-value slider; an upper bound below the lower one
        // throws IllegalStateException.
        check(upperBound - lowerBound >= 0) { "The slider range must be greater than zero" }
        // With 0..100 a step of 5 passes, while 30 fails because 100 % 30 = 10. A zero step throws
        // ArithmeticException before this check can report.
        check((upperBound - lowerBound) % incrementSteps == 0L) { "The slider range must be divisible by the increment" }

        // At least one side must drive the slider thumb; otherwise construction fails.
        check(leftValue.isSliderValue || rightValue.isSliderValue) {
            "At least one slider value must be true."
        }
    }
}
