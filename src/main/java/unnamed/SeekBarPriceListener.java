/*
 * Seek bar listener that shows the chosen price in the txtPUp text view and keeps the stepped
 * value in progress. For example, a raw value of 23 stores 20 and shows "$20". The touch callbacks
 * do nothing.
 */
package unnamed;

import android.widget.SeekBar;
import android.widget.TextView;

import info.mivetro.R;
import info.mivetro.activities.OptionsActivity;

public class SeekBarPriceListener implements SeekBar.OnSeekBarChangeListener {
    
    final OptionsActivity activity;
int progress = 0;

    public SeekBarPriceListener(OptionsActivity activity) {
        this.activity = activity;
    }

    public void onProgressChanged(SeekBar seekBar, int progressValue, boolean fromUser) {
        // Round down to a multiple of 5
        this.progress = (progressValue / 5) * 5;
        ((TextView) this.activity.findViewById(R.id.txtPUp)).setText("$" + progress);
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }
    
}
