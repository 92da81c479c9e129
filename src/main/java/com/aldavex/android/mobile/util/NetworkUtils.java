/*
 * Every public request method builds an OkHttp Request and hands it to enqueue, which queues it
 * and returns the Call at once so the caller can cancel it. Overloads without a client argument
 * use DEFAULT_CLIENT, as do both OAuth variants, which add a Bearer Authorization header. The
 * image helpers pass URLs to Picasso after orNull turns empty strings into null. timeOffset is the
 * only mutable state: it is written on OkHttp's callback threads and read from anywhere.
 */
package com.aldavex.android.mobile.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.aldavex.android.mobile.interfaces.NetworkResponseListener;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.Date;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Legacy JSON calls: each request sends and receives a JSON object, and the listener hears the
 * result on the main thread. Every response also updates the offset between the server's clock
 * and this device's, which the auction timers add to their countdowns.
 */
public class NetworkUtils {

    /**
     * The content type of every request body built by json.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * One client for all overloads without a client argument, so they share its connection pool
     * and dispatcher.
     */
    private static final OkHttpClient DEFAULT_CLIENT = new OkHttpClient();
    /**
     * OkHttp calls back on its own threads; posting through this handler delivers every listener
     * call on the main thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /**
     * Volatile, so a value written on a network thread is seen at once by any thread calling
     * getTimeOffset.
     */
    private static volatile long timeOffset = 0L;

    private NetworkUtils() {
    }

    public static Call doGet(HttpUrl url, NetworkResponseListener listener) {
        return doGet(url, listener, DEFAULT_CLIENT);
    }

    public static Call doGet(HttpUrl url, NetworkResponseListener listener, OkHttpClient client) {
        return enqueue(client, new Request.Builder().url(url).get().build(), listener);
    }

    public static Call doGetWithOauth(Context context, HttpUrl url, String accessToken, NetworkResponseListener listener) {
        // header() sets a single Authorization value, replacing any earlier one on the builder.
        Request request = new Request.Builder().url(url).get()
                .header("Authorization", "Bearer " + accessToken).build();
        return enqueue(DEFAULT_CLIENT, request, listener);
    }

    public static Call doPost(HttpUrl url, JSONObject body, NetworkResponseListener listener) {
        return doPost(url, body, listener, DEFAULT_CLIENT);
    }

    public static Call doPost(HttpUrl url, JSONObject body, NetworkResponseListener listener, OkHttpClient client) {
        return enqueue(client, new Request.Builder().url(url).post(json(body)).build(), listener);
    }

    public static Call doPostWithOAuth(Context context, HttpUrl url, String accessToken, JSONObject body,
                                       NetworkResponseListener listener) {
        Request request = new Request.Builder().url(url).post(json(body))
                .header("Authorization", "Bearer " + accessToken).build();
        return enqueue(DEFAULT_CLIENT, request, listener);
    }

    public static Call doPut(String url, JSONObject body, NetworkResponseListener listener, OkHttpClient client) {
        // Request.Builder.url(String) parses the text and throws IllegalArgumentException for a
        // malformed URL before anything is queued.
        return enqueue(client, new Request.Builder().url(url).put(json(body)).build(), listener);
    }

    public static Call doPut(HttpUrl url, JSONObject body, NetworkResponseListener listener, OkHttpClient client) {
        return enqueue(client, new Request.Builder().url(url).put(json(body)).build(), listener);
    }

    public static Call doDelete(HttpUrl url, JSONObject body, NetworkResponseListener listener, OkHttpClient client) {
        // A DELETE carrying a JSON body, which OkHttp allows.
        return enqueue(client, new Request.Builder().url(url).delete(json(body)).build(), listener);
    }

    public static void loadImageResource(Context context, String imgUrl, ImageView imgView) {
        // Picasso rejects an empty path string but accepts null, clearing the view or showing the
        // placeholder instead, so orNull runs on every URL first.
        Picasso.with(context).load(orNull(imgUrl)).into(imgView);
    }

    public static void loadImageResource(Context context, String imgUrl, ImageView imgView, int drawablePlaceHolder) {
        Picasso.with(context).load(orNull(imgUrl)).placeholder(drawablePlaceHolder).into(imgView);
    }

    /**
     * Shows the placeholder image (for example a thumbnail) first, then the full image over it.
     */
    public static void loadImageResource(final Context context, final String imgUrl, final ImageView imgView,
                                         String placeholder) {
        Picasso.with(context).load(orNull(placeholder)).into(imgView, new Callback() {
            @Override
            public void onSuccess() {
                // noPlaceholder leaves the thumbnail on screen until the full image replaces it.
                Picasso.with(context).load(orNull(imgUrl)).noPlaceholder().into(imgView);
            }

            @Override
            public void onError() {
                // A failed thumbnail still leads on to the full image.
                Picasso.with(context).load(orNull(imgUrl)).into(imgView);
            }
        });
    }

    /**
     * Stores the server's clock less this device's, read from the response's Date header; a
     * response without one leaves the offset as it was.
     */
    public static void calculateServerOffset(Response response) {
        Date serverDate = response.headers().getDate("Date");
        if (serverDate != null) {
            // Example: a Date header worth 1_000_005_000 ms, read when this device says
            // 1_000_000_000 ms, gives +5000, so the server is five seconds ahead; the header has
            // whole-second precision.
            timeOffset = serverDate.getTime() - System.currentTimeMillis();
        }
    }

    public static long getTimeOffset() {
        return timeOffset;
    }

    private static String orNull(String url) {
        return url == null || url.isEmpty() ? null : url;
    }

    private static RequestBody json(JSONObject body) {
        // A null body goes out as an empty JSON object rather than no body.
        return RequestBody.create(JSON, body == null ? "{}" : body.toString());
    }

    /**
     * A body that parses as a JSON object goes to onSuccess, whatever the status code (error
     * bodies carry "status" or "error" for the callers to check); anything else goes to onFailure.
     */
    private static Call enqueue(OkHttpClient client, Request request, final NetworkResponseListener listener) {
        Call call = client.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> listener.onFailure(e));
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Runs for every response, error statuses included, before the body is read.
                calculateServerOffset(response);
                try {
                    // A missing body becomes an empty string, which JSONObject rejects, so it
                    // reaches onFailure; a JSON array body fails the same way.
                    String body = response.body() != null ? response.body().string() : "";
                    final JSONObject json = new JSONObject(body);
                    MAIN.post(() -> listener.onSuccess(json));
                } catch (IOException | JSONException e) {
                    MAIN.post(() -> listener.onFailure(e));
                } finally {
                    // Frees the connection even when reading or parsing threw.
                    response.close();
                }
            }
        });
        // Returned before the request finishes; the listener hears the result later.
        return call;
    }
}
