/*
 * Utilities for a location app that turn a coordinate into a street name, measure and shift
 * coordinates, read the logged-in user id, and build one shared Pubnub client. For the street
 * name, obtenerDireccionGeocode tries the platform Geocoder first and calls getLocationInfo only
 * when that throws. move relies on meterToLatitude and meterToLongitude.
 */
package info.mivetro.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.maps.GeoPoint;
import com.pubnub.api.Pubnub;

import info.mivetro.config.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.util.List;
import java.util.Locale;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils
{
	/**
	 * Assigned only by createPubnub, then returned to every later caller.
	 */
	private static Pubnub pubnub = null;	
	
	public static String obtenerDireccionGeocode (Context context, Locale locale, LatLng latlng)
	{
        // Becomes false only when the Geocoder throws an IOException, which alone triggers the web
        // lookup; an empty match list just returns an empty string.
        boolean existeRegistro = true;
        String direccion = "";
        Address address;
        Geocoder geocoder = new Geocoder(context, locale);
        try
        {
            List<Address> list = geocoder.getFromLocation(latlng.latitude, latlng.longitude, 1);
            if (list.size() > 0)
            {
                address = list.get(0);
                direccion = address.getThoroughfare();
                if (direccion == null) //sin calle: se usa la primera linea de la direccion
                	direccion = address.getAddressLine(0);
            }
            else
            	direccion = ""; 
        }
        catch (IOException e)
        {
        	e.printStackTrace();
        	existeRegistro = false;
        }
        if (!existeRegistro)
        {
        	// Kept when no component matches, or when getLocationInfo returned an empty
        	// JSONObject, because getJSONArray then throws and the exception is caught below.
        	direccion = "Calle no encontrada";      	
        	double latitude = latlng.latitude;
        	double longitude = latlng.longitude;
        	JSONObject json = getLocationInfo(Double.toString(latitude),Double.toString(longitude));
        	try
        	{
        		JSONArray direccionesGoogle = json.getJSONArray("results").getJSONObject(0).getJSONArray("address_components");
        		//Usando long_name
        		boolean isDireccionEncontrada = false;
        		for (int i = 0; i < direccionesGoogle.length() && !isDireccionEncontrada; i++)
        		{
        			// The types array is searched as JSON text for the substring route, and the
        			// loop stops at the first match.
        			String tipo = direccionesGoogle.getJSONObject(i).getJSONArray("types").toString();
        			int posicion = tipo.indexOf("route");
        			if (posicion > -1) //Es la ruta o calle
        			{
        				isDireccionEncontrada = true;
        				String linea = direccionesGoogle.getJSONObject(i).getString("long_name");
        				direccion = URLDecoder.decode(linea, "UTF8");
        			}
        		}
			} 
        	catch (final JSONException e) {
			
				e.printStackTrace();
			}
			catch (UnsupportedEncodingException e)
			{				
				e.printStackTrace();
			}
        }
        return direccion;
	}
	
	/**
	 * Network errors are swallowed, so the body may be empty or partial; unparsable text yields an
	 * empty JSONObject, never null.
	 */
	public static JSONObject getLocationInfo(String lat, String lng) 
    {
        HttpGet httpGet = new HttpGet("http://maps.google.com/maps/api/geocode/json?latlng="+lat+","+lng+"&sensor=true");
        HttpClient client = new DefaultHttpClient();
        HttpResponse response;
        StringBuilder stringBuilder = new StringBuilder();
        try {
        	response = client.execute(httpGet);
        	HttpEntity entity = response.getEntity();
        	InputStream stream = entity.getContent();
        	BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        	String line;
        	while ((line = reader.readLine()) != null)
        	{
	        	stringBuilder.append(line + "\n");
        	}
        } catch (ClientProtocolException e) {
        } catch (IOException e) {
        } finally {
        	// Closes the connection, and with it the response stream.
        	client.getConnectionManager().shutdown();
        }
        JSONObject jsonObject;
		try {
			jsonObject = new JSONObject(stringBuilder.toString());
		} catch (JSONException e) {
			jsonObject = new JSONObject();
			e.printStackTrace();
		}
        return jsonObject;
    }	
	
	public static float obtenerDistancia (GeoPoint p1, GeoPoint p2)
	{
		double lat1, long1, lat2, long2;
		lat1 = p1.getLatitudeE6();
		long1 = p1.getLongitudeE6();
		lat2 = p2.getLatitudeE6();
		long2 = p2.getLongitudeE6();

		// E6 values are degrees times a million, so 40416775 becomes 40.416775.
		lat1 = lat1 / 1E6;
		long1 = long1 / 1E6;
		lat2 = lat2 / 1E6;
		long2 = long2 / 1E6;

		float results[] = new float[1];

		// The distance in meters is written into the first array slot.
		Location.distanceBetween (lat1, long1, lat2, long2, results);

		return results[0];
	}
	

	public static int existeUsuarioLogueado (Context context)
	{
		return (int)Config.readConfigFloat(context, "UsuarioActual");
	}
	/**
	 * The east offset is converted at the start latitude, not the shifted one.
	 */
	public static LatLng move(LatLng startPoint, double distanceMeter_north,
			double distanceMeter_east) 
	{
		double longitudeDistance = meterToLongitude(distanceMeter_east,
				startPoint.latitude);
		double latitudeDistance = meterToLatitude(distanceMeter_north);

		LatLng gPoint = new LatLng(startPoint.latitude + latitudeDistance,
				startPoint.longitude + longitudeDistance);

		return gPoint;

	}

	/**
	 * The divisor shrinks with the cosine of the latitude: at latitude 60 the cosine is 0.5, so
	 * 1000 m gives 1000/3183099 rad, about 0.018 degrees, and the result grows without bound near
	 * the poles.
	 */
	public static double meterToLongitude(double meter, double latitude) 
	{
		double latArc = Math.toRadians(latitude);
		double radius = 6366198 * Math.cos(latArc);
		double rad = meter / radius;
		return Math.toDegrees(rad);
	}

	public static double meterToLatitude(double meter) 
	{
		// 1000 m gives about 1.5708e-4 rad, roughly 0.009 degrees.
		double rad = meter / 6366198;
		return Math.toDegrees(rad);
	}	
    /**
     * The context is used only on the first call, when the client is built.
     */
    public static Pubnub createPubnub(Context context) {
        if(pubnub == null){
            pubnub = new Pubnub("YOUR_PUBNUB_PUBLISH_KEY", "YOUR_PUBNUB_SUBSCRIBE_KEY");
            // The client calls "http://" + origin + "." + domain: the setting's host and port, split at a dot.
            String server = URI.create(Config.getServerWSPasajeroURI()).getAuthority();
            pubnub.setOrigin(server.substring(0, server.indexOf('.')));
            pubnub.setDomain(server.substring(server.indexOf('.') + 1));
            pubnub.setCacheBusting(false);
            //Getting UUID from the stored config or generating a new one.
            String deviceUUID = Config.readConfigString(context, "deviceUUID");
            // A new UUID is generated and saved only when none or an empty one is stored, so the
            // identity persists across launches.
            if (deviceUUID == null || deviceUUID.length() == 0){
                deviceUUID = pubnub.getUUID();
                Config.writeConfigString(context, "deviceUUID", deviceUUID);
            }
            //Setting UUID
            pubnub.setUUID(deviceUUID);

        }
        return pubnub;
    }

    /**
     * Uppercases letters at the start or after whitespace and leaves other letters unchanged; any
     * other non-letter clears the flag, so "jean-luc 2nd" becomes "Jean-luc 2nd".
     */
    public static String UppercaseFirstLetters(String str) {
        boolean prevWasWhiteSp = true;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            if (Character.isLetter(chars[i])) {
                if (prevWasWhiteSp) {
                    chars[i] = Character.toUpperCase(chars[i]);
                }
                prevWasWhiteSp = false;
            } else {
                prevWasWhiteSp = Character.isWhitespace(chars[i]);
            }
        }
        return new String(chars);
    }
}
