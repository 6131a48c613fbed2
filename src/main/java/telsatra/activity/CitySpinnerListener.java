/*
 * Spinner listener for the city choice. Any selection hides the form's error text, and positions
 * above zero store the item's text as the activity's city; position 0 is the "Select City" entry
 * that StateSpinnerListener puts first.
 */
package telsatra.activity;

import android.view.View;
import android.widget.AdapterView;

class CitySpinnerListener implements AdapterView.OnItemSelectedListener {

    private final CreateBusinessActivity activity;

    CitySpinnerListener(CreateBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.errorText.setVisibility(View.GONE);
        if (position > 0)
            activity.city = parent.getSelectedItem().toString();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
