package com.quararex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.quararex.utils.Constant;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import stubs.StationServer;

/**
 * Runs the app against the station stand-in: the code's https hosts under ".example" are sent to
 * the stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class StationTest {
    protected static StationServer station;

    @BeforeClass
    public static void startStation() throws IOException {
        station = start(Paths.get("stubs/station.json"));
    }

    @AfterClass
    public static void stopStation() {
        station.stop();
    }

    protected static StationServer start(Path data) throws IOException {
        StationServer server = new StationServer(0, data);
        // With port 0 the system picks a free port. The handler reads the port again at each
        // connection, so a later server only needs to update this property.
        System.setProperty("station.port", String.valueOf(server.port()));
        // The URL handler factory can be set only once per JVM, and a second call throws. The
        // property records that it is set, across test classes.
        if (!Boolean.getBoolean("station.redirect")) {
            URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) throws IOException {
                    // Any other host fails, so no test reaches the real network.
                    if (!url.getHost().endsWith(".example")) {
                        throw new IOException("no network: " + url);
                    }
                    // Android's own HTTP stack, as on a phone.
                    return new URL("http", "127.0.0.1", Integer.getInteger("station.port"), url.getFile(),
                            new com.android.okhttp.HttpHandler()).openConnection();
                }
            });
            System.setProperty("station.redirect", "true");
        }
        return server;
    }

    @Before
    public void clearStation() {
        Constant.item_radio.clear();
    }

    @After
    public void restoreStation() {
        // Undoes stationDown or any other server a test started.
        System.setProperty("station.port", String.valueOf(station.port()));
    }

    /** Points the app at a stand-in that has gone, as when the network is down, until the test ends. */
    protected static void stationDown() throws IOException {
        // Leaves the port property on a closed port, so the app's connections are refused.
        start(Paths.get("stubs/station.json")).stop();
    }

    /** Pulls the layout down with a finger, far enough to start a refresh. */
    protected static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        long t = SystemClock.uptimeMillis();
        // Each pair is an action and a y position. The finger stays at x 500 and moves 1100 px
        // down from y 100.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 300}, {MotionEvent.ACTION_MOVE, 1200}, {MotionEvent.ACTION_UP, 1200}};
        for (int[] move : moves) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t, move[0], 500, move[1], 0));
        }
        // Robolectric draws no frames, so the spinner's settling animation, whose end starts the
        // refresh, is ended here as a drawn frame would end it.
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (layout.getChildAt(i) instanceof ImageView) {
                Method end = layout.getChildAt(i).getClass().getMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(layout.getChildAt(i));
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row at a position, laid out as on a phone's screen. */
    protected static View row(RecyclerView list, int position) {
        // Exact sizes force the rows to be laid out. A position that has no view holder gives
        // null, and this line then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lets the main looper run until the condition holds, as the app's answers arrive there. */
    protected static void waitFor(BooleanSupplier condition) {
        // The wait is limited to 10 seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The sleep gives the app's background threads time to post their answers.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
