/*
 * Holds a patient's answer to one question within an appointment, mapped to and from JSON by Gson
 * through @SerializedName keys. The accessors only read and write the public fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Unlike the other model classes beside it, this does not implement Serializable. Java
 * serialization of it, or of any object holding a non-null reference to it, throws
 * NotSerializableException.
 */
public class QuestionAnswer {

    @SerializedName("AppointmentId")
    public Integer appointmentId;
    @SerializedName("CreationDate")
    public String creationDate;
    @SerializedName("Id")
    public Integer id;
    @SerializedName("PatientAnswer")
    public String patientAnswer;
    @SerializedName("PatientId")
    public Integer patientId;
    /**
     * Holds the nested "Question" object when the JSON includes it. questionId is read separately
     * from "QuestionId", and nothing here keeps the two in agreement.
     */
    @SerializedName("Question")
    public Question question;
    @SerializedName("QuestionId")
    public Integer questionId;

    /**
     * No args constructor for use in serialization
     * 
     */
    public QuestionAnswer() {
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Integer getId() {
        return id;
    }

    public String getPatientAnswer() {
        return patientAnswer;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public Question getQuestion() {
        return question;
    }

    public Integer getQuestionId() {
        return questionId;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPatientAnswer(String patientAnswer) {
        this.patientAnswer = patientAnswer;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public void setQuestionId(Integer questionId) {
        this.questionId = questionId;
    }

}
