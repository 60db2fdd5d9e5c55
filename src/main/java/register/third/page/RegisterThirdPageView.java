/*
 * Marks views this page's presenter drives; adds nothing to BaseView.
 */
package register.third.page;

import app.base.BaseView;

public interface RegisterThirdPageView extends BaseView {
}
