/*
 * Robolectric tests of the trip history screens against StandInServer, whose address the app's
 * requests take from the mivetro.server property. On the first setUp a passenger is registered and
 * verified, and two trips are requested and cancelled, the first only after a taxi accepted it;
 * every test then writes that passenger's login into Config and opens HistoryActivity, whose load
 * is awaited by polling its progress dialog. The tests check the list order, the detail and edit
 * screens and, with the server unreachable, that the cached list still shows with an error dialog.
 */
package info.mivetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import info.mivetro.activities.HistoryActivity;
import info.mivetro.activities.HistoryDetailActivity;
import info.mivetro.activities.OptionsActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.Cryptovet;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import java.net.ServerSocket;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

  /**
   * One fixed email, so every call and the Config login refer to the same registered passenger.
   */
  private static final String EMAIL = "historial@mivetro.test";
  /**
   * Static, so registration and the two trips happen on the first setUp only; later tests of the
   * class reuse this id and the trips.
   */
  private static String userId;

  /** One call to the stand-in through the app's request class; returns the reply's Contenido. */
  private static JSONObject call(String path, Object... keyValues) throws Exception {
    // keyValues alternates key and value, so ("usuario", id) becomes {"usuario": id}; an odd count
    // would index past the end.
    JSONObject json = new JSONObject();
    for (int i = 0; i < keyValues.length; i += 2) {
      json.put((String) keyValues[i], keyValues[i + 1]);
    }
    // onResponse is left empty because getBaseURI is called directly and its string reply is used
    // instead.
    String reply = new HttpRequest(EMAIL, "secreto") {
      @Override
      public void onResponse(WSRespuestaJson result) {
      }
    }.getBaseURI(System.getProperty("mivetro.server") + path, json);
    // The reply is the server's JSON envelope; optJSONObject gives null when Contenido is missing
    // or not an object, so a caller's next get would fail.
    return new JSONObject(reply).optJSONObject("Contenido");
  }

  private static JSONArray trips() throws Exception {
    // The passenger's trips as the server lists them; setUp and the tests treat index 0 as the
    // newest.
    return call("pasajero/obtenerUltimasSolicitudes", "usuario", userId).getJSONArray("Solicitudes");
  }

  private static String requestTrip(String street, String door) throws Exception {
    // Both references derive from the door: door "101" gives referencia "esquina 101", which the
    // detail test later expects to see.
    return call("taxi/pedirTaxi", "lat", "-34.905", "long", "-56.16", "idPasajero", userId,
        "direccion", street, "numeroPuerta", door, "referencia", "esquina " + door,
        "referenciaDestino", "centro", "incentivo", "0", "usuario", EMAIL, "viajeConFichas", "0",
        "empresa", "-1").getString("UUID");
  }

  @Before
  public void setUp() throws Exception {
    // startShared runs on every setUp, and its KEY goes to Cryptovet so the app's requests and the
    // server use the same key.
    StandInServer.startShared();
    Cryptovet.setKey(StandInServer.KEY);
    if (userId == null) {
      userId = call("pasajero/registrarPasajero/x", "email", EMAIL, "contrasenia", "secreto",
          "celular", "099123456").getString("IdPasajero");
      call("pasajero/enviarCodigoVerificacion/x", "usuario", EMAIL, "celular", "099123456");
      // The code comes from StandInServer.lastCode, so verification uses exactly the code the
      // server issued for this email.
      call("pasajero/verificarCodigo/x", "usuario", EMAIL, "codigo", StandInServer.lastCode(EMAIL));
      // Each trip is cancelled, so that the next can be asked for and no taxi stays taken; a taxi
      // accepts the first one before, so that it names a taxi, a company and a driver.
      StandInServer.acceptDelayMs = 0;
      // With acceptDelayMs set to 0 just before, a taxi can accept this first trip almost at once.
      String first = requestTrip("Calle Uno", "101");
      // Polls up to 250 times at 20 ms, about 5 s, until the newest trip reads Aceptado; if it
      // never does, the loop simply ends and setup goes on.
      for (int i = 0; i < 250 && !trips().getJSONObject(0).getString("Estado").equals("Aceptado"); i++) {
        Thread.sleep(20);
      }
      // Both trips are cancelled with CodigoCancelacion 0, leaving each with Estado Cancelado as
      // the detail test expects.
      call("pasajero/cancelarViajePasajero", "UUID", first, "CodigoCancelacion", "0", "usuario", userId);
      String second = requestTrip("Calle Dos", "202");
      call("pasajero/cancelarViajePasajero", "UUID", second, "CodigoCancelacion", "0", "usuario", userId);
    }
    Context app = RuntimeEnvironment.getApplication();
    // Rewritten before each test, since Robolectric gives each test a new application with empty
    // preferences.
    Config.writeConfigBoolean(app, "loggedIn", true);
    Config.writeConfigString(app, "user", EMAIL);
    Config.writeConfigString(app, "password", "secreto");
    Config.writeConfigString(app, "userId", userId);
  }

  /** Opens the history screen and waits until its load is over. */
  private static ListView openHistory() throws Exception {
    // setup() runs create, start and resume, which starts the history load.
    HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class).setup().get();
    // Up to 1000 passes of 20 ms, about 20 s; each pass idles the main looper so results posted
    // from the request are applied and the dialog can close.
    for (int i = 0; i < 1000 && HistoryActivity.getProgressDialog(history).isShowing(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(!HistoryActivity.getProgressDialog(history).isShowing());
    return HistoryActivity.getListView(history);
  }

  private static String rowAddress(ListView list, int position) {
    // getView with no convertView inflates a fresh row, so the address is read without the list
    // being laid out.
    return ((TextView) list.getAdapter().getView(position, null, list)
        .findViewById(R.id.tv_direccion_solicitud1)).getText().toString();
  }

  private static String text(Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void historyListsBothTripsNewestFirst() throws Exception {
    ListView list = openHistory();
    // Two rows, newest first: the second trip, street and door joined by a space, is on top.
    assertEquals(2, list.getAdapter().getCount());
    assertEquals("Calle Dos 202", rowAddress(list, 0));
    assertEquals("Calle Uno 101", rowAddress(list, 1));
  }

  @Test
  public void tappingTripShowsItsDetailAndEditOpensOptionsWithItsStreet() throws Exception {
    ListView list = openHistory();
    // Index 1 of the server's list is the first trip, the one a taxi accepted, so it carries a
    // driver, taxi number and company.
    JSONObject trip = trips().getJSONObject(1);
    list.performItemClick(null, 1, 1);
    Intent shown = shadowOf((Activity) list.getContext()).getNextStartedActivity();
    HistoryDetailActivity detail =
        Robolectric.buildActivity(HistoryDetailActivity.class, shown).setup().get();
    assertEquals(trip.getString("FechaSolicitud"), text(detail, R.id.history_detail_text_fecha));
    assertEquals("Calle Uno 101", text(detail, R.id.history_detail_text_direccion));
    assertEquals("esquina 101", text(detail, R.id.history_detail_text_ref_origen));
    assertEquals("centro", text(detail, R.id.history_detail_text_ref_destino));
    assertEquals("Cancelado", text(detail, R.id.history_detail_text_estado));
    // Without a driver name the comparison below would pass on two empty strings, so the accepted
    // trip is checked first.
    assertFalse(trip.getString("NombreChofer").isEmpty());
    assertEquals(trip.getString("NumeroTaxi"), text(detail, R.id.history_detail_text_num_taxi));
    assertEquals(trip.getString("Empresa"), text(detail, R.id.history_detail_text_empresa));
    assertEquals(trip.getString("NombreChofer"), text(detail, R.id.history_detail_text_chofer));

    detail.findViewById(R.id.history_detail_button_edit).performClick();
    Intent edit = shadowOf(detail).getNextStartedActivity();
    assertEquals(OptionsActivity.class.getName(), edit.getComponent().getClassName());
    // Edit starts OptionsActivity and also finishes the detail screen.
    assertTrue(detail.isFinishing());
    OptionsActivity options = Robolectric.buildActivity(OptionsActivity.class, edit).setup().get();
    // txtCalle holds only the street, without the door number.
    assertEquals("Calle Uno", text(options, R.id.txtCalle));
  }

  @Test
  public void withServerDownTheCachedListShowsWithTheErrorDialog() throws Exception {
    // A first open while the server is up, so the list is cached before the outage.
    openHistory();
    String server = System.getProperty("mivetro.server");
    // Binding port 0 takes a free port, and closing the socket leaves nothing listening there, so
    // connections to it are refused.
    try (ServerSocket closed = new ServerSocket(0)) {
      System.setProperty("mivetro.server", "http://127.0.0.1:" + closed.getLocalPort() + "/");
    }
    try {
      ListView list = openHistory();
      AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals(RuntimeEnvironment.getApplication().getString(R.string.favoritos_error_msg),
          shadowOf(dialog).getMessage().toString());
      assertEquals(2, list.getAdapter().getCount());
      assertEquals("Calle Dos 202", rowAddress(list, 0));
    } finally {
      // Restored in finally, because the property is read by every later test in the run.
      System.setProperty("mivetro.server", server);
    }
  }
}
