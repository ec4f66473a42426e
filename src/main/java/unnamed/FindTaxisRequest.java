/*
 * Handles the server reply to a taxi search and updates SearchActivity from it. onResponse keeps
 * the reply code and, on success, the trip UUID. onPostExecute then branches on that code: it
 * draws taxi markers, shows blocking dialogs whose buttons finish the activity, opens
 * verification, or hands off to the activity's own methods.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import info.mivetro.R;
import info.mivetro.activities.SearchActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FindTaxisRequest extends HttpRequest {

    final SearchActivity searchActivity;
    /**
     * -1 means onResponse saw no non-null reply. onPostExecute treats that as a timeout.
     */
    int responseCode = -1;

    public FindTaxisRequest(SearchActivity searchActivity, String usuario, String password, Integer... reintentos) {
        super(usuario, password, reintentos);
        this.searchActivity = searchActivity;
    }

    @Override
    public void onResponse(WSRespuestaJson respuesta) {
        if (respuesta != null) {
            responseCode = respuesta.getCodigo();

            if (respuesta.getCodigo() == 1) {
                try {
                    JSONObject jsonRespuesta = respuesta.getContenido();
                    SearchActivity.setTripUuid(searchActivity, jsonRespuesta.getString("UUID"));
                } catch (JSONException e) {
                    // A success reply without a "UUID" field leaves the trip UUID as an empty
                    // string.
                    SearchActivity.setTripUuid(searchActivity, "");
                }
            }
        }
    }

    @Override
    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);

        // This relies on onResponse having stored the code before this runs. Otherwise the timeout
        // branch is taken.
        if (responseCode != -1) {
            if (responseCode == 1) {
                JSONObject jsonRespuesta = result.getContenido();

                try {
                    JSONArray taxis = jsonRespuesta.getJSONArray("Taxis");
                    JSONObject objTaxi;

                    // Each taxi becomes one car marker on the map, and the marker is kept in the
                    // activity's list. If the third of three entries lacks "Latitud", the first
                    // two markers stay on the map and the stack trace is printed.
                    for (int i = 0; i < taxis.length(); i++) {
                        objTaxi = (JSONObject) taxis.get(i);

                        double latitud = objTaxi.getDouble("Latitud");
                        double longitud = objTaxi.getDouble("Longitud");

                        LatLng latLng = new LatLng(latitud, longitud);

                        Marker mkr = SearchActivity.getMap3(searchActivity).addMarker(new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.car)));
                        SearchActivity.getMarkers(searchActivity).add(mkr);
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            } else if (responseCode == 2) {
                DialogInterface.OnClickListener listener = new SearchCodeTwoDialogListener(this);

                // Codes 2, 5, 7 and 8 all stop the timer and show a dialog the user cannot cancel.
                // Its button finishes the activity.
                SearchActivity.getTimer(searchActivity).cancel();
                SearchActivity.getDialogUtils(searchActivity).showAttentionDialogNoCancelable(searchActivity.getString(R.string.title_no_corporate),
                        searchActivity.getString(R.string.message_no_corporate), listener);
            } else if (responseCode == 3) {
                // Code 3 stops the search and asks for phone verification.
                SearchActivity.getTimer(searchActivity).cancel();
                searchActivity.mostrarVentanaVerificar();
            } else if (responseCode == 4) {
                // Codes 4 and 6 pass control back to the activity and leave the timer running.
                SearchActivity.doProcessTaxiResponse(searchActivity, result);
            } else if (responseCode == 5) {
                DialogInterface.OnClickListener listener = new SearchCodeFiveDialogListener(this);

                SearchActivity.getTimer(searchActivity).cancel();
                SearchActivity.getDialogUtils(searchActivity).showAttentionDialogNoCancelable(searchActivity.getString(R.string.title_no_corporate_taxis),
                        searchActivity.getString(R.string.message_no_corporate_taxis), listener);
            } else if (responseCode == 6) {
                SearchActivity.doRequestTaxi(searchActivity);

            } else if (responseCode == 7) {
                DialogInterface.OnClickListener listener = new SearchCodeSevenDialogListener(this);

                SearchActivity.getTimer(searchActivity).cancel();
                SearchActivity.getDialogUtils(searchActivity).showAttentionDialogNoCancelable(searchActivity.getString(R.string.title_no_corporate_corporate),
                        searchActivity.getString(R.string.message_no_corporate_corporate), listener);
            } else if (responseCode == 8) {
                DialogInterface.OnClickListener listener = new SearchCodeEightDialogListener(this);

                SearchActivity.getTimer(searchActivity).cancel();
                try {
                    // The dialog text comes from the reply's "mensaje" field. If that field is
                    // missing, no dialog is shown even though the timer has already stopped.
                    SearchActivity.getDialogUtils(searchActivity).showAttentionDialogNoCancelable("Fuera de servicio", result.getContenido().getString("mensaje"), listener);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Any other code shows the connection error but does not cancel the timer.
                searchActivity.mostrarVentanaSeguirBuscando(R.string.message_connection_error);
            }
        } else {
            // With no reply at all, the timer is stopped and the timeout message is shown.
            SearchActivity.getTimer(searchActivity).cancel();
            searchActivity.mostrarVentanaSeguirBuscando(R.string.message_timeout_error);
        }
    }
}
