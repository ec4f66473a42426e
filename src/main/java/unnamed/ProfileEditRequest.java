/*
 * Handles the server's reply to a profile edit. Code 1 confirms the edit and stores the new
 * password; if the entered phone differs from the loaded one, it also marks the account unverified
 * and opens verification. Code 2 stores the password and phone, marks the account verified and
 * opens verification. Any other code shows the server message, a null reply shows the
 * no-connection text, and every branch hides the progress view.
 */
package unnamed;

import android.widget.Toast;

import info.mivetro.R;
import info.mivetro.activities.ProfileActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

public class ProfileEditRequest extends HttpRequest {
    
    final ProfileActivity activity;

    public ProfileEditRequest(ProfileActivity activity, String usuario, String password, Integer... reintentos) {
        super(usuario, password, reintentos);
        this.activity = activity;
    }

    public void onResponse(WSRespuestaJson respuestaHttp) {
        if (respuestaHttp != null) {
            if (respuestaHttp.getCodigo() == 1) {
                Toast.makeText(this.activity.getApplicationContext(), "Datos editados", Toast.LENGTH_SHORT).show();
                ProfileActivity.setProgressVisible(this.activity, false);
                Config.writeConfigString(this.activity.getApplicationContext(), "password", this.activity.password);
                // The pending value holds the phone number set when ProfileLoadRequest filled the
                // form, so this compares the edited number with the loaded one.
                if (!ProfileActivity.getCellPhone(this.activity).equals(ProfileActivity.getPendingValue(this.activity))) {
                    Config.writeConfigBoolean(this.activity.getApplicationContext(), "estaVerificado", false);
                    this.activity.irAVerify();
                }
            } else if (respuestaHttp.getCodigo() == 2) {
                ProfileActivity.setProgressVisible(this.activity, false);
                Config.writeConfigString(this.activity.getApplicationContext(), "password", this.activity.password);
                // Unlike the code 1 branch, this one sets estaVerificado to true and saves the
                // phone before opening verification.
                Config.writeConfigBoolean(this.activity.getApplicationContext(), "estaVerificado", true);
                Config.writeConfigString(this.activity.getApplicationContext(), "celular", ProfileActivity.getCellPhone(this.activity));
                this.activity.irAVerify();
            } else {
                Toast.makeText(this.activity.getApplicationContext(), respuestaHttp.getMensaje(), Toast.LENGTH_SHORT).show();
                ProfileActivity.setProgressVisible(this.activity, false);
            }
        } else {
            Toast.makeText(this.activity.getApplicationContext(), this.activity.getString(R.string.sin_conexion_a_servidor), Toast.LENGTH_SHORT).show();
            ProfileActivity.setProgressVisible(this.activity, false);
        }
    }
}
