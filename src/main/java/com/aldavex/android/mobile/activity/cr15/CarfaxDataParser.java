/*
 * Turns the alerts object of a JSON string into a flat list of one-line sentences. parse walks the
 * keys of alerts and handles three of them: exceptions and odometer_discrepancies give "date
 * display_text." sentences, the latter read from each item's problem_record, and types_of_use
 * gives one sentence per string item. Every other key is logged and skipped. A null input gives an
 * empty list, not null.
 */
package com.aldavex.android.mobile.activity.cr15;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import timber.log.Timber;

public class CarfaxDataParser {
    private static final String TAG = "CarfaxDataParser";
    /**
     * Shared Gson that also writes null fields; parse uses it only for reading.
     */
    public static final Gson GSON_INSTANCE = new GsonBuilder()
            .serializeNulls()
            .create();

    /**
     * Turns the alerts of the Carfax data into a list of sentences.
     */
    public static ArrayList<String> parse(String carfaxString) {
        ArrayList<String> result = new ArrayList<>();
        if (carfaxString == null) {
            return result;
        }
        Timber.d("Carfax data: "+carfaxString);
        JsonObject jsonObject = GSON_INSTANCE.fromJson(carfaxString, JsonObject.class);
        // The top-level JSON must contain an alerts object; if the key is missing or is not an
        // object, this line throws.
        JsonObject alertObj = jsonObject.get("alerts").getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entrySet = alertObj.entrySet();
        if (entrySet == null) {
            return result;
        }
        // Sentences come out in the order Gson keeps the keys of alerts, which is their order in
        // the input text.
        for (Map.Entry<String,JsonElement> entry : entrySet) {
            String key = entry.getKey();
            Timber.d("Carfax key: "+key);
            Timber.d("Carfax value: "+entry.getValue().toString());
            if (key.equals("exceptions")) {
                JsonArray exceptionsArray = entry.getValue().getAsJsonArray();
                int size = exceptionsArray.size();
                for (int i = 0; i < size; i++) {
                    JsonObject exceptionObj = exceptionsArray.get(i).getAsJsonObject();
                    // Example: an item with date "D1" and display_text "Damage reported" gives "D1
                    // Damage reported.". Both fields must be present.
                    String sentence = exceptionObj.get("date").getAsString() + " " + exceptionObj.get("display_text").getAsString() + ".";
                    result.add(sentence);
                }
            } else if (key.equals("odometer_discrepancies")) {
                JsonArray exceptionsArray = entry.getValue().getAsJsonArray();
                int size = exceptionsArray.size();
                for (int i = 0; i < size; i++) {
                    JsonObject exceptionObj = exceptionsArray.get(i).getAsJsonObject();
                    // Here the date and text sit one level down, under problem_record; other
                    // fields of the item are ignored.
                    JsonObject problemRecord = exceptionObj.get("problem_record").getAsJsonObject();
                    String sentence = problemRecord.get("date").getAsString() + " " + problemRecord.get("display_text").getAsString() + ".";
                    result.add(sentence);
                }
            } else if (key.equals("types_of_use")) {
                JsonArray exceptionsArray = entry.getValue().getAsJsonArray();
                int size = exceptionsArray.size();
                for (int i = 0; i < size; i++) {
                    // Items are plain strings, so each becomes that string with a period appended.
                    String sentence = exceptionsArray.get(i).getAsString() + ".";
                    result.add(sentence);
                }
            }
        }
        return result;
    }
}
