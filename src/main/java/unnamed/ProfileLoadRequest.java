/*
 * Fills the profile form from the server's reply. On code 1 it reads first name, last name, phone
 * and password from the content and sets the four inputs. It then records the phone as the pending
 * value that ProfileEditRequest later compares against, and hides progress. Other codes show the
 * server message, and a null reply shows a fixed load-error message.
 */
package unnamed;

import android.widget.Toast;

import info.mivetro.activities.ProfileActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileLoadRequest extends HttpRequest {
    
    final ProfileActivity activity;

    public ProfileLoadRequest(ProfileActivity activity, String usuario, String password, Integer... reintentos) {
        super(usuario, password, reintentos);
        this.activity = activity;
    }

    public void onResponse(WSRespuestaJson respuestaHttp) {
        if (respuestaHttp != null) {
            if (respuestaHttp.getCodigo() == 1) {
                JSONObject contenido = respuestaHttp.getContenido();
                String nombre = "";
                String apellido = "";
                String clave = "";
                String celular = "";
                // Keys are read in order, so a missing key leaves that field and every later one
                // as an empty string while earlier fields keep their values. The form is filled
                // either way.
                try {
                    nombre = contenido.getString("PrimerNombre");
                    apellido = contenido.getString("PrimerApellido");
                    celular = contenido.getString("Telefono");
                    clave = contenido.getString("Contrasenia");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ProfileActivity.getNameInput(this.activity).setText(nombre);
                ProfileActivity.getLastNameInput(this.activity).setText(apellido);
                ProfileActivity.getPasswordInput(this.activity).setText(clave);
                ProfileActivity.getPhoneInput(this.activity).setText(celular);
                ProfileActivity.setPendingValue(this.activity, celular);
                ProfileActivity.setProgressVisible(this.activity, false);
                // These early returns keep the error messages below from showing after a
                // successful load.
                return;
            }
            Toast.makeText(this.activity.getApplicationContext(), respuestaHttp.getMensaje(), Toast.LENGTH_SHORT).show();
            ProfileActivity.setProgressVisible(this.activity, false);
            return;
        }
        Toast.makeText(this.activity.getApplicationContext(), "Error al cargar los datos.", Toast.LENGTH_SHORT).show();
        ProfileActivity.setProgressVisible(this.activity, false);
    }
}
