/*
 * Single-method callback for a request's pause notification.
 */
package app.download;

/**
 * Listener told by PauseDelivery on the main thread.
 */
public interface OnPauseListener {
    void onPause();
}
