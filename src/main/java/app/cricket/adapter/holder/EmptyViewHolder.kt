package app.cricket.adapter.holder

import android.support.v7.widget.RecyclerView
import android.view.View

/**
 * Wraps a row view that has no child views to bind.
 */
class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
