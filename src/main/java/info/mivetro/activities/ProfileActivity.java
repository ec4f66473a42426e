/*
 * Shows and edits the logged-in passenger's profile. onCreate shows the progress view, hides the
 * form and reads the stored user and password. Every onResume starts a ProfileLoadRequest with
 * those credentials. attemptEdit validates the form and, if it passes, starts a ProfileEditRequest
 * built from the fields. The static accessors let those request and animation-listener classes
 * reach the inputs, the views and showProgress; irAVerify opens VerifyActivity with the last
 * entered phone.
 */
package info.mivetro.activities;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.ui.ButtonPlus;
import info.mivetro.utils.MyMenuHandler;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ProfileLoadRequest;
import unnamed.ProfileEditRequest;
import unnamed.ProfileShowAnimListener;
import unnamed.ProfileHideAnimListener;

public class ProfileActivity extends SherlockFragmentActivity {

	private MyMenuHandler menuHandler;
	private EditText lastNameInput;
	private EditText nameInput;
	private View formView;
	private View progressView;
	private EditText phoneInput;
	private EditText passwordInput;
	private String cellPhone;
	private TextView userNameView;
	private String username;
	private ButtonPlus saveButton;
	private TextView statusView;
	/**
	 * Holds the new password typed at the last attemptEdit; it may be empty.
	 */
	public String password;
	private String userPassword;
	private static String apiKey = "YOUR_API_USER";
	private static String apiSecret = "YOUR_API_PASSWORD";
	/**
	 * Read and written only through the static accessors below.
	 */
	private String pendingValue;

	public static EditText getNameInput(ProfileActivity profileActivity) {
		return profileActivity.nameInput;
	}

	public static EditText getLastNameInput(ProfileActivity profileActivity) {
		return profileActivity.lastNameInput;
	}

	public static EditText getPhoneInput(ProfileActivity profileActivity) {
		return profileActivity.phoneInput;
	}

	public static EditText getPasswordInput(ProfileActivity profileActivity) {
		return profileActivity.passwordInput;
	}

	public static View getFormView(ProfileActivity profileActivity) {
		return profileActivity.formView;
	}

	public static View getProgressView(ProfileActivity profileActivity) {
		return profileActivity.progressView;
	}

	public static String getCellPhone(ProfileActivity profileActivity) {
		return profileActivity.cellPhone;
	}

	public static void setPendingValue(ProfileActivity editActivity, String phone) {
		editActivity.pendingValue = phone;
	}

	public static String getPendingValue(ProfileActivity editActivity) {
		return editActivity.pendingValue;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);

		progressView = findViewById(R.id.profilestatus_progress);
		// The form stays hidden behind the progress view until something calls
		// showProgress(false), which this class never does itself.
		progressView.setVisibility(View.VISIBLE);
		formView = findViewById(R.id.profile_form);
		formView.setVisibility(View.GONE);

		/*
		 * Status message shown while loading or saving
		 */
		statusView = (TextView) findViewById(R.id.profile_status_message);

		showProgress(true);

		menuHandler = new MyMenuHandler(this, this.getApplicationContext());
		nameInput = (EditText)findViewById(R.id.txtName);
		lastNameInput = (EditText)findViewById(R.id.txtLastName);
		phoneInput = (EditText)findViewById(R.id.txtPhone);
		passwordInput = (EditText)findViewById(R.id.passwordTxt);
		userNameView = (TextView)findViewById(R.id.txtLoggedUser);

		// The stored credentials are read once here and used for both requests, even after a new
		// password is typed.
		username = Config.readConfigString(
				getApplicationContext(), "user");
		userPassword = Config.readConfigString(
				getApplicationContext(), "password");
		userNameView.setText(username);

		saveButton = (ButtonPlus)findViewById(R.id.buttonSave);
	}

	/*
	 * Make an async request of the default info
	 * of the passenger.
	 */
	@Override
	public void onResume() {
		super.onResume();

		// The profile is reloaded on every resume; a JSONException while building the body is
		// ignored and leaves the object empty.
		final JSONObject requestObject = new JSONObject();
		try {
			requestObject.put("usuario",username);
		} catch (JSONException e) {

		}

		ProfileLoadRequest apiRequest = new ProfileLoadRequest(this, username, userPassword);
		apiRequest.execute(Config.getServerWSPasajeroURI() +
				"obtenerPasajero/x", requestObject);
	}

	public void btnEditar_Click(View view) {
		saveButton.setEnabled(false);
		attemptEdit();
		saveButton.setEnabled(true);
	}

	public void attemptEdit() {
		
		// Earlier errors are cleared first, so only the current problems show.
		passwordInput.setError(null);
		nameInput.setError(null);
		lastNameInput.setError(null);
		phoneInput.setError(null);

		password = passwordInput.getText().toString();
		
		String name = nameInput.getText().toString();
		String lastName = lastNameInput.getText().toString();
		
		cellPhone = phoneInput.getText().toString();
	
		boolean cancel = false;
		View focusView = null;
		
		/*
		 * A new password, if given, must have
		 * at least 6 characters.
		 */
		if((password.length() > 0) && (password.length() < 6)) {
			// An empty password skips this check and is sent as an empty string; "abc" fails,
			// while "abcdef" passes.
			passwordInput.setError(getString(R.string.error_invalid_password));
	        focusView = passwordInput;
	        cancel = true;
		}

		// The last name is not validated and may be sent empty.
		if (TextUtils.isEmpty(name)) {
			nameInput.setError(getString(R.string.error_field_required));
			focusView = nameInput;
			cancel = true;
		}
		// The phone is required, and otherwise must be nine digits: 09, then a digit from 1 to 9,
		// then six digits. "091234567" passes, "090123456" fails on its third digit, and "0912345"
		// fails on length.
		if (TextUtils.isEmpty(cellPhone)) {
			phoneInput.setError(getString(R.string.error_field_required));
			focusView = phoneInput;
			cancel = true;
		} else if((!cellPhone.matches("^09[1-9]{1}[0-9]{6}$")
				||(!cellPhone.startsWith("0")))) {
			phoneInput.setError(getString(R.string.error_invalid_cellphone));
			focusView = phoneInput;
			cancel = true;
		}
		
		// With several errors, the last field checked, the phone, takes focus.
		if (cancel) {
			/*
			 * Focus the last field that failed validation.
			 */
			focusView.requestFocus();
		} 
		else {

			/*
			 * Start showProgress spinner
			 */
			statusView.setText(R.string.saving_message);
			// The progress view stays up until the request's handling changes it.
			showProgress(true);

			final JSONObject requestObject = new JSONObject();
			try {
				requestObject.put("apellido",lastName);
				requestObject.put("nombre",name);
				requestObject.put("contrasenia",password);
				requestObject.put("usuario",username);
				requestObject.put("celular",cellPhone);
			} catch (JSONException e) {
			}
				
			// Built with the stored username and password, not the new password in the body.
			ProfileEditRequest apiRequest = new ProfileEditRequest(this, username, userPassword);
			apiRequest.execute(Config.getServerWSPasajeroURI()+"editarPasajero/x", requestObject);
		}
	}

	/*
	 * Open the verify activity for the
	 * entered cell phone.
	 */
	public void irAVerify() {
		// Sends the phone from the latest attemptEdit, so it is null if no edit has been tried
		// yet.
		Intent intent = new Intent(getApplicationContext(), VerifyActivity.class);
		intent.putExtra("celular", cellPhone);
		intent.putExtra("usuario", username);
		startActivity(intent);
		finish();
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Always the logged-in menu, unlike OptionsActivity, which picks a menu by login state.
		menu.clear();
		getSupportMenuInflater().inflate(R.menu.inicio,menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return menuHandler.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// The progress view is shown while the screen closes.
		showProgress(true);
		super.onBackPressed(); 
	}

	public static void setProgressVisible(ProfileActivity p,boolean show) {
		p.showProgress(show);
	}

	/*
	 * Shows the progress UI and hides the profile form.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private void showProgress(boolean show) {

		// HONEYCOMB_MR2 is API 13, where View.animate is used. With show=true the progress view
		// fades to alpha 1 and the form to 0, and both listeners receive false.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			int mediumAnimTime = getResources()
					.getInteger(
							android.R.integer.config_mediumAnimTime);

			// Both views are made visible first so the fades can be seen. Their final visibility
			// is not set here; the form's (!show) is passed on to the listeners.
			progressView.setVisibility(View.VISIBLE);
			progressView
					.animate()
					.setDuration(mediumAnimTime)
					.alpha(show ? 1 : 0)
					.setListener(
							new ProfileHideAnimListener(this,!show));

			formView.setVisibility(View.VISIBLE);
			formView.animate().setDuration(mediumAnimTime)
					.alpha(show ? 0 : 1)
					.setListener(new ProfileShowAnimListener(this,!show));

		} else {

			// On older releases the visibility is set directly: show=true gives a VISIBLE progress
			// view and a GONE form.
			progressView.setVisibility(show ? View.VISIBLE
					: View.GONE);
			formView.setVisibility(show ? View.GONE
					: View.VISIBLE);
		}
	}

}
