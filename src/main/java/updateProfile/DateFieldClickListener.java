/*
 * Click handler that splits the date-of-birth text into the activity's birthYear, birthMonth and
 * birthDay. Because validateForm sits in finally, it runs even when reading the field throws.
 */
package updateProfile;

import android.text.TextUtils;
import android.view.View;

class DateFieldClickListener implements View.OnClickListener {
    final UpdateProfileNewActivity activity;

        DateFieldClickListener(UpdateProfileNewActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            try {
                String date1 = activity.dobView.getText().toString();
                // An empty field leaves the three parts unchanged. "1990-05-12" splits into year
                // "1990", month "05" and day "12". Any other part count, such as "1990-05", sets
                // all three parts to "0".
                if (!TextUtils.isEmpty(date1)) {
                    String[] dateArr = date1.split("-");
                    if (dateArr != null && (dateArr.length == 3)) {
                        activity.birthYear = date1.split("-")[0];
                        activity.birthMonth = date1.split("-")[1];
                        activity.birthDay = date1.split("-")[2];
                    } else {
                        activity.birthYear = "0";
                        activity.birthMonth = "0";
                        activity.birthDay = "0";
                    }
                }
            } catch (Exception e) {
            } finally {
                activity.validateForm();
            }
        }
    }
