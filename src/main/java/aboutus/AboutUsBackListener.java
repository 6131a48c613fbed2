/*
 * Closes the About Us screen when the back arrow is tapped, by finishing the activity it was
 * given.
 */
package aboutus;

import android.view.View;

class AboutUsBackListener implements View.OnClickListener {
    final AboutUs aboutUs;

    AboutUsBackListener(AboutUs aboutUs) {
        this.aboutUs = aboutUs;
    }

    @Override
    public void onClick(View v) {
        aboutUs.finish();
    }
}
