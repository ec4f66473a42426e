package info.mivetro.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter over a list of Favorite the caller owns; a row shows the favourite's name and street.
 */
public class FavoriteAdapter extends ArrayAdapter<Favorite> {

	public FavoriteAdapter(Context context, List<Favorite> favorites) {
		super(context, android.R.layout.simple_list_item_2, android.R.id.text1, favorites);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = super.getView(position, convertView, parent);
		Favorite favorite = getItem(position);
		((TextView) row.findViewById(android.R.id.text1)).setText(favorite.getNombreFavorito());
		((TextView) row.findViewById(android.R.id.text2)).setText(favorite.getCalle() + " " + favorite.getNumero());
		return row;
	}
}
