package pager;

import androidx.viewpager2.widget.ViewPager2;

/** ViewPager2's page transformer. */
public interface PageEffect extends ViewPager2.PageTransformer {
}
