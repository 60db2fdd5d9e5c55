package app.auth.register.first;

import app.base.BaseView;

/**
 * Adds nothing to BaseView. Implementations are cast to RegisterFirstPageFragment and
 * BaseFragment.
 */
public interface RegisterFirstPageView extends BaseView {

}
