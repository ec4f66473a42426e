package info.mivetro.utils;

/**
 * A taxi company as the web service lists it (obtenerEmpresas).
 */
public class Empresa {

	private String codigo;
	private String nombre;
	private String costoFicha;

	public Empresa(String codigo, String nombre, String costoFicha) {
		this.codigo = codigo;
		this.nombre = nombre;
		this.costoFicha = costoFicha;
	}

	public String getCodigo() {
		return codigo;
	}

	public String getNombre() {
		return nombre;
	}

	public String getCostoFicha() {
		return costoFicha;
	}
}
