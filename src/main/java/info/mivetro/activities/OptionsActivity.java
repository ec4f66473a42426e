/*
 * Collects a pickup address, a company and trip options, validates them and, when the user is
 * logged in, packs them into an intent for SearchActivity; otherwise it opens LoginActivity.
 * onCreate binds the views, fills them from the launching intent's extras and calls loadCompanies,
 * which puts a one-entry company list in the spinner and starts an async request. The static
 * accessors expose private fields to the listener and request classes built with this activity.
 * Login state is read from Config again in onResume, onPrepareOptionsMenu, searchTaxi and
 * onActivityResult, each time choosing between the confirm and login paths.
 */
package info.mivetro.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.ui.ButtonPlus;
import info.mivetro.utils.Empresa;
import info.mivetro.utils.MyMenuHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.FareSpinnerListener;
import unnamed.SeekBarPriceListener;
import unnamed.EmpresaListRequest;
import unnamed.SaveFavoriteAddressListener;
import unnamed.DismissAndRestartListener;

public class OptionsActivity extends SherlockActivity {

	private EditText streetInput;
	private EditText numberInput;
	private EditText referenceInput;
	private MyMenuHandler menuHandler;
	private String companyCode;
	private double lat;
	private double lng;
	private Intent searchIntent;
	private ButtonPlus confirmButton;
	private ButtonPlus loginButton;
	private ButtonPlus cancelButton;
	private Button favoriteButton;
	private Spinner companySpinner;
	private Spinner tripsSpinner;
	private HashMap<String, String> companyMap;
	/**
	 * Matches the company spinner's items: searchTaxi uses the spinner's selected position as an
	 * index into this array, so it must hold the same entries in the same order as the adapter.
	 */
	private String[] companyNames;
	/**
	 * Searched by findCompany and exposed through getCompanies; within this class it is only
	 * cleared, never filled.
	 */
	private List<Empresa> companies;
	/**
	 * Touched only through the static accessors; searchTaxi sends the incentive view's text rather
	 * than this value.
	 */
	private double incentive;
	private boolean loggedIn = false;
	private TextView streetView;
	private TextView numberView;
	private TextView referenceView;
	private TextView destinationView;
	private TextView incentiveView;
	private String user;
	private String password;
	/**
	 * Toggled by btnFavorite_Click; when true, searchTaxi asks for a title in a dialog instead of
	 * starting the search directly.
	 */
	boolean favorite = false;

	/**
	 * searchIntent stays null until searchTaxi has built it, so callers of this accessor get null
	 * before a valid search.
	 */
	public static Intent getSearchIntent(OptionsActivity optionsActivity) {
		return optionsActivity.searchIntent;
	}

	public static double getLat(OptionsActivity optionsActivity) {
		return optionsActivity.lat;
	}

	public static double getLng(OptionsActivity optionsActivity) {
		return optionsActivity.lng;
	}

	public static String getUser(OptionsActivity optionsActivity) {
		return optionsActivity.user;
	}

	public static String getPassword(OptionsActivity optionsActivity) {
		return optionsActivity.password;
	}

	public static Spinner getCompanySpinner(OptionsActivity optionsActivity) {
		return optionsActivity.companySpinner;
	}

	/**
	 * Returns the raw List type, so callers get no element type check.
	 */
	public static List getCompanies(OptionsActivity optionsActivity) {
		return optionsActivity.companies;
	}

	public static void setCompanyNames(OptionsActivity optionsActivity,
			String[] names) {
		optionsActivity.companyNames = names;
	}

	public static String[] getCompanyNames(OptionsActivity optionsActivity) {
		return optionsActivity.companyNames;
	}

	public static double getIncentive(OptionsActivity optionsActivity) {
		return optionsActivity.incentive;
	}

	public static void setIncentive(OptionsActivity optionsActivity,
			double incentive) {
		optionsActivity.incentive = incentive;
	}

	@Override
	protected void onCreate(Bundle savedInstanceNotifyState) {
		super.onCreate(savedInstanceNotifyState);
		setContentView(R.layout.activity_options);

		menuHandler = new MyMenuHandler(this,getApplicationContext());
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		TextView call = (TextView)findViewById(R.id.txtCalle);
		call.setHint(Html.fromHtml("<small>" + getString(R.string.hint_destino) + "</small>"));

		TextView number = (TextView)findViewById(R.id.txtNumero);
		number.setHint(Html.fromHtml("<small>" + getString(R.string.hint_number) + "</small>"));

		companySpinner = (Spinner)findViewById(R.id.spinnerEmpresa);

		TextView cost = (TextView)findViewById(R.id.txtCosto);
		tripsSpinner = (Spinner)findViewById(R.id.spinnerViajes);
		// The fare spinner's listener is handed the cost view, the only place the cost view is
		// wired up.
		tripsSpinner.setOnItemSelectedListener(new FareSpinnerListener(this,cost));
		companyMap = new HashMap<String, String>();
		companies = new ArrayList<Empresa>();
		TextView orRef = (TextView)findViewById(R.id.textRef);
		orRef.setHint(Html.fromHtml("<small>" + getString(R.string.hint_origen_referencia) + "</small>"));
		TextView destRef = (TextView)findViewById(R.id.txtRef);
		destRef.setHint(Html.fromHtml("<small>" + getString(R.string.hint_options_destino_referencia) + "</small>"));

		// The launching intent must carry extras; "calle" is dereferenced without a null check.
		String callePopulated = this.getIntent().getExtras().getString("calle");

		// The street is prefilled only if it isn't the "street not found" text. The check covers
		// both the localized resource and the literal Spanish string, so the placeholder never
		// lands in the field.
		if((!callePopulated.equals(getString(R.string.calle_no_encontrada))) &&
				(!callePopulated.equals("Calle no encontrada")))
			call.setText(callePopulated);

		// The coordinates arrive as "lat" and "long" and are sent on later as latitudArribo and
		// longitudArribo.
		lat = this.getIntent().getExtras().getDouble("lat");
		lng = this.getIntent().getExtras().getDouble("long");
		// The optional extras below are null-checked, so a missing value leaves the field empty
		// with its hint.
		String numberHinted = this.getIntent().getExtras().getString("origenNumero");
		if(numberHinted != null)
			number.setText(numberHinted);

		String origenReferencia = this.getIntent()
				.getExtras().getString("origenReferencia");

		if(origenReferencia != null)
			orRef.setText(origenReferencia);

		String destinoReferencia = this.getIntent()
				.getExtras().getString("destinoReferencia");
		if(destinoReferencia != null)
			destRef.setText(destinoReferencia);

		favoriteButton = (Button)findViewById(R.id.buttonFavorite);
		
		final SeekBar seekBar = (SeekBar)findViewById(R.id.seekBarAumento);
		seekBar.setOnSeekBarChangeListener(new SeekBarPriceListener(this));

		confirmButton = (ButtonPlus)findViewById(R.id.buttonConfirmar);
		loginButton = (ButtonPlus)findViewById(R.id.buttonLogin);
		cancelButton = (ButtonPlus)findViewById(R.id.buttonCancelar);
		
		// Runs last because loadCompanies needs companySpinner bound.
		loadCompanies();
	}

	/**
	 * Shows a one-entry spinner with the "any company" choice, so a valid selection exists before
	 * the async request answers.
	 */
	private void loadCompanies() {
		companies.clear();
		companyNames = new String[1];
		companyNames[0] = "Cualquier empresa";
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(
				getApplicationContext(),android.R.layout.simple_spinner_item,
				companyNames);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		companySpinner.setAdapter(dataAdapter);
		/*
		 * Fetch companies by making an async request
		 */
		final JSONObject requestObject = new JSONObject();

		// The request body is an empty JSON object sent to the obtenerEmpresas endpoint; the
		// request is given this activity.
		EmpresaListRequest apiRequest = new EmpresaListRequest(this, "YOUR_API_USER", "YOUR_API_PASSWORD");
		apiRequest.execute(Config.getServerWSPasajeroURI() + "obtenerEmpresas", requestObject);
	}

	@Override
	public void onResume(){
		super.onResume();

		// Login state and stored credentials are reread on every resume, since the login screen
		// may have changed them. supportInvalidateOptionsMenu then makes onPrepareOptionsMenu
		// rebuild the menu for the new state.
		loggedIn = Config.readConfigBoolean(getApplicationContext(), "loggedIn");
		supportInvalidateOptionsMenu();
		
		user = Config.readConfigString(this.getApplicationContext(), "user");
		password = Config.readConfigString(this.getApplicationContext(), "password");
		
		// Exactly one of confirm and login is visible. INVISIBLE rather than GONE keeps the layout
		// from shifting.
		if(!loggedIn) {
			confirmButton.setVisibility(View.INVISIBLE);
			loginButton.setVisibility(View.VISIBLE);
		} else {
			loginButton.setVisibility(View.INVISIBLE);
			confirmButton.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Linear scan for the first key whose value equals the given value, in the map's iteration
	 * order. It returns null when nothing matches; with a HashMap, which key wins among duplicate
	 * values is not defined.
	 */
	public static String getKeyFromValue(Map<String, String> hm, String value) {
		for (Object o : hm.keySet())
			if (hm.get(o).equals(value))
				return o.toString();

		return null;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu){
		
		loggedIn = Config.readConfigBoolean(getApplicationContext(), "loggedIn");
		
		// Cleared first so repeated prepare calls don't stack a second copy of the items.
		menu.clear();

		if(loggedIn)
			getSupportMenuInflater().inflate(R.menu.inicio, menu);
		else
			getSupportMenuInflater().inflate(R.menu.options, menu);

		return menuHandler.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return menuHandler.onOptionsItemSelected(item);
	}

	/**
	 * Each button is disabled only while its synchronous call runs; finish only schedules the
	 * close, so the button is enabled again at once.
	 */
	public void btnCancelar_Click(View view){
		cancelButton.setEnabled(false);
		finish();
		cancelButton.setEnabled(true);
	}

	public void btnConfirmar_Click(View view) {
		confirmButton.setEnabled(false);
		searchTaxi();
		confirmButton.setEnabled(true);
	}

	public void btnLogin_Click(View view) {
		loginButton.setEnabled(false);
		// Request code 2 is the one onActivityResult checks; searchTaxi uses the same code.
		startActivityForResult(new Intent(this, LoginActivity.class),2);
		loginButton.setEnabled(true);
	}
	
	public void btnFavorite_Click(View view) {
		favorite = !favorite;
		if(favorite)
			favoriteButton.setBackgroundResource(R.drawable.ic_space_favorite_pressed);
		else
			favoriteButton.setBackgroundResource(R.drawable.ic_space_favorite_default);
	}

	public static TextView getStreetView(OptionsActivity o) {
		return o.streetView;
	}

	public static TextView getNumberView(OptionsActivity o) {
		return o.numberView;
	}

	public static TextView getReferenceView(OptionsActivity o) {
		return o.referenceView;
	}

	public static TextView getDestinationView(OptionsActivity o) {
		return o.destinationView;
	}

	/**
	 * The company with exactly this name. Returns null when nothing matches.
	 */
	private Empresa findCompany(final String nombreEmpresa) {
		Empresa company = null;
		// The loop never breaks, so when names repeat, the last matching company wins.
		for(int i = 0; i < companies.size(); i++) {
			if(companies.get(i).getNombre().equals(nombreEmpresa)) {
				company = companies.get(i);
			}
		}
		return company;
	}

	/*
	 * Get data from the form and start a search
	 * activity by carrying this data.
	 */
	public void searchTaxi() {

		// The views are looked up again on each search and kept in fields for the static getters;
		// the EditText lookups below use the same ids.
		streetView = (TextView)findViewById(R.id.txtCalle);
		numberView = (TextView)findViewById(R.id.txtNumero);
		referenceView = (TextView)findViewById(R.id.textRef);
		destinationView = (TextView)findViewById(R.id.txtRef);
		incentiveView = (TextView)findViewById(R.id.txtPUp);
		
		/*
		 * Find the company selected in the spinner
		 */
		Empresa theCompany = findCompany(companyNames[companySpinner.getSelectedItemPosition()]);
		// The placeholder "Cualquier empresa" at index 0 has no matching Empresa unless a company
		// bears that name, so that choice gives code "0".
		if(theCompany != null) {
			companyCode = theCompany.getCodigo();
		} else {
			companyCode = "0"; // for any company
		}

		streetInput = (EditText) this.findViewById(R.id.txtCalle);
		numberInput = (EditText) this.findViewById(R.id.txtNumero);
		referenceInput = (EditText) this.findViewById(R.id.textRef);

		boolean cancel = false;
		View focusView = null;

		// The checks are not chained, so all field errors show at once. A one-character street
		// such as "A" gets the wrong-street error rather than the required-field error.
		if (TextUtils.isEmpty(streetView.getText().toString())) {
			streetInput.setError(getString(R.string.error_field_required));
			focusView = streetInput;
			cancel = true;
		}
		else if (streetView.getText().toString().length() < 2) {
			streetInput.setError(getString(R.string.error_wrong_street));
			focusView = streetInput;
			cancel = true;
		}
		if (TextUtils.isEmpty(numberView.getText().toString())) {
			numberInput.setError(getString(R.string.error_field_required));
			focusView = numberInput;
			cancel = true;
		}
		if (TextUtils.isEmpty(referenceView.getText().toString())) {
			referenceInput.setError(getString(R.string.error_field_required));
			focusView = referenceInput;
			cancel = true;
		}

		if (cancel) {
			/*
			 * Focus the last field that failed validation.
			 */
			focusView.requestFocus();
			
		} else {

			// Login is checked in Config, not in the loggedIn field, so a login finished elsewhere
			// counts here.
			if(Config.readConfigBoolean(getApplicationContext(), "loggedIn")) {

				// The coordinates are saved as floats, which narrows the doubles; the intent below
				// still carries the full doubles.
				Config.writeConfigFloat(getApplicationContext(), "lastLat", (float) lat);
				Config.writeConfigFloat(getApplicationContext(), "lastLong", (float) lng);

				/*
				 * Set data for the intent
				 */
				searchIntent = new Intent(this, SearchActivity.class);

				searchIntent.putExtra("origenCalle",streetView.getText().toString());
				searchIntent.putExtra("origenNumero",numberView.getText().toString());
				searchIntent.putExtra("origenReferencia",referenceView.getText().toString());
				searchIntent.putExtra("destinoReferencia",destinationView.getText().toString());
				// The incentive is sent as the raw text of the txtPUp view, unparsed.
				searchIntent.putExtra("incentivo",incentiveView.getText().toString());
				searchIntent.putExtra("latitudArribo",lat);
				searchIntent.putExtra("longitudArribo",lng);
				// The fare choice is the spinner position as a string, e.g. the third item gives
				// "2".
				String selectedFares = String.valueOf(tripsSpinner.getSelectedItemPosition());
				searchIntent.putExtra("viajeConFichas", selectedFares);
				searchIntent.putExtra("empresa", companyCode);

				/*
				 * If the address is marked as favorite,
				 * ask for a title before going on
				 */
				if(favorite) {
					// In this branch neither the search nor finish runs here. searchIntent stays
					// in the field, and both dialog listeners receive this activity.
					AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
					alertDialogBuilder.setTitle(R.string.add_favorite_title);
					alertDialogBuilder.setMessage(R.string.add_favorite_message);

					final EditText titleInput = new EditText(this);
					alertDialogBuilder.setView(titleInput);

					alertDialogBuilder.setPositiveButton(getString(R.string.save_favorite), new SaveFavoriteAddressListener(this, titleInput));
					alertDialogBuilder.setNegativeButton(getString(R.string.cancel), new DismissAndRestartListener(this));

					alertDialogBuilder.show();
				} else {
					// finish follows so that Back from the search does not return to this form.
					startActivity(searchIntent);
					finish();
				}

			} else {

				// A user who is not logged in goes to login with code 2 and must press confirm
				// again afterwards.
				startActivityForResult(new Intent(this, LoginActivity.class),2);
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data) {
		/*
		 * Refresh the buttons after a successful return from the login screen.
		 */
		if(requestCode == 2 && resultCode == RESULT_OK) {
			// Only an OK result with code 2 reaches this point; a cancelled login leaves the
			// buttons as they were. The toggle below matches onResume.
			loggedIn = Config.readConfigBoolean(getApplicationContext(),"loggedIn");
			if(!loggedIn) {
				confirmButton.setVisibility(View.INVISIBLE);
				loginButton.setVisibility(View.VISIBLE);
			} else {
				loginButton.setVisibility(View.INVISIBLE);
				confirmButton.setVisibility(View.VISIBLE);
			}
		}
	}
}
