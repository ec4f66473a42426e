/*
 * Follows one accepted trip from pickup to drop-off. onCreate reads the credentials and trip
 * extras, fills the driver panel, places the pickup and taxi markers on map2 and subscribes to the
 * trip channel. After that, MyPubnubHandler drives the screen: it drops events whose UUID is not
 * tripUuid, animates the taxi marker on POSITION, plays a sound and updates statusText on MESSAGE,
 * ARRIVED and STARTED, and on FINISHED hands the extras to BoardActivity. The listener, task and
 * callback classes reach the private state only through the static accessors. The connectivity
 * receiver and the channel subscription are set up in onCreate and released in onDestroy.
 */
package info.mivetro.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.utils.PubnubController;
import info.mivetro.utils.PubnubHandler;
import info.mivetro.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ImageDownloadTask;
import unnamed.MapTripButtonEnableListener;
import unnamed.MapTripFinishListener;
import unnamed.MapTripItemClickListener;
import unnamed.MapTripLayoutListener;
import unnamed.MapTripResubscribeReceiver;
import unnamed.MarkerAnimationRunnable;
import unnamed.MessageDialogShowListener;
import unnamed.PubnubAlertSoundListener;
import unnamed.PubnubChimeSoundListener;
import unnamed.PubnubRingSoundListener;
import unnamed.PubnubStartSoundListener;
import unnamed.TripCancelClickListener;
import unnamed.TripPubnubCallback;

/**
 * Trip in progress: shows the accepted taxi and its driver, follows the taxi on the map through the
 * trip channel "<userId>_trip", lets the passenger message the driver or cancel, and opens
 * BoardActivity when the trip ends.
 */
public class MapTripActivity extends SherlockFragmentActivity {

	/**
	 * Ready-made phrase picked from the message dialog's list; "" when none.
	 */
	private static String pendingMessage = "";

	/**
	 * Stays null when onCreate returns early because there are no extras, and so do taxiMarker and
	 * the positions.
	 */
	private GoogleMap map2;
	private Pubnub pubnub;
	/**
	 * Created when the field is initialised, so it exists before the subscription delivers
	 * anything. It is also the Handler that runs the marker animation in moveTaxi.
	 */
	private MyPubnubHandler pubnubHandler = new MyPubnubHandler(this);
	private BroadcastReceiver connectivityReceiver;
	/** Set once the trip channel is connected; the resubscribe receiver reads it. */
	private boolean tripConnected = false;
	/** True until the taxi arrives at the pickup point. */
	private boolean awaitingTaxi = true;

	/**
	 * Read from Config in onCreate; the helper classes get them through getUser and getPassword.
	 */
	private String user, password, userId;
	private Bundle extras;
	/**
	 * Every incoming event is compared with tripUuid, and a mismatch discards it before its Action
	 * is read.
	 */
	private String tripUuid, taxiId;
	/**
	 * taxiPosition is the current fix. lastTaxiPosition is the one before it and stays null until
	 * the first POSITION event arrives.
	 */
	private LatLng pickupPosition, taxiPosition, lastTaxiPosition;
	private Marker taxiMarker;
	private List<Polyline> routeLines = new ArrayList<Polyline>();
	private Button cancelButton;
	private ImageView driverPhotoView;
	private TextView statusText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map_trip);
		setTitle(getString(R.string.trip_title));

		this.user = Config.readConfigString(getApplicationContext(), "user");
		this.password = Config.readConfigString(getApplicationContext(), "password");
		this.userId = Config.readConfigString(getApplicationContext(), "userId");

		cancelButton = (Button) findViewById(R.id.btnTripCancelar);
		driverPhotoView = (ImageView) findViewById(R.id.trip_driver_photo);
		statusText = (TextView) findViewById(R.id.trip_status);

		// The receiver is registered before the extras check, so it is registered on the no-data
		// path too. This matches the unconditional unregisterReceiver in onDestroy.
		pubnub = Utils.createPubnub(getApplicationContext());
		connectivityReceiver = new MapTripResubscribeReceiver(this);
		registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

		// The search notification opens this screen without extras: with no trip to follow, it
		// says so and closes.
		extras = getIntent().getExtras();
		// The dialog can only be closed with OK, which goes to MapTripFinishListener. Returning
		// here skips the map setup and the subscription.
		if (extras == null) {
			new AlertDialog.Builder(this)
			.setMessage(getString(R.string.trip_no_data))
			.setCancelable(false)
			.setPositiveButton(android.R.string.ok, new MapTripFinishListener(this))
			.show();
			return;
		}

		this.tripUuid = extras.getString("UUID");
		this.taxiId = extras.getString("taxiId");
		// Bundle.getDouble returns 0.0 for a missing key, so an absent coordinate places the point
		// at 0,0 and does not throw.
		this.pickupPosition = new LatLng(extras.getDouble("latitudArribo"), extras.getDouble("longitudArribo"));
		// Sent as boxed Doubles.
		this.taxiPosition = new LatLng(extras.getDouble("taxiLatitud"), extras.getDouble("taxiLongitud"));

		((TextView) findViewById(R.id.trip_driver)).setText(extras.getString("taxiChoferNombre"));
		((TextView) findViewById(R.id.trip_taxi)).setText(getString(R.string.trip_taxi, extras.getString("taxiNumero"), extras.getString("taxiMatricula")));
		((TextView) findViewById(R.id.trip_time)).setText(getString(R.string.trip_estimated_time, extras.getString("tiempoEstimado")));
		String driverPhotoUri = extras.getString("taxiChoferUriFoto");
		// The download starts only when the URI is not exactly the empty string.
		if (!"".equals(driverPhotoUri)) {
			new ImageDownloadTask(this).execute(driverPhotoUri);
		}

		map2 = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map2)).getMap();
		// The pickup marker is not kept because it never moves. The taxi marker is kept so that
		// moveTaxi can animate it.
		map2.addMarker(new MarkerOptions().position(pickupPosition));
		taxiMarker = map2.addMarker(new MarkerOptions().position(taxiPosition).icon(BitmapDescriptorFactory.fromResource(R.drawable.car)));
		// newLatLngBounds with padding can only be applied once the map has a size, so refitCamera
		// cannot run at this point in onCreate.
		findViewById(R.id.map_trip_layout).getViewTreeObserver().addOnGlobalLayoutListener(new MapTripLayoutListener(this));

		// Subscribing comes last, so any event that arrives finds tripUuid and taxiMarker already
		// set.
		subscribeTrip();
	}

	private void subscribeTrip() {
		try {
			// A PubnubException is caught with no action. resubscribeTrip calls this same method
			// again.
			PubnubController.subscribirCanal(pubnub, userId + "_trip", new TripPubnubCallback(this));
		} catch (PubnubException e) {
		}
	}

	/**
	 * Frames the pickup point and the taxi.
	 */
	private void refitCamera() {
		// The bounds form the smallest box that holds both points. For example, pickup (-34.90,
		// -56.16) and taxi (-34.88, -56.18) give south-west (-34.90, -56.18) and north-east
		// (-34.88, -56.16). The map then jumps to that box with 70 px of padding, without
		// animating.
		LatLngBounds.Builder lb = new LatLngBounds.Builder();
		lb.include(pickupPosition);
		lb.include(taxiPosition);
		map2.moveCamera(CameraUpdateFactory.newLatLngBounds(lb.build(), 70));
	}

	/**
	 * Animates the taxi marker from its last position to the new one.
	 */
	private void moveTaxi(LatLng position) {
		// The old position must be saved before it is overwritten, so that the runnable gets both
		// ends of the move.
		lastTaxiPosition = taxiPosition;
		taxiPosition = position;
		pubnubHandler.post(new MarkerAnimationRunnable(this, SystemClock.uptimeMillis(), new LinearInterpolator(),
				lastTaxiPosition, taxiPosition, taxiMarker, pubnubHandler, false));
	}

	/**
	 * The trip ended: BoardActivity gets this screen's extras, with the logo under its own key.
	 */
	private void openBoard() {
		// The new screen receives every trip extra, plus the company logo URI copied from
		// "urlLogoEmpresa" to "empresaUriLogo". finish removes the trip screen, so Back does not
		// return to a finished trip.
		Intent board = new Intent(this, BoardActivity.class);
		board.putExtras(extras);
		board.putExtra("empresaUriLogo", extras.getString("urlLogoEmpresa"));
		startActivity(board);
		finish();
	}

	/**
	 * Disabled until a reason is picked or the list is dismissed (MapTripButtonEnableListener).
	 */
	public void btnCancelarViaje_Click(View v) {
		// The button is disabled first so that a second tap cannot open a second reason list.
		cancelButton.setEnabled(false);
		new AlertDialog.Builder(this)
		.setTitle(getString(R.string.trip_cancel_title))
		.setItems(R.array.trip_cancel_reasons, new TripCancelClickListener(this))
		.setOnCancelListener(new MapTripButtonEnableListener(this))
		.show();
	}

	/**
	 * Message to the driver: typed, or picked from the ready-made phrases.
	 */
	public void btnMensaje_Click(View v) {
		// pendingMessage is static, so it is cleared here; otherwise a phrase picked in an earlier
		// dialog, or on an earlier instance, would carry over.
		pendingMessage = "";
		View view = getLayoutInflater().inflate(R.layout.dialog_trip_message, null);
		EditText text = (EditText) view.findViewById(R.id.trip_message_text);
		ListView list = (ListView) view.findViewById(R.id.trip_message_list);
		list.setAdapter(new ArrayAdapter<String>(this, R.layout.trip_message_row, getResources().getStringArray(R.array.trip_ready_messages)));
		list.setOnItemClickListener(new MapTripItemClickListener(this));
		// Both buttons get null listeners here. MessageDialogShowListener receives the dialog and
		// the text field once the dialog is shown, because only then do its buttons exist.
		AlertDialog dialog = new AlertDialog.Builder(this)
		.setTitle(getString(R.string.trip_message_title))
		.setView(view)
		.setPositiveButton(getString(R.string.trip_message_send), null)
		.setNegativeButton(getString(R.string.cancel), null)
		.create();
		dialog.setOnShowListener(new MessageDialogShowListener(this, dialog, text));
		dialog.show();
	}

	@Override
	protected void onDestroy() {
		// The unregister is unconditional because onCreate registers the receiver on every path.
		// The unsubscribe rebuilds the same channel name from userId.
		unregisterReceiver(connectivityReceiver);
		PubnubController.dessubscribirCanal(pubnub, userId + "_trip");
		super.onDestroy();
	}

	/**
	 * Static accessors for the unnamed listener, task and callback classes.
	 */
	public static String getPendingMessage() {
		return pendingMessage;
	}

	public static void setPendingMessage(String value) {
		pendingMessage = value;
	}

	public static Button getCancelButton(MapTripActivity activity) {
		return activity.cancelButton;
	}

	public static boolean getTripConnected(MapTripActivity activity) {
		return activity.tripConnected;
	}

	public static void setTripConnected(MapTripActivity activity, boolean value) {
		activity.tripConnected = value;
	}

	public static void resubscribeTrip(MapTripActivity activity) {
		activity.subscribeTrip();
	}

	public static Pubnub getPubnub(MapTripActivity activity) {
		return activity.pubnub;
	}

	public static String getTripUuid(MapTripActivity activity) {
		return activity.tripUuid;
	}

	public static String getUser(MapTripActivity activity) {
		return activity.user;
	}

	public static String getPassword(MapTripActivity activity) {
		return activity.password;
	}

	public static String getTaxiId(MapTripActivity activity) {
		return activity.taxiId;
	}

	/**
	 * Starts true and is cleared only by an ARRIVED event; it is never set back to true.
	 */
	public static boolean getAwaitingTaxi(MapTripActivity activity) {
		return activity.awaitingTaxi;
	}

	public static GoogleMap getMap2(MapTripActivity activity) {
		return activity.map2;
	}

	public static LatLng getLastTaxiPosition(MapTripActivity activity) {
		return activity.lastTaxiPosition;
	}

	public static LatLng getTaxiPosition(MapTripActivity activity) {
		return activity.taxiPosition;
	}

	public static List<Polyline> getRouteLines(MapTripActivity activity) {
		return activity.routeLines;
	}

	public static ImageView getDriverPhotoView(MapTripActivity activity) {
		return activity.driverPhotoView;
	}

	public static void refitCamera(MapTripActivity activity) {
		activity.refitCamera();
	}

	public static MyPubnubHandler getPubnubHandler(MapTripActivity activity) {
		return activity.pubnubHandler;
	}

	/**
	 * Trip events from "<userId>_trip": {"Action", "UUID", "Contenido"}. Events of other trips are
	 * dropped.
	 */
	@SuppressLint("HandlerLeak")
	public static class MyPubnubHandler extends PubnubHandler {

		final MapTripActivity activity;

		public MyPubnubHandler(MapTripActivity activity) {
			this.activity = activity;
		}

		@Override
		public void handleMessage(Message msg) {
			try {
				// The message bundle carries the raw event JSON under "mensaje". A missing key
				// makes getString throw a JSONException, which is caught at the end and only
				// printed.
				JSONObject evento = new JSONObject(msg.getData().getString("mensaje"));
				if (!evento.getString("UUID").equals(activity.tripUuid)) {
					return;
				}
				String action = evento.getString("Action");
				// Only POSITION carries an object in Contenido; for MESSAGE, Contenido is read as
				// a string. Any other Action falls through every branch and is ignored.
				if (action.equals("POSITION")) {
					JSONObject contenido = evento.getJSONObject("Contenido");
					activity.moveTaxi(new LatLng(contenido.getDouble("Latitud"), contenido.getDouble("Longitud")));
				} else if (action.equals("MESSAGE")) {
					playSound(R.raw.trip_chime, new PubnubChimeSoundListener(this));
					activity.statusText.setText(activity.getString(R.string.trip_driver_message, evento.getString("Contenido")));
				} else if (action.equals("ARRIVED")) {
					activity.awaitingTaxi = false;
					playSound(R.raw.trip_ring, new PubnubRingSoundListener(this));
					activity.statusText.setText(R.string.trip_status_arrived);
				} else if (action.equals("STARTED")) {
					playSound(R.raw.trip_start, new PubnubStartSoundListener(this));
					activity.statusText.setText(R.string.trip_status_started);
				} else if (action.equals("FINISHED")) {
					playSound(R.raw.trip_alert, new PubnubAlertSoundListener(this));
					// The alert is still preparing when openBoard finishes this activity, so it
					// plays while BoardActivity opens.
					activity.openBoard();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

		private void playSound(int sound, MediaPlayer.OnPreparedListener listener) {
			MediaPlayer mp = new MediaPlayer();
			try {
				// The sound is addressed by resource id through an android.resource URI on this
				// package.
				mp.setDataSource(activity.getApplicationContext(), Uri.parse("android.resource://" + activity.getPackageName() + "/" + sound));
				mp.setOnPreparedListener(listener);
				mp.setOnCompletionListener(MediaPlayer::release);
				// prepareAsync returns at once; the OnPreparedListener is called when loading
				// ends, and the completion listener releases the player after playback.
				mp.prepareAsync();
			} catch (IOException e) {
			}
		}
	}
}
