package selectlanguage;

import android.view.View;

/**
 * One language button of SelectLanguage.
 */
class LanguageChoiceListener implements View.OnClickListener {
    final SelectLanguage activity;
    final String languageId;

    LanguageChoiceListener(SelectLanguage activity, String languageId) {
        this.activity = activity;
        this.languageId = languageId;
    }

    @Override
    public void onClick(View view) {
        activity.chooseLanguage(languageId);
    }
}
