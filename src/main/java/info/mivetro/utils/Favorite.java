/*
 * Holder for one saved address: a name, street, door number, two reference texts and coordinates,
 * all set once in the constructor and read through getters.
 */
package info.mivetro.utils;

/**
 * A favourite address of the user as the web service lists it (obtenerDireccionesFavoritas).
 */
public class Favorite {

	private String idDireccion;
	private String nombreFavorito;
	private String calle;
	private String numeroPuerta;
	private String referenciaOrigen;
	private String referenciaDestino;
	private double latitud;
	private double longitud;

	/**
	 * Values are stored as given, with no null or range check; id becomes idDireccion, and lat and
	 * lng become latitud and longitud.
	 */
	public Favorite(String id, String nombreFavorito, String calle, String numeroPuerta, String referenciaOrigen, String referenciaDestino, double lat, double lng) {
		this.idDireccion = id;
		this.nombreFavorito = nombreFavorito;
		this.calle = calle;
		this.numeroPuerta = numeroPuerta;
		this.referenciaOrigen = referenciaOrigen;
		this.referenciaDestino = referenciaDestino;
		this.latitud = lat;
		this.longitud = lng;
	}

	public String getidDireccion() {
		return idDireccion;
	}

	public String getNombreFavorito() {
		return nombreFavorito;
	}

	public String getCalle() {
		return calle;
	}

	/**
	 * Returns numeroPuerta; the getter's name differs from the field's.
	 */
	public String getNumero() {
		return numeroPuerta;
	}

	public String getReferenciaOrigen() {
		return referenciaOrigen;
	}

	public String getReferenciaDestino() {
		return referenciaDestino;
	}

	public double getLatitud() {
		return latitud;
	}

	public double getLongitud() {
		return longitud;
	}
}
