/*
 * Holds one prescribed product line for a patient: the product, the dose, how often and for how
 * long it is taken, and when relative to meals, tied to a doctor and an appointment. Gson maps the
 * public fields through @SerializedName keys, while the transient index and isSelected hold
 * in-memory selection state. The constructor fills what a new entry needs, leaving id,
 * creationDate, isActive and patient to setters or incoming JSON. Several getters build display
 * text from stored keys using CommonUtils.capitalize, app string resources or fixed Arabic words.
 */
package app.model;

import com.zenvenor.se7etak_for_doctors.R;
import com.zenvenor.se7etak_for_doctors.Se7etakApp;
import com.google.gson.annotations.SerializedName;

import common.util.CommonUtils;

import java.io.Serializable;

public class Prescription implements Serializable {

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
	
	/**
	 * The JSON key is "Units" although the field and its accessors say dose, so renaming either
	 * side alone breaks the mapping.
	 */
	@SerializedName("Units")
	public String dose;
	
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
	
	@SerializedName("DrugTime")
	public String drugTime;
	
	@SerializedName("CreationDate")
	public String creationDate;
	
	@SerializedName("IsActive")
	public Boolean isActive;
	
	@SerializedName("Patient")
	public Object patient;
	
	@SerializedName("AppointmentId")
	public Integer appointmentId;
	
	@SerializedName("IsChronic")
	public Boolean isChronic;

	/**
	 * Transient, so both Gson and Java serialization skip index and isSelected; after either kind
	 * of load, index is 0 and isSelected is false until set again.
	 */
	public transient int index;
	public transient boolean isSelected = false;

	/************************* Constructor **************************/
	
	public Prescription(Integer patientId, Integer doctorId, Integer productId, String productName,
			String otherProduct, String dose, String productType, Integer timesNumber, String repeatingNumber,
			Integer period, String periodType, String drugTime, Integer appointmentId, Boolean isChronic) {

		this.patientId = patientId;
		this.doctorId = doctorId;
		// productId is unboxed here, so a null argument throws NullPointerException. A 0 leaves
		// the field null, which Gson with default settings leaves out of written JSON: 0 sends no
		// ProductId key, while 12 sends "ProductId": 12.
		if(productId != 0)
			this.productId = productId;
		this.productName = productName;
		this.otherProduct = otherProduct;
		this.dose = dose;
		this.productType = productType;
		this.timesNumber = timesNumber;
		this.repeatingNumber = repeatingNumber;
		this.period = period;
		this.periodType = periodType;
		this.drugTime = drugTime;
		this.appointmentId = appointmentId;
		this.isChronic = isChronic;
	}

	/********************* Getters ***********************/
	
	public Integer getAppointmentId() {
		return appointmentId;
	}

	public Boolean getChronic() {
		// Reads the same field as getIsChronic; setChronic and setIsChronic likewise both write
		// isChronic.
		return isChronic;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public Integer getDoctorId() {
		return doctorId;
	}

	public String getDose() {
		return dose;
	}

	// Maps the drug time key to its Arabic label; unknown values are returned as they are
	public String getDrugTime() {
        // Starts empty so that a null drugTime returns "" rather than null; toLowerCase makes
        // "After" and "AFTER" land in the same case.
        String drugTime = "";
        if (this.drugTime != null)
            switch (this.drugTime.toLowerCase()) {
                case "before":
                    drugTime = "قبل الاكل";
                    break;
                case "after":
                    drugTime = "بعد الاكل";
                    break;
                case "none":
                    drugTime = "";
                    break;
                default:
                    // Any other value, including text that is already a label, comes back with its
                    // stored casing.
                    drugTime = this.drugTime;
                    break;
            }
        return drugTime;
    }

	public Integer getId() {
		return id;
	}

	/**
	 * Position kept only in memory through setIndex and never sent with the JSON.
	 */
	public int getIndex() {
		return index;
	}

	public Boolean getIsActive() {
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

	public String getPeriodString() {
		// Uses the localized for_ text, then the count, then the type after CommonUtils.capitalize. For example,
		// period 5 gives "<for_> 5 <type>". A null period prints as "null".
		return Se7etakApp.getResourceString(R.string.for_) + " " +getPeriod() + " " + getPeriodType();
	}

	public String getPeriodStringAr() {
		// Same layout as getPeriodString, but with a fixed Arabic prefix in place of the string
		// resource, so the text stays Arabic in any app language; period 3 gives the prefix, " 3
		// ", then getPeriodType's result.
		return "لمدة " + getPeriod() + " " + getPeriodType();
	}

	public String getPeriodType() {
		// Returns CommonUtils.capitalize's result, not the stored field. setPeriodType stores the raw value, and a
		// null periodType is still passed on.
		return CommonUtils.capitalize(periodType);
	}

	public Integer getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductType() {
		// A null productType returns null without calling CommonUtils.capitalize. getPeriodType and
		// getRepeatingNumber do pass a null on.
		if (productType != null) {

			return CommonUtils.capitalize(productType);
		}
		return null;
	}

	public String getRepeating() {
		// Joins the count, the localized per word and getRepeatingNumber's result; timesNumber 2
		// gives "2 <per> " followed by the capitalized repeatingNumber, and a null timesNumber
		// prints as "null".
		return getTimesNumber() + " " + Se7etakApp.getResourceString(R.string.per) + " " + getRepeatingNumber();
	}

	public String getRepeatingAr() {
		// Arabic form of getRepeating, with a fixed separator word in place of the string
		// resource.
		return getTimesNumber() + " فى " + getRepeatingNumber();
	}
	
	public String getRepeatingNumber() {
		return CommonUtils.capitalize(repeatingNumber);
	}

	public Integer getTimesNumber() {
		return timesNumber;
	}

	/**
	 * Starts false and is only changed by setSelected.
	 */
	public boolean isSelected() {
		return isSelected;
	}


	/************************* Setters ***********************/
	
	public void setAppointmentId(Integer appointmentId) {
		this.appointmentId = appointmentId;
	}

	public void setChronic(Boolean isChronic) {
		this.isChronic = isChronic;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public void setDoctorId(Integer doctorId) {
		this.doctorId = doctorId;
	}

	public void setDose(String dose) {
		this.dose = dose;
	}

	public void setDrugTime(String drugTime) {
		// Stores the raw key ("before", "after" or "none") for getDrugTime to map to a label; any
		// other text is shown as given.
		this.drugTime = drugTime;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public void setIsActive(Boolean isActive) {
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

	public void setProductId(Integer productId) {
		// Unlike the constructor, this has no 0 check: setProductId(0) stores 0, and Gson then
		// writes it.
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

	public void setSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	public void setTimesNumber(Integer timesNumber) {
		this.timesNumber = timesNumber;
	}
}
