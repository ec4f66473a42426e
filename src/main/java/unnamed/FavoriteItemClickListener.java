/*
 * On a tap in the favourites list, turns on the title-bar progress indicator and opens the tapped
 * favourite. The item is looked up by position in the activity's own list view adapter, not in the
 * parent argument.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import info.mivetro.activities.FavoriteActivity;
import info.mivetro.utils.Favorite;

public class FavoriteItemClickListener implements AdapterView.OnItemClickListener {
	
	final FavoriteActivity activity;
	
	public FavoriteItemClickListener(FavoriteActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.setProgressBarIndeterminateVisibility(true);
		Favorite item = (Favorite) FavoriteActivity.getListView(activity).getAdapter().getItem(position);
		FavoriteActivity.openFavorite(activity, item);
	}
	
}
