/*
 * Implements NetworkWrapper by handing every call to the static NetworkUtils helpers. Callers that
 * hold a NetworkWrapper reach NetworkUtils through this class. The HTTP methods pass along the
 * OkHttpClient given at construction. The image-loading and time-offset methods call NetworkUtils
 * without it. Each HTTP method returns the Call that NetworkUtils gives back.
 */
package com.aldavex.android.mobile.util.network

import android.content.Context
import android.widget.ImageView
import com.aldavex.android.mobile.interfaces.NetworkResponseListener
import com.aldavex.android.mobile.util.NetworkUtils
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Response
import org.json.JSONObject

/**
 * The client is the only state held here, and every request this handler issues goes through it.
 */
class LegacyNetworkHandler(val client: OkHttpClient): NetworkWrapper {

    override fun doPost(
        url: HttpUrl,
        body: JSONObject,
        callback: NetworkResponseListener
    ): Call = NetworkUtils.doPost(url, body, callback, client)

    override fun doGet(url: HttpUrl, callback: NetworkResponseListener): Call =
        NetworkUtils.doGet(url, callback, client)

    /**
     * Both doPut overloads, taking the URL as a String or as an HttpUrl, forward with the same
     * client.
     */
    override fun doPut(
        url: String,
        body: JSONObject,
        callback: NetworkResponseListener
    ): Call = NetworkUtils.doPut(url, body, callback, client)
    override fun doPut(
        url: HttpUrl,
        body: JSONObject,
        callback: NetworkResponseListener
    ): Call = NetworkUtils.doPut(url, body, callback, client)

    override fun doDelete(
        url: HttpUrl,
        body: JSONObject,
        callback: NetworkResponseListener
    ): Call = NetworkUtils.doDelete(url, body, callback, client)
    /**
     * The image and offset helpers below are not passed client.
     */
    override fun loadImageResource(context: Context, imgUrl: String, imgView: ImageView) =
        NetworkUtils.loadImageResource(context, imgUrl, imgView)

    override fun loadImageResource(
        context: Context,
        imgUrl: String,
        imgView: ImageView,
        drawablePlaceHolder: Int
    ) = NetworkUtils.loadImageResource(context, imgUrl, imgView, drawablePlaceHolder)

    override fun loadImageResource(
        context: Context,
        imgUrl: String,
        imgView: ImageView,
        placeholder: String
    ) = NetworkUtils.loadImageResource(context, imgUrl, imgView, placeholder)

    override fun calculateServerOffset(response: Response) =
        NetworkUtils.calculateServerOffset(response)

    override fun getTimeOffset(): Long = NetworkUtils.getTimeOffset()
}
