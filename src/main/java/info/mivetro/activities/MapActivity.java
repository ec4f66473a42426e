/*
 * Main map screen for requesting a taxi. onCreate checks connectivity and Google Play services,
 * takes the GoogleMap from the map fragment and starts a LocationTracker with an update listener
 * and a first-fix finder. It also keeps map scrolling and the request button disabled until
 * setMapInteractive is called with true. cambiarPosicionMarcador and user camera moves both run
 * MapReverseGeocodeTask on a coordinate, and the street label is written through setStatusText. On
 * resume, a logged-in user with stored credentials gets a MapTripCheckTask. The static setters
 * store the trip and taxi details that launchTripActivity forwards to MapTripActivity.
 */
package info.mivetro.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.AppEventsLogger;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.ui.MySupportMapFragment;
import info.mivetro.ui.TouchableWrapper;
import info.mivetro.ui.TypefaceSpan;
import info.mivetro.utils.DialogUtils;
import info.mivetro.utils.LocationTracker;
import info.mivetro.utils.MyMenuHandler;
import info.mivetro.utils.ValidadorConexion;

import unnamed.MapCameraCallback;
import unnamed.MapFinishDialogListener;
import unnamed.MapFirstLocationFinder;
import unnamed.MapLocationUpdateListener;
import unnamed.MapMyLocationButtonListener;
import unnamed.MapReverseGeocodeTask;
import unnamed.MapTripCheckTask;

public class MapActivity extends SherlockFragmentActivity implements TouchableWrapper.UpdateMapAfterUserInterection {

	public enum LastScreen {
		NONE,
		BOARD,
		LOGIN,
		REGISTER
	}

	/**
	 * Shared across screens. LoginActivity sets it to LOGIN, and onResume reads it and then resets
	 * it to NONE, so each value affects only the next resume.
	 */
	public static LastScreen lastScreen = LastScreen.NONE;
	
	public boolean posicionInicial = false;

	private GoogleMap googleMap;

	private Location lastLocation;
	
	private DialogUtils dialogUtils;

	private ValidadorConexion connectionValidator;
	
	private LocationTracker locationTracker;

	private MapLocationUpdateListener locationListener;
	
	private MapFirstLocationFinder firstLocationFinder;

	/**
	 * Rebuilt in onResume after login or registration.
	 */
	private MyMenuHandler menuHandler;
	/**
	 * Kept from onPrepareOptionsMenu so onKeyUp can open the overflow item. It stays null until
	 * the menu is first prepared.
	 */
	private Menu optionsMenu;

	private boolean loggedIn = false;

	private boolean connectionError = false;

	boolean playServicesAvailable = false;

	private String userName;
	private String userPassword;
	private String userId;
	private Button requestButton;
	private boolean locationReady = false;
	private boolean cameraMoved = false;
	
	/**
	 * Reset in onCreate and changed only through setTripRequested.
	 */
	private boolean tripRequested = false;
	
	private boolean reloading = false;
	
	private SharedPreferences preferences;
	
	/**
	 * Trip and taxi details default to empty strings and 0.0 until the static setters replace
	 * them. openTripScreen forwards whatever they hold.
	 */
	private String tripUuid = "";
	private String taxiId = "";
	private String taxiYear = "";
	private String taxiBrand ="";
	private String driverName = "";
	private String taxiModel = "";
	private String taxiNumber = "";
	private String taxiPlate = "";
	private String driverPhone = "";
	private Double taxiLatitude = 0.0;
	private Double taxiLongitude = 0.0;
	private String driverPhotoUri = "";
	private String estimatedTime = "";
	private String companyName = "";
	public String companyLogoUrl= "";

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// Turn on the Progress Spinner
		requestWindowFeature((long) Window.FEATURE_INDETERMINATE_PROGRESS);
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_map);
		
		ViewGroup decorView = (ViewGroup) findViewById(R.id.map_mainview);
        decorView.requestTransparentRegion(decorView);

        
        applyTypeface(this);
        menuHandler = new MyMenuHandler(this, getApplicationContext());

				
        requestButton = (Button) findViewById(R.id.map_btn_request);
        requestButton.setVisibility(View.VISIBLE);
        // The button is visible but disabled until setMapInteractive(true) is called.
        requestButton.setEnabled(false);
		connectionValidator = new ValidadorConexion(this);
		// When offline, the street label shows the no-internet text, connectionError is set and
		// the network-settings alert is shown. Setup still continues.
		if (!connectionValidator.estaConectadoInternet())
		{
			setStatusText(getString(R.string.activity_map_label_no_internet));
			connectionError = true;
			connectionValidator.mostrarAlertaConfiguracionesRed();
		}
		
		// check if Google Play services is available
		playServicesAvailable = true;
		int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
		if (status != ConnectionResult.SUCCESS) {
		    // Google Play services is not available
		    playServicesAvailable = false;

		    // Get the error dialog from Google Play services
		    Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(status, this, 10);
		 
		    // Show the error dialog
		    if (errorDialog != null) errorDialog.show();

		}
		// initMap runs before the tracker starts, because cambiarPosicionMarcador and the
		// reverse-geocoding paths use googleMap.
		initMap();
		locationReady = false;
		cameraMoved = false;
		tripRequested = false;

		locationListener = new MapLocationUpdateListener(this, null);
		firstLocationFinder = new MapFirstLocationFinder(this, null);
		locationTracker = new LocationTracker(this, locationListener, firstLocationFinder);
		locationTracker.start();
		
		// Credentials are read here and again in onResume, so a login finished on another screen
		// is picked up on return.
		userName = Config.readConfigString(getApplicationContext(), "user");
		userPassword = Config.readConfigString(getApplicationContext(), "password");
		userId = Config.readConfigString(getApplicationContext(), "userId");
		
        dialogUtils = new DialogUtils(this);
        setMapInteractive(false);
        setStatusText(getString(R.string.activity_map_message_wait_ubication_label));
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		userName = Config.readConfigString(getApplicationContext(), "user");
		userPassword = Config.readConfigString(getApplicationContext(), "password");
		userId = Config.readConfigString(getApplicationContext(), "userId");
		Log.i("VERIFICAR","userId=" + userId);
		
		// The trip check runs only when the stored loggedIn flag is true, the previous screen was
		// not BOARD, and userId, user name and password are all non-empty. userId must also be
		// non-null.
		if (Config.readConfigBoolean(getApplicationContext(), "loggedIn") == true && lastScreen != LastScreen.BOARD && !"".equals(userId) && userId!=null && !"".equals(userName) && !"".equals(userPassword)) {
			new MapTripCheckTask(this, null).execute();
			Log.i("VERIFICAR","entro con uid=" + userId);
		}
		
		// After login or registration, invalidating the menu makes onPrepareOptionsMenu re-read
		// loggedIn and choose the logged-in menu.
		if(lastScreen == LastScreen.REGISTER || lastScreen == LastScreen.LOGIN) {
			menuHandler = new MyMenuHandler(this, getApplicationContext());
			supportInvalidateOptionsMenu();
		}
		AppEventsLogger.activateApp(this.getApplicationContext(), "YOUR_FACEBOOK_APP_ID");
		// Reset so the checks above react only to the screen visited just before this resume.
		lastScreen = LastScreen.NONE;
	}

	/**
	 * function to load map. If map is not created it will create it for you
	 * */
	private void initMap() {
		// The map is fetched only once. If the fragment returns null, my-location setup is skipped
		// and googleMap stays null, which setMapInteractive and onUpdateMapAfterUserInterection
		// check for.
		if (googleMap == null) {
			googleMap = ((MySupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getMap();

			if (googleMap != null) {
				enableMyLocation();
			}
		}
	}

	private void enableMyLocation() {
		googleMap.setMyLocationEnabled(true);
		googleMap.setOnMyLocationButtonClickListener(new MapMyLocationButtonListener(this));
	}
	
	public void cambiarPosicionMarcador(Location location) {
		// Null locations are ignored. For a fix, it starts reverse geocoding of the coordinates
		// and animates the camera to them at zoom 15, passing MapCameraCallback as the animation
		// callback.
		if (location != null) {
					
			double latitude = location.getLatitude();
			double longitude = location.getLongitude();
			
			LatLng currentLocation = new LatLng(latitude, longitude);
			// PASO LAS COORDS A DIRECCION (ASINCRONO)
			MapReverseGeocodeTask reverseGeocodeTask = new MapReverseGeocodeTask(this,null);
			reverseGeocodeTask.execute(currentLocation);

			googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(currentLocation, 15), new MapCameraCallback(this));
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	public void btnPedirTaxi_Click(View v) {
    	// The pickup point is the camera centre, not the device fix. The street label text and the
    	// target's latitude and longitude are sent to OptionsActivity under "calle", "lat" and
    	// "long".
    	this.requestButton.setEnabled(false);

    	TextView txtCalle = (TextView) findViewById(R.id.map_street);
    	
    	final Intent intent = new Intent(this, OptionsActivity.class);
    	
    	intent.putExtra("calle", txtCalle.getText().toString());
    	final CameraPosition pos = googleMap.getCameraPosition();
    	final LatLng target = pos.target;
    	intent.putExtra("lat", target.latitude);
    	intent.putExtra("long", target.longitude);
    	
    	startActivity(intent);
    	this.requestButton.setEnabled(true);
    }
    
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	private void applyTypeface(Activity a) {
		
        // Make an SpannableString out of the title
        SpannableString SS;
        SS = new SpannableString(getString(R.string.map_activity_title));
        // Give the SpannableString the TypefaceSpan
        TypefaceSpan tfs = new TypefaceSpan(a, "OpenSans-Italic.ttf");
        SS.setSpan(tfs, 0, SS.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}
	
	@Override
	public boolean onPrepareOptionsMenu(Menu menu)
	{
	    // Stored for onKeyUp.
	    optionsMenu = menu;
		// loggedIn is re-read from Config each time the menu is prepared. The result picks
		// menu_map when logged in and menu_default otherwise.
		loggedIn = Config.readConfigBoolean(getApplicationContext(), "loggedIn");
		menu.clear();
		if (loggedIn == true) {
			getSupportMenuInflater().inflate(R.menu.menu_map, menu);
		} else {
			getSupportMenuInflater().inflate(R.menu.menu_default, menu);

		}
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
	    switch (keyCode) {
	        // The hardware menu key opens the menu_more item of the last prepared menu. Nothing
	        // happens if the menu has not been prepared yet.
	        case KeyEvent.KEYCODE_MENU:
	            if(optionsMenu!=null)
	                optionsMenu.performIdentifierAction(R.id.menu_more, 0);
	            break;
	    }
	    return super.onKeyUp(keyCode, event);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		return menuHandler.onOptionsItemSelected(item);
	}
	
	@Override
	public void onBackPressed() {
		// Back asks for confirmation. The positive button's MapFinishDialogListener receives this
		// activity, and the negative button has no listener, so it only dismisses the dialog.
		new AlertDialog.Builder(this).setIcon(android.R.drawable.ic_dialog_alert).setTitle(getString(R.string.activity_map_exit_dialog_title)).setMessage(getString(R.string.activity_map_exit_dialog_message)).setPositiveButton(getString(R.string.activity_main_label_done), new MapFinishDialogListener(this)).setNegativeButton(getString(R.string.activity_map_cancel), null).show();
	}

	/**
	 * Status messages and geocoded addresses share the map_street label, so each call replaces
	 * whatever was shown there.
	 */
	public static void setStatusText(MapActivity parent, String text){
		parent.setStatusText(text);
	}

	
	private void setStatusText(String text) {
		final TextView txtCalle = (TextView) findViewById(R.id.map_street);
		txtCalle.setText(text);
	}
	
	public void btnLoadFav_Click(View v){
		final Intent intent = new Intent(this, FavoriteActivity.class);
		startActivity(intent);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The tracker is stopped only when it reports being connected.
		if (locationTracker.isConnected()) {
			locationTracker.stop();
		}  
	}

	@Override
	public void onUpdateMapAfterUserInterection() {
	    if (this.googleMap != null) {
	    	final CameraPosition cameraPosition = googleMap.getCameraPosition();
	    	final LatLng target = cameraPosition.target;
	    	final MapReverseGeocodeTask reverseGeocodeTask = new MapReverseGeocodeTask(this,null);
			reverseGeocodeTask.execute(target);
	    }
	}

	public static void setMapInteractive(MapActivity parent, boolean i) {
		parent.setMapInteractive(i);
	}
	
	/**
	 * true enables scroll gestures and the request button and hides the spinner; false does the
	 * reverse. Scroll gestures are skipped while googleMap is null.
	 */
	private void setMapInteractive(boolean i) {
		if (this.googleMap != null) {
			final UiSettings uiSettings = this.googleMap.getUiSettings();
			uiSettings.setScrollGesturesEnabled(i);
		}
		this.requestButton.setEnabled(i);
		this.setSupportProgressBarIndeterminateVisibility(!i);
	}

	public static void setLocationReady(MapActivity parent, boolean locationReady) {
		parent.locationReady = locationReady;
	}
	
	public static void setCameraMoved(MapActivity parent, boolean cameraMoved) {
		parent.cameraMoved = cameraMoved;
	}
	
	public static GoogleMap getGoogleMap(MapActivity parent){
		return parent.googleMap;
	}
	
	public static void setTripRequested(MapActivity parent, boolean tripRequested) {
		parent.tripRequested = tripRequested;
	}

	/**
	 * Returns null until setLastLocation has been called.
	 */
	public static Location getLastLocation(MapActivity parent) {
		return parent.lastLocation;
	}
	
	public static void launchTripActivity(MapActivity parent) {
		parent.openTripScreen();
	}
	
	/**
	 * The intent draws on two sources: pickup, destination, incentive and arrival coordinates read
	 * from Config, and the taxi and driver fields stored through the static setters. The arrival
	 * coordinates are read as floats and widened to double.
	 */
	private void openTripScreen(){
		final Intent intent = new Intent(MapActivity.this, MapTripActivity.class);
        this.preferences = getSharedPreferences("config", MODE_PRIVATE);

		//----- Agregando al intent
		intent.putExtra("UUID",tripUuid);
		intent.putExtra("origenCalle", Config.readConfigString(getApplicationContext(), "origenCalle"));
		intent.putExtra("origenNumero", Config.readConfigString(getApplicationContext(), "origenNumero"));
		intent.putExtra("origenReferencia", Config.readConfigString(getApplicationContext(), "origenReferencia"));
		intent.putExtra("destinoReferencia", Config.readConfigString(getApplicationContext(), "destinoReferencia"));
		intent.putExtra("incentivo", Config.readConfigString(getApplicationContext(), "incentivo"));
		intent.putExtra("latitudArribo", (double) Config.readConfigFloat(getApplicationContext(), "latitudArribo"));
		intent.putExtra("longitudArribo", (double) Config.readConfigFloat(getApplicationContext(), "longitudArribo"));
		intent.putExtra("taxiId", this.taxiId);
		intent.putExtra("taxiNumero", this.taxiNumber);
		intent.putExtra("taxiMatricula", this.taxiPlate);
		intent.putExtra("taxiMarca", this.taxiBrand);
		intent.putExtra("taxiModelo", this.taxiModel);
		intent.putExtra("taxiAnio", this.taxiYear);
		intent.putExtra("taxiChoferNombre", this.driverName);
		intent.putExtra("taxiChoferTelefono", this.driverPhone);
		intent.putExtra("taxiChoferUriFoto", this.driverPhotoUri);
		intent.putExtra("taxiLatitud", this.taxiLatitude);
		intent.putExtra("taxiLongitud", this.taxiLongitude);
		intent.putExtra("tiempoEstimado", this.estimatedTime);
		intent.putExtra("empresa", this.companyName);
		intent.putExtra("urlLogoEmpresa", this.companyLogoUrl);
		startActivity(intent);			
	}
	
	/**
	 * Each static setter overwrites one field read by openTripScreen, so all of them should be
	 * called before launchTripActivity.
	 */
	public static void setTripUuid(MapActivity parent, String uuid) {
		parent.tripUuid = uuid;
	}
	
	public static void setTaxiId(MapActivity parent, String id) {
		parent.taxiId = id;
	}

	public static void setTaxiYear(MapActivity parent, String value) {
		parent.taxiYear = value;
	}
	
	public static void setTaxiBrand(MapActivity parent, String value){
		parent.taxiBrand = value;
	}
	
	public static void setDriverName(MapActivity parent, String value){
		parent.driverName = value;
	}

	public static void setTaxiModel(MapActivity parent, String value){
		parent.taxiModel = value;
	}

	public static void setTaxiNumber(MapActivity parent, String value) {
		parent.taxiNumber = value;
	}
	
	public static void setTaxiPlate(MapActivity parent, String value) {
		parent.taxiPlate = value;
	}
	
	public static void setDriverPhone(MapActivity parent, String value) {
		parent.driverPhone = value;
	}

	/**
	 * The coordinate is boxed, so null can be stored and is forwarded to MapTripActivity as given.
	 */
	public static void setTaxiLatitude(MapActivity parent, Double value) {
		parent.taxiLatitude = value;
	}
	
	public static void setTaxiLongitude(MapActivity parent, Double value) {
		parent.taxiLongitude = value;
	}

	public static void setDriverPhotoUri(MapActivity parent, String value) {
		parent.driverPhotoUri = value;
	}

	public static void setEstimatedTime(MapActivity parent, String value) {
		parent.estimatedTime = value;
	}

	public static void setCompanyName(MapActivity parent, String value) {
		parent.companyName = value;		
	}

	public static String getTripUuid(MapActivity parent) {
		return parent.tripUuid;
	}

	public static String getUserId(MapActivity parent) {
		return parent.userId;
	}

	public static DialogUtils getDialogUtils(MapActivity parent) {
		return parent.dialogUtils;
	}

	public static String getUserName(MapActivity parent) {
		return parent.userName;
	}

	public static String getUserPassword(MapActivity parent) {
		return parent.userPassword;
	}
	
	public static LocationTracker getLocationTracker(MapActivity parent){
		return parent.locationTracker;
	}	
	
	/**
	 * Stores the flag on the given instance only. It is not read in this class.
	 */
	public static void setReloading(MapActivity parent, boolean reloading) {
		parent.reloading = reloading;
	}
	
	/**
	 * Stores the location returned later by getLastLocation.
	 */
	public static void setLastLocation(MapActivity parent, Location location) {
		parent.lastLocation=location;
	}
}
