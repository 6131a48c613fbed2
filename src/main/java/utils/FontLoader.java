/*
 * Loads eight typefaces from the app's asset folder once per instance and hands them out; only the
 * Gotham and NEUROPOB fonts have public getters, the rest are package-visible fields.
 */
package utils;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader {

    Typeface boldFont;
    Typeface demiFont;
    Typeface regularFont;
    Typeface mediumFont;
    Typeface zektonFont;
    Typeface gothamFont;
    Typeface robotoThinFont;
    Typeface neuropobFont;

    /**
     * Every file is read eagerly here, so each new FontLoader repeats all eight asset loads; file
     * names must match the asset names exactly, case included.
     */
    public FontLoader(Context context) {
        boldFont = Typeface.createFromAsset(context.getAssets(), "AvenirBold.otf");
        demiFont = Typeface.createFromAsset(context.getAssets(), "AvenirDemi.otf");
        mediumFont = Typeface.createFromAsset(context.getAssets(), "AvenirMedium.otf");
        regularFont = Typeface.createFromAsset(context.getAssets(), "AvenirRegular.otf");
        zektonFont= Typeface.createFromAsset(context.getAssets(), "zekton.ttf");
        gothamFont = Typeface.createFromAsset(context.getAssets(), "gotham_medium.ttf");
        robotoThinFont = Typeface.createFromAsset(context.getAssets(), "Roboto_thin.ttf");
        neuropobFont= Typeface.createFromAsset(context.getAssets(), "NEUROPOB.ttf");
    }

    public Typeface getGothamMedium(){
        return gothamFont;
    }
    public Typeface getNEUROPOB(){
        return neuropobFont;
    }
}
