/*
 * Shows the details of one past trip request and lets the user start a new request filled in from
 * it. onCreate parses the "item_json" intent extra with Gson into a History object, keeps it in a
 * field and copies its getters into the detail labels. The edit button then passes that object's
 * address, door number, references and coordinates to OptionsActivity and closes this screen.
 * onCreate must therefore run before the edit handler.
 */
package info.mivetro.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.Gson;

import info.mivetro.R;
import info.mivetro.ui.ButtonPlus;
import info.mivetro.ui.TextViewPlus;
import info.mivetro.utils.History;
import info.mivetro.utils.MyMenuHandler;

public class HistoryDetailActivity extends SherlockFragmentActivity {

	
	private MyMenuHandler menuHandler;
	/**
	 * Set once in onCreate and read again by openEditScreen. Each getter shown on a label must
	 * return non-null, because toString is called on it.
	 */
	private History historyItem;
	private ButtonPlus editButton;
	private static String apiKey = "YOUR_API_KEY";
	private static String apiSecret = "YOUR_API_SECRET";
	
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_history_detail);

		menuHandler = new MyMenuHandler(this, getApplicationContext());

        
        // The extra must hold History in JSON form, as produced by Gson, for the getters below to
        // have values.
        String drivenAsJson = getIntent().getStringExtra("item_json");    
        Gson gson  = new Gson();
        historyItem = gson.fromJson(drivenAsJson, History.class);
			        
        
        TextViewPlus aux = (TextViewPlus) findViewById(R.id.history_detail_text_fecha);
        aux.setText(historyItem.getFechaSolicitud().toString());
        aux = (TextViewPlus) findViewById(R.id.history_detail_text_direccion);
        // Street and door number are joined with one space, e.g. "Rivera" and "1234" show as
        // "Rivera 1234".
        aux.setText(historyItem.getDireccion().toString() + " " + historyItem.getNumeroPuerta().toString());
        
        aux = (TextViewPlus) findViewById(R.id.history_detail_text_ref_origen);
        aux.setText(historyItem.getReferenciaOrigen().toString());

        aux = (TextViewPlus) findViewById(R.id.history_detail_text_ref_destino);
        aux.setText(historyItem.getReferenciaDestino().toString());

        aux = (TextViewPlus) findViewById(R.id.history_detail_text_estado);
        aux.setText(historyItem.getEstado().toString());

        aux = (TextViewPlus) findViewById(R.id.history_detail_text_num_taxi);
        aux.setText(historyItem.getNumeroTaxi().toString());

        aux = (TextViewPlus) findViewById(R.id.history_detail_text_empresa);
        aux.setText(historyItem.getEmpresa().toString());

        aux = (TextViewPlus) findViewById(R.id.history_detail_text_chofer);
        aux.setText(historyItem.getNombreChofer().toString());
        
        this.editButton =(ButtonPlus) findViewById(R.id.history_detail_button_edit);
        
    }

    
	@Override
	public void onResume() {
		super.onResume();

	}
	
    /**
     * The button is disabled only while openEditScreen runs.
     */
    public void btnEditar_Click(View v) {
    	editButton.setEnabled(false);
    	this.openEditScreen();
    	editButton.setEnabled(true);
    }
    
    private void openEditScreen(){
    	final Intent intent = new Intent(this, OptionsActivity.class);
    	// Extra keys are shared with the map screen's request path, so OptionsActivity receives
    	// the same "calle", "lat" and "long" names from both places.
    	intent.putExtra("calle", this.historyItem.getDireccion());
    	intent.putExtra("origenNumero", this.historyItem.getNumeroPuerta());
    	intent.putExtra("origenReferencia", this.historyItem.getReferenciaOrigen());
    	intent.putExtra("destinoReferencia", this.historyItem.getReferenciaDestino());
    	intent.putExtra("lat", this.historyItem.getLatitud());
    	intent.putExtra("long", this.historyItem.getLongitud());
    	startActivity(intent);
    	// Finishing removes this screen from the back stack, so backing out of OptionsActivity
    	// does not return here.
    	this.finish();
    }
    
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// onPrepareOptionsMenu runs each time the menu is shown, so clearing first keeps the
		// inflated items from being added again.
		menu.clear();
		getSupportMenuInflater().inflate(R.menu.menu_map, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item){
		// Item handling is delegated to the MyMenuHandler built in onCreate.
		return menuHandler.onOptionsItemSelected(item);
	}
}
