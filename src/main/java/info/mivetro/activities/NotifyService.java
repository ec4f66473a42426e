package info.mivetro.activities;

import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.IBinder;

import com.pubnub.api.Pubnub;
import com.pubnub.api.PubnubException;

import info.mivetro.config.Config;
import info.mivetro.utils.PubnubHandler;
import info.mivetro.utils.Utils;

import unnamed.ResubscribeReceiver;
import unnamed.NotifyMessageCallback;

/**
 * Bound service: every client gets the same binder. Nothing is subscribed in onCreate; the
 * subscription starts only when a client calls registerHandler on the binder.
 */
public class NotifyService extends Service {

	IBinder binder = new NotifyServiceBinder(this);
	PubnubHandler pubnubHandler;
	String channelSuffix;
	private NotificationManager notificationManager;
	private BroadcastReceiver connectivityReceiver;
	private Pubnub pubnub;

	public NotifyService(){
		super();
	}

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onDestroy() {
		/*
		 * Cancel registered subscriptions and free the resources.
		 */
		// pubnub is set only once a client has called registerHandler.
		if (pubnub != null) {
			pubnub.unsubscribe(Config.readConfigString(getApplicationContext(),
					"userId") + channelSuffix);
		}
		notificationManager.cancel(2131230813);
		// connectivityReceiver is set only after subscribeToChannel has run. Unregistering a
		// receiver that was never registered throws IllegalArgumentException.
		if (connectivityReceiver != null) {
			unregisterReceiver(connectivityReceiver);
		}
		super.onDestroy();
	}

	/**
	 * Creates the PubNub client, registers a receiver for connectivity
	 * changes and subscribes to the user's channel with a callback for
	 * incoming messages.
	 */
	void subscribeToChannel() {

		try {

			// Make an object of Pubnub via Utils class static method.
			pubnub = Utils.createPubnub(getApplicationContext());

			// Keep the same time token when the connection is reestablished
			pubnub.setResumeOnReconnect(true);

			/*
			 * Register a receiver for connectivity changes, in place of an earlier client's.
			 */
			if (connectivityReceiver != null) {
				unregisterReceiver(connectivityReceiver);
			}
			connectivityReceiver = new ResubscribeReceiver(this);
			registerReceiver(connectivityReceiver, new IntentFilter(
					ConnectivityManager.CONNECTIVITY_ACTION));

			/*
			 * Subscribe to the channel made of the user id and the suffix.
			 */
			final String channel = Config.readConfigString(
					getApplicationContext(), "userId") + channelSuffix;
			// The channel is userId + channelSuffix, e.g. "42" + "_p" gives "42_p". onDestroy and
			// pubnubUnsuscribe rebuild the same string, so the suffix must not change between
			// subscribe and unsubscribe.
			pubnub.subscribe(channel, new NotifyMessageCallback(this));

		} catch (PubnubException e) {
		}
	}

	/**
	 * Static accessors let the binder and callback classes read private fields.
	 */
	public static Pubnub getPubnub(NotifyService service) {
		return service.pubnub;
	}

	public static PubnubHandler getPubnubHandler(NotifyService service) {
		return service.pubnubHandler;
	}
}
