package com.aldavex.android.mobile.featureflag

/** Error Object for wrapper feature flag provider */
class FeatureFlagError(message: String) :
    Error(message)
