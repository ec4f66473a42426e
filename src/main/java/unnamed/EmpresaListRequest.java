/*
 * Loads the company list from the web service and fills the options screen's company spinner.
 * onResponse parses the "Empresas" array into Empresa objects, appends them to the activity's
 * company list and sets loaded. onPostExecute runs the superclass hook first and rebuilds the
 * spinner only when loaded is true. The spinner's first entry is a fixed catch-all label, so
 * spinner position n maps to list item n-1.
 */
package unnamed;

import android.widget.ArrayAdapter;

import info.mivetro.activities.OptionsActivity;
import info.mivetro.utils.Empresa;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EmpresaListRequest extends HttpRequest {
    
    final OptionsActivity activity;
/**
 * Set only after every entry has parsed. A JSONException partway through leaves it false, so the
 * spinner is not rebuilt, but the entries parsed before the failure are already in the list.
 */
boolean loaded = false;

    public EmpresaListRequest(OptionsActivity activity, String usuario, String password, Integer... reintentos) {
        super(usuario, password, reintentos);
        this.activity = activity;
    }

    public void onResponse(WSRespuestaJson respuestaHttp) {
        // Code 1 is the only response treated as success; a null reply or any other code leaves
        // the list untouched.
        if (respuestaHttp != null && respuestaHttp.getCodigo() == 1) {
            try {
                JSONArray empresasJSON = (JSONArray) respuestaHttp.getContenido().get("Empresas");
                int i = 0;
                while (i < empresasJSON.length()) {
                    JSONObject currentEmpresa = empresasJSON.getJSONObject(i);
                    Empresa newEmpresa = new Empresa(currentEmpresa.get("Codigo").toString(), currentEmpresa.get("Nombre").toString(), currentEmpresa.get("CostoFicha").toString());
                    OptionsActivity.getCompanies(this.activity).add(newEmpresa);
                    i++;
                }
                this.loaded = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    protected void onPostExecute(WSRespuestaJson result) {
        super.onPostExecute(result);
        if (this.loaded) {
            OptionsActivity.getCompanySpinner(this.activity).setAdapter(null);
            // The array has one slot more than the list holds, for the label at index 0; for
            // example, 3 companies give a 4-element array.
            OptionsActivity.setCompanyNames(this.activity, new String[(OptionsActivity.getCompanies(this.activity).size() + 1)]);
            Iterator it = OptionsActivity.getCompanies(this.activity).iterator();
            OptionsActivity.getCompanyNames(this.activity)[0] = "Cualquier empresa";
            int i = 1;
            while (it.hasNext()) {
                Empresa current = (Empresa) it.next();
                OptionsActivity.getCompanyNames(this.activity)[i] = current.getNombre();
                // The company whose code is "1" supplies the incentive value, parsed from its
                // CostoFicha string.
                if (current.getCodigo().equals("1")) {
                    OptionsActivity.setIncentive(this.activity, Double.parseDouble(current.getCostoFicha()));
                }
                i++;
            }
            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.activity.getApplicationContext(), android.R.layout.simple_spinner_item, OptionsActivity.getCompanyNames(this.activity));
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            OptionsActivity.getCompanySpinner(this.activity).setAdapter(arrayAdapter);
        }
    }
    
}
