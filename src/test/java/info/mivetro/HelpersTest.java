/*
 * Robolectric tests for small helpers of the app: MapActivity's network dialog when offline, GPS
 * fixes passed from InformacionGPS to its host activity, GPSTracker's settings alert, SMS matching
 * in SmsBroadcastReceiver, and the summary that PreferenceSummaryListener sets. Each test drives
 * the real classes on Robolectric's shadows and then drains the main looper, because dialogs,
 * clicks and location callbacks post work there that only runs once the looper is idled.
 */
package info.mivetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.preference.ListPreference;
import android.provider.Settings;

import info.mivetro.activities.MapActivity;
import info.mivetro.utils.GPSTracker;
import info.mivetro.utils.IGPSActivity;
import info.mivetro.utils.InformacionGPS;
import info.mivetro.utils.SmsBroadcastReceiver;

import java.util.HexFormat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.PreferenceSummaryListener;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

  /** The host activity that InformacionGPS requires of its listener. */
  public static class GpsHost extends Activity implements IGPSActivity {
    /**
     * Last coordinates given to posicionActualModificada; both stay 0 until a fix is delivered,
     * and the test reads them only after idling the looper.
     */
    double lat, lng;

    @Override
    public void posicionActualModificada(double latitud, double longitud) {
      lat = latitud;
      lng = longitud;
    }
  }

  /**
   * Runs every task queued on the main looper, so posted callbacks such as location deliveries and
   * click handlers have run before the next assertion.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Presses the dialog's positive button and drains the looper, so the activity the click starts
   * is recorded before the caller reads getNextStartedActivity.
   */
  private static void clickSettingsOf(AlertDialog dialog) {
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    idle();
  }

  @Test
  public void offlineMapShowsNetworkDialogWhoseSettingsOpenWifiSettings() {
    Application app = RuntimeEnvironment.getApplication();
    // The default network is marked inactive, so creating MapActivity meets no connection; the
    // test expects its network dialog to be the latest alert.
    shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
    MapActivity map = Robolectric.buildActivity(MapActivity.class).create().get();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Configuración de Red", shadowOf(dialog).getTitle().toString());
    clickSettingsOf(dialog);
    assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(map).getNextStartedActivity().getAction());
  }

  @Test
  public void locationGivenToHostReachesGpsActivity() {
    GpsHost host = Robolectric.buildActivity(GpsHost.class).create().get();
    LocationManager manager = (LocationManager) host.getSystemService(Context.LOCATION_SERVICE);
    // GPS is enabled and network disabled, so the fix simulated below arrives through the GPS
    // provider.
    shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    InformacionGPS gps = new InformacionGPS(host);
    Location fix = new Location(LocationManager.GPS_PROVIDER);
    fix.setLatitude(-34.9);
    fix.setLongitude(-56.16);
    // simulateLocation hands the fix to the listeners registered with the manager; idling runs the
    // delivery, which should set host.lat and host.lng to -34.9 and -56.16.
    shadowOf(manager).simulateLocation(fix);
    idle();
    assertEquals(-34.9, host.lat, 1e-9);
    assertEquals(-56.16, host.lng, 1e-9);

    // Stopped, started and stopped again: no fix reaches the host any more.
    gps.detenerGPS();
    gps.iniciarGPS();
    gps.detenerGPS();
    // If a listener were still attached, this new latitude of -34.8 would reach host.lat; the
    // assertion expects -34.9 to remain.
    fix.setLatitude(-34.8);
    shadowOf(manager).simulateLocation(fix);
    idle();
    assertEquals(-34.9, host.lat, 1e-9);
  }

  @Test
  public void gpsTrackerSettingsButtonOpensLocationSettings() {
    GpsHost host = Robolectric.buildActivity(GpsHost.class).create().get();
    // The alert is shown on demand and read back as the latest dialog; its positive button should
    // start the location source settings.
    new GPSTracker(host).mostrarAlertaConfiguracionesGPS();
    clickSettingsOf(ShadowAlertDialog.getLatestAlertDialog());
    assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS,
        shadowOf(host).getNextStartedActivity().getAction());
  }

  @Test
  public void matchingSmsRaisesInternetLostAndIsToasted() {
    Application app = RuntimeEnvironment.getApplication();
    // The action is written as a literal string; the SMS is carried as raw PDUs under the "pdus"
    // extra.
    String smsReceived = "android.provider.Telephony.SMS_RECEIVED";
    // An SMS-DELIVER from +59899123456 whose text is "SIN INTERNET"
    byte[] pdu = HexFormat.of().parseHex("00040B919598193254F60000521010120000000CD3A4139474528B5267910A");
    // The trailing braces make an anonymous subclass, built with the sender number and text to
    // match, and registered as exported on the application for SMS_RECEIVED.
    app.registerReceiver(new SmsBroadcastReceiver("+59899123456", "SIN INTERNET") {},
        new IntentFilter(smsReceived), Context.RECEIVER_EXPORTED);
    // Sent as an ordered broadcast with one PDU in a byte[][], the shape the receiver reads.
    app.sendOrderedBroadcast(new Intent(smsReceived).putExtra("pdus", new byte[][] {pdu}), null);
    idle();
    // getBroadcastIntents records every broadcast the application sent, so the receiver's
    // INTERNET_LOST intent is found among them next to the SMS one.
    assertTrue(shadowOf(app).getBroadcastIntents().stream()
        .anyMatch(i -> "INTERNET_LOST".equals(i.getAction())));
    assertEquals("SIN INTERNET", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void listPreferenceShowsItsEntryAsSummary() {
    // Entries and values are parallel arrays: value "2" sits at index 1, whose entry is "Dos".
    ListPreference preference = new ListPreference(RuntimeEnvironment.getApplication());
    preference.setEntries(new CharSequence[] {"Uno", "Dos"});
    preference.setEntryValues(new CharSequence[] {"1", "2"});
    // The listener is called directly with the new value; it looks the value up in the entry
    // values and sets the matching entry as summary, so "2" yields "Dos".
    new PreferenceSummaryListener().onPreferenceChange(preference, "2");
    assertEquals("Dos", preference.getSummary().toString());
  }
}
