package info.mivetro.utils;

import android.app.AlertDialog;
import android.content.Context;

import unnamed.GpsCancelListener;
import unnamed.GpsSettingsListener;

/**
 * Holds a Context and shows the GPS-settings dialog, whose listeners receive this instance.
 */
public class GPSTracker {

	private Context context;

	// Gives the dialog listeners access to the context
	public static Context getContext(GPSTracker tracker) {
		return tracker.context;
	}

	public GPSTracker(Context context) {
		this.context = context;
	}

	public void mostrarAlertaConfiguracionesGPS() {
		AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
		alertDialog.setTitle("Configuración de GPS");
		alertDialog.setMessage("El GPS no está habilitado.\n¿Desea abrir el menú de configuraciones?");
		alertDialog.setPositiveButton("Aceptar", new GpsSettingsListener(this));
		alertDialog.setNegativeButton("Cancelar", new GpsCancelListener(this));
		alertDialog.show();
	}
}
