/*
 * Holds one doctor record as read from or written to JSON by Gson, with each field bound to its
 * key through @SerializedName, and also passes through Java serialization with a pinned
 * serialVersionUID. Fields are public and the accessors only read or assign them, so nothing is
 * validated, defaulted or derived here. Any key missing from the JSON leaves its field null,
 * including the boxed Integer and Boolean fields, so callers that unbox them must check for null
 * first. Several fields are typed Object and receive whatever shape Gson builds for their JSON
 * value.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Doctor implements Serializable {
    /**
     * Pinned so that Java-serialized Doctor instances stay readable after the class is recompiled;
     * changing it makes older serialized data fail to load with InvalidClassException.
     */
    public static final long serialVersionUID = -7047513514867315861L;
    @SerializedName("Address")
    public Object address;
    @SerializedName("ArFullName")
    public String arFullName;
    @SerializedName("ArTitle")
    public Object arTitle;
    @SerializedName("Birthdate")
    public Object birthdate;
    @SerializedName("CityId")
    public Integer cityId;
    @SerializedName("CreatedBy")
    public Object createdBy;
    @SerializedName("CreationDate")
    public String creationDate;
    @SerializedName("Description")
    public Object description;
    @SerializedName("DoctorId")
    public Integer doctorId;
    @SerializedName("Email")
    public String email;
    @SerializedName("EnTitle")
    public Object enTitle;
    @SerializedName("FullName")
    public String fullName;
    @SerializedName("Gender")
    public String gender;
    @SerializedName("ImagePath")
    public Object imagePath;
    @SerializedName("IsActive")
    public Boolean isActive;
    /**
     * This key starts lowercase, unlike its neighbours, and Gson matches names exactly, so input
     * that carries a capitalised key leaves this field null.
     */
    @SerializedName("isGlobeMed")
    public Boolean isGlobeMed;
    @SerializedName("IsVerified")
    public Boolean isVerified;
    @SerializedName("LastLogin")
    public Object lastLogin;
    @SerializedName("MedicalId")
    public Object medicalId;
    @SerializedName("MedicalIdPath")
    public Object medicalIdPath;
    @SerializedName("Password")
    public String password;
    /**
     * Deserialization accepts either PatientPay or patientPay, while serialization always writes
     * PatientPay; if both keys appear in one object, Gson keeps the one it reads last.
     */
    @SerializedName(value = "PatientPay", alternate = "patientPay")
    public Integer patientPay;
    @SerializedName("Phone")
    public String phone;
    /**
     * Held as text rather than a number, which is the same type that SlotDuration.getSlotIndex
     * accepts.
     */
    @SerializedName("SlotGap")
    public String slotGap;
    @SerializedName("SlotTime")
    public String slotTime;
    /**
     * Gson decodes this nested object into a Specialty; Java serialization of a Doctor also writes
     * this object when it is non-null, so Specialty must itself be Serializable or writeObject
     * throws NotSerializableException.
     */
    @SerializedName("Specialty")
    public Specialty specialty;
    @SerializedName("SpecialtyId")
    public Integer specialtyId;
    /**
     * Capitalised field with a setter but no getter, so readers use the public field directly.
     */
    @SerializedName("SpecialtyName")
    public String SpecialtyName;
    @SerializedName("UnavailableFromDate")
    public Object unavailableFromDate;
    @SerializedName("UnavailableToDate")
    public Object unavailableToDate;
    /**
     * Handled like patientPay: either capitalisation is read, and ConsultancyPatientPay is
     * written.
     */
    @SerializedName(value = "ConsultancyPatientPay", alternate = "consultancyPatientPay")
    public Integer consultancyPatientPay;
    @SerializedName("ConsultancyDaysWithin")
    public Integer consultancyDaysWithin;

    public Object getAddress() {
        return address;
    }

    public String getArFullName() {
        return arFullName;
    }

    public Object getArTitle() {
        return arTitle;
    }

    public Object getBirthdate() {
        return birthdate;
    }

    public Integer getCityId() {
        return cityId;
    }


    public Object getCreatedBy() {
        return createdBy;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Object getDescription() {
        return description;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public String getEmail() {
        return email;
    }

    public Object getEnTitle() {
        return enTitle;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public Object getImagePath() {
        return imagePath;
    }

    /**
     * Returns the boxed value, which is null when the key was absent, so a bare if (getIsActive())
     * would throw NullPointerException.
     */
    public Boolean getIsActive() {
        return isActive;
    }

    public Boolean getIsGlobeMed() {
        return isGlobeMed;
    }

    public Boolean getIsVerified() {
        return isVerified;
    }

    public Object getLastLogin() {
        return lastLogin;
    }

    public Object getMedicalId() {
        return medicalId;
    }

    public Object getMedicalIdPath() {
        return medicalIdPath;
    }

    public String getPassword() {
        return password;
    }

    public Integer getPatientPay() {
        return patientPay;
    }

    public String getPhone() {
        return phone;
    }

    public String getSlotGap() {
        return slotGap;
    }

    public String getSlotTime() {
        return slotTime;
    }

    public Specialty getSpecialty() {
        return specialty;
    }

    public Integer getSpecialtyId() {
        return specialtyId;
    }

    public Object getUnavailableFromDate() {
        return unavailableFromDate;
    }

    public Object getUnavailableToDate() {
        return unavailableToDate;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setArFullName(String arFullName) {
        this.arFullName = arFullName;
    }

    public void setArTitle(Object arTitle) {
        this.arTitle = arTitle;
    }

    public void setBirthdate(Object birthdate) {
        this.birthdate = birthdate;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnTitle(Object enTitle) {
        this.enTitle = enTitle;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGlobeMed(Boolean globeMed) {
        isGlobeMed = globeMed;
    }

    public void setImagePath(Object imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsActive(Boolean isActive) {
        this.isActive = isActive;
    }

    public void setIsVerified(Boolean isVerified) {
        this.isVerified = isVerified;
    }

    public void setLastLogin(Object lastLogin) {
        this.lastLogin = lastLogin;
    }

    public void setMedicalId(Object medicalId) {
        this.medicalId = medicalId;
    }

    public void setMedicalIdPath(Object medicalIdPath) {
        this.medicalIdPath = medicalIdPath;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPatientPay(Integer patientPay) {
        this.patientPay = patientPay;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSlotGap(String slotGap) {
        this.slotGap = slotGap;
    }

    public void setSlotTime(String slotTime) {
        this.slotTime = slotTime;
    }

    public void setSpecialty(Specialty specialty) {
        this.specialty = specialty;
    }

    public void setSpecialtyId(Integer speciality) {
        this.specialtyId = speciality;
    }

    public void setSpecialtyName(String specialtyName) {
        SpecialtyName = specialtyName;
    }

    public void setUnavailableFromDate(Object unavailableFromDate) {
        this.unavailableFromDate = unavailableFromDate;
    }

    public void setUnavailableToDate(Object unavailableToDate) {
        this.unavailableToDate = unavailableToDate;
    }

    public Integer getConsultancyPatientPay() {
        return consultancyPatientPay;
    }

    public void setConsultancyPatientPay(Integer consultancyPatientPay) {
        this.consultancyPatientPay = consultancyPatientPay;
    }

    public Integer getConsultancyDaysWithin() {
        return consultancyDaysWithin;
    }

    public void setConsultancyDaysWithin(Integer consultancyDaysWithin) {
        this.consultancyDaysWithin = consultancyDaysWithin;
    }
}
