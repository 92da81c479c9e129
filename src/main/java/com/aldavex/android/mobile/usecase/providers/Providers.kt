/*
 * Declares an empty class with no members or body.
 */
package com.aldavex.android.mobile.usecase.providers

class Providers
