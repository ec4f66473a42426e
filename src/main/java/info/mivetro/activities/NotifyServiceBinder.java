package info.mivetro.activities;

import android.os.Binder;

import info.mivetro.config.Config;
import info.mivetro.utils.PubnubHandler;

public class NotifyServiceBinder extends Binder {
	final NotifyService service;

	public NotifyServiceBinder(NotifyService service) {
		this.service = service;
	}

	public NotifyService getServerInstance() {
		return service;
	}

	/**
	 * An earlier client's channel is left first. Handler and suffix are stored next because
	 * subscribeToChannel builds the channel name from channelSuffix.
	 */
	public void registerHandler(PubnubHandler handler, String suffix) {
		pubnubUnsuscribe();
		service.pubnubHandler = handler;
		service.channelSuffix = suffix;
		service.subscribeToChannel();
	}

	public void pubnubUnsuscribe() {
		// Does nothing until registerHandler has created the client.
		if (NotifyService.getPubnub(service) != null) {
			NotifyService.getPubnub(service).unsubscribe(
					Config.readConfigString(service.getApplicationContext(),
							"userId") + service.channelSuffix);
		}
	}
}
