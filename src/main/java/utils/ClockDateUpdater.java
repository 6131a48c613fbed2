package utils;

import android.os.Handler;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Refreshes a clock and date display and then reposts itself every second for as long as the
 * handler runs.
 */
final class ClockDateUpdater implements Runnable
{
    final TextView clockView;
    final TextView dateView;
    final Handler handler;

    ClockDateUpdater(TextView paramTextView1, TextView paramTextView2, Handler paramHandler)
    {
        this.clockView = paramTextView1;
        this.dateView = paramTextView2;
        this.handler = paramHandler;
    }

    public void run()
    {
        Calendar localCalendar = Calendar.getInstance();
        // Locale.US fixes the AM/PM and month names to English whatever the device locale is.
        String str1 = new SimpleDateFormat("hh:mm a", Locale.US).format(localCalendar.getTime());
        this.clockView.setText(str1.toUpperCase());
        // Splitting "05 Mar 2024" on spaces gives day, month and year at indexes 0 to 2.
        String[] arrayOfString = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(localCalendar.getTime()).split(" ");
        // The weekday comes from a second clock reading, so right at midnight it can differ from
        // the date shown.
        String str2 = new SimpleDateFormat("E", Locale.US).format(new Date());
        TextView localTextView = this.dateView;
        StringBuilder localStringBuilder = new StringBuilder().append(str2).append(", ").append(arrayOfString[0]).append(" ").append(arrayOfString[1]).append(" ");
        String str3 = arrayOfString[2];
        localTextView.setText(localStringBuilder.append(str3).toString());
        this.handler.postDelayed(this, 1000L);
    }
}
