/*
 * Lists the logged-in passenger's recent trip requests. onCreate follows the same gate as the
 * favorites screen: a stored loggedIn flag of false only shows an info dialog with
 * HistoryCloseListener. Otherwise onCreate reads the credentials, shows a progress dialog the user
 * cannot cancel and calls requestHistory. That method resets the list and adapter and posts the
 * stored userId to the history service through HistoryLoadRequest. A tapped entry is serialized
 * with Gson and handed as a string extra to HistoryDetailActivity, while this screen stays open.
 */
package info.mivetro.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.Gson;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.ui.TypefaceSpan;
import info.mivetro.utils.DialogUtils;
import info.mivetro.utils.History;
import info.mivetro.utils.HistoryAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HistoryCloseListener;
import unnamed.HistoryItemClickListener;
import unnamed.HistoryLoadRequest;

public class HistoryActivity extends SherlockActivity {

  // Declare Variables
  private DialogUtils dialogUtils;

  /**
   * This field and most of those below are assigned only on the logged-in path of onCreate;
   * otherwise the static getters return null.
   */
  private ProgressDialog progressDialog;

  private ListView listView;
  private String user;
  private String userId;
  private String password;
  /**
   * Raw list, replaced on each requestHistory call, so a reference taken earlier through
   * getHistory stops matching the adapter's data.
   */
  private List history;
  private HistoryAdapter adapter;
  private Gson gson;

  /**
   * The static getters expose private fields to classes that are handed the activity, such as the
   * listeners and the load request.
   */
  public static DialogUtils getDialogUtils(HistoryActivity activity) {
    return activity.dialogUtils;
  }

  public static ProgressDialog getProgressDialog(HistoryActivity activity) {
    return activity.progressDialog;
  }

  public static ListView getListView(HistoryActivity activity) {
    return activity.listView;
  }

  public static List getHistory(HistoryActivity activity) {
    return activity.history;
  }

  public static HistoryAdapter getAdapter(HistoryActivity activity) {
    return activity.adapter;
  }

  public static Gson getGson(HistoryActivity activity) {
    return activity.gson;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.miscelaneo_view_favorites_history_main);
    applyItalicTitle(this);
    // Dialog Utils
    dialogUtils = new DialogUtils(this);

    // Get Connected Status
    boolean connected =
        Config.readConfigBoolean(getApplicationContext(), "loggedIn");

    // Verify if the user is connected
    if (!connected) {
      // On this path no list, credentials or request are set up.
      dialogUtils.showInfoDialog(getString(R.string.disconnected_title),
          getString(R.string.disconnected_message),
          new HistoryCloseListener(this));
    } else {

      // Initiate Json objects
      gson = new Gson();

      listView = (ListView) findViewById(R.id.listViewFavoritesHistory);

      // Read stored credentials
      user = Config.readConfigString(getApplicationContext(), "user");

      // The request body sends this userId, while the user name and password go to the
      // HistoryLoadRequest constructor.
      userId = Config.readConfigString(getApplicationContext(), "userId");

      password = Config.readConfigString(getApplicationContext(), "password");

      // Create progress dialog
      progressDialog = new ProgressDialog(this);
      // Not cancelable, and this class never dismisses it.
      progressDialog.setCancelable(false);
      progressDialog.setMessage(getString(R.string.progress_history));
      progressDialog.show();

      // Listener on list Item
      listView.setOnItemClickListener(new HistoryItemClickListener(this));

      // Request history
      requestHistory();
    }
  }

  /**
   * Public static wrapper so code outside the class, holding the activity, can reach the private
   * showHistoryDetail.
   */
  public static void showHistoryDetail(HistoryActivity activity, History historyDetail) {
    activity.showHistoryDetail(historyDetail);
  }

  /**
   * The entry travels as a JSON string under "item_json", so the detail screen must rebuild it
   * from that text. Without a finish() call, back returns here.
   */
  private void showHistoryDetail(History historyDetail) {
    // generate JSON from object
    String json = new Gson().toJson(historyDetail);
    // Launch new activity
    Intent intent = new Intent(this, HistoryDetailActivity.class);
    // Send json as string to detail activity
    intent.putExtra("item_json", json);
    // Start activity
    startActivity(intent);

  }

  /**
   * Precondition: listView, user, userId and password must already be set, which only the
   * logged-in branch of onCreate does.
   */
  private void requestHistory() {
    // Initiate List
    history = new ArrayList();

    // Initiate adapter to populate list
    adapter = new HistoryAdapter(HistoryActivity.this, history);

    // Set adapter to list view
    listView.setAdapter(adapter);

    // Create JSON object to be sent
    JSONObject json = new JSONObject();
    try {
      // Unlike the favorites request, this sends the userId; if that value is null, put removes
      // the key and the body is empty.
      json.put("usuario", userId);
    } catch (JSONException ex) {
      // Nothing to do here
    }

    // Get notified about history service response
    HistoryLoadRequest historyRequest =
        new HistoryLoadRequest(this,user, password, 1);

    // Call history Server
    historyRequest.execute(Config.getServerWSPasajeroURI()
        + "obtenerUltimasSolicitudes", json);

  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returns true without inflating anything, so no items of this activity's own appear.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case R.id.menu_close: {
        return true;
      }
    }
    return super.onOptionsItemSelected(item);
  }

  // Builds an italic title span; the span is not applied anywhere
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  private void applyItalicTitle(Activity activitySherlock) {
    // Builds a span over the whole string from index 0 to its length.
    SpannableString spanString =
        new SpannableString(this.getString(R.string.empty_string));
    spanString.setSpan(new TypefaceSpan(activitySherlock, "OpenSans-Italic.ttf"),
        0, spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
  }

}
