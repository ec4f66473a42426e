/*
 * Turns a web-service JSON reply into a code, a message and a content object, with defaults of 0,
 * an empty string and null.
 */
package info.mivetro.utils;

import org.json.JSONException;
import org.json.JSONObject;

public class WSRespuestaJson
{
	private int codigo;
	private String mensaje;
	private JSONObject contenido;
	
	public WSRespuestaJson (JSONObject jsonObject)
	{
		this.codigo = 0;
		this.mensaje = "";
		this.contenido = null;				
		try
		{
			// All fields are read in one try, so a non-numeric Codigo leaves every field at its
			// default, and a non-object Contenido keeps the message already read.
			if (!jsonObject.isNull("Codigo") && !jsonObject.get("Codigo").equals(""))
			{
				this.codigo = jsonObject.getInt("Codigo");
			}
			if (!jsonObject.isNull("Mensaje"))
			{
				this.mensaje = jsonObject.getString("Mensaje");
			}
			if (!jsonObject.isNull("Contenido"))
			{
				this.contenido = jsonObject.getJSONObject("Contenido");				
			}
		}
		catch (JSONException e)
		{	
			e.printStackTrace();
		}		
	}
	public JSONObject getContenido()
	{
		return this.contenido;
	}
	public String getMensaje()
	{
		return this.mensaje;
	}
	public int getCodigo() 
	{
		return this.codigo;
	}
	@Override
	public String toString()
	{
		return "ID=" + this.getCodigo()
				+ ";" + "Mensaje=" + this.getMensaje()
				+ ";" + "Contenido=" + this.getContenido();				
	}		
}
