/*
 * Cancels the current trip when the user picks a cancel reason from a dialog, and sends that
 * choice to the passenger web service. The click marks the search as handled and stops the search
 * timer. It then builds a JSON body from the activity's trip UUID and user.
 * CancelTripReasonRequest posts it and later closes the activity.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;
import info.mivetro.config.Config;

import org.json.JSONException;
import org.json.JSONObject;

public class CancelTripReasonListener implements DialogInterface.OnClickListener {

    final SearchActivity searchActivity;

    public CancelTripReasonListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SearchActivity.setHandled(searchActivity, true);

        // The timer is stopped before the request goes out, so the search does not keep running
        // while the cancel is pending.
        SearchActivity.getTimer(searchActivity).cancel();

        JSONObject object = new JSONObject();
        try {
            object.put("UUID", SearchActivity.getTripUuid(searchActivity));
            System.out.println("UUID"+SearchActivity.getTripUuid(searchActivity));
            // The clicked item's position becomes the cancel code as text: picking the third item
            // (which = 2) sends "2".
            object.put("CodigoCancelacion", Integer.toString(which));
            object.put("usuario", SearchActivity.getUser(searchActivity));
        } catch (JSONException e) {
        }

        // Create and execute the task
        CancelTripReasonRequest task  = new CancelTripReasonRequest(this, SearchActivity.getUser(searchActivity), SearchActivity.getPassword(searchActivity));
        task.execute(Config.getServerWSPasajeroURI()+"cancelarViajePasajero", object);
    }
}
