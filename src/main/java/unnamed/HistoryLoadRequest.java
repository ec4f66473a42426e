/*
 * Loads the user's past service requests from the server and falls back to a stored copy when that
 * fails. onResponse parses the "Solicitudes" array into History objects, appends them to the
 * activity's list and sets loaded. onPostExecute dismisses the progress dialog. It then either
 * saves the raw content under the "history" key, or shows an error dialog and rebuilds the list
 * from the saved copy. Both paths read the same twelve keys, so the cached form must keep the
 * server's key names.
 */
package unnamed;

import info.mivetro.R;
import info.mivetro.activities.HistoryActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.History;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryLoadRequest extends HttpRequest {
	
	public HistoryLoadRequest(HistoryActivity activity, String user, String password, Integer... numSteps) {		
		super(user, password, numSteps);
		
		this.activity = activity;
	}
	
	@Override
	public void onResponse(WSRespuestaJson result) {
		// Parsing happens only for a non-null result with content and code 1; any other result
		// leaves loaded false and sends onPostExecute to the cached copy.
		if (result != null && result.getContenido() != null) {
			if (result.getCodigo()==1) {
			    try {
			        JSONArray historial = (JSONArray)result.getContenido().get("Solicitudes");

                    for (int i = 0; i < historial.length(); i++) {
                        JSONObject servicio = historial.getJSONObject(i);

                        double lat = (Double) servicio.get("Latitud");
                        double lng = (Double) servicio.get("Longitud");
                        
                        History history = new History(servicio.getString("UUID"), servicio.get("FechaSolicitud").toString(), lat, lng, 
                        		servicio.get("NombreChofer").toString(), servicio.get("Empresa").toString(), 
                        				servicio.get("ReferenciaOrigen").toString(), servicio.get("NumeroTaxi").toString(), 
                        				servicio.get("Direccion").toString(), servicio.get("Estado").toString(), 
                        				servicio.get("NumeroPuerta").toString(), servicio.get("ReferenciaDestino").toString());
                        
                        // Entries are appended to the activity's existing list rather than
                        // replacing it.
                        HistoryActivity.getHistory(activity).add(history);
                    }

                    HistoryActivity.getAdapter(activity).notifyDataSetChanged();
                    loaded = true;
			    } catch (JSONException e) {
			    	// A JSONException partway through keeps the entries added before it, and
			    	// onPostExecute then appends the cached entries as well.
			    	loaded = false;
			    }
			}
		}
	}
	
	@Override
    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);
        
        HistoryActivity.getProgressDialog(activity).dismiss();
        
        if (loaded) {
        	HistoryActivity.getGson(activity).toJson(HistoryActivity.getHistory(activity));
			// What gets stored is the server's content object, not the Gson output of the line
			// above.
			Config.writeConfigString(activity.getApplicationContext(), "history", result.getContenido().toString());
        } else {
        	HistoryActivity.getDialogUtils(activity).showInfoDialog("", activity.getString(R.string.favoritos_error_msg));
        	// Returns what an earlier successful load wrote under "history"; the JSONException
        	// catch below covers content that cannot be parsed.
        	String histJson = Config.readConfigString(activity.getApplicationContext(), "history");
        	
        	try {
	    		JSONObject resultsJson = new JSONObject(histJson);
	    		
				// The cached content is the same object that was read under "Solicitudes"
				JSONArray historial = (JSONArray)resultsJson.get("Solicitudes");

	            for (int i = 0; i < historial.length(); i++) {
	                JSONObject servicio = historial.getJSONObject(i);
	                
	                double lat = (Double) servicio.get("Latitud");
                    double lng = (Double) servicio.get("Longitud");
                    
	                History history = new History(servicio.getString("UUID"), servicio.get("FechaSolicitud").toString(), lat, lng, 
	                		servicio.get("NombreChofer").toString(), servicio.get("Empresa").toString(), 
	                				servicio.get("ReferenciaOrigen").toString(), servicio.get("NumeroTaxi").toString(), 
	                				servicio.get("Direccion").toString(), servicio.get("Estado").toString(), 
	                				servicio.get("NumeroPuerta").toString(), servicio.get("ReferenciaDestino").toString());
	                
	                HistoryActivity.getHistory(activity).add(history);
	                // Here the adapter is notified once per added entry instead of once after the
	                // loop.
	                HistoryActivity.getAdapter(activity).notifyDataSetChanged();
	            }
			} catch (JSONException e) {
				e.printStackTrace();
			}
        }
    }
	
	private final HistoryActivity activity;
	boolean loaded = false;
}
