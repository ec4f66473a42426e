/*
 * Starts the sound as soon as its MediaPlayer is prepared, because calling start earlier would put
 * the player in an error state.
 */
package unnamed;

import android.media.MediaPlayer;

import info.mivetro.activities.MapTripActivity.MyPubnubHandler;

public class PubnubStartSoundListener implements MediaPlayer.OnPreparedListener {
    
    final MyPubnubHandler handler;

    
    public PubnubStartSoundListener(MyPubnubHandler handler) {
        this.handler = handler;
    }

    
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
    
}
