/*
 * Sends the first registration page's doctor sign-up as a JSON POST and routes the returned user,
 * or the error, back to the view.
 */
package app.auth.register.first;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import app.base.BaseFragment;
import app.base.BasePresenter;

public class RegisterFirstPagePresenter extends BasePresenter {

    public final RegisterFirstPageView view;

    public RegisterFirstPagePresenter(RegisterFirstPageView view) {

        super(view);
        this.view = view;
    }


    public void submitDoctor(RegisterPayloads payloads) {

        // Progress is shown on subscribe and hidden in doFinally, so it clears on success, error
        // or disposal. The subscription is kept in compositeDisposable.
        compositeDisposable.add(apiHelper.postJson("api/Doctors/", payloads, UserModel.class)
                .doOnSubscribe(disposable -> ((BaseFragment) view).showProgress())
                .doFinally(new FirstPageCompleteAction(view))
                .subscribe(new FirstPageUserAcceptor(view), this::handleError)
        );
    }

}
