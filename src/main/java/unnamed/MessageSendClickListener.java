/*
 * Sends a chat message for the current trip over Pubnub. The text comes from a preselected pending
 * message if one exists, otherwise from the dialog's field. It is published as a MESSAGE action
 * with the trip UUID, on the channel named after the taxi id plus a _trip suffix.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.pubnub.api.Pubnub;

import info.mivetro.activities.MapTripActivity;
import info.mivetro.utils.PubnubController;
import info.mivetro.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

class MessageSendClickListener implements View.OnClickListener {
	final MessageDialogShowListener listener;
	
	private final EditText text;
	private final AlertDialog dialog;
	
	MessageSendClickListener(MessageDialogShowListener listener, EditText text, AlertDialog dialog) {
		this.listener = listener;
		this.text = text;
		this.dialog = dialog;
	}
	
	@Override
	public void onClick(View v) {
		if(MapTripActivity.getPendingMessage().isEmpty())
		{
			MapTripActivity.setPendingMessage(text.getText().toString());
		}
		// An empty text sends nothing and leaves the dialog open.
		if(MapTripActivity.getPendingMessage().length()!=0) 
		{	
			Pubnub pubnub = Utils.createPubnub(listener.activity.getApplicationContext());
			try
			{
				JSONObject datosJson = new JSONObject();
				datosJson.put("Action", "MESSAGE");
				datosJson.put("UUID", MapTripActivity.getTripUuid(listener.activity));
				datosJson.put("Contenido", MapTripActivity.getPendingMessage());
				PubnubController.enviarMensaje(pubnub, MapTripActivity.getTaxiId(listener.activity) + "_trip", datosJson);
			}
			catch (JSONException excepcion2)
			{
			}
			
			dialog.dismiss();
		}
		// The pending message is cleared in every case, so a tapped row is used only once.
		MapTripActivity.setPendingMessage("");
	}
}
