/*
 * Launches the language picker for a result when clicked, and does nothing if the fragment has no
 * context or no activity.
 */
package mainActivity.settings;

import android.content.Intent;
import android.view.View;

import selectlanguage.SelectLanguage;

class LanguageClickListener implements View.OnClickListener {
    final SettingsFragment fragment;

    LanguageClickListener(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.context == null || fragment.getActivity() == null) return;
        Intent languageSelectIntent = new Intent(fragment.context, SelectLanguage.class);
        // The picker is started through the activity, so its result reaches the activity's
        // onActivityResult with settingFlag as the request code.
        fragment.getActivity().startActivityForResult(languageSelectIntent, fragment.settingFlag);
    }
}
