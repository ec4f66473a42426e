/*
 * Sends a verification code for the phone as soon as the screen opens, and again on request. It
 * then posts the typed code with the user to verificarCodigo. VerifyResultRequest and the other
 * helpers report back through cerrarActivity or verificacionError and toggle the progress views
 * through the static getters and animateVisibilityOf. Back never closes the screen directly; it
 * asks first.
 */
package info.mivetro.activities;

import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.utils.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.VerifyCloseListener;
import unnamed.VerifyCodeRequest;
import unnamed.VerifyReceiver;
import unnamed.VerifyResultRequest;
import unnamed.ViewHideAnimListener;
import unnamed.ViewVisibilityAnimListener;

/**
 * Verifies the passenger's phone (extras "celular" and "usuario"): the server sends a code by SMS
 * and the passenger types it in. RESULT_OK once verified.
 */
public class VerifyActivity extends SherlockActivity {

	private String celular;
	private String usuario;
	private View codeProgressView;
	private View phoneProgressView;
	private View loadingView;
	private EditText codeField;
	private DialogUtils dialogUtils;
	private VerifyReceiver receiver;
	/**
	 * Passed with apiSecret to both request classes.
	 */
	private static String apiKey = "YOUR_API_KEY";
	private static String apiSecret = "YOUR_API_SECRET";

	public static View getCodeProgressView(VerifyActivity parent) {
		return parent.codeProgressView;
	}

	public static View getPhoneProgressView(VerifyActivity parent) {
		return parent.phoneProgressView;
	}

	public static View getLoadingView(VerifyActivity parent) {
		return parent.loadingView;
	}

	/**
	 * The view is made visible first so a fade-in can be seen. ViewHideAnimListener receives
	 * !show, so a fade-out is followed by hiding the view.
	 */
	public static void animateVisibilityOf(VerifyActivity parent, boolean show, View view) {
		view.setVisibility(View.VISIBLE);
		view.animate().setDuration(parent.getResources().getInteger(android.R.integer.config_shortAnimTime))
				.alpha(show ? 1 : 0).setListener(new ViewHideAnimListener(parent, view, !show));
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verify);

		// Both extras are sent unchanged in every request.
		celular = getIntent().getStringExtra("celular");
		usuario = getIntent().getStringExtra("usuario");
		codeProgressView = findViewById(R.id.verify_code_progress);
		phoneProgressView = findViewById(R.id.verify_phone_progress);
		loadingView = findViewById(R.id.verify_loading);
		codeField = (EditText) findViewById(R.id.verify_code);
		((TextView) findViewById(R.id.verify_phone)).setText(celular);
		dialogUtils = new DialogUtils(this);

		// The receiver is registered here and unregistered in onDestroy, so the two stay paired.
		receiver = new VerifyReceiver(this);
		registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
		// The first code is requested without a tap; btnEnviarCodigo_Click requests another.
		enviarCodigo();
	}

	@Override
	protected void onDestroy() {
		unregisterReceiver(receiver);
		super.onDestroy();
	}

	public void btnEnviarCodigo_Click(View v) {
		enviarCodigo();
	}

	private void enviarCodigo() {
		animateVisibilityOf(this, true, phoneProgressView);
		JSONObject myJSONObject = new JSONObject();
		try {
			myJSONObject.put("usuario", usuario);
			myJSONObject.put("celular", celular);
		} catch (JSONException e) {
		}
		new VerifyCodeRequest(this, apiKey, apiSecret).execute(
				Config.getServerWSPasajeroURI() + "enviarCodigoVerificacion/x", myJSONObject);
	}

	public void btnVerificar_Click(View v) {
		String codigo = codeField.getText().toString();
		// An empty code is rejected locally, and no request is sent.
		if (TextUtils.isEmpty(codigo)) {
			codeField.setError(getString(R.string.error_field_required));
			return;
		}
		showLoading(true);
		JSONObject myJSONObject = new JSONObject();
		try {
			myJSONObject.put("usuario", usuario);
			myJSONObject.put("codigo", codigo);
		} catch (JSONException e) {
		}
		new VerifyResultRequest(this, apiKey, apiSecret).execute(
				Config.getServerWSPasajeroURI() + "verificarCodigo/x", myJSONObject);
	}

	private void showLoading(boolean show) {
		// Made visible before the fade so that fading in shows; ViewVisibilityAnimListener
		// receives show and sets the final state.
		loadingView.setVisibility(View.VISIBLE);
		loadingView.animate().setDuration(getResources().getInteger(android.R.integer.config_shortAnimTime))
				.alpha(show ? 1 : 0).setListener(new ViewVisibilityAnimListener(this, show));
	}

	public void cerrarActivity() {
		// RESULT_OK is set only here, once verification succeeds.
		setResult(RESULT_OK);
		finish();
	}

	public void verificacionError() {
		// The loading view is hidden before the error dialog so the code can be typed again.
		showLoading(false);
		dialogUtils.showErrorDialog(getString(R.string.verify_error_code));
	}

	@Override
	public void onBackPressed() {
		// super is not called, so Back only closes the screen through VerifyCloseListener on yes;
		// no has no listener and just dismisses the dialog.
		dialogUtils.showYesNoDialog(getString(R.string.titulo_ventana_verificar),
				getString(R.string.verify_exit_message), new VerifyCloseListener(this), null);
	}
}
