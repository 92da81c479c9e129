/*
 * Base for API clients, keeping the Retrofit instance visible to subclasses.
 */
package com.aldavex.android.remote.client

import retrofit2.Retrofit

abstract class BaseApiClient(
    protected val retrofit: Retrofit
)
