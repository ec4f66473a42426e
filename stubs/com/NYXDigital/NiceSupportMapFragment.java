// Stand-in for the NiceSupportMapFragment library class (a SupportMapFragment that works around
// drawing glitches of the real map's surface): the plain map view has none to work around.
package com.NYXDigital;

import com.google.android.gms.maps.SupportMapFragment;

public class NiceSupportMapFragment extends SupportMapFragment {
}
