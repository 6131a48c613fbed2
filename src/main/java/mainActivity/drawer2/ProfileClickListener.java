/*
 * Opens the profile update screen when the drawer header is tapped, then closes the host
 * MainActivity's drawer. It keeps the fragment so it can reach its activity.
 */
package mainActivity.drawer2;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import mainActivity.MainActivity;

import updateProfile.UpdateProfileNewActivity;

class ProfileClickListener implements View.OnClickListener {
    final DrawerFragment fragment;

    ProfileClickListener(DrawerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Fragment frag=fragment;
        frag.startActivity(new Intent(frag.getActivity(), UpdateProfileNewActivity.class));
        ((MainActivity) fragment.getActivity()).drawerLayout.closeDrawers();
    }
}
