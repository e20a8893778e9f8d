package pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * ViewPager2's page change callback under the names its subclasses use: notifyEvent is
 * onPageSelected, notifyState onPageScrollStateChanged and notifyScroll onPageScrolled.
 */
public abstract class CallbackListener extends ViewPager2.OnPageChangeCallback {
    public void notifyEvent(int position) {
    }

    public void notifyState(int state) {
    }

    public void notifyScroll(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        notifyEvent(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        notifyState(state);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        notifyScroll(position, positionOffset, positionOffsetPixels);
    }
}
