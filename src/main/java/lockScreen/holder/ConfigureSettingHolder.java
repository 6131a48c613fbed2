/*
 * Holds one RecyclerView row's settings text view, looked up once at construction so an adapter
 * can bind it or attach a click to it later.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.application.onead.R;

public class ConfigureSettingHolder extends RecyclerView.ViewHolder {

    public TextView settingOpenText;

    public ConfigureSettingHolder(View itemView) {
        super(itemView);
        settingOpenText=itemView.findViewById(R.id.tvConfigureSettingOpen);
    }
}
