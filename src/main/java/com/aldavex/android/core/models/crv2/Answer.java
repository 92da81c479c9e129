/*
 * Empty base type that RangeAnswer extends, giving answers a common supertype.
 */
package com.aldavex.android.core.models.crv2;

public class Answer {
}
