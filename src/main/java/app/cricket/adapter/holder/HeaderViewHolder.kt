package app.cricket.adapter.holder

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Wraps a static section header row with no field references.
 */
class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
