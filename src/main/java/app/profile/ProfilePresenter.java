package app.profile;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.profile.ProfileActivity;

import app.base.BaseActivity;
import app.base.BasePresenter;
import app.model2.ValueResponse;

import j.a.a0.b.a;
import j.a.k_2;
import j.a.x.c;

import java.io.File;
import java.util.HashMap;

import n.d0;
import n.k0;

public class ProfilePresenter extends BasePresenter {
    public final ProfileView view;

    public ProfilePresenter(ProfileView view) {
        super(view);
        this.view = view;
    }

    public void onCityError(c n) {
        ((BaseActivity) this.view).showProgress();
    }

    public void onTitleError(c n) {
        ((BaseActivity) this.view).showProgress();
    }

    public void onUploadError(c n) {
        ((BaseActivity) this.view).showProgress();
    }

    public void onRefreshError(c n) {
        ((BaseActivity) this.view).showProgress();
    }

    /**
     * The user is stored in both helpers before populateFields, so the form is filled from this
     * user.
     */
    public void saveUser(UserModel user) {
        dialogHelper.setUser(user);
        ProfileActivity activity = (ProfileActivity) view;
        activity.userHelper.setUser(user);
        activity.populateFields();
    }

    public void onDeleteError(c n) {
        ((BaseActivity)view).showProgress();
    }

    public void uploadImage(File file) {
        k0 imageBody = k0.c(file, d0.h);
        // The file is sent as the multipart part "Image" under its own file name.
        d0.c imagePart = d0.c.a("Image", file.getName(), imageBody);

        // No other form fields are sent; the part map stays empty.
        HashMap<String, k0> partMap = new HashMap<String, k0>() {};
        k_2 request = this.apiHelper.k("api/Doctors/UploadImage/", partMap, imagePart, ValueResponse.class);
        // On success, CitiesConsumer passes the ValueResponse on to onPhotoUploaded.
        compositeDisposable.c(request
                .i(n -> ((BaseActivity) this.view).showProgress())
                .h(new HideProgressAction(view))
                .o(new CitiesConsumer(view), a.e_3, a.c, a.d));
    }
}
