/*
 * Adapts a List of History records to a list view. The count and the items come straight from the
 * list, and each row id is its position. Each row shows the request date, and the street joined to
 * the door number.
 */
package info.mivetro.utils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import info.mivetro.R;

import java.util.List;

public class HistoryAdapter extends BaseAdapter {

	private List<History> histories;
	private Context context;
	/**
	 * Sized once from the list at construction, so it does not grow if the list grows later.
	 */
	boolean[] selected;
	
	public HistoryAdapter(Context context, List<History> histories){
		this.context = context;
		// The list is kept by reference, so changes the caller makes to it show up in getCount and
		// getView.
		this.histories = histories;
		this.selected = new boolean[histories.size()];
		
	}
	
	@Override
	public int getCount() {
		return histories.size();
	}

	@Override
	public Object getItem(int position) {
		return histories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is. Only when none is given is a new row inflated from
		// list_item_history, with attachToRoot false because the list view attaches the row
		// itself.
		if (convertView == null) {
			LayoutInflater inflater =(LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	
			convertView = inflater.inflate(R.layout.list_item_history, parent, false);
		}
		
		TextView tvFechaSolicitud = (TextView) convertView.findViewById(R.id.tv_fecha_solicitud1);		
		TextView tvDireccionSolicitud=  (TextView) convertView.findViewById(R.id.tv_direccion_solicitud1);
		
        History historyAux = histories.get(position);
		
		tvFechaSolicitud.setText(historyAux.getFechaSolicitud());
		// The door number follows the street after a single space, and a null field prints as the
		// text null.
		tvDireccionSolicitud.setText(historyAux.getDireccion() + " " + historyAux.getNumeroPuerta());
		
		return convertView;
	}

}
