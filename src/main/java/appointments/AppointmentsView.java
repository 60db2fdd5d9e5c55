/*
 * Adds no members to BaseView; the appointments presenter and consumer hold this type.
 */
package appointments;

import app.base.BaseView;

public interface AppointmentsView extends BaseView {

}
