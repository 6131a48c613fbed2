/*
 * Keeps two layouts of one RecyclerView ad row. Both are looked up once in the constructor so an
 * adapter can reuse them on each bind.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.application.onead.R;

public class RemoteConfigAdHolder extends RecyclerView.ViewHolder {


    public LinearLayout appNextLayout;

    public LinearLayout mainAppNextLayout;

    public RemoteConfigAdHolder(View itemView) {
        super(itemView);

        appNextLayout=itemView.findViewById(R.id.ll_app_next);
        mainAppNextLayout=itemView.findViewById(R.id.ll_main_appnext);
    }
}
