/*
 * Marker interface that adds nothing to BaseView; BriefAnswersConsumer casts it to
 * BriefAnswersActivity.
 */
package app.ui.brief;

import app.base.BaseView;

public interface BriefCallView extends BaseView {
}
