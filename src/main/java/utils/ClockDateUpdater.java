/*
 * A task that writes the current time and date into two text views and then reposts itself. Each
 * run reads the clock and formats the time as hours, minutes and an upper-cased AM/PM marker, such
 * as "09:05 PM". It then builds a date line of weekday, day, month abbreviation and year.
 */
package utils;

import android.os.Handler;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

final class ClockDateUpdater implements Runnable
{
    final TextView clockView;
    final TextView dateView;
    final Handler handler;

    ClockDateUpdater(TextView clockView, TextView dateView, Handler handler)
    {
        this.clockView = clockView;
        this.dateView = dateView;
        this.handler = handler;
    }

    public void run()
    {
        Calendar now = Calendar.getInstance();
        String time = new SimpleDateFormat("hh:mm a", Locale.US).format(now.getTime());
        this.clockView.setText(time.toUpperCase());
        // Splitting on spaces puts the day, month and year in slots 0, 1 and 2. Locale.US keeps
        // the month text in a fixed form.
        String[] dateParts = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(now.getTime()).split(" ");
        String weekday = new SimpleDateFormat("E", Locale.US).format(new Date());
        TextView dateLabel = this.dateView;
        StringBuilder dateLine = new StringBuilder().append(weekday).append(", ").append(dateParts[0]).append(" ").append(dateParts[1]).append(" ");
        String year = dateParts[2];
        dateLabel.setText(dateLine.append(year).toString());
        // Posting this object again repeats the update about every 1000 ms. The loop stops only if
        // the callback is removed from the handler.
        this.handler.postDelayed(this, 1000L);
    }
}
