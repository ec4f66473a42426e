/*
 * Starts playback as soon as the MediaPlayer reports that it is prepared.
 */
package unnamed;

import android.media.MediaPlayer;

class MediaPlayerStartListener implements MediaPlayer.OnPreparedListener {

    final PubnubSoundRunnable runnable;

    MediaPlayerStartListener(PubnubSoundRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
