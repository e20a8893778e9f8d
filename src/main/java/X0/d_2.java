package X0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import pager.FragmentPageAdapter;

/**
 * FragmentStateAdapter under its shortened names: a() is getItemCount and p(position)
 * createFragment.
 */
public abstract class d_2 extends FragmentPageAdapter {
    public d_2(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    public abstract int a();

    public abstract Fragment p(int position);

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final Fragment createFragment(int position) {
        return p(position);
    }
}
