/*
 * Starts the player this listener is registered on once preparation completes, because a
 * MediaPlayer cannot start before it is prepared.
 */
package unnamed;

import android.media.MediaPlayer;

import info.mivetro.activities.MapTripActivity.MyPubnubHandler;

public class PubnubAlertSoundListener implements MediaPlayer.OnPreparedListener {
    
    final MyPubnubHandler handler;

    
    public PubnubAlertSoundListener(MyPubnubHandler handler) {
        this.handler = handler;
    }

    
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
    
}
