/*
 * Dialog click handler that saves the address entered on the options screen as a favorite. It
 * takes the name typed in the dialog, falling back to the noname string when empty. It builds a
 * JSON body from the user, street, door number, origin and destination references, and
 * coordinates, then posts it to agregarDireccionFavorita. It opens the search screen and finishes
 * the options screen at once, without waiting for the request's reply.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import info.mivetro.R;
import info.mivetro.activities.OptionsActivity;
import info.mivetro.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveFavoriteAddressListener implements DialogInterface.OnClickListener {
    
    final OptionsActivity activity;
private final EditText addressText;

    public SaveFavoriteAddressListener(OptionsActivity activity, EditText addressText) {
        this.activity = activity;
        this.addressText = addressText;
    }

    public void onClick(DialogInterface dialog, int which) {
        String favoriteName = this.addressText.getText().toString();
        if (favoriteName.isEmpty()) {
            favoriteName = this.activity.getString(R.string.noname);
        }
        JSONObject params = new JSONObject();
        try {
            params.put("usuario", OptionsActivity.getUser(this.activity));
            params.put("calle", OptionsActivity.getStreetView(this.activity).getText().toString());
            params.put("referenciaOrigen", OptionsActivity.getReferenceView(this.activity).getText().toString());
            params.put("referenciaDestino", OptionsActivity.getDestinationView(this.activity).getText().toString());
            // Coordinates are sent as strings through Double.toString, so -34.9 becomes "-34.9"
            // rather than a JSON number.
            params.put("latitud", Double.toString(OptionsActivity.getLat(this.activity)));
            params.put("longitud", Double.toString(OptionsActivity.getLng(this.activity)));
            params.put("numeroPuerta", OptionsActivity.getNumberView(this.activity).getText().toString());
            params.put("nombreFavorito", favoriteName);
        } catch (JSONException e) {
        }
        // The listener passes itself as owner of the request, which is sent with the options
        // screen's stored credentials.
        new SaveFavoriteRequest(this, OptionsActivity.getUser(this.activity), OptionsActivity.getPassword(this.activity)).execute(Config.getServerWSPasajeroURI() + "agregarDireccionFavorita", params);
        this.activity.startActivity(OptionsActivity.getSearchIntent(this.activity));
        this.activity.finish();
    }
    
}
