/*
 * Item click handler that stores the clicked NamedItem's id in the activity's countryId and at
 * once calls loadStates with that id.
 */
package shopping;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import shopping.feature.NamedItem;

class StateItemClickListener implements AdapterView.OnItemClickListener {
    final AddAddressActivity activity;
    final List items;

    StateItemClickListener(AddAddressActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id is stored before loadStates runs, so the activity's field already matches the
        // request being made.
        activity.countryId = ((NamedItem) items.get(position)).getId();
        activity.loadStates(activity.countryId);
    }
}
