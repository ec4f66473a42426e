/*
 * Checks whether any network is connected and whether the GPS provider is enabled, and shows alert
 * dialogs that offer the matching settings. Each dialog gives its button listeners this instance,
 * and the listeners read the stored context through the static getContext. The GPS methods cast
 * the context to Activity, so they need an Activity rather than any Context.
 */
package info.mivetro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import unnamed.ConnectionWifiSettingsListener;
import unnamed.ConnectionCancelListener;
import unnamed.ConnectionLocationSettingsListener;
import unnamed.ConnectionDismissListener;

public class ValidadorConexion
{
	
	private Context context;
	
	// Gives the dialog listeners access to the context
	public static Context getContext(ValidadorConexion validadorConexion)
	{
		return validadorConexion.context;
	}
	
	public ValidadorConexion(Context context)
	{
		this.context = context;
	}
	
	/**
	 * Returns true at the first network reporting CONNECTED; a missing service or a null network
	 * list gives false.
	 */
	public boolean estaConectadoInternet()
	{
		ConnectivityManager connectivity = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivity != null)
		{
			NetworkInfo[] info = connectivity.getAllNetworkInfo();
			if (info != null)
			{
				for (int i = 0; i < info.length; i++)
				{
					if (info[i].getState() == NetworkInfo.State.CONNECTED)
					{
						return true;
					}
				}
			}
		}
		return false;
	}
	
	public void mostrarAlertaConfiguracionesRed()
	{
		// Unlike the GPS alert, this builder takes the context without a cast.
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		builder.setTitle("Configuración de Red");
		builder.setMessage("La Red no está habilitado.\n¿Desea abrir el menú de configuraciones?");
		builder.setPositiveButton("Aceptar", new ConnectionWifiSettingsListener(this));
		builder.setNegativeButton("Cancelar", new ConnectionCancelListener(this));
		builder.show();
	}
	
	public boolean estaConectadoGPS()
	{
		final LocationManager manager = (LocationManager)((Activity)this.context).getSystemService(Context.LOCATION_SERVICE);
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
        {
            return true;
        }
        return false;
	}
	
	public void mostrarAlertaConfiguracionesGPS()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder((Activity)this.context);
		builder.setTitle("Configuración de GPS");
		builder.setMessage("El GPS no está habilitado.\n¿Desea abrir el menú de configuraciones?");
		builder.setPositiveButton("Aceptar", new ConnectionLocationSettingsListener(this));
		builder.setNegativeButton("Cancelar", new ConnectionDismissListener(this));
		builder.show();
	}
}
