package unnamed;

import android.widget.Toast;

import info.mivetro.R;
import info.mivetro.activities.SearchActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

// This task is used for cancelling trips without ending the activity
class CancelAssignedTripRequest extends HttpRequest {

    final CancelAssignedTripListener cancelListener;

    /**
     * The user and password are passed to HttpRequest.
     */
    CancelAssignedTripRequest(CancelAssignedTripListener cancelListener, String usuario, String password, Integer... params) {
        super(usuario, password, params);
        this.cancelListener = cancelListener;
    }

    @Override
    public void onResponse(WSRespuestaJson respuesta) {
        if (respuesta != null) {
            if (respuesta.getCodigo() == 1) {
                Toast.makeText(cancelListener.searchActivity.getApplicationContext(), cancelListener.searchActivity.getString(R.string.message_trip_canceled), Toast.LENGTH_SHORT).show();
            } else {
                // This undoes the handled flag set in CancelAssignedTripListener. With a null response,
                // the flag stays true and no toast is shown.
                SearchActivity.setHandled(cancelListener.searchActivity, false);
                Toast.makeText(cancelListener.searchActivity.getApplicationContext(), cancelListener.searchActivity.getString(R.string.message_cancel_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Only the result's toast follows; the activity stays open.
     */
    @Override
    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);

    }
}
