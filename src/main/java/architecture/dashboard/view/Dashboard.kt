/*
 * Activity that shows the arch_dashboard layout and adds no behavior beyond BaseActivity.
 */
package architecture.dashboard.view

import android.os.Bundle
import app.base.BaseActivity
import com.application.onead.R

class Dashboard : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.arch_dashboard)
    }

}
