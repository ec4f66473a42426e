/*
 * Runs one taxi request built from the launching intent's pickup data. It saves the pickup details
 * to Config, binds and starts NotifyService, and shows a fixed map with a marker at the pickup
 * point. It then sends the request while a two-minute SearchTimer drives the countdown text and
 * the progress bar. An assigned taxi arrives two ways: processTaxiResponse parses a web-service
 * reply and asks the user with a yes/no dialog, while SearchPubnubHandler passes taxi data
 * straight to openTripActivity, which releases the service, hands the pickup and taxi values to
 * MapTripActivity and finishes. The static do*, get* and set* methods let other classes reach
 * private methods and state, and onDestroy unregisters the receiver, stops NotifyService and ends
 * the search subscription.
 */
package info.mivetro.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.NYXDigital.NiceSupportMapFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.utils.DialogUtils;
import info.mivetro.utils.MyMenuHandler;
import info.mivetro.utils.PubnubController;
import info.mivetro.utils.Utils;
import info.mivetro.utils.WSRespuestaJson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.SearchServiceConnection;
import unnamed.SearchButtonEnableListener;
import unnamed.SearchRestartListener;
import unnamed.SearchExitListener;
import unnamed.SearchTimerListener;
import unnamed.CancelTripListener;
import unnamed.VerifyPhoneListener;
import unnamed.SearchCloseListener;
import unnamed.SearchStopListener;
import unnamed.SearchLayoutListener;
import unnamed.FindTaxisRequest;
import unnamed.OpenAssignedTripListener;
import unnamed.CancelAssignedTripListener;
import unnamed.CancelTripReasonListener;

public class SearchActivity extends SherlockFragmentActivity{
	/**
	 * Stays null until initMap runs, and initMap runs only when Google Play services report
	 * success; getMap3 hands out whatever is here, null included.
	 */
	private GoogleMap map3;
	/**
	 * Null until addTaxiMarker creates it holding the pickup marker; fitCamera iterates it, so
	 * framing needs addTaxiMarker to have run first.
	 */
	private List<Marker> markers = null;
	/**
	 * Replaced on each requestTaxi call; SearchPubnubHandler cancels the current instance through
	 * getTimer when a reply for this trip arrives.
	 */
	private SearchTimer timer;
	/**
	 * Package-visible so SearchTimer.onTick can write the countdown text into it directly.
	 */
	TextView timerText;
	/**
	 * taxiFound, visible, timerExpired, searching and handled are read and written by
	 * SearchPubnubHandler and SearchTimer. They carry the search state
	 * across those callbacks.
	 */
	boolean taxiFound = false;
	boolean visible = false;
	boolean timerExpired = false;
	boolean searching = true;
	/**
	 * SearchPubnubHandler cancels this dialog, when it is non-null, on a reply that reports no
	 * taxi.
	 */
	AlertDialog dialog;
	private DialogUtils dialogUtils;
	
	/**
	 * Copied from the launching intent in onCreate and forwarded unchanged to MapTripActivity,
	 * except that an empty empresa is replaced by "-1" before the request is built.
	 */
	private String origenCalle,origenNumero,origenReferencia,destinoReferencia,empresa,incentivo,viajeConFichas,viajeConFichasResponse;
	/**
	 * Pickup coordinates: they place the map marker, go into the request body as decimal strings
	 * and are stored in Config narrowed to float.
	 */
	private double latitudArribo,longitudArribo;
	
	/**
	 * unbindService and stopService must receive the same connection and intent objects used to
	 * bind and start, so both are kept for the teardown in openTripActivity and onDestroy.
	 */
	private ServiceConnection serviceConnection;
	private Intent serviceIntent;
	private NotifyService mService;
	/**
	 * Filled through setServiceBound and setLocalBinder; teardown chooses its path on mBound, and
	 * localBinder is only dereferenced on the mBound path.
	 */
	private boolean mBound;
	private NotifyServiceBinder localBinder;
	
	
	private MyMenuHandler menuHandler;
	/**
	 * Read from Config in onCreate; user and password go to FindTaxisRequest and userId goes into
	 * the request body as idPasajero.
	 */
	private String user,password,phone,userId;
	/**
	 * Set through setTripUuid; SearchPubnubHandler drops every message whose UUID differs, so
	 * while this is null all messages are ignored.
	 */
	private String tripUuid;
	
	private BroadcastReceiver connectivityReceiver;
	/**
	 * Keeps onResume from registering the receiver more than once per instance, and tells
	 * onDestroy whether there is anything to unregister.
	 */
	private boolean receiverRegistered;
	
	/**
	 * Created during field initialisation, before onCreate runs, so it exists as soon as the
	 * activity object does.
	 */
	private SearchPubnubHandler pubnubHandler = new SearchPubnubHandler(this);
	
	private ProgressBar progressBar;
	private Button cancelButton;
	
	/**
	 * Start as empty strings so the static getters return "" rather than null until
	 * processTaxiResponse fills them.
	 */
	private String taxiUuid = "",taxiId = "", taxiYear = "", taxiBrand = "", driverName = "", taxiModel = "", taxiNumber = "", plate = "", driverPhone = "", driverPhotoUrl = "", estimatedTime = "", company = "", companyLogoUrl = "";
	/**
	 * Boxed so they match the Double parameters of doOpenTripActivity.
	 */
	private Double taxiLatitude = 0.0, taxiLongitude = 0.0;
	private AlertDialog.Builder dialogBuilder;
	/**
	 * Once true, SearchPubnubHandler ignores every further message for this trip.
	 */
	boolean handled = false;

	@Override
	protected void onStart() {
		super.onStart();
		// Between onStart and onStop the screen is visible, so SearchPubnubHandler announces an
		// accepted taxi with a sound instead of a system notification.
		this.visible = true;
	}

	@Override
	protected void onStop() {
		super.onStop();
		// From here until the next onStart an accepted taxi is announced by notification.
		this.visible = false;
	}

	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);   
		setContentView(R.layout.activity_taxi_searching);

		this.menuHandler = new MyMenuHandler(this, getApplicationContext());

		this.user = Config.readConfigString(getApplicationContext(), "user");
		this.password = Config.readConfigString(getApplicationContext(), "password");
		this.phone = Config.readConfigString(getApplicationContext(), "celular");
		this.userId = Config.readConfigString(getApplicationContext(), "userId");

		this.dialogUtils = new DialogUtils(this);
		this.dialogBuilder = new AlertDialog.Builder(this);
		this.timerText = (TextView)findViewById(R.id.timerText);
		// getExtras() must be non-null; a missing empresa extra fails at the isEmpty call below,
		// and a missing incentivo fails later in requestTaxi.
		this.origenCalle = getIntent().getExtras().getString("origenCalle");
		this.origenNumero = getIntent().getExtras().getString("origenNumero");
		this.origenReferencia = getIntent().getExtras().getString("origenReferencia");
		this.destinoReferencia = getIntent().getExtras().getString("destinoReferencia");
		this.incentivo = getIntent().getExtras().getString("incentivo");
		this.longitudArribo = getIntent().getExtras().getDouble("longitudArribo");
		this.latitudArribo = getIntent().getExtras().getDouble("latitudArribo");
		this.viajeConFichas = getIntent().getExtras().getString("viajeConFichas");


		this.empresa = getIntent().getExtras().getString("empresa");		

		// The company filter is sent as "-1" when the extra is empty, e.g. "" becomes "-1" while
		// "3" is sent as is.
		if(empresa.isEmpty())
			empresa = "-1";

		// The pickup details are persisted as well as kept in fields; writeConfigFloat needs the
		// coordinates cast down from double.
		Config.writeConfigString(getApplicationContext(),"origenCalle", origenCalle);
		Config.writeConfigString(getApplicationContext(),"origenNumero", origenNumero);
		Config.writeConfigString(getApplicationContext(),"origenReferencia", origenReferencia);
		Config.writeConfigString(getApplicationContext(),"destinoReferencia", destinoReferencia);

		Config.writeConfigString(getApplicationContext(),"incentivo", incentivo);
		Config.writeConfigFloat(getApplicationContext(),"longitudArribo", (float) longitudArribo);
		Config.writeConfigFloat(getApplicationContext(),"latitudArribo", (float) latitudArribo);

		setTitle(getString(R.string.buscandoTaxi));

		cancelButton = (Button)findViewById(R.id.btnCancelarTaxi);
		cancelButton.setTextColor(Color.parseColor("white"));
		cancelButton.setBackgroundColor(Color.parseColor("#ED2939"));

		this.progressBar = (ProgressBar) findViewById(R.id.progress_bar);

		Typeface font = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");
		TextView buscandoTextView = (TextView)findViewById(R.id.buscandoText);

		buscandoTextView.setTypeface(font);

		serviceConnection = new SearchServiceConnection(this);
		serviceIntent = new Intent(this, NotifyService.class);
		// BIND_AUTO_CREATE creates the service if needed; starting it as well keeps it running
		// after unbinding until stopService, which both teardown paths call.
		bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
		startService(serviceIntent);

		// Getting Google Play availability status
		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());

		// Without Play services the map is never set up and map3 and markers stay null, yet the
		// request below is still sent.
		if(status!=ConnectionResult.SUCCESS){ // Google Play Services are not available

			int requestCode = 10;
			Dialog dialog = GooglePlayServicesUtil.getErrorDialog(status, this, requestCode);
			if (dialog != null) dialog.show();

		} else {
			initMap();
		}

		// Sends the first request and starts the first countdown.
		requestTaxi();
	}

	/**
	 * The map3 == null guard makes a second call leave the existing map alone; all gestures and
	 * zoom controls are turned off so the camera stays where fitCamera places it.
	 */
	private void initMap(){
		if (map3 == null) {
			// The fragment comes from the layout inflated by setContentView, so onCreate must have
			// set the content view before this runs.
			NiceSupportMapFragment supportMapFragment = (NiceSupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map3);
			map3 = supportMapFragment.getMap();
			map3.setPadding(0, 0, 0, 30);
			UiSettings settings = map3.getUiSettings();
			settings.setZoomControlsEnabled(false);
			settings.setZoomGesturesEnabled(false);
			settings.setTiltGesturesEnabled(false);
			settings.setRotateGesturesEnabled(false);
			settings.setScrollGesturesEnabled(false);
			map3.setMyLocationEnabled(false);
			if (map3 != null) {
				addTaxiMarker();
			}
		}
	}

	private void addTaxiMarker(){
		LatLng latlng = new LatLng(this.latitudArribo, this.longitudArribo);
		Marker m = map3.addMarker(new MarkerOptions().position(latlng).icon(BitmapDescriptorFactory.fromResource(R.drawable.im_taxi_map)));
		// Recreated on each call, so it holds only the marker just added.
		markers = new ArrayList();
		markers.add(m);
		RelativeLayout relLayout = (RelativeLayout) findViewById(R.id.map_layout);
		ViewTreeObserver vto = relLayout.getViewTreeObserver();
		// A global-layout listener is attached instead of moving the camera now, because a camera
		// update from newLatLngBounds can only be applied after the map view has been laid out.
		vto.addOnGlobalLayoutListener(new SearchLayoutListener(this)); 
	}

	/**
	 * Static entry point that lets code outside this class run the private fitCamera.
	 */
	public static void doFitCamera(SearchActivity activity){
		activity.fitCamera();
	}

	/**
	 * Needs at least one marker: markers must be non-null and LatLngBounds.Builder.build throws
	 * when nothing was included.
	 */
	private void fitCamera(){
		LatLngBounds.Builder lb = new LatLngBounds.Builder();
		for(Marker m : markers){
			lb.include(m.getPosition());
		}
		LatLngBounds bounds = lb.build();
		LatLng latlngMid = bounds.getCenter();
		// Two extra points, taken from Utils.move with the arguments negated for the second, are
		// added to the same builder, so the rebuilt bounds span them as well as the marker.
		LatLng northmiddle = Utils.move(latlngMid, 79, 79);
		LatLng otherMiddle = Utils.move(latlngMid, -79, -79);
		
		lb.include(otherMiddle);
		lb.include(northmiddle);
		
		bounds = lb.build();
		
		// The 70 is edge padding in pixels; moveCamera jumps there without animation.
		CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, 70);
		map3.moveCamera(cu);
	}

	/**
	 * Pads the seconds part of the countdown: 0 gives "00", 7 gives "07", 42 gives "42";
	 * SearchTimer only passes values from 0 to 59.
	 */
	final String padTwoDigits(int n) {
		return  (n == 0 ? "00" :  n/10 == 0 ? "0"+n : String.valueOf(n));
	}

	/**
	 * Lets outside code start a new request and a fresh countdown.
	 */
	public static void doRequestTaxi(SearchActivity activity){
		activity.requestTaxi();
	}

	/**
	 * Each call resets the bar and starts a fresh 120 s timer ticking every second.
	 * SearchTimer hard-codes the same 120000 ms for its progress maths.
	 */
	private void requestTaxi() {
		// Reset to true so that a timeout of this new countdown again shows the timeout dialog in
		// SearchTimer.onFinish.
		searching = true;

		double lat = this.latitudArribo;
		double longi = this.longitudArribo;

		this.progressBar.setProgress(0);
		this.timer = new SearchTimer(this, 120000L, 1000L);
		this.timer.start();

		String requestPedirTaxi;

		// Removes every "$" from the incentive, e.g. "$50" becomes "50"; incentivo must be
		// non-null here.
		String incentivoSinSigno = incentivo.replace("$", "");

		JSONObject json = new JSONObject();

		try {
			// Coordinates are sent as strings, e.g. -34.9 becomes "-34.9".
			json.put("lat",Double.toString(lat));
			json.put("long",Double.toString(longi));
			json.put("idPasajero",userId);
			json.put("direccion",this.origenCalle);
			json.put("numeroPuerta",this.origenNumero);
			json.put("referencia",this.origenReferencia);
			json.put("incentivo",incentivoSinSigno);
			json.put("referenciaDestino",this.destinoReferencia);
			json.put("usuario",this.user);
			json.put("app","vet");
			json.put("viajeConFichas",viajeConFichas);
			json.put("empresa",empresa);

		} catch (JSONException e) {
		}
		// Llamo al servicio web
		FindTaxisRequest cliente_WS = new FindTaxisRequest(this,user,password,1);


		// The endpoint is the configured taxi web-service base URI with "pedirTaxi" appended.
		requestPedirTaxi = Config.getServerWSTaxiURI() + "pedirTaxi";

		cliente_WS.execute(requestPedirTaxi,json);
	}

	public static void doProcessTaxiResponse(SearchActivity activity, WSRespuestaJson wsRespuestaJson) {
		activity.processTaxiResponse(wsRespuestaJson);
	}

	/**
	 * Expects the trip UUID at the top level and the taxi details under DatosTaxi.Contenido; any
	 * missing key or non-numeric Latitud/Longitud throws, shows the message and closes the screen.
	 */
	private void processTaxiResponse(WSRespuestaJson wsRespuestaJson) {
		JSONObject contenidoJson = wsRespuestaJson.getContenido();
		try {
			JSONObject respuesta = contenidoJson.getJSONObject("DatosTaxi");
			JSONObject modulosObject = respuesta.getJSONObject("Contenido");
			this.taxiUuid = contenidoJson.getString("UUID");
			this.taxiId = modulosObject.getString("IdTaxi");
			this.taxiYear = modulosObject.getString("Anio");
			this.taxiBrand = modulosObject.getString("Marca");
			this.driverName = modulosObject.getString("NombreChofer");
			this.taxiModel = modulosObject.getString("Modelo");
			this.taxiNumber = modulosObject.getString("NumeroTaxi");
			this.plate = modulosObject.getString("Matricula");
			this.driverPhone = modulosObject.getString("TelefonoChofer");
			this.taxiLatitude = modulosObject.getDouble("Latitud");
			this.taxiLongitude = modulosObject.getDouble("Longitud");
			this.driverPhotoUrl = modulosObject.getString("URLFotoChofer");
			this.estimatedTime = modulosObject.getString("TiempoEstimado");
			this.viajeConFichasResponse = modulosObject.getString("viajeConFichas");
			this.company = modulosObject.getString("Empresa");
			this.companyLogoUrl = modulosObject.getString("URLLogoEmpresa");
		} catch (JSONException e) {
			Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
			finish();
			return;
		}
		// The yes/no dialog is reached only after every field above parsed; both listeners receive
		// this activity.
		OpenAssignedTripListener abrirViaje = new OpenAssignedTripListener(this);
		CancelAssignedTripListener cancelar = new CancelAssignedTripListener(this);
		this.dialogUtils.showYesNoDialog(getString(R.string.query_hay_taxi), getString(R.string.msg_hay_taxi), abrirViaje, cancelar);
	}

	public void btnCancelarTaxi_Click(View v) {
		// Disabled first so repeated taps cannot stack confirmation dialogs; it stays disabled
		// until something re-enables it, and getCancelButton exposes it for that.
		this.cancelButton.setEnabled(false);

		showCancelConfirmation();
	}

	public static void doShowCancelConfirmation(SearchActivity activity){
		activity.showCancelConfirmation();
	}

	private void showCancelConfirmation() {
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle(getString(R.string.query_title_cancel_trip))
		.setMessage(getString(R.string.query_msg_cancel_trip))
		.setPositiveButton(getString(R.string.query_option_si),new CancelTripReasonListener(this))
		.setNegativeButton(getString(R.string.query_option_no),new SearchButtonEnableListener(this))
		.show();
	}

	public static void doOpenTripActivity(SearchActivity activity, String tripUuid, String idTaxi, String taxiNumber,
			String plate, String brand, String model, String year, String driverName, String driverPhone, String driverPhotoUrl, Double taxiLatitude, Double taxiLongitude, String estimatedTime, String company, String companyLogoUrl) {
		activity.openTripActivity(tripUuid, idTaxi, taxiNumber, plate, brand, model, year, driverName, driverPhone, driverPhotoUrl, taxiLatitude, taxiLongitude, estimatedTime, company, companyLogoUrl);
	}

	/**
	 * Takes the taxi data as parameters, while the pickup data comes from this activity's own
	 * fields.
	 */
	private void openTripActivity(String tripUuid, String idTaxi, String taxiNumber,
			String plate, String brand, String model, String year, String driverName, String driverPhone, String driverPhotoUrl, Double taxiLatitude, Double taxiLongitude, String estimatedTime, String company, String companyLogoUrl) {

		// The service link is released here, leaving mBound false, so the onDestroy that follows
		// finish() takes its unbound branch and also unsubscribes the search channel.
		if(mBound){
			localBinder.pubnubUnsuscribe();
			unbindService(serviceConnection);
			mBound = false;
			stopService(serviceIntent);
		}

		Intent goToViajeEncurso = new Intent(SearchActivity.this, MapTripActivity.class);
		goToViajeEncurso.putExtra("UUID", tripUuid);
		goToViajeEncurso.putExtra("origenCalle", origenCalle);
		goToViajeEncurso.putExtra("origenNumero", origenNumero);
		goToViajeEncurso.putExtra("origenReferencia", origenReferencia);
		goToViajeEncurso.putExtra("destinoReferencia", destinoReferencia);
		goToViajeEncurso.putExtra("incentivo", incentivo);
		goToViajeEncurso.putExtra("latitudArribo", latitudArribo);
		goToViajeEncurso.putExtra("longitudArribo", longitudArribo);
		goToViajeEncurso.putExtra("taxiId", idTaxi);
		goToViajeEncurso.putExtra("taxiNumero", taxiNumber);
		goToViajeEncurso.putExtra("taxiMatricula", plate);
		goToViajeEncurso.putExtra("taxiMarca", brand);
		goToViajeEncurso.putExtra("taxiModelo", model);
		goToViajeEncurso.putExtra("taxiAnio", year);
		goToViajeEncurso.putExtra("taxiChoferNombre", driverName);
		goToViajeEncurso.putExtra("taxiChoferTelefono", driverPhone);
		goToViajeEncurso.putExtra("taxiChoferUriFoto", driverPhotoUrl);
		// The boxed Double values bind to the Serializable overload of putExtra, whereas
		// latitudArribo and longitudArribo above are stored as primitive double extras.
		goToViajeEncurso.putExtra("taxiLatitud", taxiLatitude);
		goToViajeEncurso.putExtra("taxiLongitud", taxiLongitude);
		goToViajeEncurso.putExtra("tiempoEstimado", estimatedTime);
		goToViajeEncurso.putExtra("empresa", company);
		goToViajeEncurso.putExtra("urlLogoEmpresa", companyLogoUrl);

		startActivity(goToViajeEncurso);

		// finish() takes the search screen off the back stack, so going back from the trip screen
		// does not return here.
		finish();
	}

	/**
	 * Shown by SearchPubnubHandler when a reply reports no taxi before the countdown ends; resId
	 * chooses the message, and setCancelable(false) forces a choice between the two buttons.
	 */
	public void mostrarVentanaSeguirBuscando(int resId){
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle(getString(R.string.titulo_ventana_advertencia))
		.setMessage(getString(resId))
		.setCancelable(false)
		.setPositiveButton(getString(R.string.query_option_si), new SearchRestartListener(this))
		.setNegativeButton(getString(R.string.query_option_no), new SearchExitListener(this))
		.show();
	}

	/**
	 * Shown by SearchTimer.onFinish while searching is still true; like the dialog above it cannot
	 * be dismissed without pressing a button.
	 */
	public void mostrarVentanaTimeOut(){
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle(getString(R.string.titulo_ventana_advertencia))
		.setMessage(getString(R.string.msg_seguir_buscando_pedir_taxi))
		.setCancelable(false)
		.setPositiveButton(getString(R.string.query_option_si), new SearchTimerListener(this))
		.setNegativeButton(getString(R.string.query_option_no), new CancelTripListener(this))
		.show();
	}

	/**
	 * Unlike the two dialogs above, this one can be dismissed without choosing either button.
	 */
	public void mostrarVentanaVerificar(){
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle(getString(R.string.titulo_ventana_verificar))
		.setMessage(getString(R.string.msg_verificar))
		.setPositiveButton(getString(R.string.query_option_si), new VerifyPhoneListener(this))
		.setNegativeButton(getString(R.string.query_option_no), new SearchCloseListener(this))
		.show();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu){
		// onPrepareOptionsMenu runs each time the menu is about to be shown, so clearing first
		// keeps the items from being inflated twice.
		menu.clear();
		getSupportMenuInflater().inflate(R.menu.main, menu);
		return menuHandler.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		return menuHandler.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onResume() {
		super.onResume();

		if(!(this.receiverRegistered)){
			registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
			receiverRegistered = true;
		}

		Window window = getWindow();
		// Keeps the display awake while this window is shown, so the screen does not sleep during
		// the countdown.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	}
	
	@Override
	protected void onDestroy() {
		if(receiverRegistered){
			try{
				// unregisterReceiver throws IllegalArgumentException for a receiver that is not
				// registered; it is caught so the service teardown below still runs.
				unregisterReceiver(connectivityReceiver);
			}catch(IllegalArgumentException e){
				
			}
			receiverRegistered = false;
		}
		
		if(mBound){
			// On this path the binder is still held, so its pubnubUnsuscribe runs before
			// unbinding, and the started service is stopped afterwards.
			localBinder.pubnubUnsuscribe();
			unbindService(serviceConnection);
			mBound = false;
			stopService(serviceIntent);
		}else{
			// A binding still pending is released (one already released throws, and is ignored)
			// and the started service is stopped.
			try{
				unbindService(serviceConnection);
			}catch(IllegalArgumentException e){
			}
			stopService(serviceIntent);
			Pubnub pubnub;
			// With no binder on this path, a new client from Utils.createPubnub does the
			// unsubscribe; the channel is the stored userId plus "_search", e.g. userId "42" gives
			// "42_search".
			pubnub = Utils.createPubnub(this.getApplicationContext());
			String storedUserId = Config.readConfigString(getApplicationContext(), "userId");
			String channel = storedUserId + "_search";
			PubnubController.dessubscribirCanal(pubnub, channel);
		}
		
	    // Called last, after every release above.
	    super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed() is not called, so the back key only shows this confirmation; yes
		// hands over to SearchStopListener, and no simply dismisses the dialog.
		new AlertDialog.Builder(this)
		.setIcon(android.R.drawable.ic_dialog_alert)
		.setTitle(getString(R.string.query_title_cancel_trip))
		.setMessage(getString(R.string.query_msg_cancel_trip))
		.setPositiveButton(getString(R.string.query_option_si),new SearchStopListener(this))
		.setNegativeButton(getString(R.string.query_option_no),null)
		.show();
	}


	/**
	 * Package-private, so only classes in this package, such as SearchPubnubHandler, can post the
	 * notification.
	 */
	static void doShowNotification(SearchActivity activity, String title, String body) {
		activity.showNotification(title, body);
	}

	private void showNotification(String title, String body) {  
		// Use the same text for the ticker and the expanded notification
		CharSequence text = body;

		// Set the icon, and ticker text
		int icon = R.drawable.ic_notification;
		CharSequence tickerText = text; 

		// Set the time that the event occurred to now
		long when = System.currentTimeMillis();

		// Set the info for the views that show in the notification panel.
		CharSequence contentText = text; 

		NotificationManager notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);

		// Tapping the notification opens MapTripActivity; CLEAR_TOP with SINGLE_TOP reuses an
		// existing instance in the task instead of stacking a new one.
		Intent notificationIntent = new Intent(getApplicationContext(), MapTripActivity.class);
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
				Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Since Android 12 a PendingIntent has to declare its mutability, which FLAG_IMMUTABLE
		// does.
		PendingIntent contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE);

		//Compatibility
		Notification notification;

		Notification.Builder builder = new Notification.Builder(getApplicationContext())
		.setContentTitle(title)
		.setContentText(contentText)
		.setSmallIcon(R.drawable.ic_action_notification)
		.setContentIntent(contentIntent)
		.setWhen(when)
		.setAutoCancel(true);
		// From Android 8 on a notification shows only on a channel (made below).
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			builder.setChannelId("search");
		}
		notification = builder.build();

		// Play the app's own notification sound
		notification.sound = Uri.parse("android.resource://" + getApplicationContext().getPackageName() + "/" + R.raw.ringtune);

		// Dismiss on tap and vibrate
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		// Values are milliseconds: wait 0, vibrate 100, pause 200, vibrate 300.
		notification.vibrate = new long[] {
				0, 100, 200, 300
		};
		// From Android 8 on the channel, not the notification, carries the sound and the vibration.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			// Recreating an existing channel does not change its sound or vibration, so these
			// settings only take effect the first time the "search" channel is created.
			NotificationChannel channel = new NotificationChannel("search", getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH);
			channel.setSound(notification.sound, Notification.AUDIO_ATTRIBUTES_DEFAULT);
			channel.setVibrationPattern(notification.vibrate);
			notificationManager.createNotificationChannel(channel);
		}
		// A fixed id, so a later notification from this method replaces the previous one instead
		// of adding a second.
		notificationManager.notify(88, notification);
	}
	
	/**
	 * These static getters and setters read or write the private fields directly, without any
	 * checks, for classes outside this one.
	 */
	public static Button getCancelButton(SearchActivity activity){
		return activity.cancelButton;
	}
	
	public static ProgressBar getProgressBar(SearchActivity activity){
		return activity.progressBar;
	}

	public static String getUser(SearchActivity activity){
		return activity.user;
	}

	public static String getPassword(SearchActivity activity){
		return activity.password;
	}

	public static String getPhone(SearchActivity activity){
		return activity.phone;
	}
	
	public static SearchPubnubHandler getPubnubHandler(SearchActivity activity) {
		return activity.pubnubHandler;
	}

	public static List getMarkers(SearchActivity activity) {
		return activity.markers;
	}

	public static GoogleMap getMap3(SearchActivity activity) {
		return activity.map3;
	}
	
	public static void setTripUuid(SearchActivity activity, String tripUuid){
		activity.tripUuid = tripUuid;
	}
	
	public static String getTripUuid(SearchActivity activity){
		return activity.tripUuid;
	}
	
	public static boolean isServiceBound(SearchActivity activity){
		return activity.mBound;
	}
	
	/**
	 * setServiceBound and setLocalBinder decide the teardown path: whenever mBound is true,
	 * localBinder must be non-null, because both teardowns call pubnubUnsuscribe on it.
	 */
	public static void setServiceBound(SearchActivity activity, boolean boundValue){
		activity.mBound = boundValue;
	}
	
	public static void setNotifyService(SearchActivity activity, NotifyService notifyService){
		activity.mService = notifyService;
	}
	
	public static ServiceConnection getServiceConnection(SearchActivity activity){
		return activity.serviceConnection;
	}
	
	public static void setLocalBinder(SearchActivity activity, NotifyServiceBinder localBinder){
		activity.localBinder = localBinder;
	}
	
	public static NotifyServiceBinder getLocalBinder(SearchActivity activity){
		return activity.localBinder;
	}
	
	public static Intent getServiceIntent(SearchActivity activity){
		return activity.serviceIntent;
	}
	
	/**
	 * The timer stored here is the one SearchPubnubHandler cancels through getTimer.
	 */
	public static void setTimer(SearchActivity activity, SearchTimer timer){
		activity.timer = timer;
	}
	
	public static SearchTimer getTimer(SearchActivity activity){
		return activity.timer;
	}
	
	public static boolean isSearching(SearchActivity activity){
		return activity.searching;
	}

	/**
	 * Clears or sets the flag that SearchTimer.onFinish sets to true; SearchPubnubHandler offers
	 * to keep searching only while it is false.
	 */
	public static void setTimerExpired(SearchActivity activity, boolean timerExpired){
		activity.timerExpired = timerExpired;
	}
	
	public static DialogUtils getDialogUtils(SearchActivity activity){
		return activity.dialogUtils;
	}

	public static String getTaxiUuid(SearchActivity activity){
		return activity.taxiUuid;
	}

	public static String getTaxiId(SearchActivity activity){
		return activity.taxiId;
	}

	public static String getTaxiYear(SearchActivity activity){
		return activity.taxiYear;
	}
	
	public static String getTaxiBrand(SearchActivity activity){
		return activity.taxiBrand;
	}
	
	public static String getDriverName(SearchActivity activity){
		return activity.driverName;
	}
	
	public static String getTaxiModel(SearchActivity activity){
		return activity.taxiModel;
	}
	
	public static String getTaxiNumber(SearchActivity activity){
		return activity.taxiNumber;
	}
	
	public static String getPlate(SearchActivity activity){
		return activity.plate;
	}
	
	public static String getDriverPhone(SearchActivity activity){
		return activity.driverPhone;
	}
	
	public static Double getTaxiLatitude(SearchActivity activity){
		return activity.taxiLatitude;
	}
	
	public static Double getTaxiLongitude(SearchActivity activity){
		return activity.taxiLongitude;
	}
	
	public static String getDriverPhotoUrl(SearchActivity activity){
		return activity.driverPhotoUrl;
	}
	
	public static String getEstimatedTime(SearchActivity activity){
		return activity.estimatedTime;
	}
	
	public static String getCompany(SearchActivity activity){
		return activity.company;
	}
	
	public static String getCompanyLogoUrl(SearchActivity activity){
		return activity.companyLogoUrl;
	}
	
	public static void setHandled(SearchActivity activity, boolean handledValue){
		activity.handled = handledValue;
	}

}
