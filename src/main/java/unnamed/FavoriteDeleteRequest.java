/*
 * Deletion request for one favourite. onResponse records success only when a result arrives with
 * code 1. onPostExecute then, after the base class step, asks the favourites activity to fetch the
 * list again, reaching it through the listener's parent. On any other outcome the list stays as it
 * is.
 */
package unnamed;

import info.mivetro.activities.FavoriteActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

class FavoriteDeleteRequest extends HttpRequest {
	
	FavoriteDeleteRequest(FavoriteDeleteListener listener, String user, String password, Integer... numSteps) {		
		super(user, password,numSteps);
		
		this.listener = listener;
	}
	
	@Override
	public void onResponse(WSRespuestaJson result) {
		if (result != null) {
			if (result.getCodigo() == 1) {
				succeeded = true;
			}
		}
	}
	
	@Override
    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);
        if (succeeded) {
			FavoriteActivity.fetchFavorites(listener.parent.activity);
        }
    }
	
	final FavoriteDeleteListener listener;
	boolean succeeded = false;

}
