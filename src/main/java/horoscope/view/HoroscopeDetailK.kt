/*
 * Shows the predictions for one sign chosen by the caller, whose intent carries the sign's name,
 * image url and id. onCreate inflates the layout, creates the empty row list, fills the header,
 * then observes a view model built from the id. DetailObserver appends rows to dataHolders and
 * calls onDataLoaded, which attaches a new DetailAdapter over that list. The list must exist
 * before the observer fires, which is why it is created ahead of the view model.
 */
package horoscope.view

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.View
import com.application.onead.R
import com.bumptech.glide.Glide
import app.base.BaseActivity
import horoscope.viewmodel.HoroscopeDetailViewModelFactory
import horoscope.viewmodel.HorscopeDetailViewModel
import kotlinx.android.synthetic.main.horoscope_details.*
import utils.AppUtils
import utils.IntentKeys
import utils.Prefs

class HoroscopeDetailK : BaseActivity() {
    internal lateinit var dataHolders: ArrayList<DetailItem>

    internal fun onDataLoaded() {
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        rcvHoroscope.layoutManager = LinearLayoutManager(getApplicationContext())
        rcvHoroscope.setHasFixedSize(true)
        rcvHoroscope.setNestedScrollingEnabled(false)

        val detailAdapter = DetailAdapter(dataHolders, this)
        rcvHoroscope.adapter = detailAdapter
    }

    private fun setupHeader() {
        back_arrow_img.setVisibility(View.VISIBLE)
        back_arrow_img.setOnClickListener(DetailCloseListener(this))

        header_tv.setText(getString(R.string.horoscope))

        val language = Prefs.getString(this, Prefs.KEY_LANGUAGE)
        // Only the language value "0" selects the Devanagari-script line; an empty, missing or
        // other value falls back to the English text.
        if (!TextUtils.isEmpty(language) && language.equals("0")) {
            tvTitle.setText(getIntent().getStringExtra("name") + " के लिए भविष्यवाणी दिखा रहे है")
        } else {
            tvTitle.setText("Showing Prediction For " + getIntent().getStringExtra("name"))
        }

        Glide.with(this).load(getIntent().getStringExtra("url")).into(iv_sunshine)


        try {
            AppUtils.saveAudianceValue(this, IntentKeys.HOROSCOPE_NAME, getIntent().getStringExtra("name"))
        } catch (je: Exception) {
        }
    }

     protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.horoscope_details)
        dataHolders = ArrayList<DetailItem>()
        setupHeader()


        var viewModel = ViewModelProviders.of(
                this, HoroscopeDetailViewModelFactory(
                application, getIntent().getIntExtra("id", -1)
        )
        ).get(HorscopeDetailViewModel::class.java)

        observeViewModel(viewModel)

    }

    private fun observeViewModel(viewModel: HorscopeDetailViewModel) {
        viewModel.projectListObservable.observe(this, DetailObserver(this))
    }


    /**
     * Inner, so it is created through an activity instance, as DetailObserver does. The text
     * constructor leaves viewType at 0, and the viewType constructor leaves both strings empty.
     */
    inner class DetailItem {

        var title: String = ""
        var des: String = ""
        var viewType: Int = 0
        var isLoaded: Boolean = false

        constructor(title: String, des: String) {
            this.title = title
            this.des = des
        }

        constructor(viewType: Int) {
            this.viewType = viewType
        }
    }

}
