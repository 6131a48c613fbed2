/*
 * Shows a horoscope's detail rows in a RecyclerView, mixing text rows and banner-ad rows from one
 * list of DetailItem. getItemViewType returns each item's viewType, and RecyclerView passes that
 * value to onCreateViewHolder to pick the layout and holder. onBindViewHolder then casts the
 * holder by the same value, so an item's viewType must not change once it has been bound. An ad
 * row marks its item as loaded, so a later bind of that position skips the ad request.
 */
package horoscope.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.application.onead.R
import utils.BannerAdLoader

class DetailAdapter(val dataHolders: List<HoroscopeDetailK.DetailItem>, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Overwritten by each onCreateViewHolder call, so it holds only the most recently inflated
     * row.
     */
    private lateinit var itemView: View

    override fun getItemCount(): Int {
        return dataHolders.size
    }


    override fun getItemViewType(position: Int): Int {
        return dataHolders.get(position).viewType
    }

     override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val dataHolder: HoroscopeDetailK.DetailItem = dataHolders.get(position)

        // Zero means a text row and any other value is handled as an ad row, matching the else
        // branch of onCreateViewHolder.
        if (dataHolder.viewType == 0) {
            var textHolder: DetailTextHolder = holder as DetailTextHolder

            textHolder.tv_dis.setText(dataHolder.des)
            textHolder.tvTitle.setText(dataHolder.title)

        } else {
            // the ad row is loaded only once
            if (!dataHolder.isLoaded) {
                var textHolder: DetailAdsHolder = holder as DetailAdsHolder
                BannerAdLoader().loadSpot(
                    textHolder.holder,
                    64,
                    context
                )

                dataHolder.isLoaded = true
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            RecyclerView.ViewHolder {

        if (viewType == 0) {
            itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horoscope_details_row, parent, false)

            return DetailTextHolder(itemView)
        } else {
            itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_horoscape_ads, parent, false)
            return DetailAdsHolder(itemView)
        }

    }

    inner class DetailTextHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var tv_dis: TextView = itemView.findViewById<TextView>(R.id.tv_dis)
        var tvTitle: TextView = itemView.findViewById<TextView>(R.id.tvTitle)

    }

    inner class DetailAdsHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var holder: LinearLayout = itemView.findViewById<View>(R.id.ll_holder) as LinearLayout


    }
}
