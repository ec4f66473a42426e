/*
 * Dialog click handler that cancels the current trip by posting a JSON body, sent with the user's
 * credentials, to the passenger web service.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;
import info.mivetro.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelTripListener implements DialogInterface.OnClickListener {
    
    final SearchActivity activity;

    public CancelTripListener(SearchActivity activity) {
        this.activity = activity;
    }

    public void onClick(DialogInterface dialog, int which) {
        SearchActivity.setHandled(this.activity, true);
        JSONObject params = new JSONObject();
        try {
            params.put("UUID", SearchActivity.getTripUuid(this.activity));
            params.put("CodigoCancelacion", "0");
            params.put("usuario", SearchActivity.getUser(this.activity));
        } catch (JSONException e) {
        }
        // The listener passes itself as owner, and the URL is the configured service base with
        // cancelarViajePasajero appended. The endpoint receives the keys UUID, CodigoCancelacion
        // and usuario.
        new CancelSearchRequest(this, SearchActivity.getUser(this.activity), SearchActivity.getPassword(this.activity)).execute(Config.getServerWSPasajeroURI() + "cancelarViajePasajero", params);
    }
    
}
