/*
 * Item click handler that looks up the clicked position in the supplied list and stores that
 * NamedOption's id in the activity's stateId.
 */
package shopping;

import android.view.View;
import android.widget.AdapterView;

import java.util.List;

import shopping.response.items.NamedOption;

class CityItemClickListener implements AdapterView.OnItemClickListener {
    final AddAddressActivity activity;
    final List items;

    CityItemClickListener(AddAddressActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The list must keep the same order as the view's items, since position indexes it
        // directly.
        activity.stateId = ((NamedOption) items.get(position)).getId();

    }
}
