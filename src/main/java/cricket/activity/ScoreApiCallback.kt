/*
 * Handles the responses to getTeamDate's score requests for CricketScoreDeatailActivity, and every
 * outcome clears apiRunning. A success with no team 1 data stores the list as team 1 and fires the
 * team 2 request; otherwise it stores team 2, hides rl_main and refreshes the pager. Errors,
 * failures and session expiry hide rl_main, and failures are also shown as a toast.
 */
package cricket.activity

import android.view.View
import android.widget.RelativeLayout
import com.application.onead.R
import cricket.response.ScoreResponse
import utils.AppUtils
import utils.api.ApiCallback
import utils.api.ApiError

class ScoreApiCallback(private val activity: CricketScoreDeatailActivity) :
    ApiCallback<ScoreResponse>() {
    override fun onSuccess(responseObject: Any, responseCode: String?) {
        activity.apiRunning = false
        val responseModel = responseObject as ScoreResponse
        // A null responseList leaves the team data unchanged and leaves rl_main as it was.
        responseModel.responseList?.let {
            if (activity.team1Data.isNullOrEmpty()) {
                activity.team1Data = responseModel.responseList
                // team1Data is now non-empty, so this second request asks for team 2.
                activity.getTeamDate()
            } else {
                activity.team2Data = responseModel.responseList
                (activity.getCachedView(R.id.rl_main) as RelativeLayout).visibility =
                    View.GONE
                CricketScoreDeatailActivity.refreshViewPager(
                    activity,
                    activity.responseList
                )
            }
        }

    }

    override fun onError(error: ApiError?) {
        activity.apiRunning = false
        AppUtils.logDebug("error", error!!.errorMessage)
        (activity.getCachedView(R.id.rl_main) as RelativeLayout).visibility =
            View.GONE
    }

    override fun onFailure(appErrorMessage: String?) {
        activity.apiRunning = false
        AppUtils.showLongToast(activity, appErrorMessage)
        (activity.getCachedView(R.id.rl_main) as RelativeLayout).visibility =
            View.GONE
    }

    override fun onSessionExpired() {
        activity.apiRunning = false
        AppUtils.logDebug("error", "onSessionExpired")
        (activity.getCachedView(R.id.rl_main) as RelativeLayout).visibility =
            View.GONE
    }
}
