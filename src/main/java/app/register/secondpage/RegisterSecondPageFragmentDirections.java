/*
 * Memberless class; the ActionSecondPageToThirdPage constructor accepts an instance as a
 * parameter.
 */
package app.register.secondpage;

public class RegisterSecondPageFragmentDirections {
}
