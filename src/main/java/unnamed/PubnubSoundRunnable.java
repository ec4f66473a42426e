/*
 * Plays the new-message notification sound for the search screen's PubNub handler. It creates a
 * MediaPlayer from the handler's activity and lets MediaPlayerStartListener start playback.
 */
package unnamed;

import android.media.MediaPlayer;

import info.mivetro.R;
import info.mivetro.activities.SearchPubnubHandler;

public class PubnubSoundRunnable implements Runnable {

    final SearchPubnubHandler handler;

    public PubnubSoundRunnable(SearchPubnubHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        final MediaPlayer mp = MediaPlayer.create(SearchPubnubHandler.getActivity(handler).getApplicationContext(), R.raw.new_message_notification);
        mp.setOnPreparedListener(new MediaPlayerStartListener(this));
        // The player is released once the sound has played.
        mp.setOnCompletionListener(MediaPlayer::release);
    }
}
