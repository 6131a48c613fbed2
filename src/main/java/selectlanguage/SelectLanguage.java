package selectlanguage;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.application.onead.R;

import app.base.BaseActivity;
import utils.AppUtils;
import utils.BannerAdLoader;
import utils.Prefs;

/**
 * Language choice, English or Hindi. The choice is stored as the language id ("1" English, "0"
 * Hindi), applied, and the screen closes with RESULT_OK.
 */
public class SelectLanguage extends BaseActivity {

    static final String ENGLISH = "1";
    static final String HINDI = "0";
    static final int BANNER_SPOT = 34;

    public BannerAdLoader adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_language);
        findViewById(R.id.btn_english).setOnClickListener(new LanguageChoiceListener(this, ENGLISH));
        findViewById(R.id.btn_hindi).setOnClickListener(new LanguageChoiceListener(this, HINDI));
        adManager = new BannerAdLoader();
        adManager.loadSpot((LinearLayout) findViewById(R.id.ll_banner), BANNER_SPOT, getApplicationContext());
    }

    final void chooseLanguage(String languageId) {
        Prefs.putString(this, Prefs.LANGUAGE, languageId);
        AppUtils.setAppLanguage(this);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adManager != null) adManager.destroyAds();
    }
}
