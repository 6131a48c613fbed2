/*
 * Caches the views of a RecyclerView row made of four image and text pairs, a see-all text and a
 * parent layout. All of them are looked up once in the constructor.
 */
package lockScreen.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

public class HoroscopeHolder extends RecyclerView.ViewHolder {

    public LinearLayout parentLayout;

    public TextView seeAllText;
    public ImageView image1;
    public ImageView image2;
    public ImageView image3;
    public ImageView image4;

    public TextView text1;
    public TextView text2;
    public TextView text3;
    public TextView text4;

    public HoroscopeHolder(View itemView) {
        super(itemView);
        seeAllText=itemView.findViewById(R.id.tv_horoscope_see_all);
        // image1 to image4 pair by number with text1 to text4 (ivHorscope1 with tvHorscope1, and
        // so on), so binding one entry means setting both views of the same index.
        image1=itemView.findViewById(R.id.ivHorscope1);
        image2=itemView.findViewById(R.id.ivHorscope2);
        image3=itemView.findViewById(R.id.ivHorscope3);
        image4=itemView.findViewById(R.id.ivHorscope4);
        text1=itemView.findViewById(R.id.tvHorscope1);
        text2=itemView.findViewById(R.id.tvHorscope2);
        text3=itemView.findViewById(R.id.tvHorscope3);
        text4=itemView.findViewById(R.id.tvHorscope4);
        parentLayout=itemView.findViewById(R.id.ll_h_parent);
    }
}
