/*
 * Runs a GET call off the main thread and hands the parsed JSON reply back on the main thread.
 * execute takes the URL and a JSONObject. Each attempt stamps that object with timestamp, version
 * and app, passes its text through Cryptovet.encrypt, and sends the result as the token query
 * parameter with Basic authentication. Failed attempts are retried after a pause, and a parseable
 * reply is wrapped in WSRespuestaJson. onPostExecute then calls the subclass's onResponse with
 * that result or with null.
 */
package info.mivetro.utils;

import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Base64;

import info.mivetro.config.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class HttpRequest extends AsyncTask<Object, Void, WSRespuestaJson>{

	public abstract void onResponse(WSRespuestaJson respustaJson);
	protected Integer reintentos = 5; //Numero de intentos 
	protected String _usuario; 
	protected String _password;
    
	public HttpRequest(String login, String password, Integer... reintentos){
		// On platform versions older than FROYO, HTTP keep-alive is switched off for the whole
		// process, because the setting is a system property.
		if (Integer.parseInt(Build.VERSION.SDK) < Build.VERSION_CODES.FROYO) {
            System.setProperty("http.keepAlive", "false");
        }		
		_usuario = login;
		_password = password;
		// With no extra argument the retry count is 3; otherwise it is the first value passed, and
		// any further values are ignored.
		this.reintentos = reintentos.length < 1 ? 3 : reintentos[0];
	}
	
	@Override
    protected void onPostExecute(WSRespuestaJson respuesta) {
    	// Runs on the main thread. respuesta is null whenever every attempt failed or the reply
    	// was not a JSON object, so onResponse must handle null.
    	super.onPostExecute(respuesta);
    	onResponse(respuesta);   	
    }
	

	// param[0] es la url, param[1] el json a enviar
	@Override
	protected WSRespuestaJson doInBackground(Object... param) {	
		JSONObject aEnviar=  (JSONObject)param[1];
		String respStr = getBaseURI(((String)param[0]), aEnviar);	
		// Counts retries, not attempts. With reintentos 3 the loop runs while reintentado is 1, 2
		// and 3, which gives up to 4 requests in all, with a 5 second sleep before each retry.
		Integer reintentado = 1;
		while(respStr==null && reintentado<reintentos+1){
			try{Thread.sleep(5000);}
			catch(InterruptedException e){
				// An interrupt stops retrying at once, and the method carries on with whatever the
				// last attempt returned, normally null.
				break;
			}
			respStr = getBaseURI(((String)param[0]), aEnviar);
			reintentado++;
		}
		WSRespuestaJson respuestaFinal = null;
		if(respStr!=null){	
			if(respStr!="" && respStr!="error"){
               try {
                        // A reply that is not a JSON object leaves respuestaFinal null; the stack
                        // trace is printed and nothing is thrown.
                        JSONObject json = new JSONObject(respStr.toString());
                        respuestaFinal = new WSRespuestaJson(json);
                } catch (JSONException e) {
                        e.printStackTrace();
                }
			}
		}		
		return respuestaFinal;
	}
	
	public String getBaseURI(String urlBase, JSONObject enviar){		
		HttpURLConnection urlConnection = null;
		String result = null;
		try {
			// These puts change the caller's JSONObject. On a retry the same keys are overwritten,
			// so the timestamp is fresh on each attempt.
			enviar.put("timestamp", GetUTCdatetimeAsString());
			enviar.put("version", Config.appVersion);
			enviar.put("app","VET");
			String crypt = Cryptovet.encrypt(enviar.toString());
			// The listed characters are left unescaped so the scheme, slashes, query marks and
			// existing percent escapes in the URL survive; all other characters are
			// percent-encoded.
			String _urlEncoded = Uri.encode(urlBase, "@#&=*+-_.,:!?()/~'%");
			// The encrypted payload is the only query parameter, and Uri.Builder URL-encodes it.
			String query = new Uri.Builder()
		    .appendQueryParameter("token", crypt)
		    .build()
		    .getEncodedQuery();
			URL url = new URL(_urlEncoded+"?"+query);
			urlConnection = (HttpURLConnection) url.openConnection();
			// Both timeouts are 5000 ms, so a silent server fails an attempt after about 5
			// seconds, either while connecting or while waiting on a read.
			urlConnection.setReadTimeout(5000);
			urlConnection.setConnectTimeout(5000);
			urlConnection.setRequestMethod("GET");
			urlConnection.setDoInput(true);
			// The credentials come from Config and are sent on every attempt, Base64-encoded with
			// NO_WRAP so the header value stays on one line.
			String credentials = Config.magicUser+":"+Config.magicPass;
			String basic = "Basic " + new String(Base64.encode(credentials.getBytes(), Base64.NO_WRAP));
			urlConnection.setRequestProperty ("Host", "203.0.113.10");
			urlConnection.setRequestProperty("Authorization", basic);
			urlConnection.connect();
			int responseCode = urlConnection.getResponseCode();
			// Any status other than 200, and any exception including a timeout, leaves result
			// null, which doInBackground treats as a failed attempt and retries.
			if (responseCode == HttpURLConnection.HTTP_OK) {
				result = readStream(urlConnection.getInputStream());
			}			
		}
		catch (Exception e) {
			e.printStackTrace(System.err);
		} 
		finally {
			if (urlConnection != null) {
				urlConnection.disconnect();
			}
		}
		return result;
	}
	
	private String readStream(InputStream is)  throws IOException {
        // Each line gets a trailing newline, so a one-line body ok comes back as ok followed by a
        // newline. An empty body comes back as an empty string.
        String res= "";
        BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
        for (String line = reader.readLine(); line != null; line = reader.readLine()) {
            res += line+"\n";
        }

        return res;
    }
	
	
	/**
	 * Formats the current moment in UTC as 14 digits, from year through seconds, with no
	 * separators. A new formatter is built on each call, so concurrent callers never share one.
	 */
	public static String GetUTCdatetimeAsString() {
		final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		final String utcTime = sdf.format(new Date());
		return utcTime;
	}
	

}
