/*
 * Closes a connection-check dialog by cancelling it. The ValidadorConexion reference is stored but
 * never read by onClick.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.utils.ValidadorConexion;

public class ConnectionDismissListener implements DialogInterface.OnClickListener {

    final ValidadorConexion conexion;

    public ConnectionDismissListener(ValidadorConexion conexion){
        this.conexion = conexion;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
