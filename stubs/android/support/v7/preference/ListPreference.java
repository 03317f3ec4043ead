// Stand-in for the support library's ListPreference: the android:entries and android:entryValues
// of its XML, picked in a single-choice platform AlertDialog; the value is stored as a string.
package android.support.v7.preference;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

/**
 * Shows its own platform dialog, unlike the support ListPreference, a DialogPreference whose
 * dialog the fragment shows; there is no getValue or setEntryValues.
 */
public class ListPreference extends Preference {
    private CharSequence[] entries;
    private final CharSequence[] entryValues;
    private String value;

    public ListPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.entries, android.R.attr.entryValues});
        entries = a.getTextArray(0);
        entryValues = a.getTextArray(1);
        a.recycle();
    }

    public CharSequence[] getEntries() {
        return entries;
    }

    public void setEntries(CharSequence[] entries) {
        this.entries = entries;
    }

    public CharSequence[] getEntryValues() {
        return entryValues;
    }

    public int findIndexOfValue(String value) {
        for (int i = 0; i < entryValues.length; i++) {
            if (entryValues[i].toString().equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Persists without calling notifyChanged, while the support class notifies when the value
     * changes.
     */
    public void setValue(String value) {
        this.value = value;
        persistString(value);
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getString(index);
    }

    @Override
    protected void onSetInitialValue(boolean restore, Object defaultValue) {
        setValue(restore ? getPersistedString(value) : (String) defaultValue);
    }

    @Override
    protected void onClick() {
        new AlertDialog.Builder(getContext())
                .setTitle(getTitle())
                .setSingleChoiceItems(entries, findIndexOfValue(value), (dialog, which) -> {
                    dialog.dismiss();
                    String chosen = entryValues[which].toString();
                    if (callChangeListener(chosen)) {
                        setValue(chosen);
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
