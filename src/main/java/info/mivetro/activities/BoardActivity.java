/*
 * Shows the closing screen of a trip. onCreate copies trip, taxi, driver and company details from
 * the launching intent's extras into text views. It hides the taxi-info row, the photo or the logo
 * when their values are empty, and starts background tasks for the two images. When
 * btnAceptar_Click runs, it sends the rating, the comment and the stored user name as JSON, with
 * the stored password, to the trip finalization service through BoardHttpRequest, then shows a
 * closing dialog. The static getters let classes given the activity reach the two image views, and
 * the back key is ignored.
 */
package info.mivetro.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TableRow;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.ui.EditTextPlus;
import info.mivetro.utils.AppRater;
import info.mivetro.utils.DialogUtils;
import info.mivetro.utils.MyMenuHandler;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BitmapDownloadTask;
import unnamed.BitmapFetchTask;
import unnamed.BoardHttpRequest;
import unnamed.BoardCloseListener;

public class BoardActivity extends SherlockActivity {

  // Declare Variables
  private String taxiId;
  private String taxiNumber;
  private String taxiPlate;
  private String taxiBrand;
  private String taxiModel;
  private String taxiYear;
  private String driverName;
  private String driverPhone;
  private String driverPhotoUri;
  private String originStreet;
  private String originNumber;
  private String destinationReference;
  private String incentive;
  private String tripUuid;
  private String company;
  private String companyLogoUri;

  private ImageView driverPhoto;
  private ImageView companyLogo;
  private DialogUtils dialogUtils;
  private MyMenuHandler menuHandler;
  private String userId;
  private boolean accepted = false;

  /**
   * Static accessor for classes that receive this activity; it returns null until onCreate has
   * assigned the view.
   */
  public static ImageView getDriverPhoto(BoardActivity activity) {
    return activity.driverPhoto;
  }

  public static ImageView getCompanyLogo(BoardActivity activity) {
    return activity.companyLogo;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.miscelaneo_view_board);

    // Set Last launched Activity to this one
    MapActivity.lastScreen = MapActivity.LastScreen.BOARD;

    // New Custom MenuHandler
    menuHandler = new MyMenuHandler(this, getApplicationContext());

    // Get Intents and data recorded in map
    originStreet = getIntent().getExtras().getString("origenCalle");
    // All extras are read through getExtras(), so the launching intent must carry a bundle; any
    // key that is absent yields null.
    originNumber = getIntent().getExtras().getString("origenNumero");
    destinationReference =
        getIntent().getExtras().getString("destinoReferencia");
    incentive = getIntent().getExtras().getString("incentivo");
    // set
    TextView txtOrigen = (TextView) findViewById(R.id.TxtBoardDireccionOrigen);
    TextView txtDestino = (TextView) findViewById(R.id.txtBoardDireccionDestino);

    // Concatenation turns a missing street into the text "null" instead of throwing.
    txtOrigen.setText(originStreet + " " + originNumber);
    txtDestino.setText(destinationReference);

    // Intents received
    taxiId = getIntent().getExtras().getString("taxiId");
    taxiNumber = getIntent().getExtras().getString("taxiNumero");
    taxiPlate = getIntent().getExtras().getString("taxiMatricula");
    taxiBrand = getIntent().getExtras().getString("taxiMarca");
    taxiModel = getIntent().getExtras().getString("taxiModelo");
    taxiYear = getIntent().getExtras().getString("taxiAnio");
    driverName = getIntent().getExtras().getString("taxiChoferNombre");
    driverPhone = getIntent().getExtras().getString("taxiChoferTelefono");
    driverPhotoUri = getIntent().getExtras().getString("taxiChoferUriFoto");
    tripUuid = getIntent().getExtras().getString("UUID");
    company = getIntent().getExtras().getString("empresa");
    companyLogoUri = getIntent().getExtras().getString("empresaUriLogo");

    // Getting Textveiws components
    TextView txtBoardDriver = (TextView) findViewById(R.id.TxtBoardDriver);
    TextView txtBoardTaxiNumber =
        (TextView) findViewById(R.id.TxtBoardTaxiNumber);
    TextView txtBoardTaxiInfo = (TextView) findViewById(R.id.TxtBoardTaxiInfo);

    txtBoardDriver.setText(driverName);

    txtBoardTaxiNumber.setText("Taxi N\u00ba " + taxiNumber);

    // Precondition: taxiMarca, taxiModelo and taxiAnio must be present, even as empty strings,
    // because length() is called on each. The row is hidden only when all three are empty.
    if (taxiBrand.length() == 0 && taxiModel.length() == 0
        && taxiYear.length() == 0) {
      // Ocultamos la fila de la segunda info del taxi
      TableRow trBoardTaxiTitle = (TableRow) findViewById(R.id.trBoardTaxiTitle);
      trBoardTaxiTitle.setVisibility(View.GONE);
    } else {
      // Example: brand "A", model "B", year "C" shows "A B (C)"; with an empty year it shows "A
      // B", and an empty model leaves a trailing space after the brand.
      String taxiInfo = taxiBrand + " " + taxiModel;
      txtBoardTaxiInfo.setText(!"".equals(taxiYear)
          ? taxiInfo + " (" + taxiYear + ")"
          : taxiInfo);
    }

    TextView txtBoardCompany = (TextView) findViewById(R.id.TxtBoardCompany);
    txtBoardCompany.setText(company);

    // Formating Images
    driverPhoto = (ImageView) findViewById(R.id.driverPhoto);
    // Any value other than the empty string starts a download, null included; only an empty URI
    // hides the photo view.
    if (!"".equals(driverPhotoUri)) {
      new BitmapDownloadTask(this).execute(driverPhotoUri);
    } else {
      driverPhoto.setVisibility(View.GONE);
    }

    RatingBar ratingControl = (RatingBar) findViewById(R.id.ratingBoard);
    // The bar starts at zero, so accepting without touching it submits a rating of "0.0".
    ratingControl.setRating(0f);
    companyLogo = (ImageView) findViewById(R.id.BoardCompanyLogo);
    if (!"".equals(companyLogoUri)) {
      new BitmapFetchTask(this).execute(companyLogoUri);
    } else {
      companyLogo.setVisibility(View.GONE);
    }

    AppRater.app_launched(this);
    // Created last, yet btnAceptar_Click uses it, so the click handler depends on onCreate having
    // run to the end.
    dialogUtils = new DialogUtils(this);
  }

  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // Clear item and inflate new one depending on app context
    menu.clear();
    // Clearing first keeps repeated prepare calls from stacking a second copy of the menu_board
    // items.
    getSupportMenuInflater().inflate(R.menu.menu_board, menu);
    // The return value, which tells the framework whether to display the menu, comes from
    // menuHandler.
    return menuHandler.onPrepareOptionsMenu(menu);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    return menuHandler.onOptionsItemSelected(item);
  }

  @Override
  public void onBackPressed() {
    // Do nothing on purpose
  }

  /**
   * The body runs at most once per activity instance: accepted is set before any work, so later
   * taps do nothing, even if the request fails.
   */
  public void btnAceptar_Click(View view) {
    if (!accepted){
    accepted = true;
    // Proceso de Rating del viaje
    // Get stored credentials
    String user = Config.readConfigString(getApplicationContext(), "user");
    String password =
        Config.readConfigString(getApplicationContext(), "password");
    // Get Passenger Id
    userId = Config.readConfigString(getApplicationContext(), "userId");

    RatingBar ratingControl = (RatingBar) findViewById(R.id.ratingBoard);
    // Float.toString below turns 4 stars into "4.0" and 3.5 stars into "3.5".
    float rating = ratingControl.getRating();

    EditTextPlus txtcommentBoard =
        (EditTextPlus) findViewById(R.id.txtcommentBoard);
    String comment = txtcommentBoard.getText().toString();

    // Create JSON object to be sent
    JSONObject json = new JSONObject();

    try {
      // org.json's put removes a key when its value is null, so a missing UUID, comment or stored
      // user leaves that field out of the body rather than sending null.
      json.put("UUID", tripUuid);
      json.put("ranking", Float.toString(rating));
      json.put("comentario", comment);
      json.put("usuario", user);
    } catch (JSONException ex) {
      // Nothing to do here
    }

    // Request that sends the trip rating
    BoardHttpRequest bHttpRequest =
        new BoardHttpRequest(this, user, password);

    // Call trip finalization service
    bHttpRequest.execute(Config.getServerWSPasajeroURI()
        + "finalizarViajePasajero", json);

    // Shown right after the request is started, without waiting for its response.
    dialogUtils.showInfoDialog(getString(R.string.board_close_title),
        getString(R.string.board_close_message), new BoardCloseListener(this));
    }
  }
}
