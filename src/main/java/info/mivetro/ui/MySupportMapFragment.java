package info.mivetro.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.SupportMapFragment;

/**
 * The map fragment of MapActivity: its view is wrapped in a TouchableWrapper, so the activity,
 * which implements TouchableWrapper.UpdateMapAfterUserInterection, hears when the user drags the map.
 */
public class MySupportMapFragment extends SupportMapFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		TouchableWrapper wrapper = new TouchableWrapper(getActivity());
		wrapper.addView(super.onCreateView(inflater, container, savedInstanceState));
		return wrapper;
	}
}
