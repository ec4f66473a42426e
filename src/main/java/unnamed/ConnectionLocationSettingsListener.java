/*
 * Opens the system location settings from a connection-check dialog. It uses the context held by
 * the given ValidadorConexion to start the settings screen.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import info.mivetro.utils.ValidadorConexion;

public class ConnectionLocationSettingsListener implements DialogInterface.OnClickListener {

    final ValidadorConexion conexion;

    public ConnectionLocationSettingsListener(ValidadorConexion conexion){
        this.conexion = conexion;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The context returned by ValidadorConexion is cast to Activity, so it must be an Activity
        // or the click throws ClassCastException.
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        ((Activity)ValidadorConexion.getContext(conexion)).startActivity(intent);
    }
}
