/*
 * Opens the system wireless settings from a connection-check dialog. It starts the settings screen
 * from the context held by the given ValidadorConexion.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import info.mivetro.utils.ValidadorConexion;

public class ConnectionWifiSettingsListener implements DialogInterface.OnClickListener {

    final ValidadorConexion conexion;

    public ConnectionWifiSettingsListener(ValidadorConexion conexion){
        this.conexion = conexion;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        // The context is used without a cast, unlike the location settings listener.
        ValidadorConexion.getContext(conexion).startActivity(intent);
    }
}
