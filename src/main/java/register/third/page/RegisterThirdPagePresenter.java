/*
 * Sends third-page registration data to the server and routes the outcome back to the view, which
 * must be a BaseFragment for the progress casts to work.
 */
package register.third.page;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import app.base.BaseFragment;
import app.base.BasePresenter;

import io.reactivex.disposables.Disposable;

public class RegisterThirdPagePresenter extends BasePresenter {
    public final RegisterThirdPageView view;

    public RegisterThirdPagePresenter(RegisterThirdPageView view) {
        super(view);
        this.view = view;
    }

    public void signUpDoctor(RegisterPayloads registerPayload, int doctorId) {
        // The doctor id ends the path, e.g. 7 gives api/Doctors/PutSignUpDoctor/7; progress shows
        // on subscribe and hides via doFinally on success or error.
        io.reactivex.Observable<UserModel> request = this.apiHelper.putJson("api/Doctors/PutSignUpDoctor/" + doctorId, registerPayload, UserModel.class).doOnSubscribe(this::showProgressOnSubscribe);
        this.compositeDisposable.add(request.doFinally(new SignUpCompleteAction(this.view)).subscribe(new UserModelConsumer(this.view), this::handleError));
    }

    public void showProgressOnSubscribe(Disposable disposable) {
        ((BaseFragment) view).showProgress();
    }
}
