package app.register.secondpage;

import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_second_page.RegisterSecondPageFragment;

import app.base.BaseFragment;
import app.base.BasePresenter;
import app.model2.ValueResponse;

import j.a.a0.e.d.f0;
import j.a.e_2;
import j.a.k_2;
import j.a.n_2;
import j.a.x.c;

import java.io.File;
import java.util.HashMap;
import java.util.Objects;

import n.d0;
import n.k0;

public class RegisterSecondPagePresenter
extends BasePresenter {
    public final RegisterSecondPageView secondPageView;

    public RegisterSecondPagePresenter(RegisterSecondPageView registerSecondPageView) {
        super(registerSecondPageView);
        this.secondPageView = registerSecondPageView;
    }

    /**
     * Sends the file as the multipart part "Image", named after the file, to the doctors image
     * upload endpoint.
     */
    public final k_2<ValueResponse> uploadImage(File file) {
        k0 requestBody = k0.c(file, d0.h);
        d0.c part = d0.c.a("Image", file.getName(), requestBody);
        HashMap fields = new HashMap<String, k0>() {};
        return this.apiService.postMultipart("api/Doctors/UploadImage/", fields, part, ValueResponse.class);
    }

    /**
     * Shows the progress indicator; the view must be a BaseFragment.
     */
    public void showLoadingOnCancel(c disposable) {
        ((BaseFragment)this.secondPageView).showProgress();
    }

    public void showLoadingOnRetry(c disposable) {
        ((BaseFragment)this.secondPageView).showProgress();
    }

    public void showLoadingOnSubscribe(c disposable) {
        ((BaseFragment)this.secondPageView).showProgress();
    }

    /**
     * Uploads the user and medical images together, so the fragment receives both image values in
     * one call. Progress is shown on subscribe and hidden through HideLoadingAction.
     */
    public void uploadImages(File file, File file2) {
        j.a.x.b disposables = this.compositeDisposable;
        k_2<ValueResponse> userUpload = this.uploadImage(file);
        k_2<ValueResponse> medicalUpload = this.uploadImage(file2);
        j.a.z.b<ValueResponse, ValueResponse, ZippedProfiles> zipper = (valueResponse, valueResponse2) -> new ZippedProfiles(this, valueResponse, valueResponse2);
        // Both uploads are zipped into one result holding the user and medical image values
        j.a.a0.b.b.a(userUpload, "source1 is null");
        j.a.a0.b.b.a(medicalUpload, "source2 is null");
        j.a.a0.b.b.a(zipper, "f is null");
        j.a.a0.b.a.a_2<ValueResponse, ValueResponse, ZippedProfiles> arrayZipper = new j.a.a0.b.a.a_2<>(zipper);
        int bufferSize = e_2.a;
        n_2[] sources = {userUpload, medicalUpload};
        j.a.a0.b.b.a(arrayZipper, "zipper is null");
        j.a.a0.b.b.b(bufferSize, "bufferSize");
        k_2<ZippedProfiles> zipped = new f0<>(sources, null, arrayZipper, bufferSize, false).i(this::showLoadingOnSubscribe);
        RegisterSecondPageView view = this.secondPageView;
        // Fails fast on a null view before the hide action captures it.
        Objects.requireNonNull(view);
        disposables.c(zipped.h(new HideLoadingAction(view)).o(zippedProfiles -> {
            RegisterSecondPageView registerSecondPageView = this.secondPageView;
            // A null upload value throws NullPointerException at toString.
            String userImage = zippedProfiles.get("user").toString();
            String medicalImage = zippedProfiles.get("medical").toString();
            ((RegisterSecondPageFragment)registerSecondPageView).onImagesUploaded(userImage, medicalImage);
        }, j.a.a0.b.a.e_3, j.a.a0.b.a.c, j.a.a0.b.a.d));
    }
}
