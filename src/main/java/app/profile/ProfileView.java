package app.profile;

import com.zenvenor.se7etak_for_doctors.model.UserModel;

import app.base.BaseView;
import app.response.LanguageSelection;
import app.response.ValueResponse;

/**
 * Callbacks of the profile screen. Implementations are cast to BaseActivity and ProfileActivity.
 */
public interface ProfileView extends BaseView {
    void onSuccess(ValueResponse response);

    void onCurrentDataLoaded(UserModel data);

    void setupLanguageSelection(LanguageSelection data);

    void setupCountrySpinner(LanguageSelection data);
}
