// Stand-in for the haibin CalendarView library's year list (not served here): the months from the
// delegate's minimum to its maximum, three a row. A tap on a month is handled by the year-list
// branch of DispatchClickListener, which shows that month and hides the list.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calendar.CalendarDelegate;
import calendar.ItemListAdapter;
import calendar.MonthItem;

import java.util.ArrayList;
import java.util.List;

import listeners.YearItemClickListener;

import ui.MonthSelectListener;

public class YearRecyclerView extends RecyclerView {
    public final CalendarDelegate Y0;
    public final ItemListAdapter Z0;
    public final MonthSelectListener a1;

    public YearRecyclerView(Context context, CalendarView owner) {
        super(context);
        Y0 = owner.x;
        a1 = new MonthSelectListener(owner);
        List<MonthItem> items = new ArrayList<>();
        for (int position = 0; position < Y0.pageCount(); position++) {
            items.add(new MonthItem(Y0.yearAt(position), Y0.monthAt(position)));
        }
        Z0 = new ItemListAdapter(items);
        Z0.itemClickListener = new YearItemClickListener(this);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(Z0);
        setVisibility(View.GONE);
    }

    /** Rebinds the shown months. */
    public void y() {
        Z0.notifyDataSetChanged();
    }
}
