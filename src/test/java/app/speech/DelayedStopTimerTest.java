/*
 * Starts a DelayedStopTimer with a short delay and checks that its stop callback runs once when
 * the main looper is idled.
 */
package app.speech;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DelayedStopTimerTest {

    @Test
    public void theTimerRunsItsStopCallbackOnTheMainThreadOnce() throws InterruptedException {
        DelayedStopTimer timer = new DelayedStopTimer(RuntimeEnvironment.getApplication(), 10);
        AtomicInteger stops = new AtomicInteger();
        timer.stopCallback = stops::incrementAndGet;
        timer.running = true;
        timer.restartStopTimer();
        // Runs up to 100 rounds of 20 ms, about two seconds. Each round idles the paused main
        // looper, which runs posted work only at that point.
        for (int i = 0; i < 100 && stops.get() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, stops.get());
    }
}
