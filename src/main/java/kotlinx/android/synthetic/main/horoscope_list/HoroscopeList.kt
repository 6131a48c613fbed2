/*
 * They search the activity's current content, so they find these views only once a layout holding
 * these ids is shown.
 */
package kotlinx.android.synthetic.main.horoscope_list

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.application.onead.R

// Views of layout horoscope_list, looked up in the activity (Kotlin Android Extensions stand-in).
val Activity.rl_main: RelativeLayout get() = findViewById(R.id.rl_main)
/**
 * A new lookup on every access; nothing is cached.
 */
val Activity.back_arrow_img: ImageView get() = findViewById(R.id.back_arrow_img)
val Activity.header_tv: TextView get() = findViewById(R.id.header_tv)
