/*
 * Holds the text views of one batsman row in the scorecard list. They are looked up once at
 * creation so binding can set the name, dismissal, runs, balls, fours, sixes and strike rate.
 */
package app.cricket.adapter.holder

import add_more.Login.R.id
import android.support.v7.widget.RecyclerView
import android.view.View
import utils.CustomTextView

class BattingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup gives null if the row layout lacks that id.
     */
    var title: CustomTextView? = itemView.findViewById(id.title)
    var description: CustomTextView? = itemView.findViewById(id.description)
    var sr: CustomTextView? = itemView.findViewById(id.txtSR)
    var txt6S: CustomTextView? = itemView.findViewById(id.txt6S)
    var txt4S: CustomTextView? = itemView.findViewById(id.txt4S)
    var txtBollc: CustomTextView? = itemView.findViewById(id.txtBoll)
    var txtRun: CustomTextView? = itemView.findViewById(id.txtRun)
}
