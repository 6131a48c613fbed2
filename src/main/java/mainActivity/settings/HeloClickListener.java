/*
 * Opens HeloActivity on click with no extras, building the intent from the fragment's context and
 * starting it through the fragment.
 */
package mainActivity.settings;

import android.content.Intent;
import android.view.View;

import mainActivity.home.activity.HeloActivity;

class HeloClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    HeloClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent(fragment.getContext(), HeloActivity.class);
        fragment.startActivity(i);
    }
}
