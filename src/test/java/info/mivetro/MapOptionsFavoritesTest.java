/*
 * Robolectric tests of the map, options, search start and favourites screens, with requests going
 * to StandInServer and Geocoder replaced by StreetGeocoder so that a street name follows from the
 * latitude. Most tests log the demo passenger in through Config, open a screen with Robolectric
 * and then use await, which idles the main looper until a condition that hangs on background
 * requests holds. Tests that change StandInServer's delays or the mivetro.server property put them
 * back in finally, since both outlive the test.
 */
package info.mivetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import info.mivetro.activities.FavoriteActivity;
import info.mivetro.activities.MapActivity;
import info.mivetro.activities.OptionsActivity;
import info.mivetro.activities.SearchActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.Cryptovet;
import info.mivetro.utils.Favorite;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import java.net.ServerSocket;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = MapOptionsFavoritesTest.StreetGeocoder.class)
public class MapOptionsFavoritesTest {

	/** The host's geocoder: every point lies on the street "Rambla <latitude>". */
	@Implements(Geocoder.class)
	public static class StreetGeocoder {
		/**
		 * Ignores max and the longitude and returns one address with only a thoroughfare, so a
		 * latitude of -34.91 yields "Rambla -34.91".
		 */
		@Implementation
		protected List<Address> getFromLocation(double lat, double lng, int max) {
			Address address = new Address(Locale.getDefault());
			address.setThoroughfare("Rambla " + lat);
			return Collections.singletonList(address);
		}
	}

	/**
	 * The Robolectric application, taken in setUp because each test gets a new one.
	 */
	private Context app;

	@Before
	public void setUp() throws Exception {
		StandInServer.startShared();
		Cryptovet.setKey(StandInServer.KEY);
		app = RuntimeEnvironment.getApplication();
	}

	/**
	 * Up to 1500 passes of 20 ms, about 30 s; the looper is idled before each check so posted UI
	 * updates count, and the final assertion fails the test if the condition never held.
	 */
	private static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 1500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		assertTrue(done.getAsBoolean());
	}

	/** One round trip to the stand-in, as the app's requests make it. */
	private static WSRespuestaJson call(String url, JSONObject json) {
		try {
			// execute(...).get waits up to 10 s for the parsed reply; the JSON is passed as a
			// copy, so the caller's object, reused on every await poll, is not handed to the
			// request.
			return new HttpRequest("", "", 0) {
				@Override
				public void onResponse(WSRespuestaJson result) {
				}
			}.execute(url, new JSONObject(json.toString())).get(10, TimeUnit.SECONDS);
		} catch (Exception e) {
			// Failures and timeouts become an AssertionError, so lambdas inside await can call
			// this without declaring checked exceptions.
			throw new AssertionError(e);
		}
	}

	/**
	 * Writes the keys the screens read for a logged-in passenger: the demo account with id 1.
	 */
	private void logIn() {
		Config.writeConfigBoolean(app, "loggedIn", true);
		Config.writeConfigString(app, "user", "demo@mivetro.info");
		Config.writeConfigString(app, "password", "demo123");
		Config.writeConfigString(app, "userId", "1");
	}

	private static OptionsActivity options(String calle, String numero, String referencia) {
		// The extras give the street and the point -34.91, -56.15, which later assertions expect
		// back as the arrival point and favourite latitude.
		Intent intent = new Intent().putExtra("calle", calle).putExtra("lat", -34.91).putExtra("long", -56.15);
		OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class, intent).setup().get();
		((TextView) options.findViewById(R.id.txtNumero)).setText(numero);
		((TextView) options.findViewById(R.id.textRef)).setText(referencia);
		return options;
	}

	/**
	 * Linear search by favourite name, returning -1 when absent, which the delete test waits for.
	 */
	private static int position(ListView list, String name) {
		for (int i = 0; i < list.getCount(); i++) {
			if (((Favorite) list.getAdapter().getItem(i)).getNombreFavorito().equals(name)) {
				return i;
			}
		}
		return -1;
	}

	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void fixShowsStreetAndRequestOpensOptionsAtThatPoint() throws Exception {
		// The idle runs any work posted during setup before the fix is simulated.
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(-34.91);
		fix.setLongitude(-56.15);
		shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
		// Both must hold: StreetGeocoder turns -34.91 into "Rambla -34.91" on the screen, and the
		// request button is enabled.
		await(() -> text(map, R.id.map_street).equals("Rambla -34.91") && map.findViewById(R.id.map_btn_request).isEnabled());
		// The fix is stored as a float under lastLat, hence the float comparison with a small
		// delta.
		assertEquals(-34.91f, Config.readConfigFloat(app, "lastLat"), 1e-6);

		map.findViewById(R.id.map_btn_request).performClick();
		Intent next = shadowOf(map).getNextStartedActivity();
		assertEquals(OptionsActivity.class.getName(), next.getComponent().getClassName());
		// One string for all three extras: the street, then both doubles as Java prints them.
		assertEquals("Rambla -34.91 -34.91 -56.15", next.getStringExtra("calle") + " "
				+ next.getDoubleExtra("lat", 0) + " " + next.getDoubleExtra("long", 0));
	}

	@Test
	public void withNoProviderOnTheMapStartsAtTheSavedCoordinates() {
		Config.writeConfigFloat(app, "lastLat", -34.88f);
		Config.writeConfigFloat(app, "lastLong", -56.17f);
		// With every provider disabled no fix can arrive, so the map's location can come only from
		// the saved lastLat and lastLong.
		for (String provider : new String[] {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER}) {
			shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(provider, false);
		}
		MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// The saved values are floats, so they differ slightly from the doubles; 1e-5 absorbs
		// that.
		assertEquals(-34.88, MapActivity.getLastLocation(map).getLatitude(), 1e-5);
		assertEquals(-56.17, MapActivity.getLastLocation(map).getLongitude(), 1e-5);
	}

	@Test
	public void tripUnderWayIsOfferedAndNoCancelsItWithCodeFour() throws Exception {
		// Saved so finally can restore them, since these statics are shared with later tests.
		long accept = StandInServer.acceptDelayMs, step = StandInServer.stepDelayMs;
		StandInServer.acceptDelayMs = 0;
		// Accept at once but stall later steps for 1_000_000 ms, about 17 minutes, so the trip
		// stays accepted for the whole test.
		StandInServer.stepDelayMs = 1_000_000;
		try {
			logIn();
			JSONObject pedido = new JSONObject().put("lat", -34.90).put("long", -56.16).put("idPasajero", "1")
					.put("empresa", "-1").put("viajeConFichas", "0");
			// The trip is requested directly, not through a screen, so it already exists when
			// MapActivity starts.
			String uuid = call(Config.getServerWSTaxiURI() + "pedirTaxi", pedido).getContenido().getString("UUID");
			JSONObject check = new JSONObject().put("userid", "1");
			// Polls verificarViajeEnCurso until its Codigo is 4 before the map is opened.
			await(() -> call(Config.getServerWSPasajeroURI() + "verificarViajeEnCurso/x", check).getCodigo() == 4);

			Robolectric.buildActivity(MapActivity.class).setup();
			await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			// Negative is the "no" answer; the test then expects the success toast and a cancel
			// request.
			ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			await(() -> app.getString(R.string.cancelacion_exitosa).equals(ShadowToast.getTextOfLatestToast()));
			// The last request the server recorded must be the cancellation, carrying the trip's
			// UUID and code 4.
			StandInServer.Request cancel = StandInServer.requests().get(StandInServer.requests().size() - 1);
			assertEquals("pasajero/cancelarViajePasajero", cancel.path);
			assertEquals(uuid + " 4", cancel.json.get("UUID").getAsString() + " " + cancel.json.get("CodigoCancelacion").getAsString());
		} finally {
			StandInServer.acceptDelayMs = accept;
			StandInServer.stepDelayMs = step;
		}
	}

	@Test
	public void confirmWithCompanyFromServerStartsSearchWithTheForm() throws Exception {
		logIn();
		OptionsActivity options = options("Rambla", "1234", "Portón verde");
		Spinner companies = (Spinner) options.findViewById(R.id.spinnerEmpresa);
		// The spinner fills only after the companies request returns, so its count is awaited.
		await(() -> companies.getCount() == 3);
		// "Radio Taxi" (code 1), whose name is part of the next company's, "Radio Taxi Sur".
		companies.setSelection(1);
		((Spinner) options.findViewById(R.id.spinnerViajes)).setSelection(2);
		((SeekBar) options.findViewById(R.id.seekBarAumento)).setProgress(23);
		((TextView) options.findViewById(R.id.txtRef)).setText("Centro");
		// Idles so that updates posted by the spinner and seek bar changes have run before the
		// cost is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("$ 50.00", text(options, R.id.txtCosto));

		options.findViewById(R.id.buttonConfirmar).performClick();
		Intent search = shadowOf(options).getNextStartedActivity();
		assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
		// Extras are joined with '|', so a missing one would print as null.
		String[] keys = {"origenCalle", "origenNumero", "origenReferencia", "destinoReferencia", "incentivo", "viajeConFichas", "empresa"};
		StringBuilder extras = new StringBuilder();
		for (String key : keys) {
			extras.append(search.getStringExtra(key)).append('|');
		}
		// incentivo reads $20 with the seek bar at 23, viajeConFichas is the spinner position 2,
		// and empresa is 1, the code of Radio Taxi rather than Radio Taxi Sur.
		assertEquals("Rambla|1234|Portón verde|Centro|$20|2|1|", extras.toString());
		assertEquals(-34.91, search.getDoubleExtra("latitudArribo", 0), 1e-9);
		assertEquals(-56.15, search.getDoubleExtra("longitudArribo", 0), 1e-9);
		// Confirm also finishes the options screen.
		assertTrue(options.isFinishing());
	}

	@Test
	public void streetNotFoundLeavesFieldEmptyAndConfirmShowsItsError() {
		logIn();
		// A street the app treats as not found leaves txtCalle empty, so confirm must stop at
		// validation.
		OptionsActivity options = options("Calle no encontrada", "1234", "Portón verde");
		options.findViewById(R.id.buttonConfirmar).performClick();
		assertEquals(app.getString(R.string.error_field_required), ((EditText) options.findViewById(R.id.txtCalle)).getError().toString());
		// Nothing was started, since validation stopped the confirm.
		assertNull(shadowOf(options).getNextStartedActivity());
	}

	@Test
	public void favouriteSavedFromOptionsIsListedOpensOptionsAndIsDeleted() throws Exception {
		logIn();
		// nanoTime makes the name unique, because favourites persist on the shared server across
		// tests.
		String name = "Casa " + System.nanoTime();
		OptionsActivity options = options("Bulevar Artigas", "1500", "Esquina");
		// buttonFavorite is pressed before confirming, so confirm first asks for a favourite
		// title.
		options.findViewById(R.id.buttonFavorite).performClick();
		options.findViewById(R.id.buttonConfirmar).performClick();
		// The latest dialog is the title prompt; its view is the EditText where the name is typed.
		AlertDialog title = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(title).getView()).setText(name);
		title.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(SearchActivity.class.getName(), shadowOf(options).getNextStartedActivity().getComponent().getClassName());
		JSONObject mine = new JSONObject().put("usuario", "demo@mivetro.info");
		// Saving happens in the background, so the server's list is polled until it contains the
		// new name.
		await(() -> call(Config.getServerWSPasajeroURI() + "obtenerDireccionesFavoritas", mine).getContenido().toString().contains(name));

		FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
		ListView list = (ListView) favorites.findViewById(R.id.listViewFavoritesHistory);
		await(() -> position(list, name) >= 0);
		// The position is looked up by name, since other favourites may come before it.
		list.performItemClick(null, position(list, name), 0);
		Intent open = shadowOf(favorites).getNextStartedActivity();
		// The latitude -34.91 comes from the intent built in options().
		assertEquals("Bulevar Artigas 1500 Esquina -34.91", open.getStringExtra("calle") + " " + open.getStringExtra("origenNumero")
				+ " " + open.getStringExtra("origenReferencia") + " " + open.getDoubleExtra("lat", 0));

		// The long-click listener is called directly with a null view; the confirmation dialog's
		// positive button then deletes.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position(list, name), 0);
		ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The reload after the delete caches the server's new list.
		await(() -> !Config.readConfigString(app, "favourites").contains(name) && position(list, name) < 0);
	}

	@Test
	public void serverDownKeepsMapOpenAndListsCachedFavourites() throws Exception {
		logIn();
		// One cached favourite, Id 7, in the stored format, so the list has something to show
		// while the server is down.
		Config.writeConfigString(app, "favourites", "{\"Lista\":[{\"Id\":\"7\",\"NombreFavoritos\":\"Oficina\",\"Calle\":\"Colonia\","
				+ "\"NumeroPuerta\":\"900\",\"ReferenciaOrigen\":\"\",\"ReferenciaDestino\":\"\",\"Latitud\":-34.9,\"Longitud\":-56.18}]}");
		int closed;
		// Port of a socket closed right away, so requests to it fail.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		System.setProperty("mivetro.server", "http://127.0.0.1:" + closed + "/");
		try {
			MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
			FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
			ListView list = (ListView) favorites.findViewById(R.id.listViewFavoritesHistory);
			// Waits for the cached row, the error dialog and a VERIFICAR log whose message is the
			// text "null".
			await(() -> list.getCount() == 1 && ShadowAlertDialog.getLatestAlertDialog() != null
					&& ShadowLog.getLogsForTag("VERIFICAR").stream().anyMatch(log -> log.msg.equals("null")));
			assertEquals("7", ((Favorite) list.getAdapter().getItem(0)).getidDireccion());
			assertEquals(app.getString(R.string.favoritos_error_msg), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
			// The map stays open even though its requests failed.
			assertTrue(!map.isFinishing());
		} finally {
			// startShared returns the running server, whose baseUrl puts the property back.
			System.setProperty("mivetro.server", StandInServer.startShared().baseUrl);
		}
	}
}
