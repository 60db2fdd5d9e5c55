/*
 * Tracks a call through three timestamps and derives its state and length from them alone. A
 * main-looper Handler repeats a tick message that reports both to a listener. getState checks the
 * fields in a fixed order, so a call that is both paused and stopped counts as STOPPED.
 */
package app.core.client.ui.video.call.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * Measures a call on the elapsedRealtime clock. Message 1 on handler is a tick: it reports the state and the length
 * so far to stateListener (when set) and queues the next tick a second later, until the timer is stopped.
 * A time field of -1 means that point has not come.
 */
public class CallTimer {
    /** ALL: every tick is reported, whatever the state. */
    public enum Mode { ALL }

    public enum State { IDLE, RUNNING, PAUSED, STOPPED }

    /**
     * The what value of a tick; any other message is ignored.
     */
    public static final int TICK = 1;
    public static final long TICK_MILLIS = 1000L;

    public final Mode mode;
    public long startTime = -1L;
    public long pauseTime = -1L;
    public long stopTime = -1L;
    public CallStateListener stateListener;

    /**
     * Bound to the main looper, so ticks and listener calls run on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != TICK) return;
            State state = getState();
            if (stateListener != null) stateListener.onCallState(state, getTime());
            // The tick that first sees STOPPED is still reported, then no more are queued; IDLE
            // and PAUSED keep ticking.
            if (state != State.STOPPED) sendEmptyMessageDelayed(TICK, TICK_MILLIS);
        }
    };

    public CallTimer(Mode mode) {
        this.mode = mode;
    }

    /**
     * With startTime 100, pauseTime 500 and stopTime 900 the result is STOPPED, not PAUSED.
     */
    public State getState() {
        if (startTime < 0) return State.IDLE;
        if (stopTime >= 0) return State.STOPPED;
        if (pauseTime >= 0) return State.PAUSED;
        return State.RUNNING;
    }

    /** The call's length in milliseconds up to now, or up to the pause or stop. */
    public double getTime() {
        switch (getState()) {
            case RUNNING:
                // Started at 10000 with the clock now at 12500 gives 2500.0 ms.
                return SystemClock.elapsedRealtime() - startTime;
            case PAUSED:
                return pauseTime - startTime;
            case STOPPED:
                return stopTime - startTime;
            default:
                return 0;
        }
    }

    /**
     * Back to IDLE; ticks already queued on handler are not removed, so they go on and report IDLE
     * with time 0.
     */
    public void reset() {
        startTime = -1L;
        pauseTime = -1L;
        stopTime = -1L;
    }
}
