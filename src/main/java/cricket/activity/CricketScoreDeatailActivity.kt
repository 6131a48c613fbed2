/*
 * Shows a live cricket match: team logos, names and title come from the entry passed in the
 * intent, and two pager tabs hold each team's score list. While the activity is resumed, a
 * repeating 5-second animator calls getTeamDate. ScoreApiCallback answers it, so each refresh is
 * two chained requests: first team 1 (while team1Data is empty), then team 2. After that,
 * setUpViewpager builds or updates the tabs and clears team1Data, so the next cycle starts again
 * with team 1. Every view lookup goes through getCachedView.
 */
package cricket.activity

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.view.ViewPager
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.base.BaseActivity
import com.application.onead.R
import app.cricket.adapter.ScorePagerAdapter
import cricket.fragment.CricketListFragment
import cricket.response.BowlerDetail
import cricket.response.ResponseList
import com.squareup.picasso.Picasso
import mainActivity.home.response.livescore.ResponseList as LiveScoreResponseList
import utils.CustomTextView
import utils.api.ApiClient
import utils.api.AuthApiHelper
import java.util.HashMap

class CricketScoreDeatailActivity : BaseActivity() {
    /**
     * Match entry read from the intent in onCreate; its team ids decide which team each score
     * request asks for.
     */
    lateinit var responseList: LiveScoreResponseList
    /**
     * Score list for team 1; null or empty means the next request is for team 1, otherwise for
     * team 2.
     */
    var team1Data: List<ResponseList>? = null
    /**
     * Score list for team 2; while it is null or empty, getTeamDate shows rl_main, so that view
     * appears only before the first full load.
     */
    var team2Data: List<ResponseList>? = null
    private lateinit var fragmentTeamOne: CricketListFragment
    private lateinit var fragmentTeamTwo: CricketListFragment
    private var pagerAdapter: ScorePagerAdapter? = null
    private lateinit var timer: ValueAnimator
    /**
     * Set back to false by every ScoreApiCallback outcome; startTimer does nothing while it is
     * true.
     */
    var apiRunning = false
    /**
     * View lookups keyed by resource id, created on first use by getCachedView.
     */
    private var viewCache: HashMap<Int, View>? = null

    private fun startTimer() {
        if (apiRunning) return
        // The animated values are never read; the animator only acts as a clock, and
        // TimerAnimatorListener calls getTeamDate at start and at each 5000 ms repeat.
        timer = ValueAnimator.ofInt(0, 1)
        timer.duration = 5000
        timer.repeatCount = ValueAnimator.INFINITE
        timer.repeatMode = ValueAnimator.REVERSE

        // Add a listener for animation state changes
        timer.addListener(TimerAnimatorListener(this))

        timer.start()
    }

    companion object {
        /**
         * Gives ScoreApiCallback access to the private setUpViewpager once both teams' data has
         * arrived.
         */
        fun refreshViewPager(this_: CricketScoreDeatailActivity, responseList: LiveScoreResponseList?) {
            this_.setUpViewpager(responseList)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setUpViewpager(response: LiveScoreResponseList?) {
        // temp1 and temp2 keep the original bowling lists so that each team's first entry can
        // receive the other team's list without one being lost.
        val temp1 = team1Data?.get(0)?.bowlingList as List<BowlerDetail>
        val temp2 = team2Data?.get(0)?.bowlingList as List<BowlerDetail>

        val viewPager = getCachedView(R.id.viewPager) as ViewPager
        val adapter = viewPager.adapter
        // No adapter means first load, so both fragments and tabs are built; later calls only push
        // the new lists and retitle the existing tabs.
        if (adapter == null) {
            team1Data?.get(0)?.bowlingList = temp2
            team2Data?.get(0)?.bowlingList = temp1
            pagerAdapter = ScorePagerAdapter(supportFragmentManager)
            // The title is the team name plus the score when totalRuns is non-empty: name "A",
            // runs "120", wickets "3" and overs "15.2" give "A 120-3 (15.2)"; empty runs give just
            // "A".
            val teamOneTitle =
                response!!.team1!!.teamName + if (TextUtils.isEmpty(team1Data!![0].totalRuns)) "" else (" " + team1Data!![0].totalRuns + "-" + team1Data!![0].wickets + " (" + team1Data!![0].overs + ")")
            val teamTwoTitle =
                response.team2!!.teamName + if (TextUtils.isEmpty(team2Data!![0].totalRuns)) "" else (" " + team2Data!![0].totalRuns + "-" + team2Data!![0].wickets + " (" + team2Data!![0].overs + ")")
            fragmentTeamOne = CricketListFragment
                .newInstance(response.team1.teamId, team1Data ?: return)
            fragmentTeamTwo = CricketListFragment
                .newInstance(response.team2.teamId, team2Data ?: return)
            pagerAdapter?.addFragment(fragmentTeamOne, teamOneTitle)
            pagerAdapter?.addFragment(fragmentTeamTwo, teamTwoTitle)
            viewPager.adapter = pagerAdapter
            val tablayout = getCachedView(R.id.tabCricket) as TabLayout
            // autoRefresh is false, so the tabs are built once from the adapter and are then
            // retitled by hand in the else branch.
            tablayout.setupWithViewPager(viewPager, false)
        } else {
            team1Data?.get(0)?.bowlingList = temp2
            team2Data?.get(0)?.bowlingList = temp1
            // Uses the fragments created by the first-load branch of an earlier call.
            fragmentTeamOne.setResponseList(team1Data as List<ResponseList>)
            fragmentTeamTwo.setResponseList(team2Data as List<ResponseList>)
            val teamOneTitle =
                response!!.team1!!.teamName + if (TextUtils.isEmpty(team1Data!![0].totalRuns)) "" else (" " + team1Data!![0].totalRuns + "-" + team1Data!![0].wickets + " (" + team1Data!![0].overs + ")")
            val teamTwoTitle =
                response.team2!!.teamName + if (TextUtils.isEmpty(team2Data!![0].totalRuns)) "" else (" " + team2Data!![0].totalRuns + "-" + team2Data!![0].wickets + " (" + team2Data!![0].overs + ")")
            val tablayout = getCachedView(R.id.tabCricket) as TabLayout
            tablayout.getTabAt(0)?.setText(teamOneTitle)
            tablayout.getTabAt(1)?.setText(teamTwoTitle)
        }
        // Clearing team 1 makes the next getTeamDate ask for team 1 again; team2Data is kept, so
        // rl_main stays hidden during refreshes.
        team1Data = null
    }


    /**
     * Requests one team's scoreboard, chosen by team1Data; ScoreApiCallback then chains the
     * request for the other team.
     */
    fun getTeamDate() {

        val apiHelper = ApiClient.getClient(this).create(AuthApiHelper::class.java)
        if (team2Data.isNullOrEmpty()) {
            (getCachedView(R.id.rl_main) as RelativeLayout).visibility = View.VISIBLE
        }
        // TeamId is team 1's id while team1Data is empty, otherwise team 2's id.
        apiHelper.getCricketScore(
            ApiClient.backend("https://api.livescore.example/api/cricket") + "/GetLiveScoreBoard?TeamId=" + "" +
                    if (team1Data.isNullOrEmpty())
                        responseList.team1.teamId
                    else responseList.team2.teamId,
            "application/json"
        )
            .enqueue(ScoreApiCallback(this))

    }


    @SuppressLint("SetTextI18n")
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_cricket_score_detail)
        // Has to run before setvalues and before any request, because getTeamDate reads the team
        // ids from it.
        responseList = intent.getSerializableExtra("data") as LiveScoreResponseList
        setvalues(responseList)
    }

    override fun onPause() {
        super.onPause()
        // Stops the refresh clock while paused; onResume creates a new animator.
        if (timer.isRunning)
            timer.cancel()
    }

    override fun onResume() {
        super.onResume()
        startTimer()
    }

    private fun setvalues(responseList: LiveScoreResponseList?) {
        val team1 = responseList!!.team1!!
        // Exceptions from logo loading are swallowed, so the remaining header fields are still
        // filled.
        if (!TextUtils.isEmpty(team1.teamLogo)) {
            try {
                Picasso.with(this@CricketScoreDeatailActivity).load(responseList.team1!!.teamLogo)
                    .into(getCachedView(R.id.img_team1) as ImageView)
            } catch (ignored: Exception) {

            }
        }
        val team2 = responseList.team2!!
        if (!TextUtils.isEmpty(team2.teamLogo)) {
            try {
                Picasso.with(this@CricketScoreDeatailActivity).load(responseList.team2!!.teamLogo)
                    .into(getCachedView(R.id.img_team2) as ImageView)
            } catch (ignored: Exception) {

            }
        }
        // An empty name sets the view to empty text instead of keeping what it showed before.
        if (!TextUtils.isEmpty(responseList.team2!!.teamName)) {
            try {
                (getCachedView(R.id.txt_team2name) as CustomTextView).setText(responseList.team2!!.teamName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            (getCachedView(R.id.txt_team2name) as CustomTextView).setText("")
        }
        if (!TextUtils.isEmpty(responseList.team1!!.teamName)) {
            try {
                (getCachedView(R.id.txt_team1name) as CustomTextView).setText(responseList.team1!!.teamName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            (getCachedView(R.id.txt_team1name) as CustomTextView).setText("")
        }
        // Without a match name, the title view keeps whatever it already shows.
        if (!TextUtils.isEmpty(responseList.matchName))
            (getCachedView(R.id.txt_match_title) as CustomTextView).text = responseList.matchName



        (getCachedView(R.id.img_back) as ImageView).setOnClickListener(BackClickListener(this))
    }

    fun getCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // findViewById runs only on the first lookup of an id; later calls return the stored view.
        return viewCache!!.getOrPut(id) { findViewById(id) }
    }


}
