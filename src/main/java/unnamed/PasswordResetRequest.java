/*
 * Handles the reply to a password-reset request on the login screen: it re-enables the
 * forgot-password button, shows one toast and hides the progress in every outcome.
 */
package unnamed;

import android.widget.Toast;

import info.mivetro.R;
import info.mivetro.activities.LoginActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

public class PasswordResetRequest extends HttpRequest {

    public PasswordResetRequest(LoginActivity activity, String user,
			String password, Integer... numSteps) {
    			
		super(user, password, numSteps);
		
		this.activity = activity;
	}

	@Override
	public void onResponse(WSRespuestaJson result) {
		LoginActivity.getForgotPasswordButton(activity).setEnabled(true);

		// Three outcomes: code 1 shows the success string, any other code shows the server's own
		// message, and a null response shows the generic error string.
		if (result!= null) {
			if (result.getCodigo()==1) {
				Toast toast = Toast.makeText(activity.getApplicationContext(), 
						activity.getString(R.string.olvide_contrasenia_ok), Toast.LENGTH_SHORT);
				toast.show();
				
				LoginActivity.setProgressVisible(activity, false);

			} else {
				Toast toast = Toast.makeText(activity.getApplicationContext(), 
						result.getMensaje(), Toast.LENGTH_SHORT);
				toast.show();
				
				LoginActivity.setProgressVisible(activity, false);

			}
		} else {
			Toast toast = Toast.makeText(activity.getApplicationContext(), 
					activity.getString(R.string.olvide_contrasenia_error), Toast.LENGTH_SHORT);
			toast.show();
			
			LoginActivity.setProgressVisible(activity, false);

		}
	}

    /**
     * Declared after the methods but set in the constructor, before any response can arrive.
     */
    final LoginActivity activity;
 
}
