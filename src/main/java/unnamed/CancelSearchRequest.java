/*
 * Finishes the search screen after its cancel request, whatever the server answered; a rejection
 * first clears the handled flag and shows a toast. Before finishing, a bound tracking service is
 * unsubscribed, unbound and stopped, and the cancel button is re-enabled.
 */
package unnamed;

import android.widget.Toast;

import info.mivetro.R;
import info.mivetro.activities.SearchActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

class CancelSearchRequest extends HttpRequest {
    
    final CancelTripListener owner;

    CancelSearchRequest(CancelTripListener owner, String usuario, String password, Integer... reintentos) {
        super(usuario, password, reintentos);
        this.owner = owner;
    }

    public void onResponse(WSRespuestaJson respuestaHttp) {
        // A null response counts as neither success nor rejection: no toast, and the flag keeps
        // its value.
        if (respuestaHttp != null && respuestaHttp.getCodigo() != 1) {
            SearchActivity.setHandled(this.owner.activity, false);
            Toast.makeText(this.owner.activity.getApplicationContext(), this.owner.activity.getString(R.string.Error_al_cancelar_viaje), Toast.LENGTH_SHORT).show();
        }
    }

    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);
        if (SearchActivity.isServiceBound(this.owner.activity)) {
            SearchActivity.getLocalBinder(this.owner.activity).pubnubUnsuscribe();
            this.owner.activity.unbindService(SearchActivity.getServiceConnection(this.owner.activity));
            // Cleared right after unbinding, so later checks don't unbind the same connection
            // again, which Android rejects with an exception.
            SearchActivity.setServiceBound(this.owner.activity, false);
            this.owner.activity.stopService(SearchActivity.getServiceIntent(this.owner.activity));
        }
        SearchActivity.getCancelButton(this.owner.activity).setEnabled(true);
        this.owner.activity.finish();
    }
}
