/*
 * Holds one question parsed by Gson, with an answer field whose type T depends on the
 * question_type value. QuestionDeserializer reads question_type first and picks TextAnswer,
 * RangeAnswer or ArrayList<MultiValuedAnswerOption> for T before Gson fills the fields, so the
 * answer JSON must have the shape of that choice. The other fields are boxed types or String and
 * stay null when their key is absent.
 */
package com.aldavex.android.core.models.crv2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * QuestionDeserializer returns this type raw, so getAnswer() yields Object whose class is set only
 * by getQuestionType(); for example RANGE gives a RangeAnswer.
 */
public class Question<T> {

    /**
     * Filled through the concrete type QuestionDeserializer chooses; for MULTIVALUED it is an
     * ArrayList, not an Answer subclass.
     */
    @SerializedName("answer")
    @Expose
    private T answer;
    @SerializedName("answer_id")
    @Expose
    private Integer answerId;
    @SerializedName("carfax_disclosure")
    @Expose
    private Boolean carfaxDisclosure;
    @SerializedName("complete")
    @Expose
    private Boolean complete;
    @SerializedName("question_id")
    @Expose
    private Integer questionId;
    @SerializedName("question_key")
    @Expose
    private String questionKey;
    @SerializedName("question_sub_title")
    @Expose
    private String questionSubTitle;
    @SerializedName("question_title")
    @Expose
    private String questionTitle;
    /**
     * Compared exactly with Constants.TYPE_*; a value such as "text" matches none, and the
     * deserializer returns null for the whole question.
     */
    @SerializedName("question_type")
    @Expose
    private String questionType;
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    @SerializedName("yellow_light")
    @Expose
    private Boolean yellowLight;

    /**
     * True if the question has a subtitle defined and is not an empty string.
     *
     * @return boolean
     */
    public boolean hasSubTitle() {
        // trim() makes a whitespace-only subtitle count as absent: "  " gives false, while " x "
        // gives true.
        return questionSubTitle != null && !questionSubTitle.trim().equals("");
    }

    public T getAnswer() {
        return answer;
    }

    public Integer getAnswerId() {
        return answerId;
    }

    public Boolean getCarfaxDisclosure() {
        return carfaxDisclosure;
    }

    public Boolean getComplete() {
        return complete;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public String getQuestionKey() {
        return questionKey;
    }

    public String getQuestionSubTitle() {
        return questionSubTitle;
    }

    public String getQuestionTitle() {
        return questionTitle;
    }

    public String getQuestionType() {
        return questionType;
    }

    public Boolean getSelected() {
        return selected;
    }

    public Boolean getYellowLight() {
        return yellowLight;
    }

    public void setAnswer(T answer) {
        this.answer = answer;
    }

    public void setAnswerId(Integer answerId) {
        this.answerId = answerId;
    }

    public void setCarfaxDisclosure(Boolean carfaxDisclosure) {
        this.carfaxDisclosure = carfaxDisclosure;
    }

    public void setComplete(Boolean complete) {
        this.complete = complete;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

    public void setQuestionSubTitle(String questionSubTitle) {
        this.questionSubTitle = questionSubTitle;
    }

    public void setQuestionTitle(String questionTitle) {
        this.questionTitle = questionTitle;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setYellowLight(Boolean yellowLight) {
        this.yellowLight = yellowLight;
    }

}
