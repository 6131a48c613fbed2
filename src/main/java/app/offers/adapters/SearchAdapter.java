/*
 * Shows search suggestions as single text rows in a RecyclerView. Each bind sets the item's search
 * text and a SearchClickListener holding the bound position. That listener reports the item to the
 * SearchSelectListener when the text is tapped.
 */
package app.offers.adapters;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.application.onead.R;

import java.util.List;

import fenriTia.response.SearchResponse.ResponseCollection;

public class SearchAdapter extends RecyclerView.Adapter {
    List<ResponseCollection> items;
    /**
     * Package-private, like items, so SearchClickListener can read both on click.
     */
    SearchSelectListener listener;

    public interface SearchSelectListener {
        void onSearchSelected(String id, String type, String name, String keyId);
    }

    private class SearchViewHolder extends RecyclerView.ViewHolder {
        private TextView searchText;

        private SearchViewHolder(View itemView) {
            super(itemView);

            searchText = (TextView) itemView.findViewById(R.id.txtSearch);
        }
    }

    public SearchAdapter(List<ResponseCollection> items, SearchSelectListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the same type, so all rows share one layout and holder class.
        return 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder != null && viewHolder instanceof SearchViewHolder) {
            SearchViewHolder holder = (SearchViewHolder) viewHolder;
            holder.searchText.setText(items.get(position).getTextSearch());
            // The listener keeps only this position and looks the item up again on click, so the
            // list must not change between bind and click without a rebind.
            holder.searchText.setOnClickListener(new SearchClickListener(this, position));
        }
    }

    @Override
    public SearchViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Without a context no view is built, and null is returned.
        if (parent.getContext() != null) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.search_item, parent, false);

            return new SearchViewHolder(view);
        }

        return null;
    }
}
