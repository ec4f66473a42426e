// Stand-in for Google Maps Android API's com.google.android.gms.maps.SupportMapFragment (not served):
// a support-v4 Fragment showing the plain view of a GoogleMap stand-in.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class SupportMapFragment extends Fragment {
	private GoogleMap map;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		map = new GoogleMap(getActivity());
		return map.view;
	}

	// Null until the fragment's view is made.
	public GoogleMap getMap() {
		return map;
	}
}
