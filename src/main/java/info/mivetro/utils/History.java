/*
 * A plain data holder with ten String fields and a latitude/longitude pair. Each field sits behind
 * a getter and setter that store or return the value as is, with no checks or conversion.
 * HistoryAdapter reads fechaSolicitud, direccion and numeroPuerta to fill each row of the history
 * list.
 */
package info.mivetro.utils;

public class History {

	private String id;
	/**
	 * All text fields, including fechaSolicitud and numeroPuerta, are kept as the Strings they
	 * were given. Nothing in this class parses, trims or validates them, so a null stays null.
	 */
	private String fechaSolicitud;
	private String nombreChofer;
	private String empresa;
	private String referenciaOrigen;
	private String numeroTaxi;
	private String direccion;
	private String estado;
	private String numeroPuerta;
	private String referenciaDestino;
	/**
	 * Both coordinates default to 0.0 when they are never set, so a stored 0.0 cannot be told
	 * apart from a missing value.
	 */
	private double latitud;
	private double longitud;
	
	/**
	 * Leaves every String null and both coordinates at 0.0, so callers must fill the object
	 * through the setters.
	 */
	public History(){		
	}
	
	/**
	 * The argument order differs from the field order: latitud and longitud come third and fourth,
	 * right after fechaSolicitud. Positional calls must follow this signature, because swapping
	 * two String arguments still compiles and puts the values in the wrong fields.
	 */
	public History(String id, String fechaSolicitud, double latitud, double longitud, String nombreChofer, String empresa, String referenciaOrigen, String numeroTaxi, String direccion, String estado, String numeroPuerta, String referenciaDestino){
		this.id = id;
		this.fechaSolicitud = fechaSolicitud;
		this.nombreChofer = nombreChofer;
		this.empresa = empresa;
		this.referenciaOrigen = referenciaOrigen;
		this.numeroTaxi = numeroTaxi;
		this.direccion = direccion;
		this.estado = estado;
		this.numeroPuerta = numeroPuerta;
		this.referenciaDestino = referenciaDestino;	
		this.latitud = latitud;
		this.longitud = longitud;
	}
	
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getFechaSolicitud() {
		return fechaSolicitud;
	}
	public void setFechaSolicitud(String fechaSolicitud) {
		this.fechaSolicitud = fechaSolicitud;
	}
	public double getLatitud() {
		return latitud;
	}
	public void setLatitud(double latitud) {
		this.latitud = latitud;
	}
	public double getLongitud() {
		return longitud;
	}
	public void setLongitud(double longitud) {
		this.longitud = longitud;
	}
	public String getNombreChofer() {
		return nombreChofer;
	}
	public void setNombreChofer(String nombreChofer) {
		this.nombreChofer = nombreChofer;
	}
	public String getEmpresa() {
		return empresa;
	}
	public void setEmpresa(String empresa) {
		this.empresa = empresa;
	}
	public String getReferenciaOrigen() {
		return referenciaOrigen;
	}
	public void setReferenciaOrigen(String referenciaOrigen) {
		this.referenciaOrigen = referenciaOrigen;
	}
	public String getNumeroTaxi() {
		return numeroTaxi;
	}
	public void setNumeroTaxi(String numeroTaxi) {
		this.numeroTaxi = numeroTaxi;
	}
	public String getDireccion() {
		return direccion;
	}
	public void setDireccion(String direccion) {
		this.direccion = direccion;
	}
	public String getEstado() {
		return estado;
	}
	public void setEstado(String estado) {
		this.estado = estado;
	}
	public String getNumeroPuerta() {
		return numeroPuerta;
	}
	public void setNumeroPuerta(String numeroPuerta) {
		this.numeroPuerta = numeroPuerta;
	}
	public String getReferenciaDestino() {
		return referenciaDestino;
	}
	public void setReferenciaDestino(String referenciaDestino) {
		this.referenciaDestino = referenciaDestino;
	}
		
}
