package info.mivetro.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Adapter over a list of Favorite the caller owns; a row shows the favourite's name and street.
 */
public class FavoriteAdapter extends BaseAdapter {

	private List<Favorite> favorites;
	private Context context;

	public FavoriteAdapter(Context context, List<Favorite> favorites) {
		this.context = context;
		this.favorites = favorites;
	}

	@Override
	public int getCount() {
		return favorites.size();
	}

	@Override
	public Object getItem(int position) {
		return favorites.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(android.R.layout.simple_list_item_2, parent, false);
		}
		Favorite favorite = favorites.get(position);
		((TextView) convertView.findViewById(android.R.id.text1)).setText(favorite.getNombreFavorito());
		((TextView) convertView.findViewById(android.R.id.text2)).setText(favorite.getCalle() + " " + favorite.getNumero());
		return convertView;
	}
}
