/*
 * Base screen built on a view binding and a presenter. onCreate inflates the binding through
 * createBinding and sets it as content. It then builds the presenter, the loading and alert
 * dialogs and both analytics loggers, and logs the screen by class name. setupViews runs last, so
 * subclasses can use every field inside it. The BaseView callbacks that a presenter invokes map to
 * a loading dialog, error toasts and a forced return to the splash screen when the session
 * expires.
 */
package app.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import app.data.prefs.UserSession;
import app.ui.common.ActionDialog;
import app.ui.common.LoadingDialog;

import com.zenvenor.se7etak_for_doctors.ui.splash.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.facebook.appevents.AppEventsLogger;
import es.dmoral.toasty.Toasty;

public abstract class BaseActivity<V extends ViewBinding, P extends BasePresenter> extends AppCompatActivity implements BaseView {

    public V binding;
    public P presenter;
    public UserSession userSession;

    public LoadingDialog progressHelper;
    /**
     * When false, back needs a second press within 2000 ms to close the screen; when true, the
     * next back press closes it at once.
     */
    public boolean exitOnBack = true;
    public ActionDialog alertHelper;

    public AppEventsLogger analyticsHelper;
    public FirebaseAnalytics firebaseAnalytics;

    /**
     * Dismisses the dialog only if it is showing; errors thrown while dismissing are swallowed, so
     * error paths that call this never crash here.
     */
    @Override
    public void hideProgress() {
        if (progressHelper != null) {
            ProgressDialog dialog = progressHelper.dialog;
            if (dialog != null) {
                try {
                    if (dialog.isShowing()) {
                        progressHelper.dialog.dismiss();
                    }
                } catch (Exception e) {
                    // failures while dismissing are ignored
                }
            }
        }
    }

    @Override
    public void showProgress() {
        if (progressHelper != null) {
            progressHelper.show("Loading...");
            hideKeyboard();
        }

    }

    @Override
    public void onBackPressed() {
        if (exitOnBack) {
            super.onBackPressed();
        } else {
            exitOnBack = true;
            Toasty.info(this, "Press back again to exit", Toast.LENGTH_SHORT).show();
            // Arms the exit for 2000 ms: a press in that window sees true and closes the screen,
            // and afterwards the flag falls back to false. Handler() binds to the calling thread's
            // looper, which here is the main thread.
            new Handler().postDelayed(() -> exitOnBack = false, 2000);
        }

    }

    /**
     * Sends the same event to both loggers; this works only after onCreate has created them,
     * otherwise it throws a NullPointerException.
     */
    public void logEvent(String eventName, Bundle params) {
        analyticsHelper.logEvent(eventName, params);
        firebaseAnalytics.logEvent(eventName, params);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = createBinding();
        setContentView(binding.getRoot());
        presenter = createPresenter();
        userSession = UserSession.instance;
        progressHelper = new LoadingDialog(this);
        alertHelper = new ActionDialog(this);
        analyticsHelper = AppEventsLogger.newLogger(this);
        firebaseAnalytics =FirebaseAnalytics.getInstance(this);
        // The simple class name is used as both the event name and the screen name, so renaming a
        // subclass changes what analytics records.
        analyticsHelper.logEvent(this.getClass().getSimpleName(), null);
        firebaseAnalytics.setCurrentScreen(this, this.getClass().getSimpleName(), null);
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels every RxJava subscription the presenter added, so no result reaches a
        // destroyed screen; presenter must be non-null here.
        this.presenter.compositeDisposable.dispose();
        this.presenter.compositeDisposable.clear();
    }

    public abstract V createBinding();

    public abstract P createPresenter();

    public abstract void setupViews();

    public void setActionBarTitle(String title) {
        setTitle(title);
        // getSupportActionBar returns null when the theme has no action bar, and these calls would
        // then throw.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled by setActionBarTitle closes this screen, and the call still falls
        // through to super.
        if (item.getItemId() == android.R.id.home) {
            finish();

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a long toast in the neutral style, not a Snackbar.
     */
    public void showSnackbar(String message) {
        Toasty.normal(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showToast(String message) {
        // Every message shown here uses the error style; handleError in the presenter sends API
        // failure text through this method.
        Toasty.error(this, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onSessionExpired() {
        // The session is cleared before the alert, so it is gone even if the dialog is never
        // confirmed; the alert cannot be cancelled, so Ok is the only way on.
        userSession.clear();
        alertHelper.setCancelable(false);
        alertHelper.showAlert(2, null, "Your session has ended, you need to login again", "Ok", () -> {
            Intent intent = new Intent(this, SplashActivity.class);
            // NEW_TASK together with CLEAR_TASK drops every activity in the task, so the splash
            // screen starts alone and back cannot return to a signed-out screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    /**
     * Best effort: any failure while hiding the keyboard is swallowed.
     */
    public void hideKeyboard() {
        try {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

            //Find the currently focused view, so we can grab the correct window token from it.
            View view = getCurrentFocus();

            //If no view currently has focus, create a new one, just so we can grab a window token from it
            if (view == null) {
                view = new View(BaseActivity.this);
            }
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {

        }
    }
}
