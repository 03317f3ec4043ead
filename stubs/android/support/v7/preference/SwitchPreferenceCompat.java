// Stand-in for the support library's SwitchPreferenceCompat: a tap turns the switch over when the
// change listener accepts it; the state is stored as a boolean.
package android.support.v7.preference;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Switch;

public class SwitchPreferenceCompat extends Preference {
    private boolean checked;

    public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWidgetLayoutResource(R.layout.preference_switch);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Persists and calls notifyChanged even when the state is unchanged, and never tells dependent
     * preferences, unlike the support class, which does both only on a real change.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        persistBoolean(checked);
        notifyChanged();
    }

    @Override
    protected Object onGetDefaultValue(TypedArray a, int index) {
        return a.getBoolean(index, false);
    }

    @Override
    protected void onSetInitialValue(boolean restore, Object defaultValue) {
        setChecked(restore ? getPersistedBoolean(checked) : (Boolean) defaultValue);
    }

    @Override
    protected void onClick() {
        if (callChangeListener(!checked)) {
            setChecked(!checked);
        }
    }

    @Override
    protected void onBindView(View view) {
        super.onBindView(view);
        ((Switch) view.findViewById(R.id.switch_widget)).setChecked(checked);
    }
}
