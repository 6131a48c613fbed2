/*
 * Lists the sun signs in a three-column grid and loads a banner ad into ll_banner. onCreate sets
 * the layout, starts a banner load, sets up the toolbar and, only when the network is available,
 * shows rl_main and observes the list view model. ListObserver then hands the signs to applyList,
 * which builds the adapter, and it replaces the banner loader. manageBanner is created first in
 * onCreate because both ListObserver and onDestroy call destroyAds on it.
 */
package horoscope.view

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.widget.DividerItemDecoration
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.LinearLayout
import com.application.onead.R
import app.base.BaseActivity
import horoscope.viewmodel.HoroscopeListViewModel
import kotlinx.android.synthetic.main.horoscope_list.*
import app.horoscope.model.Sunsign
import utils.AppUtils
import utils.BannerAdLoader

class HoroscopeListK : BaseActivity() {

    lateinit var manageBanner: BannerAdLoader

    internal fun applyList(sunsigns: List<Sunsign>) {
        setAdapter(sunsigns)
    }

    private fun getHoroscope() {
        val isNet = isNetworkAvailable()
        // When offline, only a toast is shown and no view model is observed, so the grid stays
        // empty.
        if (isNet) {

            rl_main.visibility = View.VISIBLE
            var viewModel = ViewModelProviders.of(this)
                .get(HoroscopeListViewModel::class.java)

            observeViewModel(viewModel)
        } else {
            AppUtils.showLongToast(this, getString(R.string.check_internet))
        }

    }

    /**
     * toolbar view setting
     */
    private fun setupToolbar() {
        back_arrow_img.setVisibility(View.VISIBLE)
        back_arrow_img.setOnClickListener(ListCloseListener(this))

        header_tv.setText(getString(R.string.horoscope))

    }

     private fun setAdapter(sunsigns: List<Sunsign>) {
        val rcvHoroscope = findViewById<RecyclerView>(R.id.rcvHoroscope)
        val hrRecycler = HoroscopeListAdapter(sunsigns, this)
        rcvHoroscope.setHasFixedSize(true)

        // Two decorations are added, one per orientation, each using its own drawable when that
        // resolves; a null drawable keeps that decoration's default divider.
        var divider = DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL)
        var drawble = ContextCompat.getDrawable(this, R.drawable.vertical_divider)
        if (drawble != null) {
            divider.setDrawable(drawble)
        }
        rcvHoroscope.addItemDecoration(divider)

        var divider1 = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        var drawble1 = ContextCompat.getDrawable(this, R.drawable.horizontal_divider)
        if (drawble1 != null) {
            divider1.setDrawable(drawble1)
        }
        rcvHoroscope.addItemDecoration(divider1)

        // With three columns, twelve signs fill four rows.
        rcvHoroscope.layoutManager =
            GridLayoutManager(this, 3)

        rcvHoroscope.setNestedScrollingEnabled(false)
        rcvHoroscope.adapter = hrRecycler
    }

     protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.horoscope_list)
        manageBanner = BannerAdLoader()
        // This call needs the holder view, so it must follow setContentView.
        manageBanner.loadSpot(findViewById<LinearLayout>(R.id.ll_banner), 101, getApplicationContext())

        setupToolbar()
        getHoroscope()
    }

    override fun onDestroy() {
        super.onDestroy()
        manageBanner.destroyAds()
    }

    private fun observeViewModel(viewModel: HoroscopeListViewModel) {
        viewModel.projectListObservable.observe(this, ListObserver(this))
    }
}
