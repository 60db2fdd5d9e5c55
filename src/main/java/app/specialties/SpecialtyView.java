/*
 * Adds no members to BaseView; it types the view SpecialtyPresenter holds.
 */
package app.specialties;

import app.base.BaseView;

public interface SpecialtyView extends BaseView {
}
