/*
 * Rx Consumer for a successful login. It casts the item to UserModel and the view to
 * LoginActivity, then passes the user to handleUserModel.
 */
package app.auth.login;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.login.LoginActivity;

import io.reactivex.functions.Consumer;

public final class LoginSuccessConsumer implements Consumer {
    public final LoginView view;

    public LoginSuccessConsumer(LoginView view) {
        this.view = view;
    }

    @Override
    public final void accept(Object it) {
        ((LoginActivity) view).handleUserModel((UserModel) it);
    }
}
