// Stand-in for the support library's PreferenceFragmentCompat (SKELETON, to be completed by the
// settings work).
package android.support.v7.preference;

import android.support.v4.app.Fragment;

public class PreferenceFragmentCompat extends Fragment {
}
