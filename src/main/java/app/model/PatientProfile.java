/*
 * Holds a patient's profile as mapped from JSON by Gson, covering identity, contact, body
 * measures, lifestyle flags and medical history text. Each accessor only reads or writes its
 * public field. The class has only a no-argument constructor, so instances come from Gson or are
 * filled through setters one at a time. Every field is a reference type, so a key absent from the
 * JSON leaves its field null rather than a default such as false or 0.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PatientProfile implements Serializable {

    /**
     * Fixed serialization version id. As a static field it is left out of Gson output, and
     * changing it breaks reading previously serialized instances.
     */
    public final static long serialVersionUID = 8518744786701843503L;
    /**
     * Alcohol, Smoker and IsActive use Boolean, so each can be true, false, or null when the key
     * is missing; unboxing a null one into boolean throws NullPointerException.
     */
    @SerializedName("Alcohol")
    public Boolean alcohol;
    @SerializedName("AllergyName")
    public String allergyName;
    /**
     * Typed Object, like Birthdate, CreationDate, ImagePath, LastLogin, Phone and WalletCredit, so
     * Gson stores whatever the JSON holds. That can be a String for text, a Double for a number
     * (12 is read as 12.0), a map for an object, or null.
     */
    @SerializedName("AllergyNotes")
    public Object allergyNotes;
    @SerializedName("Birthdate")
    public Object birthdate;
    @SerializedName("BloodType")
    public String bloodType;
    @SerializedName("CityId")
    public Integer cityId;
    @SerializedName("CreationDate")
    public Object creationDate;
    /**
     * Diseases, FamilyHistory and Medications are each kept as a single string exactly as
     * received, with no splitting into lists.
     */
    @SerializedName("Diseases")
    public String diseases;
    @SerializedName("Email")
    public String email;
    @SerializedName("FamilyHistory")
    public String familyHistory;
    @SerializedName("FamilyHistoryNotes")
    public String familyHistoryNotes;
    @SerializedName("FullName")
    public String fullName;
    @SerializedName("Gender")
    public String gender;
    /**
     * Height and Weight are Doubles, so a whole number in the JSON such as 170 arrives as 170.0,
     * and a missing key leaves null.
     */
    @SerializedName("Height")
    public Double height;
    @SerializedName("ImagePath")
    public Object imagePath;
    @SerializedName("IsActive")
    public Boolean isActive;
    @SerializedName("LastLogin")
    public Object lastLogin;
    @SerializedName("MaritalStatus")
    public String maritalStatus;
    @SerializedName("Medications")
    public String medications;
    @SerializedName("Password")
    public String password;
    /**
     * Patient identifier read from "PatientId"; SurgeryRecord reaches a PatientProfile through its
     * patientModel field.
     */
    @SerializedName("PatientId")
    public Integer patientId;
    @SerializedName("Phone")
    public Object phone;
    @SerializedName("Smoker")
    public Boolean smoker;
    @SerializedName("WalletCredit")
    public Object walletCredit;
    @SerializedName("Weight")
    public Double weight;

    /**
     * No args constructor for use in serialization
     * 
     */
    public PatientProfile() {
    }

    /**
     * Getter names follow the field names, so Boolean flags are read with getAlcohol, getSmoker
     * and getIsActive rather than is-prefixed names.
     */
    public Boolean getAlcohol() {
        return alcohol;
    }

    public String getAllergyName() {
        return allergyName;
    }

    public Object getAllergyNotes() {
        return allergyNotes;
    }

    public Object getBirthdate() {
        return birthdate;
    }

    public String getBloodType() {
        return bloodType;
    }

    public Integer getCityId() {
        return cityId;
    }

    public Object getCreationDate() {
        return creationDate;
    }

    public String getDiseases() {
        return diseases;
    }

    public String getEmail() {
        return email;
    }

    public String getFamilyHistory() {
        return familyHistory;
    }

    public String getFamilyHistoryNotes() {
        return familyHistoryNotes;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public Double getHeight() {
        return height;
    }

    public Object getImagePath() {
        return imagePath;
    }

    public Boolean getIsActive() {
        return isActive;
    }

    public Object getLastLogin() {
        return lastLogin;
    }

    public String getMaritalStatus() {
        return maritalStatus;
    }

    public String getMedications() {
        return medications;
    }

    public String getPassword() {
        return password;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public Object getPhone() {
        return phone;
    }

    public Boolean getSmoker() {
        return smoker;
    }

    public Object getWalletCredit() {
        return walletCredit;
    }

    public Double getWeight() {
        return weight;
    }

    public void setAlcohol(Boolean alcohol) {
        this.alcohol = alcohol;
    }

    public void setAllergyName(String allergyName) {
        this.allergyName = allergyName;
    }

    public void setAllergyNotes(Object allergyNotes) {
        this.allergyNotes = allergyNotes;
    }

    public void setBirthdate(Object birthdate) {
        this.birthdate = birthdate;
    }

    public void setBloodType(String bloodType) {
        this.bloodType = bloodType;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCreationDate(Object creationDate) {
        this.creationDate = creationDate;
    }

    public void setDiseases(String diseases) {
        this.diseases = diseases;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFamilyHistory(String familyHistory) {
        this.familyHistory = familyHistory;
    }

    public void setFamilyHistoryNotes(String familyHistoryNotes) {
        this.familyHistoryNotes = familyHistoryNotes;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public void setImagePath(Object imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setLastLogin(Object lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setMaritalStatus(String maritalStatus) {
        this.maritalStatus = maritalStatus;
    }

    public void setMedications(String medications) {
        this.medications = medications;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setPhone(Object phone) {
        this.phone = phone;
    }

    public void setSmoker(Boolean smoker) {
        this.smoker = smoker;
    }

    public void setWalletCredit(Object walletCredit) {
        this.walletCredit = walletCredit;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

}
