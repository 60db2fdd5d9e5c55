/*
 * Base presenter holding the view, the shared session, an API repository and a CompositeDisposable
 * for subscriptions. handleError turns any failure into an ApiException with a message the user
 * can read. It then hides progress and either signals that the session expired or shows the
 * message.
 */
package app.base;

import app.data.prefs.UserSession;
import app.model.ApiException;
import app.response.ApiStatusResponse;
import app.network.ApiRepository;

import io.reactivex.disposables.CompositeDisposable;
import retrofit2.HttpException;

import java.io.IOException;

import javax.net.ssl.SSLPeerUnverifiedException;

public abstract class BasePresenter {

    public ApiRepository apiHelper;
    public UserSession userSession;
    public BaseView view;
    /**
     * BaseActivity.onDestroy disposes the subscriptions added here.
     */
    public CompositeDisposable compositeDisposable;

    public BasePresenter(BaseView baseView) {
        this.view = baseView;
        userSession = UserSession.instance;
        apiHelper = new ApiRepository();
        compositeDisposable = new CompositeDisposable();
    }

    public void handleError(Throwable throwable) {
        ApiException exception;
        // Checked before IOException because SSLPeerUnverifiedException is a subclass of it;
        // otherwise it would be reported as Network Error.
        if (throwable instanceof SSLPeerUnverifiedException) {
            exception = new ApiException("Invalid Certificates");
        }else if (throwable instanceof ApiException) {
            exception = (ApiException) throwable;
        } else if (throwable instanceof HttpException) {
            HttpException error = (HttpException) throwable;
            com.google.gson.Gson mapper = new com.google.gson.Gson();
            try {
                // Reuses the server's message together with the HTTP code. For example, a 401 with
                // a JSON message gives ApiException(message, 401) and triggers onSessionExpired. A
                // missing response or body, or invalid JSON, falls to the catch.
                ApiStatusResponse response = mapper.fromJson(error.response().errorBody().string(), ApiStatusResponse.class);
                // Gson returns null for an empty body.
                if (response == null) {
                    exception = new ApiException("Something Went Wrong");
                } else {
                    exception = new ApiException(response.getMessage(), error.code());
                }
            } catch (Exception parseError) {
                exception = new ApiException("Something Went Wrong");
            }
        } else if (throwable instanceof IOException) {
            exception = new ApiException("Network Error");
        } else {
            exception = new ApiException("Network Error");
        }
        // Progress is hidden first, so the loading dialog never stays on top of the alert or the
        // toast.
        view.hideProgress();
        if (exception.getCode() == 401) {
            view.onSessionExpired();
        } else {
            view.showToast(exception.getMessage());
        }
    }
}
