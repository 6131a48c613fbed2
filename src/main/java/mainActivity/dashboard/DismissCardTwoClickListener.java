/*
 * Dismisses the second dashboard card. It stores the dismissal time in prefs, removes the matching
 * item from the adapter's shared item list, and then refreshes the adapter.
 */
package mainActivity.dashboard;

import android.view.View;

import utils.Prefs;

class DismissCardTwoClickListener implements View.OnClickListener {
    final DashboardAdapter parent;

    DismissCardTwoClickListener(DashboardAdapter parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        // Remember when the card was dismissed and drop it from the list
        Prefs.putString(parent.context, Prefs.CARD_TWO_DISMISSED_TIME, "" + System.currentTimeMillis());
        // Removes only the first item whose type is 151. The break ends the loop right after
        // remove, so the index shift that remove causes never matters.
        for (int i = 0; i < parent.items.size(); i++) {
            if (parent.items.get(i).getType() == 151) {
                parent.items.remove(i);
                break;
            }
        }
        // A full refresh is needed because the list was changed in place. If no item matched, the
        // refresh still runs but nothing changes.
        parent.notifyDataSetChanged();
    }
}
