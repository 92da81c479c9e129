/*
 * Declares an empty class with no members or behavior.
 */
package com.aldavex.android.mobile.usecase.repositories

class Repositories {
}
