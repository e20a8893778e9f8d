// Stand-in for the haibin CalendarView library's month pager (not served here): one page per month
// from the delegate's minimum to its maximum, each page an instance of the month view class set on
// the CalendarView, tagged with its position. Paging reports the month and selects a day in it.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import calendar.CalendarDelegate;

import calendarmodel.CalendarDay;

public class MonthViewPager extends ViewPager {
    public final CalendarDelegate B0;
    /** Height of one row of days: 56dp. */
    public final int itemHeight;

    public MonthViewPager(Context context, CalendarDelegate delegate) {
        super(context);
        B0 = delegate;
        itemHeight = (int) (56 * context.getResources().getDisplayMetrics().density);
        setAdapter(new MonthAdapter());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMonth(position);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(BaseMonthView.ROWS * itemHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Keeps the selection in the shown month (today, else the 1st) and tells the listeners. */
    void showMonth(int position) {
        int year = B0.yearAt(position);
        int month = B0.monthAt(position);
        CalendarDay selected = B0.selectedDay;
        if (selected == null || selected.year != year || selected.month != month) {
            CalendarDay today = CalendarDelegate.today();
            B0.selectedDay = today.year == year && today.month == month ? today : B0.dayOf(year, month, 1);
        }
        z();
        if (B0.monthChangeListener != null) {
            B0.monthChangeListener.onMonthChange(year, month);
        }
        if (B0.selectListener != null) {
            B0.selectListener.onCalendarSelect(B0.selectedDay, false);
        }
    }

    /** Takes the marks and the selection into every created page again. */
    public void z() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BaseMonthView) {
                ((BaseMonthView) child).refresh();
            }
        }
    }

    /** Recreates the pages, e.g. after the month view class changed. */
    public void rebuild() {
        getAdapter().notifyDataSetChanged();
    }

    private final class MonthAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return B0.monthViewClass == null ? 0 : B0.pageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            BaseMonthView view;
            try {
                view = (BaseMonthView) B0.monthViewClass.getConstructor(Context.class).newInstance(getContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create month view " + B0.monthViewClass, e);
            }
            view.setup(B0, B0.yearAt(position), B0.monthAt(position));
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
