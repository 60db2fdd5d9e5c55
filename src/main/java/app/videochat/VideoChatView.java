/*
 * Declares nothing beyond BaseView; users cast instances to concrete activities.
 */
package app.videochat;

import app.base.BaseView;

public interface VideoChatView extends BaseView {
}
