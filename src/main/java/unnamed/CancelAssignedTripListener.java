package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;
import info.mivetro.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cancels the current trip with the fixed cancellation code "4", then leaves the search screen
 * open.
 */
public class CancelAssignedTripListener implements DialogInterface.OnClickListener {

    final SearchActivity searchActivity;

    public CancelAssignedTripListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The handled flag is set before the request goes out. CancelAssignedTripRequest clears it again
        // only when the server rejects the cancel.
        SearchActivity.setHandled(searchActivity, true);

        JSONObject object = new JSONObject();
        try {
            object.put("UUID", SearchActivity.getTaxiUuid(searchActivity));
            object.put("CodigoCancelacion", "4");
            object.put("usuario", SearchActivity.getUser(searchActivity));
        } catch (JSONException e) {
        }

        // Create and execute the task
        CancelAssignedTripRequest task  = new CancelAssignedTripRequest(this, SearchActivity.getUser(searchActivity), SearchActivity.getPassword(searchActivity));
        task.execute(Config.getServerWSPasajeroURI()+"cancelarViajePasajero", object);
    }
}
