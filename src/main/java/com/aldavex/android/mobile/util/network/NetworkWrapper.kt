/*
 * Defines the network operations callers use. HTTP requests report through a
 * NetworkResponseListener and return the OkHttp Call. Other operations load images into an
 * ImageView and handle a server time offset. LegacyNetworkHandler implements it by forwarding to
 * NetworkUtils.
 */
package com.aldavex.android.mobile.util.network

import android.content.Context
import android.widget.ImageView
import com.aldavex.android.mobile.interfaces.NetworkResponseListener
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.Response
import org.json.JSONObject

interface NetworkWrapper {
    /**
     * Returning the Call lets a caller cancel the request.
     */
    fun doPost(url: HttpUrl, body: JSONObject, callback: NetworkResponseListener): Call
    fun doGet(url: HttpUrl, callback: NetworkResponseListener): Call
    /**
     * PUT is the only verb offered with both String and HttpUrl URLs.
     */
    fun doPut(url: String, body: JSONObject, callback: NetworkResponseListener): Call
    fun doPut(url: HttpUrl, body: JSONObject, callback: NetworkResponseListener): Call
    /**
     * Unlike doGet, doDelete sends a JSON body.
     */
    fun doDelete(url: HttpUrl, body: JSONObject, callback: NetworkResponseListener): Call
    fun loadImageResource(context: Context, imgUrl: String, imgView: ImageView)
    fun loadImageResource(context: Context, imgUrl: String, imgView: ImageView, drawablePlaceHolder: Int)
    fun loadImageResource(context: Context, imgUrl: String, imgView: ImageView, placeholder: String)
    fun calculateServerOffset(response: Response)
    fun getTimeOffset(): Long
}
