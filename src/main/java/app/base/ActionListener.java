/*
 * Callback with no arguments, run when a single action fires.
 */
package app.base;

public interface ActionListener {

    void onAction();
}
