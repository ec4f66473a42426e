/*
 * Shows a fare computed as the selected spinner position times the activity's incentive, formatted
 * with two decimals in the default locale after a "$ " prefix. For example, incentive 12.5 at
 * position 2 shows "$ 25.00", and position 0 always shows zero.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import info.mivetro.activities.OptionsActivity;

public class FareSpinnerListener implements AdapterView.OnItemSelectedListener {
    
    final OptionsActivity activity;
private final TextView fareText;

    public FareSpinnerListener(OptionsActivity activity, TextView fareText) {
        this.activity = activity;
        this.fareText = fareText;
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        double incentive = OptionsActivity.getIncentive(this.activity) * position;
        fareText.setText("$ " + String.format("%.2f", incentive));
    }

    public void onNothingSelected(AdapterView<?> parent) {
    }
    
}
