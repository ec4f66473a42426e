/*
 * Robolectric tests of SearchActivity and NotifyService against StandInServer, covering the
 * countdown, taxi acceptance, no-taxi and code 2 answers, cancellation codes and the PubNub
 * channels the service holds. Each screen is opened through search(), which binds a real
 * NotifyService to the application and keeps the controller so tearDown destroys every screen.
 * StandInServer's accept and step delays are set to 1_000_000 ms in setUp, so the server does
 * nothing on its own; tests lower acceptDelayMs to let a taxi accept, then await conditions by
 * sleeping and idling the main looper.
 */
package info.mivetro;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import info.mivetro.activities.MapTripActivity;
import info.mivetro.activities.NotifyService;
import info.mivetro.activities.NotifyServiceBinder;
import info.mivetro.activities.SearchActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.Cryptovet;
import info.mivetro.utils.PubnubHandler;
import info.mivetro.utils.Utils;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.pubnub.api.Callback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import unnamed.ResubscribeReceiver;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
	/**
	 * Taken at construction; Robolectric creates a new test instance and application for each
	 * test.
	 */
	private final Application app = RuntimeEnvironment.getApplication();
	private StandInServer server;
	/**
	 * Every controller opened by search(), so tearDown can destroy each one.
	 */
	private final List<ActivityController<SearchActivity>> opened = new ArrayList<>();

	@Before
	public void setUp() throws Exception {
		server = StandInServer.startShared();
		Cryptovet.setKey(StandInServer.KEY);
		// Set on every setUp, overriding whatever a previous test left in these statics.
		StandInServer.acceptDelayMs = 1_000_000;
		StandInServer.stepDelayMs = 1_000_000;
		// A first subscription loads the client's classes, so the screen's own one answers in
		// milliseconds, long before the stand-in's taxi accepts.
		CountDownLatch connected = new CountDownLatch(1);
		Utils.createPubnub(app).subscribe("warm_up", new Callback() {
			@Override
			public void connectCallback(String channel, Object message) {
				connected.countDown();
			}
		});
		// The latch drops once the warm_up channel connects; 20 s bounds the wait.
		assertTrue(connected.await(20, TimeUnit.SECONDS));
		Utils.createPubnub(app).unsubscribe("warm_up");
	}

	/** Opens the search screen as OptionsActivity does, with NotifyService bound for real. */
	private ActivityController<SearchActivity> search(String userId) {
		Config.writeConfigString(app, "userId", userId);
		Config.writeConfigString(app, "user", "demo@mivetro.info");
		Config.writeConfigString(app, "password", "demo123");
		NotifyService service = Robolectric.buildService(NotifyService.class).create().get();
		// Any bindService to NotifyService now gets this service's real binder, so the screen
		// talks to a created service.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, NotifyService.class), service.onBind(null));
		// Extras as OptionsActivity passes them; the tests expect "$50" to reach pedirTaxi as 50
		// and the empty empresa as -1.
		Intent intent = new Intent(app, SearchActivity.class).putExtra("origenCalle", "Colonia").putExtra("origenNumero", "1234")
				.putExtra("origenReferencia", "").putExtra("destinoReferencia", "").putExtra("incentivo", "$50")
				.putExtra("viajeConFichas", "0").putExtra("empresa", "")
				.putExtra("latitudArribo", -34.9010).putExtra("longitudArribo", -56.1645);
		opened.add(Robolectric.buildActivity(SearchActivity.class, intent).setup());
		return opened.get(opened.size() - 1);
	}

	/** Closes the screens, so that their search channel's subscription ends as in the app. */
	@After
	public void tearDown() {
		for (ActivityController<SearchActivity> controller : opened) {
			controller.destroy();
		}
	}

	/**
	 * Up to 300 passes of 50 ms, about 15 s; sleeping before the idle lets background replies
	 * arrive so the idle can apply them.
	 */
	private static void await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 300 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	/**
	 * Newest recorded request for path, scanning from the end; null if there is none.
	 */
	private static StandInServer.Request last(String path) {
		List<StandInServer.Request> requests = StandInServer.requests();
		for (int i = requests.size() - 1; i >= 0; i--) {
			if (requests.get(i).path.equals(path)) return requests.get(i);
		}
		return null;
	}

	/**
	 * Waits until the latest dialog carries exactly this message, since an earlier dialog may
	 * still be the latest.
	 */
	private static AlertDialog dialogWith(String message) throws Exception {
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
				&& message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/**
	 * Waits for a cancel of this trip, then checks its code; the tests expect -1, 0 or 4 depending
	 * on how the trip ended.
	 */
	private static void awaitCancel(String uuid, String code) throws Exception {
		await(() -> last("pasajero/cancelarViajePasajero") != null
				&& last("pasajero/cancelarViajePasajero").json.get("UUID").getAsString().equals(uuid));
		assertEquals(code, last("pasajero/cancelarViajePasajero").json.get("CodigoCancelacion").getAsString());
	}

	/** The taxi is now assigned: a new search gets code 4, and "no" cancels that trip with code "4". */
	private SearchActivity cancelAssignedTrip(String uuid) throws Exception {
		// User 1 owns the assigned trip, so this new screen is offered the trip under way.
		SearchActivity again = search("1").get();
		dialogWith(again.getString(R.string.msg_hay_taxi)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		awaitCancel(uuid, "4");
		return again;
	}

	@Test
	public void requestShowsCountdownAndItsEndCancelsTheTrip() throws Exception {
		SearchActivity activity = search("1").get();
		// Waits for the trip's UUID and for more than one map marker before reading the request.
		await(() -> SearchActivity.getTripUuid(activity) != null && SearchActivity.getMarkers(activity).size() > 1);
		assertEquals("50", last("taxi/pedirTaxi").json.get("incentivo").getAsString());
		assertEquals("-1", last("taxi/pedirTaxi").json.get("empresa").getAsString());
		assertEquals("Colonia", Config.readConfigString(app, "origenCalle"));
		// The window keeps the screen on while searching.
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

		// Five seconds on (the countdown began a few ms before setup's end, so mm:ss floors to 1:54).
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
		assertEquals("1:54 mins", ((TextView) activity.findViewById(R.id.timerText)).getText().toString());
		// The progress bar counts elapsed seconds, so it reads 5 after five.
		assertEquals(5, ((ProgressBar) activity.findViewById(R.id.progress_bar)).getProgress());

		// 116 more seconds bring the total to 121, past the two minutes the countdown started
		// from, so its end shows the keep-searching dialog.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(116));
		// Negative declines to keep searching; the trip is cancelled with code 0 and the screen
		// finishes.
		dialogWith(activity.getString(R.string.msg_seguir_buscando_pedir_taxi)).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		awaitCancel(SearchActivity.getTripUuid(activity), "0");
		await(activity::isFinishing);
	}

	@Test
	public void acceptedTaxiNotifiesAndOpensTripScreenThenAssignedTripCanBeCancelled() throws Exception {
		StandInServer.acceptDelayMs = 6000; // the screen is hidden well before the taxi accepts
		// pause and stop hide the screen before acceptance; notification 88 is checked further
		// down.
		SearchActivity activity = search("1").pause().stop().get();
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent trip = shadowOf(activity).getNextStartedActivity();

		// The trip is cancelled before any assertion can fail, so no taxi stays assigned for later
		// tests.
		SearchActivity again = cancelAssignedTrip(trip.getStringExtra("UUID"));
		await(() -> again.getString(R.string.message_trip_canceled).equals(ShadowToast.getTextOfLatestToast()));

		assertEquals(MapTripActivity.class.getName(), trip.getComponent().getClassName());
		assertEquals(SearchActivity.getTripUuid(activity), trip.getStringExtra("UUID"));
		assertFalse(trip.getStringExtra("taxiId").isEmpty());
		assertFalse(trip.getStringExtra("taxiChoferNombre").isEmpty());
		assertEquals("Colonia", trip.getStringExtra("origenCalle"));
		assertTrue(activity.isFinishing());
		// Notification 88's channel must carry the ringtune sound and vibration.
		Notification notification = shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(88);
		NotificationChannel channel = ((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel(notification.getChannelId());
		assertTrue(channel.getSound().toString().endsWith("/" + R.raw.ringtune));
		assertTrue(channel.shouldVibrate());
	}

	@Test
	public void acceptedTaxiOnTheShownScreenPlaysTheSoundAndReleasesThePlayer() throws Exception {
		// Every data source reports a length of 300 ms, so the sound ends within the 3 s idled
		// below.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
		List<MediaPlayer> players = new ArrayList<>();
		// Collects each MediaPlayer created, to check that one was made and reached END, the
		// released state.
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		StandInServer.acceptDelayMs = 4000;
		SearchActivity activity = search("1").get();
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(1, players.size());
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
		cancelAssignedTrip(SearchActivity.getTripUuid(activity));
	}

	private long resubscribeReceivers() {
		// Counts ResubscribeReceiver registrations on the application: one while a handler is
		// subscribed, none after destroy.
		return shadowOf(app).getRegisteredReceivers().stream().filter(w -> w.broadcastReceiver instanceof ResubscribeReceiver).count();
	}

	private static List<String> channelsOf(String userId) {
		// Subscribed channels prefixed with the user id and an underscore, such as 7_second.
		return Arrays.stream(Utils.createPubnub(RuntimeEnvironment.getApplication()).getSubscribedChannelsArray())
				.filter(channel -> channel.startsWith(userId + "_")).toList();
	}

	@Test
	public void serviceLeavesAnEarlierClientsChannelAndStopsWithOrWithoutClient() {
		// A service created and destroyed with no client bound must not fail.
		Robolectric.buildService(NotifyService.class).create().destroy();

		Config.writeConfigString(app, "userId", "7");
		ServiceController<NotifyService> service = Robolectric.buildService(NotifyService.class).create();
		NotifyServiceBinder binder = (NotifyServiceBinder) service.get().onBind(null);
		PubnubHandler handler = new PubnubHandler() {};
		// A second suffix replaces the first channel, so only 7_second remains.
		binder.registerHandler(handler, "_first");
		binder.registerHandler(handler, "_second");
		assertEquals(List.of("7_second"), channelsOf("7"));
		assertEquals(1, resubscribeReceivers());
		service.destroy();
		// Destroy unsubscribes the channel and unregisters the receiver.
		assertEquals(List.of(), channelsOf("7"));
		assertEquals(0, resubscribeReceivers());
	}

	@Test
	public void noTaxiAsksToKeepSearchingAndYesAsksAgain() throws Exception {
		SearchActivity activity = search("1").get();
		await(() -> SearchActivity.getTripUuid(activity) != null);
		String first = SearchActivity.getTripUuid(activity);
		Thread.sleep(2000); // longer than the stand-in's own dispatch waits, so the channel is subscribed
		// Codigo 2 for this UUID on 1_search is the no-taxi message; mensaje holds the inner JSON
		// as an escaped string.
		server.publish("1_search", "{\"mensaje\":\"{\\\"UUID\\\":\\\"" + first + "\\\",\\\"Codigo\\\":\\\"2\\\"}\"}");
		dialogWith(activity.getString(R.string.msg_seguir_buscando_pedir_taxi2)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Yes asks for a new trip, so the UUID changes.
		await(() -> !SearchActivity.getTripUuid(activity).equals(first));
	}

	@Test
	public void codeTwoShowsClosingDialog() throws Exception {
		// With user 999 the request answers code 2, whose dialog cannot be cancelled and closes
		// the screen.
		SearchActivity activity = search("999").get();
		AlertDialog dialog = dialogWith(activity.getString(R.string.message_no_corporate));
		assertFalse(shadowOf(dialog).isCancelable());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void cancelButtonAndBackCancelTheTripAndClose() throws Exception {
		// Runs both exits, the cancel button and then back, each on a new screen; toasts are reset
		// so each check sees only its own.
		for (boolean back : new boolean[] {false, true}) {
			ShadowToast.reset();
			SearchActivity activity = search("1").get();
			await(() -> SearchActivity.getTripUuid(activity) != null);
			if (back) {
				activity.onBackPressed();
			} else {
				activity.findViewById(R.id.btnCancelarTaxi).performClick();
			}
			dialogWith(activity.getString(R.string.query_msg_cancel_trip)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// Cancelling from the screen sends code -1.
			awaitCancel(SearchActivity.getTripUuid(activity), "-1");
			await(() -> activity.isFinishing() && activity.getString(R.string.message_trip_canceled).equals(ShadowToast.getTextOfLatestToast()));
		}
	}
}
