package app.auth.register.first;

import app.base.BaseView;

import com.zenvenor.se7etak_for_doctors.model.UserModel;

/**
 * Adds the sign-up answer to BaseView. Implementations are cast to RegisterFirstPageFragment and
 * BaseFragment.
 */
public interface RegisterFirstPageView extends BaseView {
    void onRegisterSuccess(UserModel user);

}
