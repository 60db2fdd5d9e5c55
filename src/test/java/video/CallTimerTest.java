/*
 * Steps CallTimer's tick loop by hand on the paused main looper and records the state and length
 * each tick hands to stateListener. The test sets startTime, pauseTime and stopTime directly and
 * advances the clock with idle, so every reported length follows from those stamps: 3000 ms
 * running, then frozen while paused, then 4000 at stop. It also checks that a stopped timer posts
 * no further ticks and that reset returns to IDLE with zero time.
 */
package video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.client.ui.video.call.timer.CallTimer;

/** The call timer's states and the length that each tick reports. */
@RunWith(RobolectricTestRunner.class)
public class CallTimerTest {

    @Test
    public void ticksReportTheStateAndLengthUntilStopped() {
        List<String> ticks = new ArrayList<>();
        CallTimer timer = new CallTimer(CallTimer.Mode.ALL);
        timer.stateListener = (state, time) -> ticks.add(state + " " + (long) time);
        // Message 1 starts the ticking; with no start time set, the first tick reports IDLE with
        // length 0.
        timer.handler.sendEmptyMessage(1);
        idle(0);
        assertEquals("IDLE 0", ticks.get(0));

        timer.startTime = SystemClock.elapsedRealtime();
        idle(3000);
        assertEquals("RUNNING 3000", ticks.get(ticks.size() - 1));

        // After 3000 ms of running, a pause freezes the length: five more seconds still report
        // 3000.
        timer.pauseTime = SystemClock.elapsedRealtime();
        idle(5000);
        assertEquals("PAUSED 3000", ticks.get(ticks.size() - 1));

        // Stopping one second after the pause gives start to stop = 3000 + 1000 = 4000 ms.
        timer.stopTime = timer.pauseTime + 1000;
        idle(1000);
        assertEquals("STOPPED 4000", ticks.get(ticks.size() - 1));
        int count = ticks.size();
        idle(5000);
        assertEquals(count, ticks.size()); // a stopped timer ticks no more

        timer.reset();
        assertEquals(CallTimer.State.IDLE, timer.getState());
        assertEquals(0.0, timer.getTime(), 0);
    }

    /**
     * idleFor advances SystemClock by the given time and runs every message falling due within it,
     * so ticks arrive as on a real clock.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
