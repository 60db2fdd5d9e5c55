/*
 * Adds nothing to BaseView, and FAQ code casts it to the concrete activity.
 */
package app.faq;

import app.base.BaseView;

public interface FaqView extends BaseView {
}
