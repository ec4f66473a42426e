/*
 * Collects email, password and phone, checks all three locally and marks every bad field, then
 * disables the button, crossfades to the progress view and posts the JSON to the passenger
 * registration endpoint through RegisterRequest. The helper classes read the entered values and
 * views through the static getters and can call showProgress. When the activity started with
 * request code 3 returns, this screen closes.
 */
package info.mivetro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.ui.ButtonPlus;
import info.mivetro.utils.DialogUtils;
import info.mivetro.utils.MyMenuHandler;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.RegisterHideAnimListener;
import unnamed.RegisterRequest;
import unnamed.RegisterShowAnimListener;

/**
 * Registers a new passenger (email, password, phone); the phone is then verified.
 */
public class RegisterActivity extends SherlockActivity {

	private String email;
	private String password;
	private String phone;
	private EditText emailField;
	private EditText passwordField;
	private EditText phoneField;
	private View formView;
	private View progressView;
	private ButtonPlus submitButton;
	private DialogUtils dialogUtils;
	private MyMenuHandler menuHandler;
	/**
	 * Passed with apiSecret to every RegisterRequest.
	 */
	private static String apiKey = "YOUR_API_KEY";
	private static String apiSecret = "YOUR_API_SECRET";

	public static View getFormView(RegisterActivity parent) {
		return parent.formView;
	}

	public static View getProgressView(RegisterActivity parent) {
		return parent.progressView;
	}

	public static ButtonPlus getSubmitButton(RegisterActivity parent) {
		return parent.submitButton;
	}

	public static String getEmail(RegisterActivity parent) {
		return parent.email;
	}

	public static String getPassword(RegisterActivity parent) {
		return parent.password;
	}

	public static String getPhone(RegisterActivity parent) {
		return parent.phone;
	}

	public static DialogUtils getDialogUtils(RegisterActivity parent) {
		return parent.dialogUtils;
	}

	public static void showProgress(RegisterActivity parent, boolean show) {
		parent.showProgress(show);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Set before the layout is inflated, on each creation of this screen.
		MapActivity.lastScreen = MapActivity.LastScreen.REGISTER;
		setContentView(R.layout.activity_register);

		menuHandler = new MyMenuHandler(this, getApplicationContext());
		emailField = (EditText) findViewById(R.id.email);
		passwordField = (EditText) findViewById(R.id.password);
		phoneField = (EditText) findViewById(R.id.txtPhone);
		formView = findViewById(R.id.register_form);
		progressView = findViewById(R.id.register_progress);
		submitButton = (ButtonPlus) findViewById(R.id.register_button);
		dialogUtils = new DialogUtils(this);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return menuHandler.onOptionsItemSelected(item);
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// The menu is cleared before inflating because onPrepareOptionsMenu runs on every display;
		// without the clear, the items would be added again each time.
		menu.clear();
		getSupportMenuInflater().inflate(R.menu.menu_default, menu);
		return true;
	}

	public void btnRegistrar_Click(View v) {
		email = emailField.getText().toString();
		password = passwordField.getText().toString();
		phone = phoneField.getText().toString();

		// Focus ends on the first failing field.
		View focusView = null;
		// The number must be exactly nine digits: 09, then 1 to 9, then six more digits. For
		// example, "091234567" passes, while "090123456" fails on its third digit.
		if (!phone.matches("^09[1-9][0-9]{6}$")) {
			phoneField.setError(getString(R.string.error_invalid_cellphone));
			focusView = phoneField;
		}
		// The checks run from the bottom field up, so the last assignment wins. With a bad email
		// and a bad phone, both fields show errors and the email field gets focus.
		if (password.length() < 6) {
			passwordField.setError(getString(R.string.error_invalid_password));
			focusView = passwordField;
		}
		if (!email.contains("@")) {
			emailField.setError(getString(R.string.login_error_invalid_email));
			focusView = emailField;
		}
		if (focusView != null) {
			focusView.requestFocus();
			return;
		}

		// Disabled before the request so that a second tap cannot send a second registration.
		submitButton.setEnabled(false);
		showProgress(true);
		JSONObject myJSONObject = new JSONObject();
		try {
			myJSONObject.put("email", email);
			myJSONObject.put("contrasenia", password);
			myJSONObject.put("celular", phone);
		} catch (JSONException e) {
		}
		new RegisterRequest(this, apiKey, apiSecret).execute(
				Config.getServerWSPasajeroURI() + "registrarPasajero/x", myJSONObject);
	}

	private void showProgress(final boolean show) {
		int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

		// Both views are made visible before the crossfade, because one fades in while the other
		// fades out. The listeners set each view's final visibility.
		progressView.setVisibility(View.VISIBLE);
		progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0)
				.setListener(new RegisterShowAnimListener(this, show));

		formView.setVisibility(View.VISIBLE);
		formView.animate().setDuration(shortAnimTime).alpha(show ? 0 : 1)
				.setListener(new RegisterHideAnimListener(this, show));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Back from the phone verification: the passenger is registered either way.
		if (requestCode == 3) {
			finish();
		}
	}
}
