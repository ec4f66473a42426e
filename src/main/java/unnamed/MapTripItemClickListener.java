/*
 * Stores the tapped list row's text as MapTripActivity's pending message, which
 * MessageSendClickListener then sends in place of the typed text. Each row view is cast to
 * TextView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import info.mivetro.activities.MapTripActivity;

public class MapTripItemClickListener implements AdapterView.OnItemClickListener {
	final MapTripActivity activity;
	
	public MapTripItemClickListener(MapTripActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(@SuppressWarnings("rawtypes") AdapterView parent,
			View view,
			int position,
			long id) {
		MapTripActivity.setPendingMessage(((TextView) view).getText().toString());
	}
}
