/*
 * The activity's window is searched again on every access, so reading a property repeatedly, for
 * example in a loop, repeats the lookup.
 */
package kotlinx.android.synthetic.main.horoscope_details

import android.app.Activity
import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import android.widget.TextView
import com.application.onead.R

// Views of layout horoscope_details, looked up in the activity (Kotlin Android Extensions stand-in).
val Activity.rcvHoroscope: RecyclerView get() = findViewById(R.id.rcvHoroscope)
/**
 * The same name and id are declared in other layout packages as well, so whichever import is used
 * finds the same id in the activity's current layout.
 */
val Activity.back_arrow_img: ImageView get() = findViewById(R.id.back_arrow_img)
val Activity.header_tv: TextView get() = findViewById(R.id.header_tv)
val Activity.tvTitle: TextView get() = findViewById(R.id.tvTitle)
val Activity.iv_sunshine: ImageView get() = findViewById(R.id.iv_sunshine)
