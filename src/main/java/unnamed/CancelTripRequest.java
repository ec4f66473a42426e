/*
 * Posts a passenger trip cancellation built by MapTripCancelListener and reports the server's
 * answer as a toast. The listener field reaches the check task's activity for the context and the
 * strings.
 */
package unnamed;

import android.widget.Toast;

import info.mivetro.R;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

class CancelTripRequest extends HttpRequest {
	final MapTripCancelListener listener;
	
	CancelTripRequest(MapTripCancelListener listener, String username,
			String password, Integer... flags) {
		super(username, password, flags);
		this.listener = listener;
	}
	
	@Override
	public void onResponse(WSRespuestaJson result) {
		// A null result shows no toast at all; only code 1 counts as a successful cancellation,
		// and any other code shows the failure text.
		if (result != null) {
			if(result.getCodigo() == 1) {
				Toast.makeText(listener.task.activity.getApplicationContext(),
						listener.task.activity.getString(R.string.cancelacion_exitosa),
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(listener.task.activity.getApplicationContext(),
						listener.task.activity.getString(R.string.fallo_cancelacion),
						Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	/**
	 * Only the result's toast follows, so the activity stays open after cancelling.
	 */
	@Override
	protected void onPostExecute(WSRespuestaJson result) { super.onPostExecute(result); }
}
