package register.third.page;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;

import app.base.BaseFragment;
import app.base.BasePresenter;

import j.a.x.c;

public class RegisterThirdPagePresenter extends BasePresenter {
    public final RegisterThirdPageView view;

    public RegisterThirdPagePresenter(RegisterThirdPageView view) {
        super(view);
        this.view = view;
    }

    /**
     * PUTs registerPayload with doctorId appended to the path; UserModelConsumer receives the
     * UserModel and handleError receives failures.
     */
    public void signUpDoctor(RegisterPayloads registerPayload, int doctorId) {
        j.a.k_2 i4 = this.apiHelper.put("api/Doctors/PutSignUpDoctor/" + doctorId, registerPayload, UserModel.class).i(this::showProgressOnSubscribe);
        this.compositeDisposable.c(i4.h(new SignUpCompleteAction(this.view)).o(new UserModelConsumer(this.view), this::handleError, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }

    /**
     * Casts view to BaseFragment to show progress, so view must be one.
     */
    public void showProgressOnSubscribe(c disposable) {
        ((BaseFragment) view).showProgress();
    }
}
