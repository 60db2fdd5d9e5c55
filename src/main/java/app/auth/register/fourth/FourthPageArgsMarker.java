/*
 * Empty type with no members, taken as the last FourthPageToDoctorLinkDirections constructor
 * parameter.
 */
package app.auth.register.fourth;

public class FourthPageArgsMarker {
}
