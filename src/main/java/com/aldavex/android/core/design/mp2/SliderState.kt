package com.aldavex.android.core.design.mp2

/**
 * The configuration for the slider which need to be passed.
 *
 * @param leftValue. The value for left side of slider.
 * @param rightValue. The value for right side of slider.
 * @param leftBoxValue. The value for left box input.
 * @param rightBoxValue. The value for right box input.
 * @param leftBoxPrefix. The optional prefix shown in the box
 * @param rightBoxPostFix. The optional postfix shown in the box
 */
data class SliderState(
    val leftValue: Long,
    val rightValue: Long?,
    val leftBoxValue: String?,
    val rightBoxValue: String?,
    val leftBoxPrefix: String? = null,
    val rightBoxPostFix: String? = null
)
