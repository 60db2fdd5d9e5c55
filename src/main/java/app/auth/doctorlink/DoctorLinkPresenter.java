/*
 * Drives the doctor-link screen. checkDoctorName asks the server whether a doctor name exists and
 * hands the result to the fragment. navigateToMain saves the user and replaces the task with the
 * main screen. The view passed in must be a DoctorLinkFragment, because both paths cast it to that
 * type.
 */
package app.auth.doctorlink;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.doctor_link.DoctorLinkFragment;
import com.zenvenor.se7etak_for_doctors.ui.main.MainActivity;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.response.ResultResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

public class DoctorLinkPresenter extends BasePresenter {

    public final DoctorLinkView view;

    public DoctorLinkPresenter(DoctorLinkView view) {
        super(view);
        this.view = view;
    }

    public void checkDoctorName(String name, boolean silent) {
        Observable<ResultResponse> request = apiHelper.getWithQuery(
                "api/Doctors/DoctorNameExist/" + name, null, ResultResponse.class);

        // When silent is true, no progress indicator is shown or hidden, but the result still
        // reaches onNameChecked along with the same flag. The subscription joins
        // compositeDisposable, so disposing that container cancels the request.
        compositeDisposable.add(
                request.doOnSubscribe(disposable -> {
                    if (!silent) {
                        ((BaseFragment)view).showProgress();
                    }
                }).doFinally(() -> {
                    if (!silent) {
                        ((BaseFragment)view).hideProgress();
                    }
                }).subscribe(
                        result -> ((DoctorLinkFragment) view).onNameChecked(result, silent),
                        this::handleError));
    }

    public void onSubscribe(Disposable d) {
        ((BaseFragment)view).showProgress();
    }

    public void navigateToMain(UserModel userModel) {
        userSession.saveUser(userModel);
        Fragment fragment = (DoctorLinkFragment) view;
        Intent intent = new Intent(fragment.getContext(), MainActivity.class);
        // Clearing the task leaves nothing behind MainActivity, so back cannot return to
        // registration. The hosting activity is also finished after the start.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("from_register", true);
        fragment.startActivity(intent);
        fragment.getActivity().finish();
    }
}
