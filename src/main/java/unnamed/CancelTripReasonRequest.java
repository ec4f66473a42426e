/*
 * Sends a trip cancel chosen by reason and then always leaves the search screen. onResponse shows
 * a toast based on the server code. onPostExecute then stops the background service if it is
 * bound, re-enables the cancel button and finishes SearchActivity, whatever the outcome.
 */
package unnamed;

import android.widget.Toast;

import info.mivetro.R;
import info.mivetro.activities.SearchActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

class CancelTripReasonRequest extends HttpRequest {

    final CancelTripReasonListener cancelListener;

    CancelTripReasonRequest(CancelTripReasonListener cancelListener, String usuario, String password, Integer... params) {
        super(usuario, password, params);
        this.cancelListener = cancelListener;
    }

    @Override
    public void onResponse(WSRespuestaJson respuesta) {
        // A null response shows no toast and leaves the handled flag set by
        // CancelTripReasonListener.
        if (respuesta != null) {
            if (respuesta.getCodigo() == 1) {
                Toast.makeText(cancelListener.searchActivity.getApplicationContext(), cancelListener.searchActivity.getString(R.string.message_trip_canceled), Toast.LENGTH_SHORT).show();
            } else {
                // A nonzero code other than 1 means the cancel failed, so the handled flag set
                // before the request is cleared again.
                SearchActivity.setHandled(cancelListener.searchActivity, false);
                Toast.makeText(cancelListener.searchActivity.getApplicationContext(), cancelListener.searchActivity.getString(R.string.message_cancel_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);
        // The service is unsubscribed, unbound and stopped only while the bound flag is true. The
        // flag is cleared right after unbinding, so a later check will not unbind twice.
        if (SearchActivity.isServiceBound(cancelListener.searchActivity)) {
            SearchActivity.getLocalBinder(cancelListener.searchActivity).pubnubUnsuscribe();
            cancelListener.searchActivity.unbindService(SearchActivity.getServiceConnection(cancelListener.searchActivity));
            SearchActivity.setServiceBound(cancelListener.searchActivity, false);
            cancelListener.searchActivity.stopService(SearchActivity.getServiceIntent(cancelListener.searchActivity));
        }

        // These steps run even when the cancel was rejected, so the activity closes in every case.
        SearchActivity.getCancelButton(cancelListener.searchActivity).setEnabled(true);
        cancelListener.searchActivity.finish();
    }
}
