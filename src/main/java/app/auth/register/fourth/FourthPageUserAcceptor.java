/*
 * RxJava consumer for a successful sign-up update. It casts the item to UserModel and the view to
 * RegisterFourthPageFragment, then calls updateDoctorToken, so a wrong type throws
 * ClassCastException.
 */
package app.auth.register.fourth;

import com.zenvenor.se7etak_for_doctors.model.UserModel;
import com.zenvenor.se7etak_for_doctors.ui.authentication.register_segmented.register_fourth_page.RegisterFourthPageFragment;

import io.reactivex.functions.Consumer;

public final class FourthPageUserAcceptor implements Consumer {
  public FourthPageUserAcceptor(RegisterFourthPageView view) {
    this.view = view;
  }

  public final RegisterFourthPageView view;

  @Override
  public final void accept(Object object) {
    ((RegisterFourthPageFragment) view).updateDoctorToken((UserModel) object);
  }
}
