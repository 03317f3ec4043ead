/*
 * Styles the status bar of one activity. The constructor or with() wraps the activity, setColor
 * records a tint, and apply() then works through the instance fields in a fixed order: translucent
 * window flags, then a color, then a background drawable, then drawer-layout fitting, then top
 * padding. The color and drawable steps both keep content clear of the status bar, either by
 * padding the content frame or by inserting a strip view as tall as getStatusBarHeight reports.
 * The fields are read only when apply runs, so all configuration has to happen before that call.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.widget.DrawerLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

public class StatusBarTint {

    private Activity activity;

    /**
     * The value -1 means no color was chosen, and apply skips the color step when it sees it.
     * Because opaque white is also -1 as an int (0xFFFFFFFF), it cannot be requested through this
     * field.
     */
    private int color=-1;

    private Drawable backgroundDrawable;

    private boolean paddingEnabled;

    private boolean drawerMode;

    /**
     * The id of the view that drawer mode pulls out of the DrawerLayout and re-parents under the
     * new vertical layout that carries the status-bar strip.
     */
    private int layoutId;

    public StatusBarTint(Activity activity){
        this.activity = activity;
    }

    public static StatusBarTint with(Activity activity){
        return new StatusBarTint(activity);
    }

    /**
     * On Lollipop and later this clears translucency, lets content lay out behind the bar and
     * paints the bar transparent, so a later setStatusBarColor or strip view decides what shows.
     * On KitKat it only makes the bar translucent. Below KitKat it does nothing.
     */
    private void applyTranslucentFlags(Activity activity){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window w = activity.getWindow();
                View decorView = w.getDecorView();
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // LAYOUT_FULLSCREEN lets the content extend under the status bar, and
                // LAYOUT_STABLE keeps the reported insets steady while system UI changes.
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.setStatusBarColor(Color.TRANSPARENT);
            } else {
                Window w = activity.getWindow();
                WindowManager.LayoutParams winParams = w.getAttributes();
                winParams.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
                w.setAttributes(winParams);
            }
        }
    }

    /**
     * Returns this so calls can be chained, as in
     * StatusBarTint.with(activity).setColor(c).apply().
     */
    public StatusBarTint setColor(int color){
        this.color = color;
        return this;
    }

    public boolean isDrawerMode() {
        return drawerMode;
    }

    /**
     * The first child of the content frame is the root of the activity's layout. Setting
     * fitsSystemWindows on it makes it pad itself for the system bars. For a DrawerLayout,
     * disabling clipToPadding lets its children draw into that padded area under the bar.
     */
    private void configureDrawerLayout(Activity activity) {
        final View parent = ((ViewGroup) activity
                .findViewById(android.R.id.content)).getChildAt(0);

        if (parent != null) {
            parent.setFitsSystemWindows(true);

            if (parent instanceof DrawerLayout) {
                ((DrawerLayout) parent).setClipToPadding(false);
            }
        }
    }

    /**
     * Flags are applied before the color so that, on Lollipop, the color step's setStatusBarColor
     * overrides the transparent color set here. If both a color and a drawable are set, each one
     * adds its own strip.
     */
    public void apply(){
        applyTranslucentFlags(activity);

        if (color!=-1){
            applyStatusBarColor(activity, color);
        }

        if (backgroundDrawable!=null){
            applyStatusBarDrawable(activity, backgroundDrawable);
        }

        if (isDrawerMode()){
            configureDrawerLayout(activity);
        }

        // The padding is the status bar height plus the action bar height. For example, at density
        // 2 with a 24dp bar and a 56dp action bar, that is 48 + 112 = 160px. It replaces any top
        // padding the color or drawable step set on the same content view.
        if (isPaddingEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            int padding = StatusBarTint.getStatusBarHeight(activity)
                    + StatusBarTint.getActionBarHeight(activity);
            ViewGroup v = (ViewGroup) activity.getWindow()
                    .getDecorView()
                    .findViewById(android.R.id.content);
            v.setPadding(0, padding, 0, 0);
        }
    }

    public boolean isPaddingEnabled() {
        return paddingEnabled;
    }

    /**
     * Reads the platform dimension by name. getIdentifier returns 0 when no such resource exists,
     * and in that case the height stays 0.
     */
    public static int getStatusBarHeight(Activity activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier(
                "status_bar_height", "dimen", "android");

        if (resourceId > 0) {
            result = activity.getResources()
                    .getDimensionPixelSize(resourceId);
        }

        return result;
    }

    /**
     * Resolves actionBarSize from the given context's theme, so the context must carry the
     * intended theme. complexToDimensionPixelSize then turns the packed dimension into pixels
     * using the display metrics.
     */
    public static int getActionBarHeight(Context themedContext) {
        TypedValue tv = new TypedValue();
        themedContext.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true);
        int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, themedContext.getResources().getDisplayMetrics());
        return actionBarHeight;
    }

    /**
     * In drawer mode the content view is wrapped in a vertical LinearLayout with a colored strip
     * on top. That wrapper is inserted at index 0 of the DrawerLayout, the position of the main
     * content ahead of the drawer views.
     */
    private void applyStatusBarColor(Activity activity, int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (isDrawerMode()) {
                ViewGroup contentView = (ViewGroup) activity
                        .findViewById(android.R.id.content);
                // The cast below requires the first child of the content frame to be a
                // DrawerLayout whenever drawer mode is on; any other view type throws
                // ClassCastException.
                View parent = contentView.getChildAt(0);
                LinearLayout rootLayout = new LinearLayout(activity);
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                View v = new View(activity);
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        StatusBarTint.getStatusBarHeight(activity));
                v.setBackgroundColor(color);
                rootLayout.addView(v, lp);
                View content = activity.findViewById(layoutId);
                ((DrawerLayout) parent).removeView(content);
                // The view is removed from the DrawerLayout first because a view can have only one
                // parent. It keeps its own layout params when it is re-added.
                rootLayout.addView(content, content.getLayoutParams());
                ((DrawerLayout) parent).addView(rootLayout, 0);
            } else {
                ViewGroup contentView = (ViewGroup) this.activity
                        .getWindow()
                        .getDecorView()
                        .findViewById(android.R.id.content);
                // Outside drawer mode, padding the content frame by the bar height makes the
                // layout start below the bar, which content otherwise reaches after the fullscreen
                // layout flags.
                contentView.setPadding(0,
                        StatusBarTint.getStatusBarHeight(this.activity), 0, 0);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    activity.getWindow().setStatusBarColor(color);
                } else { // Below Lollipop
                    // On KitKat the bar is translucent, so a colored view as tall as the bar is
                    // added to the decor view, where it shows through from behind.
                    ViewGroup decorView = (ViewGroup) this.activity.getWindow()
                            .getDecorView();
                    View v = new View(activity);
                    ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            StatusBarTint.getStatusBarHeight(activity));
                    v.setBackgroundColor(color);
                    decorView.addView(v, lp);
                }
            }
        }
    }

    /**
     * Follows the same two layouts as the color path, but with a drawable strip. Outside drawer
     * mode the strip goes into the decor view on every version from KitKat up, Lollipop included.
     */
    private void applyStatusBarDrawable(Activity activity, Drawable drawable) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View v = new View(activity);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    StatusBarTint.getStatusBarHeight(activity));

            // setBackground needs API 16, which the KitKat check above already guarantees.
            v.setBackground(drawable);

            if (isDrawerMode()) {
                ViewGroup contentView = (ViewGroup) activity
                        .findViewById(android.R.id.content);
                View parent = contentView.getChildAt(0);
                LinearLayout rootLayout = new LinearLayout(activity);
                rootLayout.setOrientation(LinearLayout.VERTICAL);
                rootLayout.addView(v, lp);
                View content = activity.findViewById(layoutId);
                ((DrawerLayout) parent).removeView(content);
                rootLayout.addView(content, content.getLayoutParams());
                ((DrawerLayout) parent).addView(rootLayout, 0);
            } else {
                ViewGroup decorView = (ViewGroup) this.activity.getWindow()
                        .getDecorView();
                decorView.addView(v, lp);
                ViewGroup contentView = (ViewGroup) this.activity.getWindow()
                        .getDecorView().findViewById(android.R.id.content);
                contentView
                        .setPadding(0, StatusBarTint.getStatusBarHeight(this.activity), 0, 0);
            }
        }
    }
}
