// Stand-in for the support library's FragmentPagerAdapter: gives ViewPager one fragment a page,
// added through the platform's fragment manager into the page's container under a tag of its
// position, which replaces a fragment that a re-created activity restored there.
package android.support.v4.app;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.ViewGroup;

public abstract class FragmentPagerAdapter {
    private final FragmentManager fragmentManager;
    private final DataSetObservable observable = new DataSetObservable();

    public FragmentPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public void notifyDataSetChanged() {
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }

    /** Puts the page's fragment into container, unless it is already there. */
    public void instantiateItem(ViewGroup container, int position) {
        Fragment fragment = getItem(position);
        if (fragment.isAdded()) {
            return;
        }
        String tag = "pager:" + container.getId();
        android.app.FragmentManager manager = fragmentManager.manager;
        android.app.FragmentTransaction transaction = manager.beginTransaction();
        android.app.Fragment old = manager.findFragmentByTag(tag);
        if (old != null) {
            transaction.remove(old);
        }
        transaction.add(container.getId(), fragment, tag).commitNowAllowingStateLoss();
    }
}
