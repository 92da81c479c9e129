/*
 * Gson fills this generic envelope by reflection; without a TypeToken, the payload comes back as
 * Gson's generic maps and lists.
 */
package com.aldavex.android.core.models.gson;

import com.google.gson.annotations.SerializedName;

/**
 * The legacy API's response envelope as read with Gson; the payload sits under "data" and is null
 * when the key is absent.
 *
 * @param <T> the payload type, given to Gson through a TypeToken
 */
public class GsonResponseV2<T> {

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
