/*
 * Lists the logged-in passenger's favorite addresses. onCreate checks the stored loggedIn flag. If
 * it is false, only an info dialog with FavoriteCloseListener is shown. Otherwise onCreate reads
 * the stored credentials, shows a progress dialog the user cannot cancel, attaches click and
 * long-click listeners, and calls requestFavorites. That method swaps in a fresh empty list and
 * adapter, then posts the user name as JSON to the favorites service through FavoriteLoadRequest,
 * which is handed this activity. The static getters and the openFavorite and fetchFavorites
 * wrappers give classes holding the activity access to its private state and methods. Opening a
 * favorite starts OptionsActivity and closes this screen.
 */
package info.mivetro.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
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
import info.mivetro.utils.Favorite;
import info.mivetro.utils.FavoriteAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.FavoriteCloseListener;
import unnamed.FavoriteItemClickListener;
import unnamed.FavoriteLongClickListener;
import unnamed.FavoriteLoadRequest;

public class FavoriteActivity extends SherlockActivity {

    // Declare Variables
    private DialogUtils dialogUtils;

    /**
     * Like most fields below, assigned only on the logged-in path of onCreate, so after the
     * disconnected path the matching static getters return null.
     */
    private ProgressDialog progressDialog;

    private ListView listView;
    private String user;
    private String password;
    /**
     * Raw list, replaced by a new instance on every requestFavorites call, so a reference taken
     * earlier through getFavorites no longer backs the adapter afterwards.
     */
    private List favorites;
    private FavoriteAdapter adapter;
    private Gson gson;
    private AlertDialog.Builder dialogBuilder;

    /**
     * Each static getter takes the activity and returns one of its private fields, so a class that
     * only holds the activity reference can read its state.
     */
    public static DialogUtils getDialogUtils(FavoriteActivity activity) {
            return activity.dialogUtils;
    }

    public static ProgressDialog getProgressDialog(FavoriteActivity activity) {
            return activity.progressDialog;
    }

    public static ListView getListView(FavoriteActivity activity) {
            return activity.listView;
    }

    public static String getUser(FavoriteActivity activity) {
            return activity.user;
    }

    public static String getPassword(FavoriteActivity activity) {
            return activity.password;
    }

    public static List getFavorites(FavoriteActivity activity) {
            return activity.favorites;
    }

    public static FavoriteAdapter getAdapter(FavoriteActivity activity) {
            return activity.adapter;
    }

    public static Gson getGson(FavoriteActivity activity) {
            return activity.gson;
    }

    public static AlertDialog.Builder getDialogBuilder(FavoriteActivity activity) {
            return activity.dialogBuilder;
    }

    @Override
    protected void onCreate(Bundle bundle) {
            super.onCreate(bundle);
            setContentView(R.layout.miscelaneo_view_favorites_history);
            applyItalicTitle(this);
            // Dialog Utils
            dialogUtils = new DialogUtils(this);

            // Get Connected Status
            boolean connected = Config.readConfigBoolean(
                            getApplicationContext(), "loggedIn");

            // Verify if the user is connected
            if (!connected) {
                    // On this path nothing else is set up and no request is made; the list stays
                    // empty behind the dialog.
                    dialogUtils.showInfoDialog(
                                    getString(R.string.disconnected_title),
                                    getString(R.string.disconnected_message),
                                    new FavoriteCloseListener(this));
            } else {

                    // Initiate Json objects
                    gson = new Gson();

                    listView = (ListView) findViewById(R.id.listViewFavoritesHistory);

                    // Read stored credentials
                    user = Config.readConfigString(getApplicationContext(),
                                    "user");
                    password = Config.readConfigString(getApplicationContext(),
                                    "password");

                    // Create progress dialog
                    progressDialog = new ProgressDialog(this);
                    // Not cancelable, so the user cannot dismiss it; this class itself never
                    // dismisses it either.
                    progressDialog.setCancelable(false);
                    progressDialog
                                    .setMessage(getString(R.string.progress_favorite));
                    progressDialog.show();

                    // Listener on list Item
                    listView.setOnItemClickListener(new FavoriteItemClickListener(this));

                    // Alert dialog builder
                    dialogBuilder = new AlertDialog.Builder(this);

                    // Long click to delete
                    listView.setLongClickable(true);
                    // A long click is handled separately from the plain item click registered
                    // above, with its own listener given this activity.
                    listView.setOnItemLongClickListener(new FavoriteLongClickListener(
                                    this));

                    // Request favorites
                    requestFavorites();
            }
    }

    /**
     * Public static entry point to the private openFavorite, for callers outside the class that
     * hold the activity.
     */
    public static void openFavorite(FavoriteActivity activity, Favorite favorite) {
            activity.openFavorite(favorite);
    }

    /**
     * Passes address text and coordinates as extras under the keys OptionsActivity reads;
     * finishing afterwards means back from OptionsActivity does not return to this list.
     */
    private void openFavorite(Favorite favorite) {
            // Launch new activity
            Intent intent = new Intent(this, OptionsActivity.class);

            // Send data to favorite Activity
            intent.putExtra("calle", favorite.getCalle());
            intent.putExtra("origenNumero", favorite.getNumero());
            intent.putExtra("origenReferencia", favorite.getReferenciaOrigen());
            intent.putExtra("destinoReferencia", favorite.getReferenciaDestino());
            intent.putExtra("lat", favorite.getLatitud());
            intent.putExtra("long", favorite.getLongitud());

            // Start activity
            startActivity(intent);
            // Close activity
            finish();
    }

    /**
     * Re-runs the whole load: the list and adapter are replaced and a new request is sent, so it
     * can refresh the screen after changes.
     */
    public static void fetchFavorites(FavoriteActivity activity) {
            activity.requestFavorites();
    }

    /**
     * Precondition: listView, user and password must already be set, which only the logged-in
     * branch of onCreate does.
     */
    private void requestFavorites() {
            // Initiate List
            favorites = new ArrayList();

            // Initiate adapter to populate list
            adapter = new FavoriteAdapter(FavoriteActivity.this, favorites);

            // Set adapter to list view
            listView.setAdapter(adapter);

            // Create JSON object to be sent
            JSONObject json = new JSONObject();
            // The key is a literal, so put cannot fail on the name; a null user removes the key
            // and the request body is then empty.
            try {
                    json.put("usuario", user);
            } catch (JSONException ex) {
                    // Nothing to do here
            }

            // Get notified about favorite services response
            FavoriteLoadRequest favUpdateHttpRequest = new FavoriteLoadRequest(this,user, password, 1);

            // Call favorite Server
            favUpdateHttpRequest.execute(
                            Config.getServerWSPasajeroURI() + "obtenerDireccionesFavoritas",
                            json);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            // Returns true without inflating anything, so this activity adds no items of its own
            // to the options menu.
            return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            // menu_close is consumed with no action; every other item goes to the superclass.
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
            SpannableString spanString = new SpannableString(
                            this.getString(R.string.empty_string));
            // The span covers the whole string, from index 0 to its length, exclusive at both
            // ends.
            spanString.setSpan(new TypefaceSpan(activitySherlock, "OpenSans-Italic.ttf"),
                            0, spanString.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
