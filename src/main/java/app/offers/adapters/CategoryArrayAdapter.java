/*
 * Shows category rows in an ArrayAdapter-backed list, each with a name and an optional image
 * loaded by Picasso. getView builds the row for the category at a position and fills it. It then
 * attaches two click listeners, and both report that category's name and id to the
 * CategorySelectListener given at construction.
 */
package app.offers.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.application.onead.R;

import com.squareup.picasso.Picasso;

import java.util.List;

import fenriTia.response.categoryResponse.ResponseCollection;

public class CategoryArrayAdapter extends ArrayAdapter<ResponseCollection> {
    private final Context context;
    /**
     * Package-private so the click listener classes in this package can reach it when a row is
     * tapped.
     */
    CategorySelectListener listener;

    public interface CategorySelectListener {
        void onCategorySelected(String catName, String catId);
    }

    public CategoryArrayAdapter(Context context, List<ResponseCollection> values, CategorySelectListener listener) {
        // The layout id handed to ArrayAdapter is the one getView inflates. The items list is kept
        // by ArrayAdapter and read back through getItem.
        super(context, R.layout.cupons_deals_item, values);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // If the inflater service is unavailable, no row is built and the method returns null.
        if (inflater != null) {
            // A new row is inflated on each call, so the image view starts empty and needs no
            // clearing when the category has no image.
            View rowView = inflater.inflate(R.layout.cupons_deals_item, parent, false);
            ResponseCollection category = getItem(position);

            TextView textView = (TextView) rowView.findViewById(R.id.txt_cupons_deals_cat);
            textView.setText(category.getCatName());

            ImageView imageView = (ImageView) rowView.findViewById(R.id.category_image);

            /* setting click listener */
            ((TextView) rowView.findViewById(R.id.txt_cupons_deals_cat)).setOnClickListener(new CategoryNameClickListener(this, category));
            ((LinearLayout) rowView.findViewById(R.id.ll_category)).setOnClickListener(new CategoryLayoutClickListener(this, category));

            // Null and empty image URLs are skipped, because Picasso rejects an empty path.
            if (category.getCat_Image() != null && !category.getCat_Image().isEmpty()) {
                Picasso.with(context).load(category.getCat_Image()).into(imageView);
            }
            return rowView;
        }
        return null;
    }
}
