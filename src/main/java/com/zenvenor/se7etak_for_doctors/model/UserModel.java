/*
 * Holds one doctor's account and profile as Gson reads it from JSON, matching each field to a key
 * through @SerializedName, and many keys accept both a capitalised and a camel-case spelling. Most
 * getters and setters pass the raw field through. A few getters replace null or zero with a
 * default: account type 1, empty strings, FALSE, a fixed country name and a minimum of one day.
 * getBundle copies four identity fields into an Android Bundle, and getLink builds a profile
 * address from userName; neither changes any field.
 */
package com.zenvenor.se7etak_for_doctors.model;

import android.os.Bundle;

import app.model.Country;
import app.model.Specialty;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Java serialization writes the nested Specialty and Country objects along with this one, so a
 * non-null value of either must itself be Serializable or writing the object throws
 * NotSerializableException.
 */
public class UserModel implements Serializable {

    /**
     * A boxed Integer, so it stays null when the key is missing; getBundle unboxes it and would
     * throw on null.
     */
    @SerializedName("doctorId")
    public Integer doctorId;
    /**
     * With value plus alternate, Gson accepts either "DoctorGet" or "doctorGet" on input, but it
     * always writes "DoctorGet" when serializing.
     */
    @SerializedName(value = "DoctorGet", alternate = "doctorGet")
    public Integer doctorGet;
    @SerializedName("firstSlot")
    public String firstSlot;
    /**
     * A primitive, so a missing or null key leaves it false rather than null; the same holds for
     * isOnline.
     */
    @SerializedName(value = "IsPackaged", alternate = "isPackaged")
    public boolean isPackaged;
    /**
     * The JSON key "PackageLimitNumber" maps to a field of a different name; as an int it reads as
     * 0 when absent.
     */
    @SerializedName(value = "PackageLimitNumber", alternate = "packageLimitNumber")
    public int sessionNumber;
    @SerializedName(value = "PackagePeriodInDays", alternate = "packagePeriodInDays")
    public int periodInDays;
    /**
     * The package price the patient pays, kept apart from consultancyPatientPay and patientPays,
     * which hold other amounts from other keys.
     */
    @SerializedName(value = "PackagePatientPay", alternate = "packagePatientPay")
    public int patientPayment;
    /**
     * The package amount the doctor receives, read from "PackageDoctorGet"; doctorGet and
     * consultancyDoctorGet come from separate keys.
     */
    @SerializedName(value = "PackageDoctorGet", alternate = "packageDoctorGet")
    public int doctorPayment;

    /**
     * A nested object whose name getSpecialtyValue reads; specialtyName below is a separate flat
     * string from the payload.
     */
    @SerializedName("specialty")
    public Specialty specialty;

    /**
     * Boxed, so null means the key was absent, while the package prices above default to 0.
     */
    @SerializedName(value = "ConsultancyPatientPay", alternate = "consultancyPatientPay")
    public Integer consultancyPatientPay;
    @SerializedName("pageNumber")
    public Integer pageNumber;
    @SerializedName(value = "ConsultancyDoctorGet", alternate = "consultancyDoctorGet")
    public Integer consultancyDoctorGet;

    @SerializedName("phone")
    public String phone;
    @SerializedName("birthdate")
    public String birthdate;
    /**
     * The commission values are nullable Doubles; callers must check for null before doing
     * arithmetic on them.
     */
    @SerializedName("evaCommissionFix")
    public Double evaCommissionFix;

    @SerializedName("imagePath")
    public String imagePath;
    @SerializedName("bankSwiftCode")
    public String bankSwiftCode;
    @SerializedName("paymentCommissionRatio")
    public Double paymentCommissionRatio;
    @SerializedName("evaCommissionRatio")
    public Double evaCommissionRatio;
    @SerializedName("gender")
    public String gender;
    @SerializedName("spokenLanguageIds")
    public String spokenLanguageIds;
    @SerializedName("medicalId")
    public String medicalId;
    @SerializedName("fullName")
    public String fullName;
    @SerializedName("arFullName")
    public String arFullName;
    @SerializedName("token")
    public String token;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("arTitle")
    public String arTitle;
    @SerializedName("paymentCommissionFixed")
    public Double paymentCommissionFixed;

    /**
     * Declared as Object, so Gson fills it with whatever the JSON holds: a String, Double,
     * Boolean, map or list, or null. Callers must check the runtime type, and the same holds for
     * every Object field here.
     */
    @SerializedName("unavailableFromDate")
    public Object unavailableFromDate;
    @SerializedName(value = "AccountType", alternate = "accountType")
    public Integer accountType;
    @SerializedName("doctorVatratio")
    public Double doctorVatratio;
    @SerializedName("medicalIdPath")
    public String medicalIdPath;
    @SerializedName("generatedUserId")
    public String generatedUserId;
    @SerializedName("spokenLanguageEn")
    public String spokenLanguageEn;
    @SerializedName("slotGap")
    public Object slotGap;
    @SerializedName("enTitle")
    public String enTitle;
    @SerializedName("isVerified")
    public Object isVerified;
    @SerializedName("specialtyId")
    public Integer specialtyId;
    @SerializedName("deviceTokenId")
    public String deviceTokenId;
    @SerializedName("userName")
    public String userName;
    @SerializedName("creationDate")
    public String creationDate;
    @SerializedName("isActive")
    public Object isActive;
    @SerializedName("isGlobeMed")
    public Boolean isGlobeMed;
    @SerializedName("vatcommissionRatio")
    public Double vatcommissionRatio;
    @SerializedName("email")
    public String email;
    @SerializedName("slotTime")
    public String slotTime;
    /**
     * Read from "PatientPay" or "patientPay" into a field whose name ends in s; do not mix it up
     * with patientPayment.
     */
    @SerializedName(value = "PatientPay", alternate = "patientPay")
    public Integer patientPays;
    @SerializedName("unavailableToDate")
    public Object unavailableToDate;
    @SerializedName("bankBranch")
    public String bankBranch;
    @SerializedName("address")
    public Object address;
    @SerializedName(value = "IsOnline", alternate = "isOnline")
    public boolean isOnline;
    @SerializedName("description")
    public String description;
    @SerializedName("arDescription")
    public String arDescription;
    @SerializedName("profileLink")
    public String profileLink;
    @SerializedName("specialtyName")
    public String specialtyName;
    @SerializedName("bankAccountNumber")
    public String bankAccountNumber;
    @SerializedName("cityId")
    public Integer cityId;
    @SerializedName("spokenLanguageAr")
    public String spokenLanguageAr;
    @SerializedName("bankAccountName")
    public String bankAccountName;
    /**
     * A primitive int, so an absent key reads as 0, and getCountryId can never return null.
     */
    @SerializedName("countryId")
    public int countryId;
    /**
     * Stored as received, zero included; only getConsultancyDaysWithin turns 0 into 1.
     */
    @SerializedName("consultancyDaysWithin")
    public Integer consultancyDaysWithin;

    /**
     * When null, getMyCountry falls back to a fixed name instead of failing.
     */
    @SerializedName("country")
    public Country country;

    public Integer getAccountType() {
        // Maps a missing account type to 1, so callers never see null, though the field itself
        // stays null. Example: accountType null gives 1 and accountType 2 gives 2.
        return accountType == null ? 1 : accountType;
    }

    public Object getAddress() {
        return address;
    }

    public String getArDescription() {
        return arDescription;
    }

    public String getArFullName() {
        return arFullName;
    }

    public String getArTitle() {
        return arTitle;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankSwiftCode() {
        return bankSwiftCode;
    }

    public String getBirthdate() {
        return birthdate;
    }

    /**
     * Each call builds a new Bundle under the keys "id", "city_id", "speciality_id" and "gender".
     * putInt takes a primitive, so doctorId, cityId and specialtyId must all be non-null here, or
     * unboxing throws NullPointerException. A null gender is stored as null.
     */
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt("id", doctorId);
        bundle.putInt("city_id", cityId);
        bundle.putInt("speciality_id", specialtyId);
        bundle.putString("gender", gender);
        return bundle;
    }

    public Integer getCityId() {
        return cityId;
    }

    public Integer getConsultancyDaysWithin() {
        // The null check must come first, because comparing with 0 unboxes the value. Example: 0
        // gives 1, 5 gives 5 and null stays null, so the result can still be null.
        return consultancyDaysWithin != null && consultancyDaysWithin == 0 ? Integer.valueOf(1) : consultancyDaysWithin;
    }

    public Integer getConsultancyDoctorGet() {
        return consultancyDoctorGet;
    }

    public Integer getConsultancyPatientPay() {
        return consultancyPatientPay;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceTokenId() {
        return deviceTokenId;
    }

    public Integer getDoctorGet() {
        return doctorGet;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    /**
     * Returns the package doctor amount, not doctorGet or consultancyDoctorGet.
     */
    public int getDoctorPayment() {
        return doctorPayment;
    }

    public Double getDoctorVatratio() {
        return doctorVatratio;
    }

    public String getEmail() {
        return email;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public Double getEvaCommissionFix() {
        return evaCommissionFix;
    }

    public Double getEvaCommissionRatio() {
        return evaCommissionRatio;
    }

    public String getFirstSlot() {
        return firstSlot;
    }

    public String getFullName() {
        return fullName;
    }

    public String getGender() {
        return gender;
    }

    public String getGeneratedUserId() {
        return generatedUserId;
    }

    public String getImagePath() {
        return imagePath;
    }

    public Object getIsActive() {
        return isActive;
    }

    /**
     * Named getIsPackaged rather than isPackaged, so code that looks for the usual boolean
     * accessor name will not find it.
     */
    public boolean getIsPackaged() {
        return isPackaged;
    }

    public Object getIsVerified() {
        return isVerified;
    }

    public String getLink() {
        // Appends userName to a fixed base string. If userName is null, Java string concatenation
        // yields the text "null" at the end.
        return "www.doctor-profiles.example/Dr/" + userName;
    }

    public String getMedicalId() {
        return medicalId;
    }

    public String getMedicalIdPath() {
        return medicalIdPath;
    }

    public String getMyCountry() {
        // Returns the English name of the nested country, or the fixed name "Egypt" when no
        // country object was parsed; countryId is not consulted.
        if (country != null)
            return country.getEnName();
        else return "Egypt";
    }

    public Integer getPageNumber() {
        return pageNumber;
    }

    /**
     * Returns the package patient price, which is 0 when the key was absent.
     */
    public int getPatientPayment() {
        return patientPayment;
    }

    /**
     * Returns the nullable value read from "PatientPay", not the package price.
     */
    public Integer getPatientPays() {
        return patientPays;
    }

    public Double getPaymentCommissionFixed() {
        return paymentCommissionFixed;
    }

    public Double getPaymentCommissionRatio() {
        return paymentCommissionRatio;
    }

    public int getPeriodInDays() {
        return periodInDays;
    }

    public String getPhone() {
        return phone;
    }

    public String getProfileLink() {
        // Returns the server-sent profileLink as it is, unlike getLink, which builds its value
        // from userName.
        return profileLink;
    }

    /**
     * Returns the package limit read from "PackageLimitNumber".
     */
    public int getSessionNumber() {
        return sessionNumber;
    }

    public Object getSlotGap() {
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

    public String getSpecialtyName() {
        return specialtyName;
    }

    public String getSpecialtyValue() {
        // Reads the name from the nested Specialty object, with "" when that object is null; it
        // does not return the specialtyName field.
        return specialty == null ? "" : specialty.getSpecialtyName();
    }

    public String getSpokenLanguageAr() {
        // Returns "" instead of null so callers can use the string directly; the two getters below
        // follow the same rule.
        return spokenLanguageAr == null ? "" : spokenLanguageAr;
    }

    public String getSpokenLanguageEn() {
        return spokenLanguageEn == null ? "" : spokenLanguageEn;
    }

    public String getSpokenLanguageIds() {
        return spokenLanguageIds == null ? "" : spokenLanguageIds;
    }

    public String getToken() {
        return token;
    }

    public Object getUnavailableFromDate() {
        return unavailableFromDate;
    }

    public Object getUnavailableToDate() {
        return unavailableToDate;
    }

    public String getUserName() {
        return userName;
    }

    public Double getVatcommissionRatio() {
        return vatcommissionRatio;
    }

    public Boolean isGlobeMed() {
        // A null flag reads as FALSE, so unboxing the result is always safe, even though the
        // return type is boxed.
        return isGlobeMed == null ? Boolean.FALSE : isGlobeMed;
    }

    public boolean isOnline() {
        return isOnline;
    }

    /**
     * Storing null here makes getAccountType report 1 again.
     */
    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setAddress(Object address) {
        this.address = address;
    }

    public void setArDescription(String arDescription) {
        this.arDescription = arDescription;
    }

    public void setArFullName(String arFullName) {
        this.arFullName = arFullName;
    }

    public void setArTitle(String arTitle) {
        this.arTitle = arTitle;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankSwiftCode(String bankSwiftCode) {
        this.bankSwiftCode = bankSwiftCode;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    /**
     * Storing 0 is kept as 0, but getConsultancyDaysWithin still reports 1 for it.
     */
    public void setConsultancyDaysWithin(Integer consultancyDaysWithin) {
        this.consultancyDaysWithin = consultancyDaysWithin;
    }

    public void setConsultancyDoctorGet(Integer consultancyDoctorGet) {
        this.consultancyDoctorGet = consultancyDoctorGet;
    }

    public void setConsultancyPatientPay(Integer consultancyPatientPay) {
        this.consultancyPatientPay = consultancyPatientPay;
    }

    /**
     * Writes the primitive country id; it does not touch the nested country that getMyCountry
     * reads.
     */
    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceTokenId(String deviceTokenId) {
        this.deviceTokenId = deviceTokenId;
    }

    public void setDoctorGet(Integer doctorGet) {
        this.doctorGet = doctorGet;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorPayment(int doctorPayment) {
        this.doctorPayment = doctorPayment;
    }

    public void setDoctorVatratio(Double doctorVatratio) {
        this.doctorVatratio = doctorVatratio;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public void setEvaCommissionFix(Double evaCommissionFix) {
        this.evaCommissionFix = evaCommissionFix;
    }

    public void setEvaCommissionRatio(Double evaCommissionRatio) {
        this.evaCommissionRatio = evaCommissionRatio;
    }

    public void setFirstSlot(String firstSlot) {
        this.firstSlot = firstSlot;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGeneratedUserId(String generatedUserId) {
        this.generatedUserId = generatedUserId;
    }

    /**
     * Accepts null, which isGlobeMed then reports as false.
     */
    public void setGlobeMed(Boolean globeMed) {
        isGlobeMed = globeMed;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setIsActive(Object isActive) {
        this.isActive = isActive;
    }

    public void setIsPackaged(boolean isPackaged) {
        this.isPackaged = isPackaged;
    }

    public void setIsVerified(Object isVerified) {
        this.isVerified = isVerified;
    }

    public void setMedicalId(String medicalId) {
        this.medicalId = medicalId;
    }

    public void setMedicalIdPath(String medicalIdPath) {
        this.medicalIdPath = medicalIdPath;
    }

    /**
     * The setter drops the "Is" prefix, while Gson still writes the field under the key
     * "IsOnline".
     */
    public void setOnline(boolean online) {
        isOnline = online;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPatientPayment(int patientPayment) {
        this.patientPayment = patientPayment;
    }

    public void setPatientPays(Integer patientPays) {
        this.patientPays = patientPays;
    }

    public void setPaymentCommissionFixed(Double paymentCommissionFixed) {
        this.paymentCommissionFixed = paymentCommissionFixed;
    }

    public void setPaymentCommissionRatio(Double paymentCommissionRatio) {
        this.paymentCommissionRatio = paymentCommissionRatio;
    }

    /**
     * Gson writes this value under "PackagePeriodInDays".
     */
    public void setPeriodInDays(int periodInDays) {
        this.periodInDays = periodInDays;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }

    /**
     * Gson writes this value under "PackageLimitNumber", not under a key named after
     * sessionNumber.
     */
    public void setSessionNumber(int sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    public void setSlotGap(Object slotGap) {
        this.slotGap = slotGap;
    }

    public void setSlotTime(String slotTime) {
        this.slotTime = slotTime;
    }

    /**
     * Replacing the nested object changes what getSpecialtyValue returns, but specialtyId and
     * specialtyName stay as they were.
     */
    public void setSpecialty(Specialty specialty) {
        this.specialty = specialty;
    }

    public void setSpecialtyId(Integer specialtyId) {
        this.specialtyId = specialtyId;
    }

    public void setSpecialtyName(String specialtyName) {
        this.specialtyName = specialtyName;
    }

    public void setSpokenLanguageAr(String spokenLanguageAr) {
        this.spokenLanguageAr = spokenLanguageAr;
    }

    public void setSpokenLanguageEn(String spokenLanguageEn) {
        this.spokenLanguageEn = spokenLanguageEn;
    }

    /**
     * A null stored here still reads back as "" through the getter.
     */
    public void setSpokenLanguageIds(String spokenLanguageIds) {
        this.spokenLanguageIds = spokenLanguageIds;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUnavailableFromDate(Object unavailableFromDate) {
        this.unavailableFromDate = unavailableFromDate;
    }

    public void setUnavailableToDate(Object unavailableToDate) {
        this.unavailableToDate = unavailableToDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVatcommissionRatio(Double vatcommissionRatio) {
        this.vatcommissionRatio = vatcommissionRatio;
    }

}
