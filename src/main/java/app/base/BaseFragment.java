/*
 * Fragment counterpart of the activity base, with the same binding, presenter, dialog and
 * analytics setup and the same BaseView behaviour. Here that setup happens in onCreateView, which
 * returns the binding's root. setupViews runs before the screen is logged. onDestroyView sets
 * binding to null, so code that runs after that, including presenter callbacks that arrive late,
 * must not touch it. Toasts are short and are skipped when the fragment has no context.
 */
package app.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import app.data.prefs.UserSession;
import app.ui.common.ActionDialog;
import app.ui.common.LoadingDialog;

import com.zenvenor.se7etak_for_doctors.ui.splash.SplashActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

import com.facebook.appevents.AppEventsLogger;
import es.dmoral.toasty.Toasty;

public abstract class BaseFragment<V extends ViewBinding, P extends BasePresenter> extends Fragment implements BaseView {

    public V binding;
    public P presenter;
    public LoadingDialog progressHelper;
    public ActionDialog alertHelper;
    public UserSession userSession;
    public AppEventsLogger analyticsHelper;
    public FirebaseAnalytics firebaseAnalytics;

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
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // createBinding receives no inflater or container, so subclasses must supply their own.
        this.binding = createBinding();
        this.presenter = createPresenter();
        this.userSession = UserSession.instance;
        // onCreateView runs only while the fragment is attached, so getContext() returns the host
        // activity at this point.
        this.progressHelper = new LoadingDialog(getContext());
        this.alertHelper = new ActionDialog(getContext());
        analyticsHelper =AppEventsLogger.newLogger(getContext());
        firebaseAnalytics =FirebaseAnalytics.getInstance(getContext());
        // setupViews runs here, before the root is returned and attached to the container.
        setupViews();
        analyticsHelper.logEvent(this.getClass().getSimpleName(), null);
        // setCurrentScreen needs an activity, so the host activity is passed and the fragment's
        // simple class name is used as the screen name.
        firebaseAnalytics.setCurrentScreen(getActivity(), this.getClass().getSimpleName(), null);
        return binding.getRoot();
    }

    public abstract V createBinding();

    public abstract P createPresenter();

    public abstract void setupViews();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views held by the binding, since the fragment instance can outlive its
        // view, for example on the back stack.
        this.binding = null;
    }

    @Override
    public void onSessionExpired() {
        userSession.clear();
        alertHelper.setCancelable(false);
        alertHelper.showAlert(2, null, "Your session has ended, you need to login again", "Ok", () -> {
            Intent intent = new Intent(getActivity(), SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        });
    }

    /**
     * Works only after onCreateView has created both loggers.
     */
    public void logEvent(String eventName, Bundle params) {
        analyticsHelper.logEvent(eventName, params);
        firebaseAnalytics.logEvent(eventName, params);
    }

    public void showSnackbar(String message) {
        // With no context the fragment is detached, so the message is dropped instead of throwing.
        if (getContext() != null)
            Toasty.normal(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String message) {
        if (getContext() != null)
            Toasty.error(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
