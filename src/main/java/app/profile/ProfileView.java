package app.profile;

import app.base.BaseView;

/**
 * Marker for the profile screen. Implementations are cast to BaseActivity and ProfileActivity.
 */
public interface ProfileView extends BaseView {

}
