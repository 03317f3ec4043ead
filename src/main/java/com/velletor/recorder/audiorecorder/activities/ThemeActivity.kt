/*
 * Shows a horizontal strip of ten theme images, marks the one saved under the "theme_color"
 * setting, and paints the status bar, toolbar, title background, status text and sixty divider
 * views in the current theme color. onCreate registers with EventBus, builds the toolbar, fills
 * the list and applies colors, in that order, since the coloring steps dereference the toolbar.
 * Clicks on a theme go to ThemeItemClickListener with this activity. Whenever a Label whose text
 * is "theme_color" is posted, changeTheme recolors the same views, and onDestroy undoes the
 * registration.
 */
package com.velletor.recorder.audiorecorder.activities

import android.os.Bundle
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.model.Label
import app.util.Settings
import app.util.StatusBarTint
import app.util.ThemeUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.velletor.recorder.audiorecorder.R
import com.velletor.recorder.audiorecorder.models.ThemeModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ThemeActivity : AppCompatActivity() {

    /**
     * Created in initThemeList and null before it; the setter is private, so only this class
     * replaces it while other classes may read it.
     */
    var themeAdapter: ThemeAdapter? = null
        private set

    private var toolbar: Toolbar? = null

    var selectedIndex = 0

    /**
     * Filled by initThemeList and given to the adapter as its data, so flag changes on these
     * models show only after the adapter is notified.
     */
    val themeModels = ArrayList<ThemeModel>()

    /**
     * Sets up the horizontal theme list and marks the saved theme. It appends to themeModels, so
     * it must run once per activity instance; a second call would leave twenty entries.
     */
    private fun initThemeList() {
        val linearLayoutManager = LinearLayoutManager(this)
        // Horizontal, so the thumbnails scroll sideways in one row.
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL

        val rtThemeList = findViewById<RecyclerView>(R.id.theme_list_view)
        rtThemeList.layoutManager = linearLayoutManager

        // The order here fixes each theme's index: index 0 is theme_01 and index 9 is theme_10,
        // and the stored setting is used as that index below.
        themeModels.add(ThemeModel(R.drawable.theme_01))
        themeModels.add(ThemeModel(R.drawable.theme_02))
        themeModels.add(ThemeModel(R.drawable.theme_03))
        themeModels.add(ThemeModel(R.drawable.theme_04))
        themeModels.add(ThemeModel(R.drawable.theme_05))
        themeModels.add(ThemeModel(R.drawable.theme_06))
        themeModels.add(ThemeModel(R.drawable.theme_07))
        themeModels.add(ThemeModel(R.drawable.theme_08))
        themeModels.add(ThemeModel(R.drawable.theme_09))
        themeModels.add(ThemeModel(R.drawable.theme_10))

        themeAdapter = ThemeAdapter(themeModels)

        val rtThemeListView = findViewById<RecyclerView>(R.id.theme_list_view)
        rtThemeListView.adapter = themeAdapter
        // Clicks go to ThemeItemClickListener, which receives this activity and so can reach its
        // public themeModels and themeAdapter.
        themeAdapter!!.onItemClickListener = ThemeItemClickListener(this)
        // Read from the shared Settings instance; the value must lie within 0..9, or
        // themeModels[themeIndex] below throws IndexOutOfBoundsException.
        val themeIndex = Settings.getInstance().getIntWithDefaultOne("theme_color")
        // Sets isSelected on the match and clears it on the other models, with ThemeModel's equals
        // deciding the match; for a stored value of 2, the theme_03 entry is the selected one.
        for (themeModel in themeModels) {
            themeModel.isSelected = (themeModel == themeModels[themeIndex])
        }
        // Needed because the flags changed after the adapter was attached; convert reads
        // isSelected when rebinding each row to show or hide the check mark.
        themeAdapter!!.notifyDataSetChanged()
    }

    /**
     * Colors the status bar, toolbar, title background and status text with the current theme
     * color, then the divider lines. ThemeUtils is asked afresh for each view, and toolbar!!
     * requires initToolbar to have run first.
     */
    private fun applyTheme() {
        val statusBarTint = StatusBarTint.with(this)
        // getThemeColorResource gives a color resource id; ContextCompat.getColor turns it into
        // the ARGB int the views take.
        statusBarTint.setColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        statusBarTint.apply()

        toolbar!!.setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<LinearLayout>(R.id.ll_title_bg)
                .setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<TextView>(R.id.theme_status)
                .setTextColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))

        applyLineColors()

    }

    /**
     * Gives each of the sixty divider views line_01 to line_60 the theme color. Every id must be
     * present in theme_activity, since a missing view makes its setBackgroundColor call throw.
     */
    private fun applyLineColors() {
        findViewById<View>(R.id.line_01).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_02).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_03).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_04).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_05).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_06).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_07).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_08).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_09).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_10).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_11).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_12).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_13).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_14).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_15).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_16).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_17).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_18).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_19).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_20).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_21).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_22).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_23).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_24).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_25).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_26).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_27).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_28).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_29).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_30).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_31).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_32).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_33).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_34).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_35).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_36).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_37).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_38).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_39).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_40).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_41).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_42).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_43).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_44).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_45).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_46).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_47).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_48).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_49).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_50).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_51).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_52).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_53).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_54).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_55).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_56).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_57).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_58).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_59).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
        findViewById<View>(R.id.line_60).setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
    }

    /**
     * Installs the layout's Toolbar as the action bar, with a close icon in the up position whose
     * click goes to ThemeBackClickListener.
     */
    private fun initToolbar() {
        toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar!!.title = getString(R.string.theme_title)
        // Must come before supportActionBar is read below, so that the action bar returned is the
        // one built from this toolbar.
        setSupportActionBar(toolbar)

        val actionBar = supportActionBar
        // The up icon and the navigation listener are set only when an action bar exists;
        // otherwise the toolbar has no close handling.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_avd)
            toolbar!!.setNavigationOnClickListener(ThemeBackClickListener(this))
        }
    }

    /**
     * EventBus calls this for every posted Label while the activity is registered, on the main
     * thread because views are touched. Only the text "theme_color" triggers a recolor, which
     * repeats applyTheme's steps so the screen follows a changed theme color; other labels are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTheme(event: Label) {
        if (event.text == "theme_color") {
            val statusBarTint = StatusBarTint.with(this)
            statusBarTint.setColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
            statusBarTint.apply()

            toolbar!!.setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
            findViewById<LinearLayout>(R.id.ll_title_bg)
                    .setBackgroundColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))
            findViewById<TextView>(R.id.theme_status).setTextColor(ContextCompat.getColor(this, ThemeUtils.getThemeColorResource()))

            applyLineColors()
        }
    }

    /**
     * Order matters: the content view must be set before any lookup, initToolbar must precede
     * applyTheme because applyTheme dereferences toolbar, and registration here is paired with
     * unregistration in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.theme_activity)
        EventBus.getDefault().register(this)
        initToolbar()
        initThemeList()
        applyTheme()
    }

    /**
     * Unregisters before super.onDestroy so EventBus stops holding and calling this destroyed
     * activity.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Binds each ThemeModel to a theme_activity_slc row; as an inner class it keeps a reference to
     * the enclosing activity.
     */
    inner class ThemeAdapter(data: List<ThemeModel>) : BaseQuickAdapter<ThemeModel, BaseViewHolder>(R.layout.theme_activity_slc, data) {
        /**
         * BaseQuickAdapter calls this when a row is bound or rebound: the image comes from resId
         * and the check mark shows only if isSelected. With a null item nothing is set, so the row
         * keeps whatever a recycled view last showed.
         */
        override fun convert(baseViewHolder: BaseViewHolder?, item: ThemeModel?) {
            val iv = baseViewHolder!!.getView<ImageView>(R.id.iv_theme)
            val ivSelect = baseViewHolder.getView<ImageView>(R.id.iv_select)
            if (item != null) {
                iv.setImageResource(item.resId)
                if (item.isSelected) {
                    ivSelect.visibility = View.VISIBLE
                } else {
                    // GONE rather than INVISIBLE, so the hidden check mark takes no space in the
                    // row.
                    ivSelect.visibility = View.GONE
                }
            }
        }
    }
}
