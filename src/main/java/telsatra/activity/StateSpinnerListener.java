/*
 * Spinner listener for the state choice. It hides the error text and, for a real state, rebuilds
 * the activity's city list: first a "Select City" entry, then the matching entry's "districts"
 * array from statesJson. If the loaded listing names a city, the city spinner is moved to the
 * matching entry.
 */
package telsatra.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import org.json.JSONArray;

class StateSpinnerListener implements AdapterView.OnItemSelectedListener {

    private final CreateBusinessActivity activity;

    StateSpinnerListener(CreateBusinessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        activity.errorText.setVisibility(View.GONE);
        if (position > 0) {
            activity.state = parent.getSelectedItem().toString();
            if (!activity.cities.isEmpty()) {
                activity.cities.clear();
            }
            try {
                activity.cities.add("Select City");
                // Position 0 is the placeholder, so position p maps to statesJson entry p - 1. For
                // example, position 3 reads entry 2.
                int range = position - 1;
                JSONArray jsonArray = activity.statesJson.getJSONObject(range).getJSONArray("districts");
                for (int i = 0; i < jsonArray.length(); i++) {
                    String city = jsonArray.getString(i);
                    activity.cities.add(city);
                }
                if (!TextUtils.isEmpty(activity.listing.getCity())) {
                    for (int i = 0; i < activity.cities.size(); i++) {
                        if (activity.cities.get(i).equals(activity.listing.getCity()))
                            activity.citySpinner.setSelection(i);
                    }
                }
            } catch (Exception e) {
                // Failures are printed, and cities keeps whatever was added before the failure.
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
