// Stand-in for the support library's LinearLayoutManager: the orientation RecyclerView lays items in.
package android.support.v7.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private int orientation = VERTICAL;

    public LinearLayoutManager(Context context) {
    }

    public int getOrientation() {
        return orientation;
    }

    public void setOrientation(int orientation) {
        // No check here; LinearLayoutManager throws on other values.
        this.orientation = orientation;
    }
}
