package info.mivetro.config;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in the SharedPreferences file "config", and the web service's addresses.
 */
public class Config {

	public static String appVersion = "";
	public static String magicUser = "mivetro";
	public static String magicPass = "mivetro";

	/** Base address of the web service; the system property "mivetro.server" points it elsewhere. */
	private static String getServer() {
		return System.getProperty("mivetro.server", "http://127.0.0.1:8080/");
	}

	/** Key of the request token (Cryptovet); the system property "mivetro.key" gives the deployment's own. */
	public static String getKey() {
		return System.getProperty("mivetro.key", "YOUR_16_CHAR_KEY");
	}

	public static String getServerWSPasajeroURI() {
		return getServer() + "pasajero/";
	}

	public static String getServerWSTaxiURI() {
		return getServer() + "taxi/";
	}

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	public static String readConfigString(Context context, String key) {
		return preferences(context).getString(key, "");
	}

	public static boolean readConfigBoolean(Context context, String key) {
		return preferences(context).getBoolean(key, false);
	}

	public static float readConfigFloat(Context context, String key) {
		return preferences(context).getFloat(key, 0);
	}

	public static void writeConfigString(Context context, String key, String value) {
		preferences(context).edit().putString(key, value).commit();
	}

	public static void writeConfigBoolean(Context context, String key, boolean value) {
		preferences(context).edit().putBoolean(key, value).commit();
	}

	public static void writeConfigFloat(Context context, String key, float value) {
		preferences(context).edit().putFloat(key, value).commit();
	}
}
