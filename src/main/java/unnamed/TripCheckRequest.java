/*
 * Handles the server's answer about a trip already in progress. When the response code is 4, it
 * copies the trip UUID and the assigned taxi's details from DatosTaxi.Contenido into MapActivity.
 * It then shows a yes/no dialog whose answers go to MapTripReopenListener and
 * MapTripCancelListener. A null result or any other code leads to nothing further here.
 */
package unnamed;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import info.mivetro.R;
import info.mivetro.activities.MapActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import org.json.JSONException;
import org.json.JSONObject;

class TripCheckRequest extends HttpRequest {
	final MapTripCheckTask task;
	private final DialogInterface.OnClickListener yesListener;
	private final DialogInterface.OnClickListener noListener;
	
	TripCheckRequest(MapTripCheckTask task,
			String username,
			String password,
			Integer[] flags,
			DialogInterface.OnClickListener yesListener,
			DialogInterface.OnClickListener noListener) {
		super(username, password, flags);
		
		this.task = task;
		this.yesListener = yesListener;
		this.noListener = noListener;
	}
	
	@Override
	public void onResponse(WSRespuestaJson result) {
		// onResponse only logs; all handling happens in onPostExecute after the base step.
		Log.i("VERIFICAR", String.valueOf(result));
	}
	
	@Override
	protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);
        if (result != null) {
            // Code 4 is the only code acted on; other codes leave the map screen unchanged.
            if (result.getCodigo() == 4){
                JSONObject content;
				try {
					// Expected shape: the content holds UUID and DatosTaxi, and DatosTaxi holds a
					// Contenido object with the taxi fields read below.
					content = result.getContenido();
					JSONObject jsonInterno = content.getJSONObject("DatosTaxi");
					jsonInterno = jsonInterno.getJSONObject("Contenido");
					MapActivity.setTripUuid(task.activity, content.getString("UUID"));
					MapActivity.setTaxiId(task.activity, jsonInterno.getString("IdTaxi"));
	                MapActivity.setTaxiYear(task.activity, jsonInterno.getString("Anio"));
	                MapActivity.setTaxiBrand(task.activity, jsonInterno.getString("Marca"));
	                MapActivity.setDriverName(task.activity, jsonInterno.getString("NombreChofer"));
	                MapActivity.setTaxiModel(task.activity, jsonInterno.getString("Modelo"));
	                MapActivity.setTaxiNumber(task.activity, jsonInterno.getString("NumeroTaxi"));
	                MapActivity.setTaxiPlate(task.activity, jsonInterno.getString("Matricula"));
	                MapActivity.setDriverPhone(task.activity, jsonInterno.getString("TelefonoChofer"));
	                MapActivity.setTaxiLatitude(task.activity, jsonInterno.getDouble("Latitud"));
	                MapActivity.setTaxiLongitude(task.activity, jsonInterno.getDouble("Longitud"));
	                MapActivity.setDriverPhotoUri(task.activity, jsonInterno.getString("URLFotoChofer"));
	                MapActivity.setEstimatedTime(task.activity, jsonInterno.getString("TiempoEstimado"));
	                MapActivity.setCompanyName(task.activity, jsonInterno.getString("Empresa"));
	                task.activity.companyLogoUrl = jsonInterno.getString("URLLogoEmpresa");
					
	                // The dialog is reached only if every field above was read, so the reopen
	                // choice is offered only with a complete set of trip data.
	                MapActivity.getDialogUtils(task.activity).showYesNoDialog(task.activity.getString(R.string.taxi_ya_asignado),
	                		task.activity.getString(R.string.desea_reabrir_viaje),
	                		yesListener,
	                		noListener);
	                
				} catch (JSONException e) {
					// A missing or mistyped field shows the JSON error text and closes
					// MapActivity; values stored before the failing field are not rolled back.
					Toast.makeText(task.activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
					task.activity.finish();
				}
            }
        }
    }
}
