/*
 * A callback that receives each new latitude and longitude pair that InformacionGPS forwards.
 */
package info.mivetro.utils;

public interface IGPSActivity {

	public abstract void posicionActualModificada(double latitud, double longitud);
	
}
