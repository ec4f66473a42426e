/*
 * Request task for saving a favorite address. onResponse marks success only when the reply is
 * non-null, has code 1 and carries content, and onPostExecute only defers to the superclass.
 */
package unnamed;

import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

class SaveFavoriteRequest extends HttpRequest {
    
    final SaveFavoriteAddressListener owner;
boolean success = false;

    SaveFavoriteRequest(SaveFavoriteAddressListener owner, String usuario, String password, Integer... reintentos) {
        super(usuario, password, reintentos);
        this.owner = owner;
    }

    public void onResponse(WSRespuestaJson respuestaHttp) {
        if (respuestaHttp != null && respuestaHttp.getCodigo() == 1 && respuestaHttp.getContenido() != null) {
            this.success = true;
        }
    }

    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);
    }
}
