/*
 * Holds an Api that Dagger injects into the package-private mApi field.
 */
package com.aldavex.android.mobile.refactor;

import com.aldavex.android.mobile.util.Api;

import javax.inject.Inject;

public class BaseModel {

    private static final String TAG = "BaseModel";

    @Inject
    Api mApi;
}
