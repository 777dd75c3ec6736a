// Stand-in for the StatusBarUtil library, which no registry serves: the calls the app makes,
// done with utilcode's BarUtils.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Ignores statusBarAlpha: the bar turns fully transparent, where the library lays a black overlay
 * of that alpha over it.
 */
public class StatusBarUtil {

    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        int alpha = 255 - Math.max(0, Math.min(255, statusBarAlpha));
        BarUtils.setStatusBarColor(activity, Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)));
    }

    public static void setTranslucentForImageView(Activity activity, int statusBarAlpha, View needOffsetView) {
        BarUtils.transparentStatusBar(activity);
        if (needOffsetView != null) BarUtils.addMarginTopEqualStatusBarHeight(needOffsetView);
    }

    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        setTranslucentForImageView(activity, statusBarAlpha, needOffsetView);
    }

    public static void setLightMode(Activity activity) {
        BarUtils.setStatusBarLightMode(activity, true);
    }
}
