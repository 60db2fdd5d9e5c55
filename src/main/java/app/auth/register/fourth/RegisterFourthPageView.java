/*
 * View contract that adds nothing to BaseView; implementations are cast to fragment types.
 */
package app.auth.register.fourth;

import app.base.BaseView;

public interface RegisterFourthPageView extends BaseView {

}
