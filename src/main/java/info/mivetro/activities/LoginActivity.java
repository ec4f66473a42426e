/*
 * Runs the sign-in screen. It validates the typed email and password, then sends them as JSON to
 * the passenger web service through LoginRequest, or sends only the email to the password-reset
 * endpoint through PasswordResetRequest. Both request objects receive this activity and reach back
 * into it through the static accessors, which expose private state such as the captured email, the
 * form and progress views and the buttons. setProgressVisible swaps the form for a progress view
 * while a request is pending. A verification screen opened with request code 5 either triggers
 * another login attempt on success or closes this screen.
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
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.ui.ButtonPlus;
import info.mivetro.utils.DialogUtils;
import info.mivetro.utils.MyMenuHandler;
import info.mivetro.utils.ValidadorConexion;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.LoginClickListener;
import unnamed.LoginEditorActionListener;
import unnamed.LoginRequest;
import unnamed.PasswordResetRequest;
import unnamed.LoginViewHideListener;
import unnamed.LoginViewShowListener;

/**
 * Activity which displays a login screen to the user, offering registration as
 * well.
 */
public class LoginActivity extends SherlockActivity{

	/**
	 * Key of an optional intent extra that onCreate reads into email. The next login or reset
	 * attempt overwrites email with the field text.
	 */
	public static final String EXTRA_EMAIL = "com.example.android.authenticatordemo.extra.EMAIL";

	// Values for email and password at the time of the login attempt.
	private String email;
	/**
	 * Read back by the request objects through getEmail and getPassword, so attemptLogin or
	 * btnForgetPass_Click must set them before a request runs.
	 */
	private String password;

	// UI references.
	private EditText emailField;
	private EditText passwordField;
	private View progressView;
	private View loginFormView;
	private TextView statusView;
	private ButtonPlus loginButton;
	private ButtonPlus forgotPasswordButton; 
	private MyMenuHandler menuHandler;
	private ValidadorConexion connectionValidator;
	private ButtonPlus registerButton;
	private DialogUtils dialogUtils;
	/**
	 * Passed into the constructor of both request types.
	 */
	private static String apiKey = "YOUR_API_KEY";
	private static String apiSecret = "YOUR_API_SECRET";
	
	/**
	 * Each static accessor returns the named private field of the given instance, so code outside
	 * this class can read the activity's state.
	 */
	public static DialogUtils getDialogUtils(LoginActivity parent) {
		return parent.dialogUtils;
	}

	public static String getEmail(LoginActivity parent) {
		return parent.email;
	}

	public static String getPassword(LoginActivity parent) {
		return parent.password;
	}

	public static View getProgressView(LoginActivity parent) {
		return parent.progressView;
	}

	public static View getLoginFormView(LoginActivity parent) {
		return parent.loginFormView;
	}

	public static ButtonPlus getLoginButton(LoginActivity parent) {
		return parent.loginButton;
	}

	public static ButtonPlus getForgotPasswordButton(LoginActivity parent) {
		return parent.forgotPasswordButton;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Tells MapActivity that login was the last screen. Its onResume then rebuilds its menu
		// handler and refreshes the options menu.
		MapActivity.lastScreen = MapActivity.LastScreen.LOGIN;
		setContentView(R.layout.activity_login);

		menuHandler = new MyMenuHandler(this, getApplicationContext());

		// Set up the login form.
		email = getIntent().getStringExtra(EXTRA_EMAIL);

		emailField = (EditText) findViewById(R.id.email);

		passwordField = (EditText) findViewById(R.id.password);
		// The keyboard action on the password field is handled by LoginEditorActionListener, which
		// receives this activity.
		passwordField.setOnEditorActionListener(new LoginEditorActionListener(this));

		progressView = findViewById(R.id.login_progress);
		loginFormView = findViewById(R.id.login_form);
		statusView = (TextView) findViewById(R.id.login_status_message);
		loginButton = (ButtonPlus) findViewById(R.id.sign_in_button);
		findViewById(R.id.sign_in_button).setOnClickListener(new LoginClickListener(this));
		
		connectionValidator = new ValidadorConexion(this);
		// Being offline only produces a warning here. The form stays usable, and attemptLogin
		// checks the connection again before sending.
		if (!connectionValidator.estaConectadoInternet())
		{
			Toast.makeText(this,
						getString(R.string.activity_main_label_no_internet),
						Toast.LENGTH_SHORT).show();
		}
		forgotPasswordButton = (ButtonPlus) findViewById(R.id.btn_forgot_pass);
		registerButton = (ButtonPlus) findViewById(R.id.btn_register);
		dialogUtils = new DialogUtils(this);
	}

	
	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		return menuHandler.onOptionsItemSelected(item);
	}
	
	public boolean onPrepareOptionsMenu(Menu menu)
	{
		super.onCreateOptionsMenu(menu);
		// Clearing before inflating keeps the menu from collecting duplicate items, because
		// prepare runs each time the menu is shown.
		menu.clear();
		getSupportMenuInflater().inflate(R.menu.menu_default, menu);

		return true;
	}
	
	public void btnForgetPass_Click(View v) {
		
		// The button is re-enabled here only when validation fails. On the send path it stays
		// disabled, and the request object can reach it through getForgotPasswordButton.
		this.forgotPasswordButton.setEnabled(false);
		// Reset errors.
		emailField.setError(null);

		// Store values at the time of the login attempt.
		email = emailField.getText().toString();

		boolean cancel = false;
		View focusView = null;

		if (TextUtils.isEmpty(email)) {
			emailField.setError(getString(R.string.error_field_required));
			focusView = emailField;
			cancel = true;
		} else if (!email.contains("@")) {
			emailField.setError(getString(R.string.login_error_invalid_email));
			focusView = emailField;
			cancel = true;
		}		
		
		// focusView is non-null whenever cancel is true, because each branch that sets cancel also
		// sets focusView.
		if (cancel) {
			forgotPasswordButton.setEnabled(true);
			focusView.requestFocus();
		} else {
			// Show a progress spinner, and kick off a background task to
			// perform the password reset request.
			setProgressVisible(true);
			JSONObject myJSONObject = new JSONObject();
			
			try {
				// The reset body is {"email": <captured email>}.
				myJSONObject.put("email",email);
			} catch (JSONException e) {
			}

			// The endpoint path is appended to the base URI from Config. execute receives the URL
			// first and the JSON body second.
			final String url = Config.getServerWSPasajeroURI() + "reenvioContrasenia/x";
			final PasswordResetRequest request = new PasswordResetRequest(this, apiKey, apiSecret);
			
			request.execute(url,myJSONObject);		
		}
	}
	
	public void attemptLogin() {
		// Reset errors.
		emailField.setError(null);
		passwordField.setError(null);

		// Store values at the time of the login attempt.
		email = emailField.getText().toString();
		password = passwordField.getText().toString();

		boolean cancel = false;
		View focusView = null;

		// Check for a valid password.
		if (TextUtils.isEmpty(password)) {
			passwordField.setError(getString(R.string.error_field_required));
			focusView = passwordField;
			cancel = true;
		}
		if (TextUtils.isEmpty(email)) {
			emailField.setError(getString(R.string.error_field_required));
			focusView = emailField;
			cancel = true;
		} 

		if (cancel) {
			focusView.requestFocus();
		} else {
			//------------------- VALIDACION CONEXION A INTERNET					
			if (!connectionValidator.estaConectadoInternet())
			{
				Toast.makeText(getApplicationContext(), 
								getString(R.string.activity_main_label_no_internet),
								Toast.LENGTH_SHORT).show();

			}
			else
			{
				statusView.setText(R.string.login_progress_signing_in);
				setProgressVisible(true);
				
				JSONObject myJSONObject = new JSONObject();
				
				try {
					myJSONObject.put("email",email);
					// The login body carries the keys "email" and "contrasenia" with the captured
					// values.
					myJSONObject.put("contrasenia",password);
					
				} catch (JSONException e) {
				}
				
				final String url = Config.getServerWSPasajeroURI()+ "logueoPasajero/x";
				final LoginRequest request = new LoginRequest(this, apiKey, apiSecret);
				request.execute(url,myJSONObject);
								
			}

		}
	}
	

	/**
	 * Static bridge that lets outside code holding the activity open the verification screen
	 * through the private overload.
	 */
	public static void openVerifyScreen(LoginActivity parent, String celular, String usuario){
		parent.openVerifyScreen(celular, usuario);
	}
	
	private void openVerifyScreen(String celular, String usuario){
		Intent intent = new Intent(LoginActivity.this, VerifyActivity.class);
		intent.putExtra("celular", celular);
		intent.putExtra("usuario",usuario);
		// Request code 5 is matched in onActivityResult to either retry the login or close this
		// screen.
		this.startActivityForResult(intent, 5);
		
	}
	
	public static void setProgressVisible(LoginActivity parent, boolean show) {
		parent.setProgressVisible(show);
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	private void setProgressVisible(final boolean progress) {
		// The parameter means "show progress", and show is its inverse for the form. For example,
		// passing true gives show false, which fades the form to alpha 0 and the progress view to
		// alpha 1.
		final boolean show = !progress; // the form shows when the progress does not
		// On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
		// for very easy animations. If available, use these APIs to fade-in
		// the progress spinner.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
			int shortAnimTime = getResources().getInteger(
					android.R.integer.config_shortAnimTime);

			// Both views are made visible before animating so the fade can be seen. The listeners
			// receive the show flag and are attached to each animation's events.
			loginFormView.setVisibility(View.VISIBLE);
			loginFormView.animate().setDuration(shortAnimTime)
					.alpha(show ? 1 : 0)
					.setListener(new LoginViewShowListener(this,show));

			progressView.setVisibility(View.VISIBLE);
			progressView.animate().setDuration(shortAnimTime)
					.alpha(show ? 0 : 1)
					.setListener(new LoginViewHideListener(this,show));
		} else {
			// The ViewPropertyAnimator APIs are not available, so simply show
			// and hide the relevant UI components.
			loginFormView.setVisibility(show ? View.VISIBLE : View.GONE);
			progressView.setVisibility(show ? View.GONE : View.VISIBLE);
		}
	}

	 public void btnRegister_Click(View v) {
			this.registerButton.setEnabled(false);

	    	final Intent intent = new Intent(this, RegisterActivity.class);
	    	startActivity(intent);
	    	// Login is finished after RegisterActivity starts, so this screen is not on the back
	    	// stack behind registration.
	    	this.finish();
	    
			this.registerButton.setEnabled(true);
	    }	
	 
	 @Override
	    protected void onActivityResult(final int requestCode,final int resultCode,final Intent data) {
	     // Request code 0 with RESULT_OK reports success to whoever started this activity and then
	     // closes it.
	     if (requestCode == 0 && resultCode == RESULT_OK) {
	    	 setResult(RESULT_OK, null);
	         finish();
	    }
	     
	     // For verification, RESULT_OK runs attemptLogin again with the current field contents.
	     // Any other result hides the progress view and closes login.
	     if (requestCode == 5) {
				if (resultCode == RESULT_OK) {
					attemptLogin();
				} else {
					setProgressVisible(false);
					finish();
				}
			}
	}

}
