package app.register.secondpage;

import app.base.BaseView;

/**
 * Adds no members of its own; the callers shown here cast it to the concrete fragment.
 */
public interface RegisterSecondPageView
extends BaseView {
}
