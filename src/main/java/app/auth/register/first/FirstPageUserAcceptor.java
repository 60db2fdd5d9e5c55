/*
 * RxJava consumer that hands a successful sign-up response to the first page; the item is cast to
 * UserModel and the view to RegisterFirstPageFragment, so either mismatch throws
 * ClassCastException.
 */
package app.auth.register.first;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_first_page.RegisterFirstPageFragment;

import io.reactivex.functions.Consumer;

public final class FirstPageUserAcceptor implements Consumer {
  public FirstPageUserAcceptor(RegisterFirstPageView view) {
    this.view = view;
  }

  public final RegisterFirstPageView view;

  @Override
  public final void accept(Object object) {
    ((RegisterFirstPageFragment) view).onRegisterSuccess((UserModel) object);
  }
}
