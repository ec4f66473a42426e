/*
 * Handles the confirming button of the delete-favourite dialog. It sends the favourite's
 * idDireccion to the eliminarDireccionFavorita service through a FavoriteDeleteRequest, which
 * reloads the list when the server reports success.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.FavoriteActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.Favorite;

import org.json.JSONException;
import org.json.JSONObject;

class FavoriteDeleteListener implements DialogInterface.OnClickListener {
	final FavoriteLongClickListener parent;
	
	FavoriteDeleteListener(FavoriteLongClickListener parent, Favorite item) {
		this.parent = parent;
		favorite = item;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		JSONObject delete = new JSONObject();
		// A JSONException here is swallowed, so the request is still sent, without idDireccion.
		try {
			delete.put("idDireccion", favorite.getidDireccion());
		} catch (JSONException e) {
		}
		
		// The request keeps this listener so that its completion can reach the activity through
		// parent.
		final FavoriteDeleteRequest delRequest = new FavoriteDeleteRequest(this,
				FavoriteActivity.getUser(parent.activity), FavoriteActivity.getPassword(parent.activity), 1);
		
		delRequest.execute(Config.getServerWSPasajeroURI() + "eliminarDireccionFavorita", delete);
	}

	private final Favorite favorite;
}
