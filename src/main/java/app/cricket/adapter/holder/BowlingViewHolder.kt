/*
 * Holds the text views of one bowler row in the scorecard list, looked up once when the holder is
 * built.
 */
package app.cricket.adapter.holder

import add_more.Login.R.id
import android.support.v7.widget.RecyclerView
import android.view.View
import utils.CustomTextView

class BowlingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: CustomTextView? = itemView.findViewById(id.title)
    /**
     * These ids are the batting row's ids, remapped: txtSR shows economy, txt6S wickets, txt4S
     * runs and txtRun overs.
     */
    var er: CustomTextView? = itemView.findViewById(id.txtSR)
    var txtWicket: CustomTextView? = itemView.findViewById(id.txt6S)
    var txtRun: CustomTextView? = itemView.findViewById(id.txt4S)
    var txtMedian: CustomTextView? = itemView.findViewById(id.txtBoll)
    var txtOver: CustomTextView? = itemView.findViewById(id.txtRun)

}
