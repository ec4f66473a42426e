/*
 * Opens the trip screen for a taxi already assigned to this search. It reads each stored taxi,
 * driver, position, time and company value from SearchActivity and passes them all to
 * doOpenTripActivity.
 */
package unnamed;

import android.content.DialogInterface;

import info.mivetro.activities.SearchActivity;

public class OpenAssignedTripListener implements DialogInterface.OnClickListener {

    final SearchActivity searchActivity;

    public OpenAssignedTripListener(SearchActivity searchActivity) {
        this.searchActivity = searchActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The argument order must match doOpenTripActivity's parameters. The clicked button index
        // is ignored.
        SearchActivity.doOpenTripActivity(searchActivity, SearchActivity.getTaxiUuid(searchActivity), SearchActivity.getTaxiId(searchActivity),
                SearchActivity.getTaxiNumber(searchActivity), SearchActivity.getPlate(searchActivity), SearchActivity.getTaxiBrand(searchActivity),
                SearchActivity.getTaxiModel(searchActivity), SearchActivity.getTaxiYear(searchActivity),
                SearchActivity.getDriverName(searchActivity), SearchActivity.getDriverPhone(searchActivity), SearchActivity.getDriverPhotoUrl(searchActivity),
                SearchActivity.getTaxiLatitude(searchActivity), SearchActivity.getTaxiLongitude(searchActivity), SearchActivity.getEstimatedTime(searchActivity),
                SearchActivity.getCompany(searchActivity), SearchActivity.getCompanyLogoUrl(searchActivity));
    }
}
