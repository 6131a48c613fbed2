/*
 * Starts the horoscope list screen from the dashboard adapter's context when tapped. The intent
 * carries no extras.
 */
package mainActivity.dashboard;

import android.content.Intent;
import android.view.View;

import horoscope.view.HoroscopeListK;

class HoroscopeClickListener implements View.OnClickListener{
    final DashboardAdapter host;

    HoroscopeClickListener(DashboardAdapter host){
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host.context, HoroscopeListK.class);
        host.context.startActivity(intent);
    }
}
