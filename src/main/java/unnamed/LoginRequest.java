/*
 * Handles the server's answer to a login attempt by result code. Code 1 stores the session
 * (logged-in flag, passenger id, the typed email and password, an empty phone) and closes the
 * login screen. Code 3 stores the same with the returned phone and opens the verification screen.
 * Code 2 reports bad credentials, any other code shows the server's message, and a null result is
 * reported as a connection failure.
 */
package unnamed;

import info.mivetro.R;
import info.mivetro.activities.LoginActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginRequest extends HttpRequest {

    public LoginRequest(LoginActivity activity, String user, String password,
			Integer... numSteps) {
    			
		super(user, password, numSteps);
		
		this.activity = activity;
	}

	@Override
	public void onResponse(WSRespuestaJson result) {
		if (result!= null) {
			// IdPasajero is read before any write, so a response without it stores nothing and
			// shows the connection error instead.
			if (result.getCodigo()==1) {
				JSONObject jsonObject = result.getContenido();
				
				try {
					String IdPasajero = jsonObject.getString("IdPasajero");
					
					Config.writeConfigBoolean(activity.getApplicationContext(), "loggedIn", true);
					Config.writeConfigString(activity.getApplicationContext(), "userId", IdPasajero);
					Config.writeConfigString(activity.getApplicationContext(), "user", LoginActivity.getEmail(activity));
					Config.writeConfigString(activity.getApplicationContext(), "password", LoginActivity.getPassword(activity));
					// Writing an empty celular replaces any phone number stored by an earlier
					// login.
					Config.writeConfigString(activity.getApplicationContext(), "celular", "");
					
					activity.finish();
				} catch (JSONException e) {
					LoginActivity.getDialogUtils(activity).showErrorDialog(activity.getString(R.string.fallo_internet));
				}
			} else if (result.getCodigo()==2) {
				LoginActivity.getDialogUtils(activity).showErrorDialog(activity.getString(R.string.login_error_credenciales));
				LoginActivity.setProgressVisible(activity, false);
			} else if (result.getCodigo()==3) {
				JSONObject jsonObject = result.getContenido();
				
				try {
					// Both keys are read before any write, so a response lacking either one leaves
					// the stored settings untouched.
					String IdPasajero = jsonObject.getString("IdPasajero");
					String telefono = jsonObject.getString("Telefono");
					
					Config.writeConfigBoolean(activity.getApplicationContext(), "loggedIn", true);
					Config.writeConfigString(activity.getApplicationContext(), "userId", IdPasajero);
					Config.writeConfigString(activity.getApplicationContext(), "user", LoginActivity.getEmail(activity));
					Config.writeConfigString(activity.getApplicationContext(), "password", LoginActivity.getPassword(activity));
					Config.writeConfigString(activity.getApplicationContext(), "celular", telefono);
					
					LoginActivity.openVerifyScreen(activity, telefono, LoginActivity.getEmail(activity));
				} catch (JSONException e) {
					LoginActivity.getDialogUtils(activity).showErrorDialog(activity.getString(R.string.fallo_internet));
				}
			} else {
				LoginActivity.getDialogUtils(activity).showErrorDialog(result.getMensaje());
				LoginActivity.setProgressVisible(activity, false);
			}
		} else {
			LoginActivity.getDialogUtils(activity).showErrorDialog(activity.getString(R.string.fallo_internet));
			LoginActivity.setProgressVisible(activity, false);
		}
	}
	
	final LoginActivity activity;
 
}
