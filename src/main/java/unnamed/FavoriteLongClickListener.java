/*
 * On a long press in the favourites list, asks for confirmation in an alert dialog. The yes button
 * hands the pressed favourite to a FavoriteDeleteListener, and the no button only closes the
 * dialog.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import info.mivetro.R;
import info.mivetro.activities.FavoriteActivity;
import info.mivetro.utils.Favorite;

public class FavoriteLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final FavoriteActivity activity;
	
	public FavoriteLongClickListener(FavoriteActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		Favorite item = (Favorite) parent.getAdapter().getItem(position);
		FavoriteActivity.getDialogBuilder(activity)
		    .setIcon(android.R.drawable.ic_dialog_alert)
		    .setTitle("Confirmación")
		    .setMessage("¿Seguro desea eliminar ésta dirección de favoritos?")
		    .setPositiveButton(activity.getString(R.string.si), new FavoriteDeleteListener(this, item))
		    .setNegativeButton(activity.getString(R.string.no), null)
		    .show();
		// Returning true marks the long press as consumed by this listener.
		return true;
	}
}
