/*
 * Marker type for the doctor-link screen; it adds nothing to BaseView.
 */
package app.auth.doctorlink;

import app.base.BaseView;

public interface DoctorLinkView extends BaseView {
}
