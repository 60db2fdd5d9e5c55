/*
 * The callback CallTimer's handler calls on the main thread at each tick.
 */
package app.core.client.ui.video.call.timer;

/**
 * Told on every tick of a CallTimer: the call's state and its length in milliseconds.
 */
public interface CallStateListener {
    void onCallState(CallTimer.State callState, double time);
}
