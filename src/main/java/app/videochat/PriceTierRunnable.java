package app.videochat;

import com.zenvenor.se7etak_for_doctors.ui.video.video.VideoChatViewActivity;

public class PriceTierRunnable implements Runnable {
    public final VideoChatViewActivity activity;
    public final double amount;

    public PriceTierRunnable(VideoChatViewActivity videoChatViewActivity, double d) {
        this.activity = videoChatViewActivity;
        this.amount = d;
    }

    @Override
    public void run() {
        int i;
        double d = this.amount;
        // Tiers are below 1000 → 0, below 25000 → 1, below 60000 → 2, above 80000 → 3.
        if (d < 1000.0d) {
            i = 0;
        } else if (d < 25000.0d) {
            i = 1;
        } else if (d < 60000.0d) {
            i = 2;
        } else if (d > 80000.0d) {
            i = 3;
        } else {
            // From 60000 through 80000 inclusive, for example 70000, the previous signal strength
            // stays unchanged.
            return;
        }
        this.activity.setSignalStrength(i);
    }
}
