/*
 * Drives the trip screen and the rating board against the shared StandInServer. Each test opens
 * MapTripActivity with the extras a search would send, then publishes events on the user's trip
 * channel or clicks buttons and dialogs. It waits by polling while idling the main looper, and
 * reads back the requests the server recorded. Setup writes the credentials and user id to Config.
 * Teardown destroys the activity and resets MapActivity's static screen marker. The last test
 * checks AppRater's launch counting on a plain Activity.
 */
package info.mivetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import info.mivetro.activities.BoardActivity;
import info.mivetro.activities.MapActivity;
import info.mivetro.activities.MapTripActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.AppRater;
import info.mivetro.utils.Cryptovet;

import java.time.Duration;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class TripTest {
	/**
	 * Started once and shared by every test, so its recorded requests build up across tests;
	 * lookups therefore match on this test's uuid or take the latest request.
	 */
	private StandInServer server;
	private ActivityController<MapTripActivity> controller;
	/**
	 * The nanoTime suffix gives each test instance its own user id. The trip channel, userId +
	 * "_trip", and the uuid built from it then differ from those of earlier tests on the same
	 * server.
	 */
	private final String userId = "trip" + System.nanoTime();
	private final String uuid = "uuid-" + userId;

	@Before
	public void setUp() throws Exception {
		server = StandInServer.startShared();
		// Cryptovet gets the same KEY the server holds, so the two sides agree on the key.
		Cryptovet.setKey(StandInServer.KEY);
		Config.writeConfigString(RuntimeEnvironment.getApplication(), "user", "demo@mivetro.info");
		Config.writeConfigString(RuntimeEnvironment.getApplication(), "password", "demo123");
		// publishTripEvent builds its channel name from this id, so it must match the userId
		// field.
		Config.writeConfigString(RuntimeEnvironment.getApplication(), "userId", userId);
		// Every media source reports a 300 ms duration with no preparation delay, so any sound the
		// activities load can be prepared under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
	}

	@After
	public void tearDown() {
		// Only tests that built an activity have a controller to destroy.
		if (controller != null) controller.destroy();
		// lastScreen is static and outlives the activity, so it is put back to NONE for the next
		// test.
		MapActivity.lastScreen = MapActivity.LastScreen.NONE;
	}

	/** Opens the trip screen with the extras SearchActivity.openTripActivity sends, and waits until the trip channel is connected. */
	private MapTripActivity openTrip() throws Exception {
		// The logo URL points at the server's logo_2.png; the board screen opened at the end of a
		// trip loads it from there.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), MapTripActivity.class).putExtra("UUID", uuid)
				.putExtra("origenCalle", "Colonia").putExtra("origenNumero", "1234").putExtra("origenReferencia", "")
				.putExtra("destinoReferencia", "Centro").putExtra("incentivo", "$50")
				.putExtra("latitudArribo", -34.90).putExtra("longitudArribo", -56.16)
				.putExtra("taxiId", "9901").putExtra("taxiNumero", "141").putExtra("taxiMatricula", "STX 1234")
				.putExtra("taxiMarca", "Fiat").putExtra("taxiModelo", "Siena").putExtra("taxiAnio", "2012")
				.putExtra("taxiChoferNombre", "Juan Pérez").putExtra("taxiChoferTelefono", "099123456")
				.putExtra("taxiChoferUriFoto", "").putExtra("taxiLatitud", Double.valueOf(-34.91))
				.putExtra("taxiLongitud", Double.valueOf(-56.17)).putExtra("tiempoEstimado", "4 min")
				.putExtra("empresa", "Radio Taxi").putExtra("urlLogoEmpresa", server.baseUrl + "logo_2.png");
		// setup() takes the activity through create, start and resume before the test touches its
		// views.
		controller = Robolectric.buildActivity(MapTripActivity.class, intent).setup();
		MapTripActivity activity = controller.get();
		// Tests publish trip events only after this is true, so each event goes out once the
		// activity's subscription is up.
		await(() -> MapTripActivity.getTripConnected(activity));
		return activity;
	}

	/**
	 * Sends an event the way the taxi side would, to userId + "_trip".
	 */
	private void publishTripEvent(String action, String contenido) {
		// The inner event is built as text and quoted, so "mensaje" holds a JSON string, not an
		// object. For POSITION the body becomes
		// {"mensaje":"{\"Action\":\"POSITION\",\"UUID\":\"uuid-trip…\",\"Contenido\":{…}}"}.
		// contenido goes in raw, so callers pass valid JSON text, e.g. "\"\"" for an empty string.
		server.publish(userId + "_trip", "{\"mensaje\":" + org.json.JSONObject.quote(
				"{\"Action\":\"" + action + "\",\"UUID\":\"" + uuid + "\",\"Contenido\":" + contenido + "}") + "}");
	}

	/**
	 * Polls the condition up to 300 times, 50 ms apart, which is about 15 s. Each round idles the
	 * main looper so work posted from network threads runs. The final assert fails the test if the
	 * condition never became true.
	 */
	private static void await(Callable<Boolean> done) throws Exception {
		for (int i = 0; i < 300 && !done.call(); i++) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.call());
	}

	/**
	 * The loop keeps overwriting found, so it returns the latest request to that path, or null if
	 * none was made.
	 */
	private static StandInServer.Request last(String path) {
		StandInServer.Request found = null;
		for (StandInServer.Request r : StandInServer.requests()) if (r.path.equals(path)) found = r;
		return found;
	}

	@Test
	public void opensWithSearchExtrasAndShowsDriver() throws Exception {
		MapTripActivity activity = openTrip();
		// The driver's name comes straight from the taxiChoferNombre extra.
		assertEquals("Juan Pérez", ((TextView) activity.findViewById(R.id.trip_driver)).getText().toString());
		// Built from taxiNumero "141" and taxiMatricula "STX 1234".
		assertEquals("Taxi Nº 141 · STX 1234", ((TextView) activity.findViewById(R.id.trip_taxi)).getText().toString());
	}

	@Test
	public void openedWithoutExtrasSaysSoAndCloses() {
		// No intent extras at all; the activity is expected to show an alert instead of the trip.
		controller = Robolectric.buildActivity(MapTripActivity.class).setup();
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The click's effect is run on the looper before finishing is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(controller.get().isFinishing());
	}

	@Test
	public void positionMessageMovesTaxiMarker() throws Exception {
		MapTripActivity activity = openTrip();
		// The new position differs from the taxiLatitud/taxiLongitud extras (-34.91, -56.17), so a
		// match proves the message was applied.
		publishTripEvent("POSITION", "{\"Latitud\":-34.905,\"Longitud\":-56.165}");
		// Exact == works because both sides come from the same decimal literal.
		await(() -> MapTripActivity.getTaxiPosition(activity).latitude == -34.905);
		// One more simulated second lets timed main-thread work finish before the marker is read.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

		// taxiMarker is private, so it is read by reflection.
		java.lang.reflect.Field field = MapTripActivity.class.getDeclaredField("taxiMarker");
		field.setAccessible(true);
		LatLng marker = ((Marker) field.get(activity)).getPosition();
		assertEquals(-34.905, marker.latitude, 1e-9);
		assertEquals(-56.165, marker.longitude, 1e-9);
		// After the move, exactly one route line is drawn.
		assertEquals(1, MapTripActivity.getRouteLines(activity).size());
	}

	@Test
	public void typedMessageReachesTaxiChannel() throws Exception {
		MapTripActivity activity = openTrip();
		// The button opens a dialog asynchronously, hence the idle before reading the latest
		// dialog.
		activity.findViewById(R.id.btnTripMensaje).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		((EditText) dialog.findViewById(R.id.trip_message_text)).setText("Ya bajo");
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

		// The channel name comes from the taxiId extra "9901". Here "mensaje" is read as an
		// object, and its Contenido must be the typed text.
		await(() -> last("publish/9901_trip") != null
				&& "Ya bajo".equals(last("publish/9901_trip").json.getAsJsonObject("mensaje").get("Contenido").getAsString()));
		// The outgoing message carries this trip's uuid.
		assertEquals(uuid, last("publish/9901_trip").json.getAsJsonObject("mensaje").get("UUID").getAsString());
	}

	@Test
	public void pickedReasonCancelsTripAndCloses() throws Exception {
		MapTripActivity activity = openTrip();
		activity.findViewById(R.id.btnTripCancelar).performClick();
		// Picks the second reason in the list (index 1); the request below must carry code "1".
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);

		// The activity finishes only after the cancel call completes, so waiting for that also
		// waits for the request.
		await(activity::isFinishing);
		StandInServer.Request cancel = last("pasajero/cancelarViajePasajero");
		assertEquals(uuid, cancel.json.get("UUID").getAsString());
		assertEquals("1", cancel.json.get("CodigoCancelacion").getAsString());
	}

	@Test
	public void finishedTripOpensBoardWhoseAcceptSendsRating() throws Exception {
		MapTripActivity activity = openTrip();
		// FINISHED carries an empty-string Contenido.
		publishTripEvent("FINISHED", "\"\"");
		// peek leaves the intent queued, so the next line can still take it.
		await(() -> shadowOf(activity).peekNextStartedActivity() != null);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(BoardActivity.class.getName(), intent.getComponent().getClassName());

		// The board is built from the very intent the trip screen sent, so it gets the trip's
		// data.
		BoardActivity board = Robolectric.buildActivity(BoardActivity.class, intent).setup().get();
		assertEquals("Taxi Nº 141", ((TextView) board.findViewById(R.id.TxtBoardTaxiNumber)).getText().toString());
		// The stand-in serves the logo as image/png.
		await(() -> ((ImageView) board.findViewById(R.id.BoardCompanyLogo)).getDrawable() != null);
		((RatingBar) board.findViewById(R.id.ratingBoard)).setRating(4);
		// Accepting sends the rating.
		board.findViewById(R.id.btnBoardAceptar).performClick();

		// Matching the uuid skips finalize requests that earlier tests left on the shared server.
		await(() -> last("pasajero/finalizarViajePasajero") != null
				&& uuid.equals(last("pasajero/finalizarViajePasajero").json.get("UUID").getAsString()));
		// A rating of 4 arrives as "4.0", the float's text form.
		assertEquals("4.0", last("pasajero/finalizarViajePasajero").json.get("ranking").getAsString());
		// The board finishes only after its confirmation alert is dismissed.
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(board.isFinishing());
	}

	@Test
	public void appRaterAsksOnThirdLaunchAndRatingStopsIt() {
		// A bare Activity is enough as the context AppRater needs.
		Activity activity = Robolectric.setupActivity(Activity.class);
		AppRater.app_launched(activity);
		AppRater.app_launched(activity);
		// Two launches are not enough for the prompt.
		assertNull(ShadowDialog.getLatestDialog());
		AppRater.app_launched(activity);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.btnRateNow).performClick();
		// Rate now opens the store page for the app's package.
		assertEquals("market://details?id=info.mivetro", shadowOf(activity).getNextStartedActivity().getDataString());

		AppRater.app_launched(activity);
		// After rating, a fourth launch shows no new dialog, so the latest one is still the same
		// object.
		assertEquals(dialog, ShadowDialog.getLatestDialog());
	}
}
