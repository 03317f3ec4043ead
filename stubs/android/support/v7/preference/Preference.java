// Stand-in for the support library's Preference: the platform's android.preference.Preference does
// the work; the listeners get this Preference.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Extends the platform's android.preference.Preference, which the support Preference does not.
 */
public class Preference extends android.preference.Preference {
    public interface OnPreferenceClickListener {
        boolean onPreferenceClick(Preference preference);
    }

    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public Preference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreferenceClickListener(OnPreferenceClickListener listener) {
        super.setOnPreferenceClickListener(p -> listener.onPreferenceClick(this));
    }

    public void setOnPreferenceChangeListener(OnPreferenceChangeListener listener) {
        super.setOnPreferenceChangeListener((p, value) -> listener.onPreferenceChange(this, value));
    }
}
