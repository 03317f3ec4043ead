/*
 * Makes the tapped theme the single selected entry, redraws the adapter, saves the position as
 * "theme_color", and posts the position in a Label on EventBus.
 */
package com.velletor.recorder.audiorecorder.activities

import android.view.View
import app.model.Label
import app.util.Settings
import com.chad.library.adapter.base.BaseQuickAdapter
import com.velletor.recorder.audiorecorder.models.ThemeModel
import org.greenrobot.eventbus.EventBus

internal class ThemeItemClickListener(private val activity: ThemeActivity) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(
        baseQuickAdapter: BaseQuickAdapter<*, *>?,
        view: View?,
        position: Int
    ) {
        val themeModel: ThemeModel = activity.themeModels[position]
        // All flags are cleared first so that exactly one model stays selected afterwards.
        for (model in activity.themeModels) {
            model.isSelected = false
        }
        themeModel.isSelected = true
        activity.selectedIndex = position
        activity.themeAdapter!!.notifyDataSetChanged()
        // The list position is saved, not any id of the theme. Reordering themeModels would
        // therefore change which theme a saved value refers to.
        Settings.getInstance().putInt(activity, "theme_color", activity.selectedIndex)
        EventBus.getDefault().post(Label(activity.selectedIndex, "theme_color"))
    }
}
