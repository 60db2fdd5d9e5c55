/*
 * Counts down the activation wait on screen. Each tick writes the time left as minutes and seconds
 * into the activity's timer text. When the count ends, the timer layout is hidden and the resend
 * button is shown. The activity's binding must be an ActivationBinding, because every callback
 * casts it to that type.
 */
package app.auth.activation;

import android.os.CountDownTimer;
import android.view.View;

import com.zenvenor.se7etak_for_doctors.ui.authentication.activation.ActivationActivity;

import app.ui.binding.ActivationBinding;

import java.util.concurrent.TimeUnit;

public class ActivationTimer extends CountDownTimer {
    public final ActivationActivity activity;

    public ActivationTimer(ActivationActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * Seconds are what remains after the whole minutes are taken out. For example, 125000 ms gives
     * 2 minutes and 125 − 120 = 5 seconds, shown as 02:05.
     */
    @Override
    public void onTick(long millisUntilFinished) {
        // Used for formatting digit to be in 2 digits only
        String hms = String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished), TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
        ((ActivationBinding) activity.binding).timerText.setText(hms);
    }

    @Override
    public void onFinish() {
        ((ActivationBinding) activity.binding).timerLayout.setVisibility(View.GONE);
        ((ActivationBinding) activity.binding).resendButton.setVisibility(View.VISIBLE);
    }
}
