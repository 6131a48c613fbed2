/*
 * Holds the two text views of the innings extras row, the extra runs and the total score line.
 */
package app.cricket.adapter.holder

import add_more.Login.R.id
import android.support.v7.widget.RecyclerView
import android.view.View
import utils.CustomTextView

class ExtrasViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var extraRun: CustomTextView? = itemView.findViewById(id.txtExtraRuns)
    var totalScore: CustomTextView? = itemView.findViewById(id.txtTotalScore)

}
