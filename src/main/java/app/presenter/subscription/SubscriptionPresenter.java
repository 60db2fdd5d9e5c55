/*
 * Sends the doctor sign-up payload as a JSON PUT to api/Doctors/PutSignUpDoctor/{doctorId}. The
 * returned UserModel is saved to the user session first, and then the subscription screen is asked
 * to repopulate its fields. Progress shows on subscribe, and SubscriptionCompleteAction hides it
 * however the call ends. The view must be both a BaseActivity and a SubscriptionActivity.
 */
package app.presenter.subscription;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.profile.subscription.SubscriptionActivity;

import app.base.BasePresenter;
import app.base.BaseActivity;

public class SubscriptionPresenter extends BasePresenter {
    public final SubscriptionView view;

    public SubscriptionPresenter(SubscriptionView view) {
        super(view);
        this.view=view;
    }

    public void onSubscriptionSuccess(UserModel userModel){
        userSession.saveUser(userModel);
        ((SubscriptionActivity) view).populateFields();
    }

    public void signUpDoctor(RegisterPayloads payload) {
        String url = "api/Doctors/PutSignUpDoctor/" + payload.getDoctorId();
        compositeDisposable.add(apiHelper.putJson(url, payload, UserModel.class)
                .doOnSubscribe(d -> ((BaseActivity) view).showProgress())
                .doFinally(new SubscriptionCompleteAction(view))
                .subscribe(this::onSubscriptionSuccess, this::handleError));
    }
}
