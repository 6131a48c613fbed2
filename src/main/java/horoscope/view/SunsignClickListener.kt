/*
 * Handles a tap on one row of the horoscope list. It raises that sign's stored click count and
 * saves the time of the tap, then opens the detail screen for the sign with its name, icon and id
 * as extras.
 */
package horoscope.view

import android.content.Intent
import android.view.View
import app.db.AdDatabaseHelper

class SunsignClickListener(private val adapter: HoroscopeListAdapter,private val position: Int): View.OnClickListener{
    override fun onClick(v: View?) {
        // Increase the stored click count of this sign and record the time of the click
        val dbRead = AdDatabaseHelper(adapter.context)
        // The sign id is passed as a string. The count read here is the base for the c+1 written
        // next, so this read must come before the write.
        val c = dbRead.getHoroscopeClickCount("${adapter.items[position].sunsignId!!}" +"")
        val dbWrite = AdDatabaseHelper(adapter.context)
        dbWrite.updateHoroscopeClicks("${adapter.items[position].sunsignId!! }" ,"${c+1}","${System.currentTimeMillis()}")
        val intent = Intent(adapter.context, HoroscopeDetailK::class.java)
        // NEW_TASK lets startActivity work when the adapter's context is not an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.putExtra("name", adapter.items[position].sunsign)
        intent.putExtra("url", adapter.items[position].icon)
        intent.putExtra("id", adapter.items[position].sunsignId)
        adapter.context.startActivity(
             intent
        )
    }
}
