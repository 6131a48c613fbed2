/*
 * Holds the chart's shared colors, the default bar spacing and dp/pixel conversions based on the
 * screen's densityDpi. Everything is static, so these fields act as global settings for every
 * chart.
 */
package mainActivity.myNetwork.barChart;

import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;

import java.util.Random;

/**
 * Colors, defaults and unit conversions used when rendering bars in
 * the {@link BarChart} class.
 */
public class ChartUtils {

    /**
     * Public and not final, so changing one affects every bar created afterwards.
     */
    public static int darkGray = Color.parseColor("#303030");
    public static int gray = Color.parseColor("#808080");
    public static int black = Color.parseColor("#000000");

    /**
     * Presumably in dp; callers convert with convertDpToPixel before use.
     */
    public static int defaultBarSpacing = 5;


    /**
     * densityDpi over the 160 baseline gives the scale: 10 dp at 480 dpi is 10 × 3 = 30 px.
     */
    public static float convertDpToPixel(float dp, Context context){
        return dp * ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Inverse of convertDpToPixel: 30 px at 480 dpi gives 10 dp.
     */
    public static float pxToDp(float px, Context context){
        return px / ((float)context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Each channel is drawn from 0 to 255 inclusive.
     */
    public static int getRandomColor(){

        // A new Random per call; alpha 255 keeps every color fully opaque.
        Random r = new Random();
        return Color.argb(255, r.nextInt(256), r.nextInt(256), r.nextInt(256));
    }

}
