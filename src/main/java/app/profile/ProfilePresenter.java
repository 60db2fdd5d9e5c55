/*
 * Presenter for the profile screen. It shows the activity's progress indicator when loads or
 * updates start, and it saves a user before refreshing the form. It also uploads a profile image
 * through the shared compositeDisposable: progress shows on subscribe, HideProgressAction hides it
 * when the request ends, and errors go to handleError.
 */
package app.profile;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.response.ValueResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ProfilePresenter extends BasePresenter {
    public final ProfileView view;

    public ProfilePresenter(ProfileView view) {
        super(view);
        this.view = view;
    }

    public void onLoadingUser(Disposable disposable) {
        ((BaseActivity) this.view).showProgress();
    }

    public void onLoadingFees(Disposable disposable) {
        ((BaseActivity) this.view).showProgress();
    }

    public void onLoadingCountries(Disposable disposable) {
        ((BaseActivity) this.view).showProgress();
    }

    public void onLoadingLanguages(Disposable disposable) {
        ((BaseActivity) this.view).showProgress();
    }

    public void saveUser(UserModel user) {
        // The user is saved to the presenter's session and again to the activity's own session,
        // and populateFields runs only after both saves.
        userSession.saveUser(user);
        ProfileActivity activity = (ProfileActivity) view;
        activity.userSession.saveUser(user);
        activity.populateFields();
    }

    public void onUpdatingUser(Disposable disposable) {
        ((BaseActivity)view).showProgress();
    }

    public void uploadImage(File file) {
        // The file is sent as a single multipart part named Image under its own file name, and the
        // part map sent with it is empty.
        RequestBody imageBody = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("Image", file.getName(), imageBody);

        HashMap<String, RequestBody> partMap = new HashMap<String, RequestBody>() {};
        Observable<ValueResponse> request = this.apiHelper.postMultipartAsync("api/Doctors/UploadImage/", partMap, imagePart, ValueResponse.class);
        // On success, PhotoUploadConsumer passes the ValueResponse on to onPhotoUploaded.
        compositeDisposable.add(request
                .doOnSubscribe(disposable -> ((BaseActivity) this.view).showProgress())
                .doFinally(new HideProgressAction(view))
                .subscribe(new PhotoUploadConsumer(view), this::handleError));
    }
}
