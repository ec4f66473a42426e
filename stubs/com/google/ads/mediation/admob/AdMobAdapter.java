// Stand-in for the AdMob SDK's com.google.ads.mediation.admob.AdMobAdapter (ad services are not rebuilt):
// a type only, the adapter that the listeners are told about.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
