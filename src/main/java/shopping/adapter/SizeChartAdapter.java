/*
 * Lists size chart rows in a RecyclerView, one row per SizeDetails entry, each shown as four text
 * columns read from the entry's getters on bind.
 */
package shopping.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import shopping.response.sizes.SizeDetails;

public class SizeChartAdapter extends RecyclerView.Adapter<SizeChartAdapter.SizeChartViewHolder> {

    private Context context;
    private List<SizeDetails> rows;

    public class SizeChartViewHolder extends RecyclerView.ViewHolder {

        private TextView sizeView, chestView, lengthView, hipView;

        public SizeChartViewHolder(View view) {
            super(view);

            sizeView = view.findViewById(R.id.txt_size);
            chestView = view.findViewById(R.id.txt_chest);
            lengthView = view.findViewById(R.id.txt_length);
            // hipView is the view with id txt_sleeve_length, and binding puts the hip value into
            // it.
            hipView = view.findViewById(R.id.txt_sleeve_length);
        }
    }

    public SizeChartAdapter(Context context, List<SizeDetails> details) {

        this.context = context;
        this.rows = details;
    }


    @Override
    public SizeChartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new SizeChartViewHolder(LayoutInflater.from(context).inflate(R.layout.item_size_chart, parent, false));
    }

    @Override
    public void onBindViewHolder(SizeChartViewHolder holder, int position) {

        SizeDetails details = rows.get(position);

        // Sizes go into the size column, bust into the chest column, waist into the length column
        // and hip into the last column.
        holder.sizeView.setText(details.getSizes());
        holder.chestView.setText(details.getBust());
        holder.lengthView.setText(details.getWaist());
        holder.hipView.setText(details.getHip());
    }

    @Override
    public int getItemCount() {

        return rows.size();
    }
}
