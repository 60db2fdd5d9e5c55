/*
 * Groups payment amounts as public fields, each starting at zero; nothing here computes or checks
 * them.
 */
package app.model;

public class PaymentSummary {

    public int DoctorAmount = 0;
    public int PatientAmount = 0;
    public double TotalVAT = 0;
    public double PaymentAmount = 0d;
    public double EvaCommission = 0d;
    public double OrginalCommission = 0d;

    public double RoudingAmount = 0d;

    public PaymentSummary() {
    }
}
