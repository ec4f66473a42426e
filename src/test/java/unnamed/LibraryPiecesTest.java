/*
 * Tests several classes of the unnamed package one at a time under Robolectric. Some feed a class
 * events and record the listener calls it makes through dynamic proxies into the calls list, then
 * compare that list with the expected order. Others check thread hand-offs through monitors,
 * compare bit-sliced state steps bit by bit, query wrapped PackageManager and Resources objects,
 * or load a class in its own class loader.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;

import com.google.ads.conversiontracking.d;
import com.google.ads.conversiontracking.e;
import com.google.ads.conversiontracking.g;
import com.google.ads.mediation.MediationBannerListener;
import com.google.ads.mediation.MediationInterstitialListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.appstate.AppStateManager;
import com.google.android.gms.appstate.OnStateDeletedListener;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.leaderboard.Leaderboards$LoadScoresResult;
import com.google.android.gms.games.leaderboard.OnLeaderboardScoresLoadedListener;
import com.google.android.gms.internal.b;
import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapView;

import couk.chrisjenx.androidmaplib.AbstractAMLController;
import couk.chrisjenx.androidmaplib.interfaces.OutOfBoundsCallbacks;
import couk.chrisjenx.androidmaplib.interfaces.StartStopMovingCallbacks;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.Vector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LibraryPiecesTest {

    /**
     * JUnit creates a fresh instance for each test method, so this list starts empty in every
     * test.
     */
    private final List<String> calls = new ArrayList<String>();

    /** A listener of the given type that records each call as "name arg,arg". */
    @SuppressWarnings("unchecked")
    private <T> T recorder(Class<T> type) {
        // The proxy implements only the requested interface and is defined in that interface's
        // class loader.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            // args is null for methods with no parameters, so those record the bare name, e.g.
            // "onMapStartedMoving", while others record e.g. "onStateDeleted [2, 3]".
            calls.add(method.getName() + (args == null ? "" : " " + Arrays.toString(args)));
            // Every proxied call answers null.
            return null;
        });
    }

    @Test
    public void relaysHandStatusCodeAndPayloadToTheirListeners() {
        // The callback receives the result object and must call the listener with the status code
        // 7, then the leaderboard and the scores.
        new LeaderboardScoresLoadedCallback(null, recorder(OnLeaderboardScoresLoadedListener.class))
                .a(new Leaderboards$LoadScoresResult() {
                    public Status getStatus() { return new Status(7); }
                    public Object getLeaderboard() { return "board"; }
                    public Object getScores() { return "scores"; }
                });
        new StateDeletedCallback(null, recorder(OnStateDeletedListener.class)).a(new AppStateManager.StateDeletedResult() {
            public Status getStatus() { return new Status(2); }
            public int getStateKey() { return 3; }
        });
        // Both relays pass the Status on as its bare int code, followed by the rest of the
        // payload.
        assertEquals(Arrays.asList("onLeaderboardScoresLoaded [7, board, scores]", "onStateDeleted [2, 3]"), calls);
    }

    @Test
    public void adAdaptersTurnEachEventIntoTheListenersCallsInOrder() {
        AdMobAdapter adapter = new AdMobAdapter();
        BannerAdListenerAdapter banner = new BannerAdListenerAdapter(adapter, recorder(MediationBannerListener.class));
        banner.onAdLoaded();
        banner.onAdOpened();
        banner.onAdLeftApplication();
        banner.onAdClosed();
        banner.onAdFailedToLoad(3);
        InterstitialAdListenerAdapter interstitial =
                new InterstitialAdListenerAdapter(adapter, recorder(MediationInterstitialListener.class));
        interstitial.onAdOpened();
        interstitial.onAdFailedToLoad(2);
        // Arrays.toString prints the single adapter argument as "[adapter]".
        String a = "[" + adapter + "]";
        // Worked mapping: banner loaded→onReceivedAd, opened→onClick then onPresentScreen,
        // left→onLeaveApplication, closed→onDismissScreen, failure 3→NO_FILL. On the interstitial,
        // opened gives only onPresentScreen and failure 2 gives NETWORK_ERROR.
        assertEquals(Arrays.asList("onReceivedAd " + a, "onClick " + a, "onPresentScreen " + a, "onLeaveApplication " + a,
                "onDismissScreen " + a, "onFailedToReceiveAd [" + adapter + ", NO_FILL]", "onPresentScreen " + a,
                "onFailedToReceiveAd [" + adapter + ", NETWORK_ERROR]"), calls);
    }

    @Test
    public void conversionSendTaskMovesStoredPingsAndWakesTheSender() throws Exception {
        g settings = new g(60000L);
        e tracker = new e(settings, true);
        d first = new d(), second = new d();
        // Two tracking tasks run with distinct objects; their order is checked later against
        // e.f(tracker).
        new ConversionTrackingTask(tracker, first).run();
        new ConversionTrackingTask(tracker, second).run();
        // Waits on the monitor returned by e.a(tracker) until e.d(tracker) is true, and quits if
        // interrupted.
        Thread sender = new Thread(() -> {
            synchronized (e.a(tracker)) {
                while (!e.d(tracker)) {
                    try { e.a(tracker).wait(); } catch (InterruptedException ignored) { return; }
                }
            }
        });
        sender.start();
        while (sender.getState() != Thread.State.WAITING) Thread.sleep(10L); // only the task's notify wakes it
        new ConversionSendTask(tracker, null).run();
        // The join is bounded, so a lost wake-up fails the isAlive assertion instead of hanging
        // the build.
        sender.join(5000L);
        assertFalse(sender.isAlive());
        // Both stored items come out in the order they were added.
        assertEquals(Arrays.asList(first, second), e.f(tracker));
        // Nothing is left in the collection after the send task runs.
        assertTrue(e.e(tracker).a(100L).isEmpty());
        assertFalse(g.d(settings));
    }

    /** Runs the step on two states and on their mix by a random lane mask: the mix's result is the mix of the results. */
    private static void assertLanesIndependent(java.util.function.Function<b, BlockTransform> step) throws Exception {
        // The fixed seed makes the mask and states the same on every run.
        Random random = new Random(42);
        b first = new b(), second = new b(), mix = new b(), seed = new b();
        long mask = random.nextLong();
        // Every public field of b gets a long, so the comparison covers the whole state.
        Field[] fields = b.class.getFields();
        for (Field f : fields) {
            // seed keeps first's starting values, so the test can see whether the step changed
            // anything.
            long x = random.nextLong(), y = random.nextLong();
            f.setLong(first, x);
            f.setLong(seed, x);
            f.setLong(second, y);
            // Per bit, a 1 in the mask takes first's bit and a 0 takes second's: mask 0110, x
            // 1111, y 0000 give 0110.
            f.setLong(mix, (x & mask) | (y & ~mask));
        }
        // Each state gets its own step object; the input and output blocks are zero bytes.
        for (b s : new b[] {first, second, mix}) step.apply(s).processBlock(new byte[16], new byte[16]);
        boolean changed = false;
        for (Field f : fields) {
            assertEquals(f.getName(), (f.getLong(first) & mask) | (f.getLong(second) & ~mask), f.getLong(mix));
            // A step that left the state untouched would pass the mix check trivially; this flag
            // catches that.
            changed |= f.getLong(first) != f.getLong(seed);
        }
        assertTrue("the step changed the state", changed);
    }

    @Test
    public void bitSlicedStepsTreatEveryBitLaneIndependently() throws Exception {
        assertLanesIndependent(s -> new BitsliceBlockOp(s, new AccessMarker()));
        assertLanesIndependent(s -> new BitslicedRound(s, new ConstructorTag()));
    }

    /**
     * A second package with an empty metaData bundle is installed so the wrapper's answers for
     * this app and for another app can be compared.
     */
    @Test
    public void packageManagerWrapperReportsVersionMetadataForThisAppOnly() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PackageInfo other = new PackageInfo();
        other.packageName = "org.example.other";
        other.applicationInfo = new ApplicationInfo();
        other.applicationInfo.packageName = other.packageName;
        other.applicationInfo.metaData = new Bundle();
        shadowOf(context.getPackageManager()).installPackage(other);
        PackageManager wrapper = new PackageManagerWrapper(context);
        // The version key is read from this app's metadata through the wrapper.
        assertEquals(4323000, wrapper.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                .metaData.getInt("com.google.android.gms.version"));
        // The other package's metadata must not gain the key.
        assertFalse(wrapper.getApplicationInfo("org.example.other", PackageManager.GET_META_DATA)
                .metaData.containsKey("com.google.android.gms.version"));
    }

    @Test
    public void stringlessResourcesAnswerEmptyStrings() {
        Context context = RuntimeEnvironment.getApplication();
        // A resource that exists still reads as "".
        assertEquals("", new StringlessResources(context.getResources()).getString(android.R.string.ok));
    }

    @Test
    public void asn1StreamSkipsTheFirstByte() throws Exception {
        // The app's Bouncy Castle (PubNub's bcprov-jdk16), loaded apart from the newer signed jar that
        // Robolectric puts on the class path, as the app's own copy would be on a device.
        URL[] classPath = {new File(System.getProperty("bcprov.jar")).toURI().toURL(), new File("target/classes").toURI().toURL()};
        // The null parent limits lookups to these two entries plus the bootstrap classes, so
        // ASN1OutputStream comes from bcprov.jar.
        try (URLClassLoader loader = new URLClassLoader(classPath, null)) {
            Class<?> asn1 = loader.loadClass("org.bouncycastle.asn1.ASN1OutputStream");
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            // Constructed with a null ASN1OutputStream and the byte sink.
            Object stream = loader.loadClass("unnamed.SkipFirstAsn1OutputStream")
                    .getConstructor(asn1, OutputStream.class).newInstance(null, bytes);
            // Writes the bytes 1, 2 and 3 one at a time through ASN1OutputStream's write(int).
            for (int i = 1; i <= 3; i++) asn1.getMethod("write", int.class).invoke(stream, i);
            assertArrayEquals(new byte[] {2, 3}, bytes.toByteArray());
        }
    }

    @Test
    public void queueWorkerProcessesRequestsInOrderAndStops() throws Exception {
        Vector<QueuedRequest> queue = new Vector<QueuedRequest>();
        List<QueuedRequest> done = new ArrayList<QueuedRequest>();
        // process records each request and shuts the worker down after the third, and onStop
        // leaves a mark in calls.
        QueueWorker worker = new QueueWorker(queue, 1000, 2000, new java.util.Hashtable()) {
            public void onStop() {
                calls.add("stop");
            }

            void process(QueuedRequest request) {
                done.add(request);
                if (done.size() == 3) shutdown();
            }
        };
        QueuedRequest[] requests = {new QueuedRequest(), new QueuedRequest(), new QueuedRequest(), new QueuedRequest()};
        // The thread must be set before startThread and before getThread is joined.
        worker.setThread(new Thread(worker));
        worker.startThread();
        // Requests are added under the queue's lock and its monitor is notified, so a thread
        // waiting on that monitor wakes up.
        synchronized (queue) {
            queue.addAll(Arrays.asList(requests));
            queue.notify();
        }
        // Bounded join: a worker that never stops fails the next assertion instead of hanging.
        worker.getThread().join(5000L);
        assertFalse(worker.getThread().isAlive());
        assertEquals(Arrays.asList(requests).subList(0, 3), done);
        // The fourth request is left unprocessed in the queue.
        assertEquals(Arrays.asList(requests[3]), queue);
        // Shutting down calls onStop exactly once.
        assertEquals(Arrays.asList("stop"), calls);
    }

    @Test
    public void mapControllerFansStopAndOutOfBoundsOutToItsListeners() {
        // Laid out at 100×100 so the view has a size to work with.
        MapView mapView = new MapView(RuntimeEnvironment.getApplication(), "key");
        mapView.layout(0, 0, 100, 100);
        AbstractAMLController controller =
                new AbstractAMLController(mapView, new GeoPoint(10000000, -10000000), new GeoPoint(-10000000, 10000000)) {};
        // The controller's listener lists are reached through static accessors, and a recorder is
        // added to each.
        AbstractAMLController.getMovingListeners(controller).add(recorder(StartStopMovingCallbacks.class));
        AbstractAMLController.getOutOfBoundsListeners(controller).add(recorder(OutOfBoundsCallbacks.class));
        Canvas canvas = new Canvas();
        // Latitude 20° lies outside the ±10° box; the second centre, (0°, 5°), lies inside.
        GeoPoint outside = new GeoPoint(20000000, 0);
        // Each pass moves the map, runs the looper, sends a tap down and up, and draws twice.
        for (GeoPoint centre : new GeoPoint[] {outside, new GeoPoint(0, 5000000)}) {
            controller.animateTo(centre);
            shadowOf(Looper.getMainLooper()).idle();
            mapView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 50, 0));
            mapView.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 50, 50, 0));
            mapView.draw(canvas);
            mapView.draw(canvas);
        }
        // One start/bounds/stop triple per pass. The first stop reports the out-of-bounds point;
        // the second reports wherever the map centre ended up.
        assertEquals(Arrays.asList("onMapStartedMoving", "mapOutOfBounds [" + outside + "]", "onMapStoppedMoving [" + outside + "]",
                "onMapStartedMoving", "mapInsideBounds", "onMapStoppedMoving [" + mapView.getMapCenter() + "]"), calls);
    }
}
