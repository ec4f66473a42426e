/*
 * Static helpers around a shared Pubnub instance for publishing, subscribing, unsubscribing and
 * shutting down. Each helper first checks the instance for null; if it is null, the helper does
 * nothing, or returns false for the membership test. Subscribing and selective unsubscribing both
 * work from the channel list the instance reports.
 */
package info.mivetro.utils;

import com.pubnub.api.Callback;
import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PubnubEventCallback;
import unnamed.PubnubSuccessCallback;
import unnamed.PubnubStatusCallback;

public class PubnubController {

	public static void enviarMensaje(final Pubnub pubnubManager,
			final String canal, final String mensaje) throws JSONException {
		if (pubnubManager != null) {
			JSONObject msg = new JSONObject();
			// For example, canal c1 and mensaje hola publish an object holding mensaje hola to c1.
			// The same object then gains canal c1 and is published again to the fixed channel
			// DIOS.
			msg.put("mensaje", mensaje);
			pubnubManager.publish(canal, msg, new PubnubEventCallback());

			msg.put("canal", canal);
			pubnubManager.publish("DIOS", msg, new PubnubSuccessCallback());
		}
	}

	public static void enviarMensaje(final Pubnub pubnubManager,
			final String canal, final JSONObject msgJson) throws JSONException {
		if (pubnubManager != null) {
			JSONObject msg = new JSONObject();
			// The JSONObject is nested under mensaje rather than merged, and unlike the String
			// overload it is not copied to DIOS.
			msg.put("mensaje", msgJson);
			pubnubManager.publish(canal, msg, new PubnubStatusCallback());
		}
	}

	public static void subscribirCanal(final Pubnub pubnubManager,
			final String canal, final Callback pubnubControllerClass)
			throws PubnubException {
		// A channel already in the subscribed list is left as is, so a repeat call does not
		// subscribe it again with the new callback.
		if (pubnubManager != null && !estoySubscripto(pubnubManager, canal)) {
			pubnubManager.subscribe(canal, pubnubControllerClass);
		}
	}

	public static void dessubscribirCanal(final Pubnub pubnubManager,
			final String canal) {
		if (pubnubManager != null) {
			pubnubManager.unsubscribe(canal);
		}
	}

	public static boolean estoySubscripto(final Pubnub pubnubManager,
			final String canal) {
		if (pubnubManager != null) {
			String[] subscritos = pubnubManager.getSubscribedChannelsArray();
			// Uses an exact, case-sensitive equals, so a null canal never matches.
			for (int i = 0; i < subscritos.length; i++) {
				if (subscritos[i].equals(canal))
					return true;
			}
			return false;
		} else
			return false;
	}

	/*
	 * Desubscribe de todos los canales salvo el indicado.
	 */
	public static void desubscribirTodosMenosCanal(Pubnub pub,
			final String channelName) {
		if (pub != null) {
			String[] subscritos = pub.getSubscribedChannelsArray();
			// If channelName is not subscribed at all, every channel is dropped.
			for (int i = 0; i < subscritos.length; i++) {
				if (!subscritos[i].equals(channelName))
					pub.unsubscribe(subscritos[i]);
			}
		}
	}

	public static void desubscribirTodo(final Pubnub pubnubManager) {
		if (pubnubManager != null) {
			pubnubManager.unsubscribeAll();
		}
	}

	public static void apagar(final Pubnub pubnubManager) {
		if (pubnubManager != null) {
			pubnubManager.shutdown();
		}
	}
}
