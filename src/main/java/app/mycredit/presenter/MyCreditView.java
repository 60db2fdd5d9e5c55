/*
 * Marker type for the credit screen. Its users cast it to BaseFragment for progress calls.
 */
package app.mycredit.presenter;

import app.base.BaseView;

public interface MyCreditView extends BaseView {
}
