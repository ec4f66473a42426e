/*
 * Loads the user's favourite addresses from the server and falls back to a stored copy when that
 * fails. onResponse parses the "Lista" array into Favorite objects, appends them to the activity's
 * list and sets loaded. onPostExecute then dismisses the progress dialog. On success it saves the
 * raw content under the "favourites" key; otherwise it shows an error and rebuilds the list from
 * that saved copy. The loaded flag is the only link between the two steps.
 */
package unnamed;

import info.mivetro.R;
import info.mivetro.activities.FavoriteActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.Favorite;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FavoriteLoadRequest extends HttpRequest {
	
	public FavoriteLoadRequest(FavoriteActivity activity, String user, String password, Integer... numSteps) {		
		super(user, password, numSteps);
		
		this.activity = activity;
	}
	
	@Override
	public void onResponse(WSRespuestaJson result) {
		// Parsing happens only for a non-null result with content and code 1; anything else leaves
		// loaded false, which leads to the cached fallback.
		if (result != null && result.getContenido() != null) {
			if (result.getCodigo()==1) {
			    try {
			        JSONArray favoritos = (JSONArray)result.getContenido().get("Lista");

                    for (int i = 0; i < favoritos.length(); i++) {
                        JSONObject favorito = favoritos.getJSONObject(i);

                        double lat = (Double) favorito.get("Latitud");
                        double lng = (Double) favorito.get("Longitud");

                        Favorite fav = new Favorite(favorito.getString("Id"), favorito.get("NombreFavoritos").toString(), favorito.get("Calle").toString(), 
                        				 favorito.get("NumeroPuerta").toString(), favorito.get("ReferenciaOrigen").toString(), 
                        				 favorito.get("ReferenciaDestino").toString(), lat, lng);
                        // Items are appended to the activity's existing list rather than replacing
                        // it.
                        FavoriteActivity.getFavorites(activity).add(fav);
                    }

                    FavoriteActivity.getAdapter(activity).notifyDataSetChanged();
                    loaded = true;
			    } catch (JSONException e) {
			    	// A JSONException partway through keeps the favourites added before it, and
			    	// onPostExecute then appends the cached entries as well.
			    	loaded = false;
			    }
			}
		}
	}
	
	@Override
    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);
        
        FavoriteActivity.getProgressDialog(activity).dismiss();
        
        if (loaded) {
            FavoriteActivity.getGson(activity).toJson(FavoriteActivity.getFavorites(activity));
			// The whole content object, with its "Lista" array, is what gets stored, so the
			// fallback branch can parse it with the same keys used above.
			Config.writeConfigString(activity.getApplicationContext(), "favourites", result.getContenido().toString());
        } else {
        	FavoriteActivity.getDialogUtils(activity).showInfoDialog("", activity.getString(R.string.favoritos_error_msg));
        	// Reads back what an earlier successful load stored under "favourites".
        	String favoritesJson = Config.readConfigString(activity.getApplicationContext(), "favourites");
        	
        	try {
        		JSONObject resultsJson = new JSONObject(favoritesJson);
        		
				JSONArray favoritos = (JSONArray)resultsJson.get("Lista");

	            for (int i = 0; i < favoritos.length(); i++) {
	                JSONObject favorito = favoritos.getJSONObject(i);
	                
	                double lat = (Double) favorito.get("Latitud");
                    double lng = (Double) favorito.get("Longitud");

                    Favorite fav = new Favorite(favorito.get("Id").toString(), favorito.get("NombreFavoritos").toString(), favorito.get("Calle").toString(), 
                    				 favorito.get("NumeroPuerta").toString(), favorito.get("ReferenciaOrigen").toString(), 
                    				 favorito.get("ReferenciaDestino").toString(), lat, lng);
	                
	                FavoriteActivity.getFavorites(activity).add(fav);
	                // Unlike the online path, the adapter is notified after each added item.
	                FavoriteActivity.getAdapter(activity).notifyDataSetChanged();
	            }

			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
    }
	
	private final FavoriteActivity activity;
	boolean loaded = false;
}
