/*
 * Reports a trip cancellation result as a toast and then closes MapTripActivity.
 */
package unnamed;

import android.widget.Toast;

import info.mivetro.R;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

class TripCancelRequest extends HttpRequest {
	final TripCancelClickListener listener;
	
	TripCancelRequest(TripCancelClickListener listener, String username,
			String password, Integer... flags) {
		super(username, password, flags);
		this.listener = listener;
	}
	
	@Override
	public void onResponse(WSRespuestaJson result) {
		// Code 1 means success; any other code shows the failure text, and a null result shows
		// nothing.
		if (result != null) {
			if(result.getCodigo() == 1) {
				Toast.makeText(listener.activity.getApplicationContext(),
						listener.activity.getString(R.string.cancelacion_exitosa),
						Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(listener.activity.getApplicationContext(),
						listener.activity.getString(R.string.fallo_cancelacion),
						Toast.LENGTH_SHORT).show();
			}
		}
	}
	@Override
	protected void onPostExecute(WSRespuestaJson result) {
		super.onPostExecute(result);
		// Finish runs after the base post-execute step whatever the outcome, so the trip screen
		// closes even when cancelling failed.
		listener.activity.finish();
	}
}
