/*
 * Shows a cricket scorecard as a RecyclerView list in which each CustomMatchDetail row carries its
 * own viewType. getItemViewType passes that value to onCreateViewHolder, which maps 0 to 3 to the
 * batsman header, batsman detail, total score and bowler header layouts, and any other value to
 * bowler detail. onBindViewHolder then fills only batting, extras and bowling holders from the row
 * at the same position. The adapter reads the list it was given by index, so any change to that
 * list needs a matching notify call before the next layout pass.
 */
package app.cricket.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import app.cricket.adapter.holder.BattingViewHolder
import app.cricket.adapter.holder.BowlingViewHolder
import app.cricket.adapter.holder.EmptyViewHolder
import app.cricket.adapter.holder.ExtrasViewHolder
import app.cricket.adapter.holder.HeaderViewHolder
import cricket.response.CustomMatchDetail
import com.application.onead.R
import utils.AppUtils

class ScorecardAdapter(val mContext: Context, private val matchDetail: ArrayList<CustomMatchDetail>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return matchDetail.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any value outside 0 to 3 ends up in the bowler detail layout.
        return matchDetail[position].viewType
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {

        val detail = matchDetail[position]

        // HeaderViewHolder and EmptyViewHolder match none of these branches, so their rows show
        // only what their layouts inflate with.
        if (viewHolder is BattingViewHolder)
            bindBatsman(viewHolder, detail)
        else if (viewHolder is ExtrasViewHolder)
            bindTotalScore(viewHolder, detail)

        else if (viewHolder is BowlingViewHolder)
            bindBowler(viewHolder, detail)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // For example, viewType 3 inflates the bowler header into an EmptyViewHolder, and that
            // holder is never bound.
            0 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_cricket_batsman_header, parent, false)
                HeaderViewHolder(view)
            }
            1 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_cricket_batsman_detail, parent, false)
                BattingViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_cricket_total_score, parent, false)
                ExtrasViewHolder(view)
            }
            3 -> {
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_cricket_bowler_header, parent, false)
                EmptyViewHolder(view)
            }

            else -> {
                // Reached for 4 and for every other number not matched above.
                val view = LayoutInflater.from(mContext).inflate(R.layout.item_cricket_bowller_detail, parent, false)
                BowlingViewHolder(view)
            }
        }
    }

    private fun bindTotalScore(holder: ExtrasViewHolder, detail: CustomMatchDetail) {
        // Each holder view is nullable, and ?. skips the assignment when the holder has no such
        // view.
        holder.extraRun?.text = detail.extraRuns
        holder.totalScore?.text = detail.totalRuns
    }


    private fun bindBatsman(holder: BattingViewHolder, detail: CustomMatchDetail) {
        // The dismissal text is lowercased before display.
        holder.description?.text = detail.batsmanOutDescription.toString().lowercase()
        holder.txtRun?.text = detail.runs
        holder.title?.text = detail.name
        holder.sr?.text = detail.sr
        holder.txtBollc?.text = detail.balls
        holder.txt6S?.text = detail.six
        holder.txt4S?.text = detail.four
    }

    private fun bindBowler(holder: BowlingViewHolder, detail: CustomMatchDetail) {
        holder.title?.text = detail.name
        holder.txtRun?.text = detail.runs
        holder.txtMedian?.text = detail.medians
        holder.txtWicket?.text = detail.wickets
        // Economy rate arrives scaled by 100
        holder.er?.text = AppUtils.formatDouble(detail.er.toDouble()/100)
        holder.txtOver?.text = detail.overs
    }

}
