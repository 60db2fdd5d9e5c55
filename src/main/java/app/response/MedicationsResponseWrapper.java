/*
 * Wraps a MedicationListResponse given at construction and returns it unchanged through its
 * getter.
 */
package app.response;


public class MedicationsResponseWrapper {

    public MedicationListResponse medicationsResponse;

    public MedicationsResponseWrapper(MedicationListResponse response) {
        medicationsResponse = response;
    }

    public MedicationListResponse getMedicationsResponse() {
        return medicationsResponse;
    }
}
