/*
 * Renders a list of sun signs, each row showing the sign's name and icon and getting a click
 * listener tied to its position. There is one view type, so every holder is a ListItemHolder and
 * onBindViewHolder casts without checking.
 */
package horoscope.view

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.application.onead.R
import com.bumptech.glide.Glide
import app.horoscope.model.Sunsign
import utils.AppUtils

class HoroscopeListAdapter(dataHolders: List<Sunsign>, mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal val items: List<Sunsign> = dataHolders
    internal val context: Context = mContext

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderItem: ListItemHolder = holder as ListItemHolder
        holderItem.tvTitle.setText(items.get(position).sunsign)

        // A failure while starting the icon load is logged, and the row still gets its title and
        // click listener.
        try {
            Glide.with(context).load(items.get(position).icon).into(holderItem.ivHoroscope)
        } catch (e: Exception) {
            AppUtils.logDebug("***", e.message)
        }
        // A new listener is set on every bind, so a recycled holder carries the position it was
        // last bound to.
        holderItem.ll_main.setOnClickListener(SunsignClickListener(this, position))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horoscope_select_list_row, parent, false)
        return ListItemHolder(itemView)

    }

    inner class ListItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var ivHoroscope: ImageView = itemView.findViewById<ImageView>(R.id.iv_horoscope)
        internal var tvTitle: TextView = itemView.findViewById<TextView>(R.id.tv_title)
        var ll_main: LinearLayout = itemView.findViewById<LinearLayout>(R.id.ll_main)


    }


}
