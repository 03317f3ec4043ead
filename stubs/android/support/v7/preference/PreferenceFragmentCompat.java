// Stand-in for the support library's PreferenceFragmentCompat: the platform's PreferenceManager
// inflates the preferences into a PreferenceScreen, which a ListView shows.
package android.support.v7.preference;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Binds the PreferenceScreen to a ListView, where the support class uses a RecyclerView; it has no
 * setPreferencesFromResource or getPreferenceScreen.
 */
public abstract class PreferenceFragmentCompat extends Fragment {
    private PreferenceManager manager;
    private PreferenceScreen screen;

    public abstract void onCreatePreferences(Bundle savedInstanceState, String rootKey);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = new PreferenceManager(getActivity(), 100);
        onCreatePreferences(savedInstanceState, null);
    }

    public void addPreferencesFromResource(int id) {
        screen = manager.inflateFromResource(getActivity(), id, screen);
    }

    public Preference findPreference(CharSequence key) {
        return (Preference) screen.findPreference(key);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(getActivity());
        screen.bind(list);
        return list;
    }
}
