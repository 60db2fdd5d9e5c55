/*
 * Represents a medicine both as parsed from JSON by Gson and as converted from the database entity
 * MedicationEntity. toModel copies seven fields from an entity through the constructor, and
 * toModels applies it to each entity in a list. createdBy, creationDate, productName and
 * productType are not set by the constructor, so converted instances leave them null. No
 * serialVersionUID is declared, so the JVM computes one from the class shape, and editing the
 * class changes it.
 */
package app.model;

import app.db.entity.MedicationEntity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Medicine implements Serializable {

    @SerializedName("CreatedBy")
    public Object createdBy;
    @SerializedName("CreationDate")
    public Object creationDate;
    @SerializedName("GenericName")
    public String genericName;
    /**
     * The JSON key is StaticId while the field is id, and entity.getId() fills the same field on
     * conversion.
     */
    @SerializedName("StaticId")
    public Integer id;
    @SerializedName("ManufacturingCompany")
    public String manufacturingCompany;
    @SerializedName("Pharmacology")
    public String pharmacology;
    /**
     * Integer type, so a fractional price such as 12.5 in the JSON makes Gson's parse fail.
     */
    @SerializedName("Price")
    public Integer price;
    public String productName, productType;
    @SerializedName("Shape")
    public String shape;
    @SerializedName("TradeName")
    public String tradeName;

    public Medicine(Integer id, String tradeName, String genericName, Integer price, String manufacturingCompany, String pharmacology, String shape) {
        this.id = id;
        this.tradeName = tradeName;
        this.genericName = genericName;
        this.price = price;
        this.manufacturingCompany = manufacturingCompany;
        this.pharmacology = pharmacology;
        this.shape = shape;
    }

    public static Medicine toModel(MedicationEntity entity) {
        // A null entity throws NullPointerException at the first getter call; the entity's values
        // are passed through without checks.
        return new Medicine(entity.getId(), entity.getTradeName(), entity.getGenericName(), entity.getPrice(), entity.getManufacturingCompany(), entity.getPharmacology(), entity.getShape());
    }

    public static List<Medicine> toModels(List<MedicationEntity> medications) {
        List<Medicine> meds = new ArrayList<>();
        // Null or empty input yields a new empty list, never null, and the output keeps the input
        // order; a null element in the list would still fail inside toModel.
        if (medications != null && !medications.isEmpty()) {
            for (MedicationEntity med : medications) {
                meds.add(toModel(med));
            }
        }

        return meds;
    }

    public Object getCreatedBy() {
        return createdBy;
    }

    public Object getCreationDate() {
        return creationDate;
    }

    public String getGenericName() {
        return genericName;
    }

    public Integer getId() {
        return id;
    }

    public String getManufacturingCompany() {
        return manufacturingCompany;
    }

    public String getPharmacology() {
        return pharmacology;
    }

    public Integer getPrice() {
        return price;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductType() {
        return productType;
    }

    public String getShape() {
        return shape;
    }

    public String getTradeName() {
        return tradeName;
    }

    public void setCreatedBy(Object createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreationDate(Object creationDate) {
        this.creationDate = creationDate;
    }

    public void setGenericName(String genericName) {
        this.genericName = genericName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setManufacturingCompany(String manufacturingCompany) {
        this.manufacturingCompany = manufacturingCompany;
    }

    public void setPharmacology(String pharmacology) {
        this.pharmacology = pharmacology;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setShape(String shape) {
        this.shape = shape;
    }

    public void setTradeName(String tradeName) {
        this.tradeName = tradeName;
    }

    @Override
    public String toString() {
        return tradeName;
    }
}
