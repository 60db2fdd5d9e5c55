/*
 * Maps a measured time to a signal strength level from 0 to 3 and applies it to the video chat
 * activity when run.
 */
package app.videochat;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

public class SignalStrengthRunnable implements Runnable {
    public final VideoChatViewActivity activity;
    /**
     * Compared against fixed thresholds in run; for example, 30000 fails the first two checks and
     * gives 2.
     */
    public final double time;

    public SignalStrengthRunnable(VideoChatViewActivity videoChatViewActivity, double time) {
        this.activity = videoChatViewActivity;
        this.time = time;
    }

    @Override
    public void run() {
        // NaN fails every comparison, so it falls through to the return and the strength is left
        // unchanged.
        int signalStrength;
        // Tiers are below 1000 → 0, below 25000 → 1, below 60000 → 2, above 80000 → 3.
        if (time < 1000.0d) {
            signalStrength = 0;
        } else if (time < 25000.0d) {
            signalStrength = 1;
        } else if (time < 60000.0d) {
            signalStrength = 2;
        } else if (time > 80000.0d) {
            signalStrength = 3;
        } else {
            // From 60000 through 80000 inclusive, for example 70000, the previous signal strength
            // stays unchanged.
            return;
        }
        this.activity.setSignalStrength(signalStrength);
    }
}
