/*
 * HTTP request bound to the board activity, with a response handler that does nothing, so a
 * response only goes through the base class's post-execution step. No code in this class ever sets
 * the succeeded flag.
 */
package unnamed;

import info.mivetro.activities.BoardActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

public class BoardHttpRequest extends HttpRequest {
	
	public BoardHttpRequest(BoardActivity activity, String usuario, String password,
			Integer... reintentos) {
		super(usuario, password, reintentos);
		this.activity = activity;
	}

	@Override
	public void onResponse(WSRespuestaJson result) {
	}
	
	@Override
    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);
    }
	
	final BoardActivity activity;
	boolean succeeded = false;
}
