/*
 * Shows one innings scorecard as a flat list. Entry 0 of the ResponseList data is turned into
 * CustomMatchDetail rows, each tagged with a view type, and handed to ScorecardAdapter.
 * onCreateView reads the match id and data from the arguments and calls updateViews. updateViews
 * shows either an error text or the list, depending on whether any batsmen exist.
 * buildMatchDetails refills the same customMatchDetails list on each rebuild, so later
 * setResponseList calls only notify the existing adapter.
 */
package cricket.fragment

import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import app.base.BaseFragment
import com.application.onead.R
import cricket.activity.CricketScoreDeatailActivity
import app.cricket.adapter.ScorecardAdapter
import cricket.response.BatsmanDetail
import cricket.response.BowlerDetail
import cricket.response.CustomMatchDetail
import cricket.response.ResponseList
import utils.CustomTextView

class CricketListFragment : BaseFragment() {
    var recyclerView: RecyclerView? = null

    private lateinit var mainLayout: RelativeLayout


    private var matchId: Int = 0
    private var responseData: ArrayList<ResponseList>? = null
    private var customMatchDetails: ArrayList<CustomMatchDetail>? = null
    var rootView :View?=null

    /**
     * Both the layout manager and the adapter cast activity to CricketScoreDeatailActivity, so the
     * fragment must be hosted there.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        rootView = inflater.inflate(R.layout.fragment_cricket_list, container, false)
        recyclerView = (rootView as View).findViewById<RecyclerView>(R.id.rcy_cricket)
        mainLayout = (rootView as View).findViewById<RelativeLayout>(R.id.rl_main)
        (recyclerView as RecyclerView).layoutManager = LinearLayoutManager(activity as CricketScoreDeatailActivity)
        // A fragment built without newInstance has no arguments and fails on these non-null
        // assertions.
        matchId = arguments!!.getInt("id")
        responseData = arguments!!.getParcelableArrayList("data")
        updateViews()
        return rootView
    }


    private fun updateViews() {
        // Only entry 0 is read. A null or empty batting list shows the error text in place of the
        // list.
        if ((responseData as ArrayList<ResponseList>)[0].battingList.isNullOrEmpty()) {
            rootView?.findViewById<CustomTextView>(R.id.txtError)?.visibility = View.VISIBLE
            rootView?.findViewById<RecyclerView>(R.id.rcy_cricket)?.visibility = View.GONE
        } else {
            rootView?.findViewById<CustomTextView>(R.id.txtError)?.visibility = View.GONE
            rootView?.findViewById<RecyclerView>(R.id.rcy_cricket)?.visibility = View.VISIBLE
            buildMatchDetails()
            // The first pass creates the adapter over customMatchDetails. Later passes rely on
            // buildMatchDetails having refilled that same list object and only notify.
            if (recyclerView?.adapter == null) {
                recyclerView?.adapter = customMatchDetails?.let { ScorecardAdapter((activity as CricketScoreDeatailActivity), it) }
            } else {
                recyclerView?.adapter!!.notifyDataSetChanged()
            }
        }
    }

    // View types: 0 batting header, 1 batsman row, 2 extras, 3 bowling header, 4 bowler row
    private fun buildMatchDetails() {
        val innings = responseData?.get(0)
        // The list is cleared rather than replaced, so the same instance is kept across rebuilds.
        customMatchDetails?.clear()
        var detail: CustomMatchDetail
        if (customMatchDetails == null) {
            customMatchDetails = ArrayList<CustomMatchDetail>()
        }
        // The batting header comes first, then one row per batsman in list order.
        if (innings?.battingList!!.isNotEmpty()) {
            detail = CustomMatchDetail(0)
            (customMatchDetails as ArrayList<CustomMatchDetail>).add(detail)
            for (i in 0 until innings.battingList!!.size) {
                val playerDetail: BatsmanDetail? = innings.battingList[i]
                detail = CustomMatchDetail()
                detail.viewType = 1
                detail.name = playerDetail?.batsmanName
                detail.batsmanOutDescription = playerDetail?.batsmanOutDescription
                detail.runs = playerDetail?.runs
                detail.balls = playerDetail?.balls
                detail.four = playerDetail?.four
                detail.six = playerDetail?.six
                detail.sr = playerDetail?.sr
                (customMatchDetails as ArrayList<CustomMatchDetail>).add(detail)
            }
        }
        // The extras row is added only when both strings are non-empty and parse to positive ints.
        // Extras "0" skips it, and a non-numeric value makes toInt throw NumberFormatException.
        if (!TextUtils.isEmpty(innings.extraRuns) && !TextUtils.isEmpty(innings.totalRuns) && innings.extraRuns.toInt() > 0 && innings.totalRuns.toInt() > 0) {
            detail = CustomMatchDetail()
            detail.viewType = 2
            detail.extraRuns = innings.extraRuns
            // For example, totalRuns "180", wickets "6" and overs "20" give "180-6 (20 )".
            detail.totalRuns = innings.totalRuns + "-" + innings.wickets + " (" + innings.overs + " )"
            (customMatchDetails as ArrayList<CustomMatchDetail>).add(detail)
        }
        // Bowling rows follow the extras row, so the list reads batting, extras, bowling.
        if (innings.bowlingList?.isNotEmpty()!!) {
            detail = CustomMatchDetail()
            detail.viewType = 3
            (customMatchDetails as ArrayList<CustomMatchDetail>).add(detail)
            for (i in 0 until innings.bowlingList!!.size) {
                val playerDetail: BowlerDetail = innings.bowlingList[i]
                detail = CustomMatchDetail()
                detail.viewType = 4
                detail.name = playerDetail.bowlerName
                detail.runs = playerDetail.runs
                detail.medians = playerDetail.medians
                detail.overs = playerDetail.overs
                detail.wickets = playerDetail.wickets
                detail.er = playerDetail.er
                (customMatchDetails as ArrayList<CustomMatchDetail>).add(detail)
            }
        }
    }

    fun setResponseList(responseList: List<ResponseList>) {
        // The caller must pass an ArrayList, because any other List implementation fails this cast
        // with ClassCastException.
        this.responseData = responseList as ArrayList<ResponseList>
        updateViews()
    }

    companion object Factory {
        /**
         * Packs the match id and innings data into the arguments that onCreateView reads back. The
         * list must be an ArrayList for the cast.
         */
        fun newInstance(matchId: Int, team1Data: List<ResponseList>): CricketListFragment {
            val fragment = CricketListFragment()
            val bundle = Bundle()
            bundle.putInt("id", matchId)
            bundle.putParcelableArrayList("data", team1Data as ArrayList<ResponseList>)
            fragment.arguments = bundle
            return fragment
        }
    }

}
