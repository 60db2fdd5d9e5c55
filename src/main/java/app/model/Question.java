/*
 * Holds a question record read by Gson from JSON: an id, its text, an active flag and a creation
 * date, each with a plain getter and setter.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

public class Question {
    /**
     * Typed Object, so Gson stores whatever JSON arrives here in generic form, for example a
     * String for a date text, rather than parsing it into a date.
     */
    @SerializedName("CreationDate")
    public Object creationDate;
    @SerializedName("Id")
    public Integer id;
    @SerializedName("IsActive")
    public Boolean isActive;
    @SerializedName("QuestionName")
    public String questionName;

    public Object getCreationDate() {
        return this.creationDate;
    }

    public Integer getId() {
        return this.id;
    }

    public Boolean getIsActive() {
        return this.isActive;
    }

    public String getQuestionName() {
        return this.questionName;
    }

    public void setCreationDate(Object creationDate) {
        this.creationDate = creationDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setQuestionName(String questionName) {
        this.questionName = questionName;
    }
}
