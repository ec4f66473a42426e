/*
 * Reacts to PubNub messages during a search: the bundle's "mensaje" string is parsed as JSON and
 * acted on only when its UUID matches the activity's trip and handled is still false. Codigo "1"
 * carries the assigned taxi: the countdown is cancelled, the taxi is announced by notification or
 * sound depending on visible, and the trip screen is opened through SearchActivity. Any other code
 * cancels the countdown, clears searching and, unless the countdown already expired, offers to
 * keep searching.
 */
package info.mivetro.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import info.mivetro.R;
import info.mivetro.utils.PubnubHandler;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PubnubSoundRunnable;

@SuppressLint("HandlerLeak")
public class SearchPubnubHandler extends PubnubHandler{
	
	final SearchActivity activity;
	public SearchPubnubHandler(SearchActivity activity){
		this.activity = activity;
	}

	public static SearchActivity getActivity(SearchPubnubHandler handler){
		return handler.activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		Bundle bundle = msg.getData();
		
		String mensajeDevuelto = bundle.getString("mensaje");
		JSONObject jsonObject1;
		try {
			// A malformed message, or one without UUID or Codigo, falls through to the outer catch
			// and is only printed.
			jsonObject1 = new JSONObject(mensajeDevuelto);
			String uuid;

			uuid = jsonObject1.getString("UUID");

			if(uuid.equals(SearchActivity.getTripUuid(activity))){
				if (!activity.handled) {
					String codigoRespuesta = jsonObject1.getString("Codigo");
					
					if(codigoRespuesta.equals("1")){
						JSONObject respuesta = jsonObject1.getJSONObject("DatosTaxi");

						JSONObject modulosObject;
						modulosObject = respuesta.getJSONObject("Contenido");
						try {
							String idTaxi = modulosObject.getString("IdTaxi");
							String anio = modulosObject.getString("Anio");
							String marca = modulosObject.getString("Marca");
							String nombreChofer = modulosObject.getString("NombreChofer");
							String modelo = modulosObject.getString("Modelo");
							String numeroTaxi = modulosObject.getString("NumeroTaxi");
							String matricula = modulosObject.getString("Matricula");
							String telefonoChofer = modulosObject.getString("TelefonoChofer");
							Double latitud = modulosObject.getDouble("Latitud");
							Double longitud = modulosObject.getDouble("Longitud");
							String urlFotoChofer = modulosObject.getString("URLFotoChofer");
							String tiempoEstimado = modulosObject.getString("TiempoEstimado");
							String company = modulosObject.getString("Empresa");
							String companyLogoUrl = modulosObject.getString("URLLogoEmpresa");
							
							

							// The countdown is cancelled before the trip screen opens, so
							// SearchTimer.onFinish can no longer show the timeout dialog.
							activity.taxiFound = true;
							SearchActivity.getTimer(activity).cancel();

							if(!activity.visible){
								SearchActivity.doShowNotification(activity, "Taxi en camino!", "El Taxi N\u00ba " + numeroTaxi + " acept\u00f3 tu solicitud");
							}else{
								// When visible, the sound is posted with a 2000 ms delay instead
								// of a notification.
								new Handler().postDelayed(new PubnubSoundRunnable(this),2000);
							}

							


							SearchActivity.doOpenTripActivity(activity, SearchActivity.getTripUuid(activity), idTaxi,numeroTaxi,matricula,marca,modelo,anio,nombreChofer,telefonoChofer,urlFotoChofer,latitud, longitud,tiempoEstimado, company, companyLogoUrl);
						} catch (JSONException e) {
							// A missing taxi field shows the parse error and closes the search
							// screen without opening the trip.
							Toast.makeText(activity.getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
							activity.finish();
						}
					}else{
						//No se encontro taxi
						if (activity.dialog!=null) activity.dialog.cancel();
						// With the countdown cancelled and searching false, the only dialog that
						// can follow is the keep-searching one below.
						SearchActivity.getTimer(activity).cancel();
						activity.searching = false;
						//Si el timer no se expiró, mostrar diálogo
						if(!activity.timerExpired){
							activity.mostrarVentanaSeguirBuscando(R.string.msg_seguir_buscando_pedir_taxi2);
						}
					}
					
				}
			}
		} catch (JSONException e1) {
			e1.printStackTrace();
		}
		
		
	}
}
