/*
 * Handles the reply to a lucky-data request for a wheel presenter, writing its results straight
 * into that presenter's fields and views. On success it stores the response and stops unless the
 * status is "1". It then rebuilds the shared item list from one of three fixed price tables,
 * chosen by the presenter's member type, and hands the list to the wheel view. After that it
 * updates the points text, the redeem buttons, the lives display and the refill countdown, and
 * posts a runnable that runs one second later. On failure or error the screen closes and the item
 * list stays as it was.
 */
package luckydraw.spin;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.application.onead.R;

import luckyDraw.response.GetLuckyDataResponse;

import peldelio.library.model.WheelItem;

import utils.AppUtils;
import utils.IntentKeys;
import utils.api.ApiCallback;
import utils.api.ApiError;

/**
 * Fills the presenter's wheel items from a lucky-data response, then updates points, lives and
 * redeem buttons on the presenter's binding.
 */
class SpinDataCallback extends ApiCallback<GetLuckyDataResponse> {
    /**
     * The presenter whose luckyData, colorIndex, items, memberType, binding and activity fields
     * the callback methods read and write, so this callback holds no state of its own.
     */
    final LuckyWheelPresenter owner;

    /**
     * The presenter is passed in once and kept for the callback's lifetime, so every result lands
     * on that same presenter.
     */
    SpinDataCallback(LuckyWheelPresenter owner_) {
        owner = owner_;
    }

    /**
     * The data argument is cast to GetLuckyDataResponse before any check, so a payload of another
     * type throws ClassCastException here rather than reaching the status test.
     */
    @Override
    protected void onSuccess(Object data, String message) {
        // The response is stored on the presenter before the status check, so a rejected response
        // still replaces the previous data.
        owner.luckyData = (GetLuckyDataResponse) data;
        // Only a status of "1" (case-insensitive) continues. Null data, an empty status or any
        // other status leaves the items and views as they were.
        if (owner.luckyData == null || TextUtils.isEmpty(owner.luckyData.getStatus()) || !owner.luckyData.getStatus().equalsIgnoreCase("1")) {
            return;
        }
        // Restarts the colour sequence so each rebuild of the wheel begins from the same colour.
        owner.colorIndex = 0;
        owner.luckyData = ((GetLuckyDataResponse) data);
        // The list is cleared before rebuilding so repeated successes never stack segments.
        owner.items.clear();
        // Member type A gets eight segments, ids "1" to "8", with prices 0, 1, 2, 5, 10, 20, 50
        // and 100.
        if (owner.memberType == IntentKeys.A) {
            // Each loop index maps to id index plus one, so for example index 3 yields id "4" with
            // price "5". If setting a price throws, the item falls back to price "0" in this
            // table.
            for (int i = 0; i < 8; i++) {
                switch (i) {
                    case 0:
                        WheelItem item = new WheelItem();
                        item.setId("1");

                        try {
                            item.setPrice("0");
                        } catch (Exception e) {
                            item.setPrice("0");
                        }

                        // The colour comes from the loop index, so segment order fixes the colour
                        // order.
                        item.setColor_code(owner.getNextColor(i));
                        owner.items.add(item);
                        break;
                    case 1:
                        WheelItem item1 = new WheelItem();
                        item1.setId("2");

                        try {
                            item1.setPrice("1");
                        } catch (Exception e) {
                            item1.setPrice("0");
                        }

                        item1.setColor_code(owner.getNextColor(i));
                        owner.items.add(item1);
                        break;
                    case 2:
                        WheelItem item2 = new WheelItem();
                        item2.setId("3");

                        try {
                            item2.setPrice("2");
                        } catch (Exception e) {
                            item2.setPrice("0");
                        }

                        item2.setColor_code(owner.getNextColor(i));
                        owner.items.add(item2);
                        break;
                    case 3:
                        WheelItem item3 = new WheelItem();
                        item3.setId("4");

                        try {
                            item3.setPrice("5");
                        } catch (Exception e) {
                            item3.setPrice("0");
                        }

                        item3.setColor_code(owner.getNextColor(i));
                        owner.items.add(item3);
                        break;
                    case 4:
                        WheelItem item4 = new WheelItem();
                        item4.setId("5");

                        try {
                            item4.setPrice("10");
                        } catch (Exception e) {
                            item4.setPrice("0");
                        }

                        item4.setColor_code(owner.getNextColor(i));
                        owner.items.add(item4);
                        break;
                    case 5:
                        WheelItem item5 = new WheelItem();
                        item5.setId("6");

                        try {
                            item5.setPrice("20");
                        } catch (Exception e) {
                            item5.setPrice("0");
                        }

                        item5.setColor_code(owner.getNextColor(i));
                        owner.items.add(item5);
                        break;
                    case 6:
                        WheelItem item6 = new WheelItem();
                        item6.setId("7");

                        try {
                            item6.setPrice("50");
                        } catch (Exception e) {
                            item6.setPrice("0");
                        }

                        item6.setColor_code(owner.getNextColor(i));
                        owner.items.add(item6);
                        break;
                    case 7:
                        WheelItem item7 = new WheelItem();
                        item7.setId("8");

                        try {
                            item7.setPrice("100");
                        } catch (Exception e) {
                            item7.setPrice("0");
                        }

                        item7.setColor_code(owner.getNextColor(i));
                        owner.items.add(item7);
                        break;
                }
            }
        } else if (owner.memberType == IntentKeys.C || owner.memberType == IntentKeys.B) {
            // Member types B and C share one table of six segments, ids "1" to "6", priced 2, 3,
            // 5, 10, 25 and 50. Indices 6 and 7 match no case, so they add nothing and the list
            // ends with six items.
            for (int i = 0; i < 8; i++) {
                switch (i) {
                    case 0:
                        WheelItem item = new WheelItem();
                        item.setId("1");

                        try {
                            item.setPrice("2");
                        } catch (Exception e) {
                            item.setPrice("2");
                        }

                        // Colour again follows the loop index, so these six segments take the
                        // first six colours of the sequence.
                        item.setColor_code(owner.getNextColor(i));
                        owner.items.add(item);
                        break;
                    case 1:
                        WheelItem item1 = new WheelItem();
                        item1.setId("2");

                        try {
                            item1.setPrice("3");
                        } catch (Exception e) {
                            item1.setPrice("3");
                        }

                        item1.setColor_code(owner.getNextColor(i));
                        owner.items.add(item1);
                        break;
                    case 2:
                        WheelItem item2 = new WheelItem();
                        item2.setId("3");

                        try {
                            item2.setPrice("5");
                        } catch (Exception e) {
                            item2.setPrice("5");
                        }

                        item2.setColor_code(owner.getNextColor(i));
                        owner.items.add(item2);
                        break;
                    case 3:
                        WheelItem item3 = new WheelItem();
                        item3.setId("4");

                        try {
                            item3.setPrice("10");
                        } catch (Exception e) {
                            item3.setPrice("10");
                        }

                        item3.setColor_code(owner.getNextColor(i));
                        owner.items.add(item3);
                        break;
                    case 4:
                        WheelItem item4 = new WheelItem();
                        item4.setId("5");

                        try {
                            item4.setPrice("25");
                        } catch (Exception e) {
                            item4.setPrice("25");
                        }

                        item4.setColor_code(owner.getNextColor(i));
                        owner.items.add(item4);
                        break;
                    case 5:
                        WheelItem item5 = new WheelItem();
                        item5.setId("6");

                        try {
                            item5.setPrice("50");
                        } catch (Exception e) {
                            item5.setPrice("50");
                        }

                        item5.setColor_code(owner.getNextColor(i));
                        owner.items.add(item5);
                        break;
                }
            }
        } else {
            // All other types get six segments priced 0, 50, 100, 200, 500 and 1000.
            for (int i = 0; i < 8; i++) {
                // As in the B and C table, indices 6 and 7 match no case, so the loop runs eight
                // times yet adds only six items.
                switch (i) {
                    case 0:
                        WheelItem item = new WheelItem();
                        item.setId("1");

                        try {
                            item.setPrice("0");
                        } catch (Exception e) {
                            item.setPrice("0");
                        }

                        // Segments here also take their colour from the loop index, so the lowest
                        // price always sits on the first colour.
                        item.setColor_code(owner.getNextColor(i));
                        owner.items.add(item);
                        break;
                    case 1:
                        WheelItem item1 = new WheelItem();
                        item1.setId("2");

                        try {
                            item1.setPrice("50");
                        } catch (Exception e) {
                            item1.setPrice("50");
                        }

                        item1.setColor_code(owner.getNextColor(i));
                        owner.items.add(item1);
                        break;
                    case 2:
                        WheelItem item2 = new WheelItem();
                        item2.setId("3");

                        try {
                            item2.setPrice("100");
                        } catch (Exception e) {
                            item2.setPrice("100");
                        }

                        item2.setColor_code(owner.getNextColor(i));
                        owner.items.add(item2);
                        break;
                    case 3:
                        WheelItem item3 = new WheelItem();
                        item3.setId("4");

                        try {
                            item3.setPrice("200");
                        } catch (Exception e) {
                            item3.setPrice("200");
                        }

                        item3.setColor_code(owner.getNextColor(i));
                        owner.items.add(item3);
                        break;
                    case 4:
                        WheelItem item4 = new WheelItem();
                        item4.setId("5");

                        try {
                            item4.setPrice("500");
                        } catch (Exception e) {
                            item4.setPrice("500");
                        }

                        item4.setColor_code(owner.getNextColor(i));
                        owner.items.add(item4);
                        break;
                    case 5:
                        WheelItem item5 = new WheelItem();
                        item5.setId("6");

                        try {
                            item5.setPrice("1000");
                        } catch (Exception e) {
                            item5.setPrice("1000");
                        }

                        item5.setColor_code(owner.getNextColor(i));
                        owner.items.add(item5);
                        break;
                }
            }
        }

        // The wheel receives the full list only after it is built, together with the member type.
        owner.binding.luckyWheel.setData(owner.items, owner.memberType);
        // String concatenation turns the reward points into text, so the field shows whatever
        // value the response carries.
        owner.binding.pointsText.setText("" + owner.luckyData.getRewardPoints());
        // With exactly zero reward points the alternate redeem button shows. Null or any other
        // value shows the normal one.
        if (owner.luckyData.getRewardPoints() != null && owner.luckyData.getRewardPoints() == 0) {
            owner.binding.redeemClickNew.setVisibility(View.VISIBLE);
            owner.binding.redeemClick.setVisibility(View.GONE);
        } else {
            owner.binding.redeemClickNew.setVisibility(View.GONE);
            owner.binding.redeemClick.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty("" + owner.luckyData.getRemainingLife())) {
            // Five remaining lives reads as "MAX", and no refill timer is started.
            if (5 == owner.luckyData.getRemainingLife()) {
                owner.binding.remainingLifeText.setText("MAX");
                // At this point the life value is 5, so the frames are drawn for a full set of
                // lives.
                owner.updateLifeFrames(owner.luckyData.getRemainingLife());
                // Within this branch the value is 5, so the ternary always takes its first arm and
                // the count text reads "5".
                owner.binding.countWaitText.setText("" + (owner.luckyData.getRemainingLife() > 0 ? owner.luckyData.getRemainingLife() : 0));
                owner.updateButtons();
            } else {
                // Below five lives the refill countdown starts from the server's seconds value,
                // with 5 passed as the cap.
                owner.startCountdown(String.valueOf(owner.luckyData.getNextLifeinsec()), "5");
                if (!TextUtils.isEmpty("" + owner.luckyData.getRemainingLife())) {
                    // Starts at 0 so a failed read of the remaining-life value falls into the wait
                    // branch.
                    int life = 0;

                    try {
                        // If the read throws, the catch leaves life at 0, which shows the no-lives
                        // state rather than letting the exception escape the callback.
                        life = owner.luckyData.getRemainingLife();
                    } catch (Exception e) {

                    }

                    // With no lives left the count shows 0 and the spin label reads "Wait" instead
                    // of the play text.
                    if (life <= 0) {
                        // Here the local value is passed rather than a second read, so a zero or
                        // negative count draws the frames from that same number.
                        owner.updateLifeFrames(life);
                        owner.binding.countWaitText.setText("0");
                        owner.binding.tapToSpinText.setText("Wait");
                    } else {
                        // With at least one life left, both the frames and the count come from the
                        // response value, and the label changes back from "Wait" to the play text.
                        owner.updateLifeFrames(owner.luckyData.getRemainingLife());
                        owner.binding.countWaitText.setText("" + owner.luckyData.getRemainingLife());
                        // The play label is read from the activity's string resources, so it
                        // follows the app's locale instead of a fixed word.
                        owner.binding.tapToSpinText.setText(this.owner.activity.getString(R.string.play));
                    }
                }
            }
        }

        // Runs one second after the views are updated. The Handler binds to the calling thread's
        // looper.
        new Handler().postDelayed(new BackgroundResetRunnable(this), 1000L);
    }

    @Override
    protected void onFailure(String message) {
        // On failure the server message is shown and the screen closes, so the wheel never shows
        // stale data.
        owner.binding.progressBar.setVisibility(View.GONE);
        // The toast uses the activity as its context before the activity finishes, so the message
        // stays on screen after the screen closes.
        AppUtils.showLongToast(owner.activity, message);
        owner.activity.finish();
    }

    /**
     * Unlike onFailure, this path shows no toast and does not touch the progress bar. It relies
     * only on the activity's handler before closing.
     */
    @Override
    protected void onError(ApiError error) {
        // Error handling is left to the activity, and the screen then closes as well.
        owner.activity.handleApiError();
        // The activity finishes right after its error handling returns, so anything that handling
        // shows must not depend on the screen staying open.
        owner.activity.finish();
    }

    /**
     * Left empty, so nothing extra runs once either outcome has been handled.
     */
    @Override
    protected void onComplete() {
    }
}
