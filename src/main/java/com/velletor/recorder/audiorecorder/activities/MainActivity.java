/*
 * Main screen with a toolbar and a two-page ViewPager, recorder first and player second, linked to
 * a sliding tab bar. onCreate registers with the EventBus and then builds the toolbar and pager. A
 * Label event whose text is "refresh_lan" calls refreshLanguage. refreshViews re-applies the
 * toolbar, refreshes the adapter and tab bar, and passes the new language to both fragments. The
 * options menu opens settings, and every resume refreshes the recording service.
 */
package com.velletor.recorder.audiorecorder.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;

import app.language.LanguageOption;
import app.model.Label;
import app.util.ThemeUtils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velletor.recorder.audiorecorder.R;
import com.velletor.recorder.audiorecorder.fragment.PlayerFragment;
import com.velletor.recorder.audiorecorder.fragment.RecordFragment;
import com.velletor.recorder.audiorecorder.services.RecordingService;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功 能：主页面，显示顶部tab
 * 包 名 ：com.velletor.recorder.audiorecorder.activities
 */
public class MainActivity extends AppCompatThemeActivity {
    private SlidingTabLayout tabLayout;
    private TabPagerAdapter pagerAdapter;
    private Toolbar toolbar;
    private RecordFragment recordFragment;
    private PlayerFragment playerFragment;
    /**
     * Indexed by page position in getPageTitle, so its order must match the fragments list:
     * recorder at 0, player at 1.
     */
    private int[] tabTitles = new int[]{R.string.title_tab_recorder, R.string.title_tab_player};
    /**
     * Backing list for the adapter; getCount and getItem read it directly.
     */
    private ArrayList<Fragment> fragments = new ArrayList();

    private void setupViewPager() {
        tabLayout = findViewById(R.id.stl_tab_bar);
        ViewPager pager = findViewById(R.id.view_pager);
        recordFragment = new RecordFragment();
        playerFragment = new PlayerFragment();
        // Clearing first keeps the list at exactly two pages if setup runs again.
        if (fragments != null) {
            fragments.clear();
            fragments.add(recordFragment);
            fragments.add(playerFragment);
        }
        // A second setup reuses the existing adapter and only notifies it of the rebuilt list.
        if (pagerAdapter == null) {
            pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        pager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(pager);
        tabLayout.setCurrentTab(0);
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.tb_bar);
        toolbar.setTitle(getString(R.string.app_name));
        setSupportActionBar(toolbar);
    }

    /**
     * 刷新语言
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeLanguage(Label event) {
        // Any other event text is ignored.
        if ("refresh_lan".equals(event.getText())) {
            refreshLanguage();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        setContentView(R.layout.activity_main);
        // Paired with unregister in onDestroy; changeLanguage is then delivered on the main
        // thread.
        EventBus.getDefault().register(this);
        setupToolbar();
        setupViewPager();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops events from reaching an activity that is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        RecordingService.refresh(this);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, MainActivity.class);
        // NEW_TASK lets start be called from a non-activity context; SINGLE_TOP reuses the
        // instance if it is already on top.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        starter.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(starter);
    }

    @Override
    public void refreshViews(LanguageOption languageOption) {
        // Re-reads the app name string so the title follows the new language.
        setupToolbar();
        if (pagerAdapter != null) {
            pagerAdapter.notifyDataSetChanged();
        }
        if (tabLayout != null) {
            tabLayout.a();
        }
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        if (recordFragment != null) {
            recordFragment.onLanguageChanged(languageOption);
        }
        if (playerFragment != null) {
            playerFragment.onLanguageChanged(languageOption);
        }
    }

    @Override
    public int getThemeId() {
        return ThemeUtils.getThemeStyle();
    }

    private class TabPagerAdapter extends FragmentPagerAdapter {

        public TabPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Position must be below tabTitles.length, which is 2; a third fragment would throw
            // ArrayIndexOutOfBoundsException here.
            return getString(tabTitles[position]);
        }
    }
}
