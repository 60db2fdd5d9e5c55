/*
 * Empty type with no members, taken as the last FirstPageToSecondPageDirections constructor
 * parameter.
 */
package app.auth.register.first;

public class FirstPageArgsMarker {
}
