// Stand-in for the support library's RecyclerView: a LinearLayout that shows every item of its
// adapter, in the orientation of its LinearLayoutManager, and redraws them on notifyDataSetChanged.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Creates and binds a holder for every item on each redraw, unlike the support RecyclerView, which
 * binds only visible items and reuses their holders.
 */
public class RecyclerView extends LinearLayout {
    private LayoutManager layoutManager;
    private Adapter<?> adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent);

        public abstract void onBindViewHolder(VH holder, int position);

        public void notifyDataSetChanged() {
            if (view != null) {
                view.redraw();
            }
        }

        private void show(RecyclerView parent) {
            for (int i = 0; i < getItemCount(); i++) {
                VH holder = onCreateViewHolder(parent);
                onBindViewHolder(holder, i);
                parent.addView(holder.itemView);
            }
        }
    }

    private void redraw() {
        removeAllViews();
        // Needs a LinearLayoutManager, unlike the support class, which takes any layout manager.
        setOrientation(((LinearLayoutManager) layoutManager).getOrientation());
        adapter.show(this);
    }

    public LayoutManager getLayoutManager() {
        return layoutManager;
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public Adapter<?> getAdapter() {
        return adapter;
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        adapter.view = this;
        redraw();
    }
}
