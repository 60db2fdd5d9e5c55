/*
 * Maps medicine data into a Room table row: each instance is one row of the DrugEntity table keyed
 * by id. toEntity copies a list of Medicine models field by field into new instances, and the
 * getters read the stored columns back.
 */
package app.db.entity;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import app.model.Medicine;

import java.util.ArrayList;
import java.util.List;

/**
 * Room names the table DrugEntity rather than after the class, so queries must use that table
 * name.
 */
@Entity(tableName = "DrugEntity")
public class MedicationEntity {

    /**
     * The id is copied from the Medicine and not generated by Room, so two medicines with the same
     * id share one row key.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public Integer id;

    @ColumnInfo(name = "tradeName")
    public String tradeName;

    @ColumnInfo(name = "genericName")
    public String genericName;

    @ColumnInfo(name = "price")
    public Integer price;

    @ColumnInfo(name = "manufacturingCompany")
    public String manufacturingCompany;

    @ColumnInfo(name = "pharmacology")
    public String pharmacology;

    @ColumnInfo(name = "shape")
    public String shape;

    /**
     * Room can build rows through this constructor because each parameter name matches a column
     * field.
     */
    public MedicationEntity(@NonNull Integer id, String tradeName, String genericName,
                            Integer price, String manufacturingCompany, String pharmacology,
                            String shape) {
        this.id = id;
        this.tradeName = tradeName;
        this.genericName = genericName;
        this.price = price;
        this.manufacturingCompany = manufacturingCompany;
        this.pharmacology = pharmacology;
        this.shape = shape;
    }

    public String getGenericName() {
        return genericName;
    }

    @NonNull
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

    public String getShape() {
        return shape;
    }

    public String getTradeName() {
        return tradeName;
    }

    /**
     * Returns a new list in input order, one entity per Medicine; a null list yields an empty list
     * rather than null.
     */
    public static List<MedicationEntity> toEntity(List<Medicine> medications) {
        List<MedicationEntity> result = new ArrayList<>();

        if (medications != null) {
            for (Medicine medication : medications) {
                result.add(new MedicationEntity(medication.getId(), medication.getTradeName(),
                        medication.getGenericName(), medication.getPrice(),
                        medication.getManufacturingCompany(), medication.getPharmacology(),
                        medication.getShape()));
            }
        }

        return  result;
    }
}
