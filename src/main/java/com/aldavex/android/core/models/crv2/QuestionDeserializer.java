/*
 * Turns one question JSON object into a Question whose answer has the class named by its
 * question_type. It maps TEXT, RANGE or MULTIVALUED to a full generic type and has a separate Gson
 * parse the same element with it; any other value yields null.
 */
package com.aldavex.android.core.models.crv2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class QuestionDeserializer implements JsonDeserializer<Question> {

    private static final String TAG = "QuestionDeserializer";

    Gson gson;

    public QuestionDeserializer() {
        // No adapter is registered on this inner Gson, so parsing through it never calls back into
        // this deserializer and cannot recurse.
        gson = new GsonBuilder().serializeNulls().create();
    }

    @Override
    public Question deserialize(JsonElement questionElement, Type abstractQuestionType, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = questionElement.getAsJsonObject();
        JsonElement jsonQuestionType = jsonObject.get(Constants.KEY_QUESTION_TYPE);
        // When question_type is missing, jsonObject.get returns null and this line throws
        // NullPointerException; an element that is not an object already fails at getAsJsonObject.
        String questionType = jsonQuestionType.getAsString();

        Type newType = null;
        switch (questionType) {
            case Constants.TYPE_TEXT:
                newType = new TypeToken<Question<TextAnswer>>(){}.getType();
                break;
            case Constants.TYPE_RANGE:
                newType = new TypeToken<Question<RangeAnswer>>(){}.getType();
                break;
            case Constants.TYPE_MULTIVALUED:
                newType = new TypeToken<Question<ArrayList<MultiValuedAnswerOption>>>(){}.getType();
                break;
            default:
                // Unknown question types yield null instead of a question.
                break;
        }

        if (newType != null) {
            return gson.fromJson(questionElement, newType);
        } else {
            return null;
        }
    }
}
