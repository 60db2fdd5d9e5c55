/*
 * Callbacks a presenter uses to drive loading, error messages and session expiry.
 */
package app.base;

public interface BaseView {

    void hideProgress();

    void showProgress();

    void showToast(String message);

    void onSessionExpired();
}
