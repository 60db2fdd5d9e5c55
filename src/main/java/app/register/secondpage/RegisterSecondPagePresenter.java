/*
 * Uploads the user and medical images during registration and passes the returned image values on
 * to the fragment. uploadImages starts two multipart uploads and zips their responses into a
 * ZippedProfiles map. It shows progress on subscribe and hides it in doFinally, then calls
 * submitRegistration with both values or sends any error to handleError. The view must be the
 * RegisterSecondPageFragment, since it is cast to that class.
 */
package app.register.secondpage;

import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.response.ValueResponse;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RegisterSecondPagePresenter
extends BasePresenter {
    public final RegisterSecondPageView secondPageView;

    public RegisterSecondPagePresenter(RegisterSecondPageView registerSecondPageView) {
        super(registerSecondPageView);
        this.secondPageView = registerSecondPageView;
    }

    public final Observable<ValueResponse> uploadImage(File file) {
        // The file is sent as the form part named Image with its own file name, alongside an empty
        // map of extra text fields.
        RequestBody requestBody = RequestBody.create(MultipartBody.FORM, file);
        MultipartBody.Part part = MultipartBody.Part.createFormData("Image", file.getName(), requestBody);
        HashMap fields = new HashMap<String, RequestBody>() {};
        return this.apiHelper.postMultipartAsync("api/Doctors/UploadImage/", fields, part, ValueResponse.class);
    }

    /**
     * Each showLoading method ignores its Disposable; the parameter only lets the method fit
     * doOnSubscribe as a method reference.
     */
    public void showLoadingOnSignUp(Disposable disposable) {
        ((BaseFragment)this.secondPageView).showProgress();
    }

    public void showLoadingOnLanguages(Disposable disposable) {
        ((BaseFragment)this.secondPageView).showProgress();
    }

    public void showLoadingOnSubscribe(Disposable disposable) {
        ((BaseFragment)this.secondPageView).showProgress();
    }

    public void uploadImages(File userPhoto, File medicalPhoto) {
        Observable<ValueResponse> userUpload = this.uploadImage(userPhoto);
        Observable<ValueResponse> medicalUpload = this.uploadImage(medicalPhoto);
        io.reactivex.functions.BiFunction<ValueResponse, ValueResponse, ZippedProfiles> zipper = (userResult, medicalResult) -> new ZippedProfiles(this, userResult, medicalResult);
        // Both uploads are zipped into one result holding the user and medical image values
        Observable<ZippedProfiles> zipped = Observable.zip(userUpload, medicalUpload, zipper).doOnSubscribe(this::showLoadingOnSubscribe);
        RegisterSecondPageView view = this.secondPageView;
        Objects.requireNonNull(view);
        // zip emits once both uploads have answered, and if either fails the pair fails and
        // handleError runs. doFinally hides progress on success, error or disposal, and the
        // subscription joins compositeDisposable.
        this.compositeDisposable.add(zipped.doFinally(new HideLoadingAction(view)).subscribe(zippedProfiles -> {
            String userImage = zippedProfiles.get("user").toString();
            String medicalImage = zippedProfiles.get("medical").toString();
            ((RegisterSecondPageFragment)this.secondPageView).submitRegistration(userImage, medicalImage);
        }, this::handleError));
    }
}
