/*
 * Drives the fourth registration page. It sends the doctor's sign-up update as a PUT and, when the
 * user continues, either navigates to the doctor-link page or restarts into the activity that
 * matches the account type. Every path casts the view to RegisterFourthPageFragment or
 * BaseFragment.
 */
package app.auth.register.fourth;

import android.content.Intent;

import androidx.navigation.NavController;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.model.request.RegisterPayloads;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_fourth_page.RegisterFourthPageFragment;
import com.zenvenor.se7etak_for_doctors.ui.emergency.EmergencyHostActivity;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model.EmptyModel;

import io.reactivex.disposables.Disposable;

public class RegisterFourthPagePresenter extends BasePresenter {

    public final RegisterFourthPageView view;

    public RegisterFourthPagePresenter(RegisterFourthPageView view) {

        super(view);
        this.view = view;
    }

    /**
     * Has the shape of a doOnSubscribe consumer; it only shows the fragment's progress indicator.
     */
    public void showProgressOnSubscribe(Disposable disposable) {
        ((BaseFragment) view).showProgress();
    }

    public void onContinue(final EmptyModel emptyModel) {
        RegisterFourthPageFragment fragment = (RegisterFourthPageFragment) view;
        // During registration the flow stays in the nav graph; otherwise the whole activity stack
        // is replaced.
        if (fragment.fromRegister) {
            NavController navController = fragment.navController;
            RegisterPayloads registerPayloads = fragment.payloads;
            UserModel userModel = fragment.user;
            navController.navigate(new FourthPageToDoctorLinkDirections(registerPayloads, userModel, null));
        } else {
            Intent intent;
            // Account type 2 opens the emergency flow
            if (fragment.userSession.getCurrentUser().getAccountType().intValue() == 2) {
                intent = new Intent(fragment.getContext(), EmergencyHostActivity.class);
            } else {
                intent = new Intent(fragment.getContext(), MainActivity.class);
            }
            // NEW_TASK combined with CLEAR_TASK makes the started activity the root of a fresh
            // task, so Back cannot return to these pages.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            fragment.startActivity(intent);
            fragment.getActivity().finish();
        }
    }

    public void submitSignUpDoctor(RegisterPayloads payloads, int doctorId) {
        // The doctor id is appended to the path, for example 42 gives
        // api/Doctors/PutSignUpDoctor/42. The returned UserModel goes to updateDoctorToken and
        // errors go to handleError, while doFinally hides progress on every outcome.
        compositeDisposable.add(apiHelper.putJson("api/Doctors/PutSignUpDoctor/" + doctorId, payloads, UserModel.class)
                .doOnSubscribe(disposable -> ((BaseFragment) view).showProgress())
                .doFinally(new FourthPageCompleteAction(view))
                .subscribe(new FourthPageUserAcceptor(view), this::handleError)
        );
    }


}
