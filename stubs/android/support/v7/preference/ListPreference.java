// Stand-in for the support library's ListPreference (SKELETON, to be completed by the settings work).
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends Preference {
    private CharSequence[] entries = new CharSequence[0];
    private CharSequence[] entryValues = new CharSequence[0];

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public int findIndexOfValue(String value) {
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }
}
