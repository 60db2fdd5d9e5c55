/*
 * Carries a doctor's registration and profile data as a Gson-mapped request body, in which each
 * field's JSON key comes from its SerializedName annotation rather than from its Java name. A
 * UserModel becomes a payload either through the copying constructor or through getPayload. The
 * two paths copy overlapping but different sets of fields, so a caller should pick the one that
 * fills what the request needs. Password, os, osVersion, countryId, SpokenLanguageIds and the two
 * spoken-language strings are filled by neither path and have to be set afterwards through their
 * setters. The getters and setters read and write the same public fields that Gson reads.
 */
package com.zenvenor.se7etak_for_doctors.model.request;

import com.zenvenor.se7etak_for_doctors.model.UserModel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable, so every field type has to stay serializable; the String, Integer, int
 * and boolean types used here all are.
 */
public class RegisterPayloads implements Serializable {
    @SerializedName("EnTitle")
    public String EnTitle;
    @SerializedName("ArTitle")
    public String ArTitle;
    @SerializedName("FullName")
    public String FullName;
    @SerializedName("Phone")
    public String Phone;
    @SerializedName("Email")
    public String Email;
    @SerializedName("SpecialtyId")
    public int SpecialtyId;
    @SerializedName("Gender")
    public String Gender;
    /**
     * The key is lower camel case ("specialtyName"), unlike its neighbours. Only the copying
     * constructor fills this field; getPayload leaves it null.
     */
    @SerializedName("specialtyName")
    public String SpecialtyName;
    @SerializedName("ArFullName")
    public String ArFullName;
    @SerializedName("Birthdate")
    public String Birthdate;
    @SerializedName("Description")
    public String Description;
    /**
     * Also serialized under a lower camel case key ("arDescription"). Both copy paths fill it from
     * UserModel.getArDescription.
     */
    @SerializedName("arDescription")
    public String ARDescription;
    @SerializedName("MedicalId")
    public String MedicalId;
    /**
     * Boxed so that an unknown city stays null instead of turning into 0. getPayload copies it
     * only when the user has one, otherwise the field keeps its null default.
     */
    @SerializedName("CityId")
    public Integer CityId;
    @SerializedName("ImagePath")
    public String ImagePath;
    @SerializedName("MedicalIdPath")
    public String MedicalIdPath;
    /**
     * value is the key written when serializing, and alternate lets parsing also accept the lower
     * camel case spelling. The same pattern holds for DoctorGet and for both consultancy prices
     * below.
     */
    @SerializedName(value = "PatientPay", alternate = {"patientPay"})
    public int patientPay;
    @SerializedName(value = "DoctorGet", alternate = {"doctorGet"})
    public int doctorGet;
    @SerializedName("SlotTime")
    public String SlotTime;
    /**
     * Unlike the price fields, this key has a single spelling and no alternate.
     */
    @SerializedName("consultancyDaysWithin")
    public int consultancyDaysWithin;
    @SerializedName(value = "ConsultancyDoctorGet", alternate = {"consultancyDoctorGet"})
    public int consultancyDoctorGet;
    @SerializedName(value = "ConsultancyPatientPay", alternate = {"consultancyPatientPay"})
    public int consultancyPatientPay;
    @SerializedName("bankName")
    public String bankName;
    @SerializedName("bankBranch")
    public String bankBranch;
    @SerializedName("bankSwiftCode")
    public String bankSwiftCode;
    @SerializedName("bankAccountName")
    public String bankAccountName;
    @SerializedName("bankAccountNumber")
    public String bankAccountNumber;
    @SerializedName("SpokenLanguageAr")
    public String spokenLanguageAr;
    @SerializedName("SpokenLanguageEn")
    public String spokenLanguageEn;
    /**
     * Only the copying constructor copies the device token; getPayload leaves it null.
     */
    @SerializedName("DeviceTokenId")
    public String deviceTokenId;
    /**
     * os and osVersion have setters but no getters, and the version key is written "Osversion"
     * with a lower-case v.
     */
    @SerializedName("Os")
    public String os;
    @SerializedName("Osversion")
    public String osVersion;
    /**
     * Neither copy path fills this field; it is set only through setPassword.
     */
    @SerializedName("Password")
    public String Password;
    @SerializedName("SpokenLanguageIds")
    public String SpokenLanguageIds;
    /**
     * Boxed, so it stays null until setCountryId is called; neither copy path touches it.
     */
    @SerializedName("countryId")
    public Integer countryId;
    /**
     * pageNumber and doctorId are filled only by getPayload; after the copying constructor they
     * stay 0.
     */
    @SerializedName("pageNumber")
    public int pageNumber;
    @SerializedName("doctorId")
    public int doctorId;

    /**
     * These four field names differ from their keys: sessionNumber goes out as PackageLimitNumber,
     * periodInDays as PackagePeriodInDays, doctorPayment as PackageDoctorGet and patientPayment as
     * PackagePatientPay. A search by JSON key will not find the Java name.
     */
    @SerializedName("PackageLimitNumber")
    public int sessionNumber;
    @SerializedName("IsPackaged")
    public boolean isPackaged;
    @SerializedName("PackagePeriodInDays")
    public int periodInDays;
    @SerializedName("PackageDoctorGet")
    public int doctorPayment;
    @SerializedName("PackagePatientPay")
    public int patientPayment;


    /**
     * userName and profileLink are copied only by getPayload.
     */
    @SerializedName("userName")
    public String userName;
    @SerializedName("profileLink")
    public String profileLink;

    /**
     * Starts every field at its Java default: null, 0 or false. getPayload builds on this
     * constructor, and Gson uses a no-argument constructor when one exists to create instances
     * while parsing.
     */
    public RegisterPayloads() {
    }

    /**
     * Copies profile, pricing and bank fields plus deviceTokenId straight into the fields; an unset
     * price or consultancy value stays 0, as in getPayload. Paging, doctorId, package terms,
     * userName and profileLink keep their defaults (0, false or null).
     */
    public RegisterPayloads(UserModel user) {
        EnTitle = user.getEnTitle();
        ArTitle = user.getArTitle();
        FullName = user.getFullName();
        Phone = user.getPhone();
        Email = user.getEmail();
        SpecialtyId = user.getSpecialtyId();
        Gender = user.getGender();
        SpecialtyName = user.getSpecialtyName();
        ArFullName = user.getArFullName();
        Birthdate = user.getBirthdate();
        Description = user.getDescription();
        ARDescription = user.getArDescription();
        MedicalId = user.getMedicalId();
        CityId = user.getCityId();
        ImagePath = user.getImagePath();
        MedicalIdPath = user.getMedicalIdPath();
        // The UserModel price getters can return null, as the comparisons show, while these fields
        // are int, and unboxing null would throw NullPointerException. Each value is therefore
        // tested first and replaced by 0. Example: a user whose patient price is unset yields
        // patientPay 0, which is then sent as "PatientPay": 0.
        patientPay = user.getPatientPays() != null ? user.getPatientPays() : 0;
        doctorGet = user.getDoctorGet() != null ? user.getDoctorGet() : 0;
        SlotTime = user.getSlotTime();
        consultancyDaysWithin = user.getConsultancyDaysWithin() != null ? user.getConsultancyDaysWithin() : 0;
        consultancyDoctorGet = user.getConsultancyDoctorGet() != null ? user.getConsultancyDoctorGet() : 0;
        consultancyPatientPay = user.getConsultancyPatientPay() != null ? user.getConsultancyPatientPay() : 0;
        bankName = user.getBankName();
        bankBranch = user.getBankBranch();
        bankSwiftCode = user.getBankSwiftCode();
        bankAccountName = user.getBankAccountName();
        bankAccountNumber = user.getBankAccountNumber();
        deviceTokenId = user.getDeviceTokenId();
    }

    /**
     * Builds a payload through the setters instead of direct assignment. Compared with the copying
     * constructor, it also copies paging, doctorId, the package terms, userName and profileLink,
     * but it leaves SpecialtyName and deviceTokenId null.
     */
    public static RegisterPayloads getPayload(UserModel user) {
        RegisterPayloads payload = new RegisterPayloads();
        payload.setEnTitle(user.getEnTitle());
        payload.setArTitle(user.getArTitle());
        payload.setFullName(user.getFullName());
        payload.setGender(user.getGender());
        payload.setPhone(user.getPhone());
        payload.setEmail(user.getEmail());
        payload.setSpecialtyId(user.getSpecialtyId());
        payload.setImagePath(user.getImagePath());
        payload.setArFullName(user.getArFullName());
        payload.setBirthdate(user.getBirthdate());
        payload.setDescription(user.getDescription());
        payload.setARDescription(user.getArDescription());
        payload.setMedicalId(user.getMedicalId());
        payload.setMedicalIdPath(user.getMedicalIdPath());
        // setCityId takes an Integer, so no unboxing happens here. When the user has no city, the
        // field keeps its default null.
        if (user.getCityId() != null)
            payload.setCityId(user.getCityId());
        // These setters take int, so each null check keeps a null from being unboxed. When a value
        // is absent, the field keeps 0, the same result the copying constructor reaches with its
        // ternaries.
        if (user.getPatientPays() != null)
            payload.setPatientPay(user.getPatientPays());
        if (user.getDoctorGet() != null)
            payload.setDoctorGet(user.getDoctorGet());
        payload.setSlotTime(user.getSlotTime());
        if (user.getConsultancyDaysWithin() != null)
            payload.setConsultancyDaysWithin(user.getConsultancyDaysWithin());
        if (user.getConsultancyDoctorGet() != null)
            payload.setConsultancyDoctorGet(user.getConsultancyDoctorGet());
        if (user.getConsultancyPatientPay() != null)
            payload.setConsultancyPatientPay(user.getConsultancyPatientPay());
        payload.setBankName(user.getBankName());
        payload.setBankBranch(user.getBankBranch());
        payload.setBankSwiftCode(user.getBankSwiftCode());
        payload.setBankAccountName(user.getBankAccountName());
        payload.setBankAccountNumber(user.getBankAccountNumber());
        // Copied unconditionally. In the JSON the package values appear under PackageLimitNumber,
        // PackagePeriodInDays, PackageDoctorGet, PackagePatientPay and IsPackaged.
        payload.setPageNumber(user.getPageNumber());
        payload.setDoctorId(user.getDoctorId());
        payload.setSessionNumber(user.getSessionNumber());
        payload.setPeriodInDays(user.getPeriodInDays());
        payload.setDoctorPayment(user.getDoctorPayment());
        payload.setPatientPayment(user.getPatientPayment());
        payload.setIsPackaged(user.getIsPackaged());
        payload.setUserName(user.getUserName());
        payload.setProfileLink(user.getProfileLink());
        // The returned instance is new on each call, so changing it does not affect the UserModel
        // or other payloads.
        return payload;
    }

    /**
     * Holds the selected languages as one String, whatever form the caller builds; this class does
     * not split or check it.
     */
    public String getSpokenLanguageIds() {
        return SpokenLanguageIds;
    }

    public void setSpokenLanguageIds(String spokenLanguageIds) {
        SpokenLanguageIds = spokenLanguageIds;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

    public String getEnTitle() {
        return EnTitle;
    }

    public void setEnTitle(String enTitle) {
        EnTitle = enTitle;
    }

    public String getArTitle() {
        return ArTitle;
    }

    public void setArTitle(String arTitle) {
        ArTitle = arTitle;
    }

    public String getFullName() {
        return FullName;
    }

    public void setFullName(String fullName) {
        FullName = fullName;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public int getSpecialtyId() {
        return SpecialtyId;
    }

    public void setSpecialtyId(int specialtyId) {
        SpecialtyId = specialtyId;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getSpecialtyName() {
        return SpecialtyName;
    }

    public void setSpecialtyName(String specialtyName) {
        SpecialtyName = specialtyName;
    }

    public String getArFullName() {
        return ArFullName;
    }

    public void setArFullName(String arFullName) {
        ArFullName = arFullName;
    }

    public String getBirthdate() {
        return Birthdate;
    }

    public void setBirthdate(String birthdate) {
        Birthdate = birthdate;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    /**
     * The accessor keeps the upper-case AR spelling of its field, while UserModel exposes the same
     * value as getArDescription.
     */
    public String getARDescription() {
        return ARDescription;
    }

    public void setARDescription(String ARDescription) {
        this.ARDescription = ARDescription;
    }

    public String getMedicalId() {
        return MedicalId;
    }

    public void setMedicalId(String medicalId) {
        MedicalId = medicalId;
    }

    public Integer getCityId() {
        return CityId;
    }

    public void setCityId(Integer cityId) {
        CityId = cityId;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String imagePath) {
        ImagePath = imagePath;
    }

    public String getMedicalIdPath() {
        return MedicalIdPath;
    }

    public void setMedicalIdPath(String medicalIdPath) {
        MedicalIdPath = medicalIdPath;
    }

    /**
     * UserModel names its source getter getPatientPays; this accessor uses the singular form of
     * the field.
     */
    public int getPatientPay() {
        return patientPay;
    }

    public void setPatientPay(int patientPay) {
        this.patientPay = patientPay;
    }

    public int getDoctorGet() {
        return doctorGet;
    }

    public void setDoctorGet(int doctorGet) {
        this.doctorGet = doctorGet;
    }

    public String getSlotTime() {
        return SlotTime;
    }

    public void setSlotTime(String slotTime) {
        SlotTime = slotTime;
    }

    public int getConsultancyDaysWithin() {
        return consultancyDaysWithin;
    }

    public void setConsultancyDaysWithin(int consultancyDaysWithin) {
        this.consultancyDaysWithin = consultancyDaysWithin;
    }

    public int getConsultancyDoctorGet() {
        return consultancyDoctorGet;
    }

    public void setConsultancyDoctorGet(int consultancyDoctorGet) {
        this.consultancyDoctorGet = consultancyDoctorGet;
    }

    public int getConsultancyPatientPay() {
        return consultancyPatientPay;
    }

    public void setConsultancyPatientPay(int consultancyPatientPay) {
        this.consultancyPatientPay = consultancyPatientPay;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankSwiftCode() {
        return bankSwiftCode;
    }

    public void setBankSwiftCode(String bankSwiftCode) {
        this.bankSwiftCode = bankSwiftCode;
    }

    public String getBankAccountName() {
        return bankAccountName;
    }

    public void setBankAccountName(String bankAccountName) {
        this.bankAccountName = bankAccountName;
    }

    public String getBankAccountNumber() {
        return bankAccountNumber;
    }

    public void setBankAccountNumber(String bankAccountNumber) {
        this.bankAccountNumber = bankAccountNumber;
    }

    public String getSpokenLanguageAr() {
        return spokenLanguageAr;
    }

    public void setSpokenLanguageAr(String spokenLanguageAr) {
        this.spokenLanguageAr = spokenLanguageAr;
    }

    public String getSpokenLanguageEn() {
        return spokenLanguageEn;
    }

    public void setSpokenLanguageEn(String spokenLanguageEn) {
        this.spokenLanguageEn = spokenLanguageEn;
    }

    public String getDeviceTokenId() {
        return deviceTokenId;
    }

    public void setDeviceTokenId(String deviceTokenId) {
        this.deviceTokenId = deviceTokenId;
    }

    public Integer getCountryId() {
        return countryId;
    }

    public void setCountryId(Integer countryId) {
        this.countryId = countryId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * Returns the value serialized as PackageLimitNumber, not under a "sessionNumber" key.
     */
    public int getSessionNumber() {
        return sessionNumber;
    }

    public void setSessionNumber(int sessionNumber) {
        this.sessionNumber = sessionNumber;
    }

    public int getPeriodInDays() {
        return periodInDays;
    }

    public void setPeriodInDays(int periodInDays) {
        this.periodInDays = periodInDays;
    }

    public int getDoctorPayment() {
        return doctorPayment;
    }

    public void setDoctorPayment(int doctorPayment) {
        this.doctorPayment = doctorPayment;
    }

    public int getPatientPayment() {
        return patientPayment;
    }

    public void setPatientPayment(int patientPayment) {
        this.patientPayment = patientPayment;
    }

    /**
     * Uses a get prefix instead of is, matching the UserModel getIsPackaged call that getPayload
     * copies from.
     */
    public boolean getIsPackaged() {
        return isPackaged;
    }

    /**
     * Writes the field serialized as IsPackaged. Gson reads the field directly, so the name of
     * this setter does not affect the JSON.
     */
    public void setIsPackaged(boolean packaged) {
        isPackaged = packaged;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getProfileLink() {
        return profileLink;
    }

    /**
     * The link is stored as given; nothing here checks its form before it is sent as
     * "profileLink".
     */
    public void setProfileLink(String profileLink) {
        this.profileLink = profileLink;
    }
}
