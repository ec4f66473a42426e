/*
 * Handles the server's reply to a registration, re-enabling the submit button first on every path.
 * On code 1 it stores the session in config: logged-in flag, passenger id, email, password, an
 * empty verification code, the verified flag and the phone. It then either opens VerifyActivity
 * for a result with request code 3, when the server asks for code verification, or finishes the
 * register screen. Any other code shows the user-already-exists error, a null reply shows the
 * no-connection error, and both also hide progress.
 */
package unnamed;

import android.content.Intent;

import info.mivetro.R;
import info.mivetro.activities.RegisterActivity;
import info.mivetro.activities.VerifyActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterRequest extends HttpRequest {
    
    final RegisterActivity activity;

    public RegisterRequest(RegisterActivity activity, String usuario, String password, Integer... reintentos) {
        super(usuario, password, reintentos);
        this.activity = activity;
    }

    public void onResponse(WSRespuestaJson respuestaHttp) {
        boolean verificarCodigo = false;
        RegisterActivity.getSubmitButton(this.activity).setEnabled(true);
        if (respuestaHttp != null) {
            if (respuestaHttp.getCodigo() == 1) {
                JSONObject contenido = respuestaHttp.getContenido();
                String iDPasajero = "";
                try {
                    iDPasajero = contenido.getString("IdPasajero");
                    // A VerificarCodigo of 1 is the only value that requires verification. Any
                    // other value, or a failure to read IdPasajero before it, leaves
                    // verificarCodigo false, so the user is treated as verified.
                    if (contenido.getInt("VerificarCodigo") == 1) {
                        verificarCodigo = true;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Config.writeConfigBoolean(this.activity.getApplicationContext(), "loggedIn", true);
                // If IdPasajero could not be read, an empty string is stored as the user id.
                Config.writeConfigString(this.activity.getApplicationContext(), "userId", iDPasajero);
                Config.writeConfigString(this.activity.getApplicationContext(), "user", RegisterActivity.getEmail(this.activity));
                Config.writeConfigString(this.activity.getApplicationContext(), "password", RegisterActivity.getPassword(this.activity));
                Config.writeConfigString(this.activity.getApplicationContext(), "codigoVerificacion", "");
                // Stored as the inverse of verificarCodigo, so an account the server wants
                // verified starts out unverified.
                Config.writeConfigBoolean(this.activity.getApplicationContext(), "estaVerificado", !verificarCodigo);
                Config.writeConfigString(this.activity.getApplicationContext(), "celular", RegisterActivity.getPhone(this.activity));
                if (verificarCodigo) {
                    Intent intent = new Intent(this.activity.getApplicationContext(), VerifyActivity.class);
                    intent.putExtra("celular", RegisterActivity.getPhone(this.activity));
                    intent.putExtra("usuario", RegisterActivity.getEmail(this.activity));
                    this.activity.startActivityForResult(intent, 3);
                } else {
                    this.activity.finish();
                }
            } else {
                RegisterActivity.getDialogUtils(this.activity).showErrorDialog(this.activity.getString(R.string.usuario_ya_existente));
                RegisterActivity.showProgress(this.activity, false);
            }
        } else {
            RegisterActivity.getDialogUtils(this.activity).showErrorDialog(this.activity.getString(R.string.sin_conexion_a_servidor));
            RegisterActivity.showProgress(this.activity, false);
        }
    }
}
