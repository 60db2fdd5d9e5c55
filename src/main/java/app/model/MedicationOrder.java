/*
 * Models one medication order exchanged as JSON through Gson, linking a product to a patient, a
 * doctor and an appointment together with dosing fields. Raw values sit in public fields, while
 * several getters turn them into display text. getDrugTime maps the stored direction to a fixed
 * Arabic label, and getProductType and getRepeatingNumber pass through CommonUtils.capitalize.
 * getPeriodString and getRepeating join values with string resources fetched through
 * Se7etakApp.getStringResource. Code that needs the stored value rather than its display form
 * should therefore read the field, not the getter.
 */
package app.model;

import common.util.CommonUtils;
import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.Se7etakApp;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MedicationOrder  implements Serializable {

    /**
     * Fixed version id for Java serialization; changing it makes previously serialized instances
     * fail to deserialize. Gson skips static fields, so it never appears in the JSON.
     */
    public final static long serialVersionUID = -2193532313915059772L;
    @SerializedName("Id")
    public Integer id;
    @SerializedName("PatientId")
    public Integer patientId;
    @SerializedName("DoctorId")
    public Integer doctorId;
    @SerializedName("ProductId")
    public Integer productId;
    @SerializedName("ProductName")
    public String productName;
    @SerializedName("OtherProduct")
    public String otherProduct;
    @SerializedName("ProductType")
    public String productType;
    @SerializedName("TimesNumber")
    public Integer timesNumber;
    @SerializedName("RepeatingNumber")
    public String repeatingNumber;
    @SerializedName("Period")
    public Integer period;
    @SerializedName("PeriodType")
    public String periodType;
    @SerializedName("DrugTime")//After - Before
    public String drugTime;
    @SerializedName("CreationDate")
    public String creationDate;
    @SerializedName("AppointmentId")
    public Integer appointmentId;
    @SerializedName("IsChronic")
    public Boolean isChronic;

    /**
     * IsActive, Units, Patient and Product are typed Object, so Gson fills them with whatever the
     * JSON holds: a map for an object, a Double for any number, a String, a Boolean, a list, or
     * null.
     */
    @SerializedName("IsActive")
    public Object isActive;
    @SerializedName("Units")
    public Object units;
    @SerializedName("Patient")
    public Object patient;
    @SerializedName("Product")
    public Object product;
    @SerializedName("Doctor")
    public Doctor doctorModel;

    /**
     * No args constructor for use in serialization
     *
     */
    public MedicationOrder() {
    }

    /**
     *
     * @param product
     * @param timesNumber
     * @param isChronic
     * @param repeatingNumber
     * @param period
     * @param patient
     * @param isActive
     * @param periodType
     * @param drugTime
     * @param productType
     * @param id
     * @param patientId
     * @param doctorId
     * @param productId
     * @param appointmentId
     * @param units
     * @param creationDate
     * @param otherProduct
     * @param productName
     */
    public MedicationOrder(Integer id, Integer patientId, Integer doctorId, Integer productId, String productName, String otherProduct, String productType, Integer timesNumber, String repeatingNumber, Integer period, String periodType, String drugTime, String creationDate, Integer appointmentId, Boolean isChronic, Object isActive, Object units, Object patient, Object product,Doctor doctorModel) {
        // Assigns every argument to the field of the same name, in order. Several adjacent
        // parameters share a type, such as productName, otherProduct and productType, which are
        // all Strings, so swapped arguments compile silently and land in the wrong fields;
        // doctorModel comes last.
        super();
        this.id = id;
        this.patientId = patientId;
        this.doctorId = doctorId;
        this.productId = productId;
        this.productName = productName;
        this.otherProduct = otherProduct;
        this.productType = productType;
        this.timesNumber = timesNumber;
        this.repeatingNumber = repeatingNumber;
        this.period = period;
        this.periodType = periodType;
        this.drugTime = drugTime;
        this.creationDate = creationDate;
        this.appointmentId = appointmentId;
        this.isChronic = isChronic;
        this.isActive = isActive;
        this.units = units;
        this.patient = patient;
        this.product = product;
        this.doctorModel = doctorModel;
    }

    public Integer getAppointmentId() {
        return appointmentId;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public Integer getDoctorId() {
        return doctorId;
    }

    public Doctor getDoctorModel() {
        return doctorModel;
    }

    /**
     * Compares drugTime case-insensitively: "Before" or "BEFORE" returns one fixed Arabic label
     * and "after" in any case returns another. Any other text, such as "after meal", returns an
     * empty string. A null drugTime throws NullPointerException at toLowerCase, and lowercasing
     * uses the default locale.
     */
    public String getDrugTime() {
        if(drugTime.toLowerCase().equals("before"))return "قبل الاكل";
        if(drugTime.toLowerCase().equals("after"))return "بعد الاكل";
        return "";
    }

    public Integer getId() {
        return id;
    }

    public Object getIsActive() {
        return isActive;
    }

    public Boolean getIsChronic() {
        return isChronic;
    }

    public String getOtherProduct() {
        return otherProduct;
    }

    public Object getPatient() {
        return patient;
    }

    public Integer getPatientId() {
        return patientId;
    }

    public Integer getPeriod() {
        return period;
    }

    public String getPeriodString(){
        // Joins the for_ string resource, the period and the raw periodType with single spaces, so
        // period 5 and periodType "days" give the resource text followed by " 5 days". A null
        // period or periodType is printed as "null" by string concatenation.
        return Se7etakApp.getStringResource(R.string.for_) + " " + getPeriod() + " " + getPeriodType();
    }

    public String getPeriodType() {
        return periodType;
    }

    public Object getProduct() {
        return product;
    }

    public Integer getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        // A null type is returned as null without passing through CommonUtils.capitalize.
        if(productType!=null)return CommonUtils.capitalize(productType);
        else return null;
    }

    public String getRepeating() {
        // Builds text of the form timesNumber, then the per string resource, then
        // getRepeatingNumber's result, separated by spaces; with timesNumber 3 the text begins "3
        // ". A null timesNumber prints as "null".
        return getTimesNumber() + " " + Se7etakApp.getStringResource(R.string.per) + " " + getRepeatingNumber();
    }

    public String getRepeatingNumber() {
        // Unlike getProductType, this passes repeatingNumber to CommonUtils.capitalize without a
        // null check, so a null field reaches that method directly.
        return CommonUtils.capitalize(repeatingNumber);
    }

    public Integer getTimesNumber() {
        return timesNumber;
    }

    public Object getUnits() {
        return units;
    }

    public void setAppointmentId(Integer appointmentId) {
        this.appointmentId = appointmentId;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public void setDoctorId(Integer doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorModel(Doctor doctorModel) {
        this.doctorModel = doctorModel;
    }

    public void setDrugTime(String drugTime) {
        this.drugTime = drugTime;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIsActive(Object isActive) {
        this.isActive = isActive;
    }

    public void setIsChronic(Boolean isChronic) {
        this.isChronic = isChronic;
    }

    public void setOtherProduct(String otherProduct) {
        this.otherProduct = otherProduct;
    }

    public void setPatient(Object patient) {
        this.patient = patient;
    }

    public void setPatientId(Integer patientId) {
        this.patientId = patientId;
    }

    public void setPeriod(Integer period) {
        this.period = period;
    }

    public void setPeriodType(String periodType) {
        this.periodType = periodType;
    }

    public void setProduct(Object product) {
        this.product = product;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRepeatingNumber(String repeatingNumber) {
        this.repeatingNumber = repeatingNumber;
    }

    public void setTimesNumber(Integer timesNumber) {
        this.timesNumber = timesNumber;
    }

    public void setUnits(Object units) {
        this.units = units;
    }

}
