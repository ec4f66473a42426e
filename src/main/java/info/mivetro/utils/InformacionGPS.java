/*
 * Reads the device position through the platform LocationManager and forwards each new fix to an
 * IGPSActivity. That listener must also be an Activity, because it is cast to one for system
 * services and dialogs. Construction looks up the last known fix, choosing the network provider
 * over GPS when it is enabled, and registers for updates from that provider. detenerGPS and
 * iniciarGPS then stop and restart delivery, with ejecutando guarding against a second removal.
 * getLatitud and getLongitud answer from the looked-up fix or, failing that, from the last saved
 * coordinates.
 */
package info.mivetro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import unnamed.InfoGpsSettingsListener;
import unnamed.InfoGpsCancelListener;

public class InformacionGPS implements LocationListener {

	private boolean estaGPSHabilitado;
	private boolean estaRedHabilitado;
	private Location posicionActual;
	private boolean posicionCargada;
	/**
	 * Holds the last fix found by obtenerUltimaPosicion. It stays 0.0 until a fix is found, and a
	 * later lookup that finds nothing does not clear it.
	 */
	private double latitudUltima;
	private double longitudUltima;
	private LocationManager locationManager;
	private IGPSActivity listener;
	/**
	 * True after construction and after iniciarGPS, false after detenerGPS. isEjecutando exposes
	 * it, and detenerGPS checks it to avoid removing updates twice.
	 */
	private boolean ejecutando;

	public InformacionGPS(IGPSActivity listener) {
		
		this.listener = listener;
		posicionActual = this.getPosicionActual();
		posicionCargada = false;
		ejecutando = true;
	}

	// Gives the dialog listeners access to the listener Activity
	public static IGPSActivity getListener(InformacionGPS informacionGPS) {
		return informacionGPS.listener;
	}

	public boolean isEjecutando() {
		return ejecutando;
	}
	
	public double getLatitud() {
		// posicionActual is set only by getPosicionActual and never by onLocationChanged, so this
		// is the fix from the last lookup, not the newest update.
		if (posicionActual != null) {
			return posicionActual.getLatitude();
		} else {
			return latitudUltima;
		}
	}

	public double getLongitud() {
		if (posicionActual != null) {
			return posicionActual.getLongitude();
		} else {
			return longitudUltima;
		}
	}

	public boolean isEstaGPSHabilitado() {
		return estaGPSHabilitado;
	}

	public boolean isPosicionCargada() {
		return posicionCargada;
	}

	public void setEstaGPSHabilitado(boolean estaGPSHabilitado) {
		this.estaGPSHabilitado = estaGPSHabilitado;
	}

	public boolean isEstaRedHabilitado() {
		return estaRedHabilitado;
	}

	public void setEstaRedHabilitado(boolean estaRedHabilitado) {
		this.estaRedHabilitado = estaRedHabilitado;
	}

	@Override
	public void onLocationChanged(Location location) {
		
		// Every update, at the zero time and distance thresholds requested below, reaches the
		// listener as a bare coordinate pair; nothing is stored here.
		listener.posicionActualModificada(location.getLatitude(), location.getLongitude());
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

	public Location getPosicionActual() {
		
		// Cleared first so that an empty or failed lookup returns null instead of an older fix;
		// latitudUltima and longitudUltima still keep the older values.
		posicionActual = null;
		
		try {
			
			// The cast requires the listener to be an Activity. If it is not, or if any later call
			// throws, the catch below swallows the exception and the method returns whatever
			// posicionActual holds, normally null.
			locationManager = (LocationManager) ((Activity) listener).getSystemService(Context.LOCATION_SERVICE);
			estaGPSHabilitado = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			estaRedHabilitado = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			
			if (estaGPSHabilitado || estaRedHabilitado) {
				
				// When both providers are on, the network provider wins; GPS is used only when
				// network is off.
				if (estaRedHabilitado) {
					this.obtenerUltimaPosicion(LocationManager.NETWORK_PROVIDER);
				}
				else {
					this.obtenerUltimaPosicion(LocationManager.GPS_PROVIDER);
				}
				
			}
		}
		catch(Exception e) {
			
		}
		
		return posicionActual;
	}
	
	private void obtenerUltimaPosicion(String tipoProveedor) {
		
		// Updates are requested before the cached fix is read, so the listener keeps receiving
		// positions even when no cached fix exists.
		solicitarActualizaciones(tipoProveedor);
		
		if (locationManager != null) {
			
			posicionActual = locationManager.getLastKnownLocation(tipoProveedor);
			
			if (posicionActual != null) {				
				latitudUltima = posicionActual.getLatitude();
				longitudUltima = posicionActual.getLongitude();
				// Set only here, when a cached fix was found.
				posicionCargada = true;
			}
		}
	}

	private void solicitarActualizaciones(String tipoProveedor) {

		// A minimum time of 0 and a minimum distance of 0 ask for every fix the provider produces.
		locationManager.requestLocationUpdates(tipoProveedor, 0, 0, this);
	}

	/**
	 * Unregisters once; later calls do nothing until iniciarGPS listens again.
	 */
	public void detenerGPS() {	
		if(ejecutando){
			locationManager.removeUpdates(this);
			ejecutando = false;
		}
	}
	
	public void iniciarGPS() {
		// Always restarts on the GPS provider, even if the first lookup chose the network
		// provider.
		solicitarActualizaciones(LocationManager.GPS_PROVIDER);
		ejecutando = true;
	}


	public void mostrarAlertaConfiguracionesGPS(){
		// Casts the listener to Activity without a guard, so a listener that is not an Activity
		// throws ClassCastException here.
		AlertDialog.Builder alertDialog = new AlertDialog.Builder((Activity)listener);
		// Establecer el Titulo
		alertDialog.setTitle("Configuración de GPS");
		// Establecer el Mensaje
		alertDialog.setMessage("El GPS no está habilitado.\n¿Desea abrir el menú de configuraciones?");
		// Establecer botón positivo
		alertDialog.setPositiveButton("Aceptar", new InfoGpsSettingsListener(this));
		// Establecer botón negativo
		alertDialog.setNegativeButton("Cancelar", new InfoGpsCancelListener(this));
		
		alertDialog.show();
	}
	

}
