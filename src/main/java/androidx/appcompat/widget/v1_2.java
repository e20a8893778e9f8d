package androidx.appcompat.widget;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.haibin.calendarview.CalendarView;

import emptystate.EmptyStateBinding;

/** Views of the inner-blogs and water-history layouts, under the field names each screen reads. */
public final class v1_2 {
    public final View root;
    public final Object x;
    public final Object y;
    public final Object z;
    public final Object A;
    public final Object B;
    public final Object C;
    public final Object D;
    public final Object calendarView;

    public v1_2(LinearLayout root, ImageView backButton, FrameLayout adContainer, RecyclerView list,
                LinearLayout rootLayout, EmptyStateBinding retry, ShimmerFrameLayout shimmer, TextView title) {
        this.root = root;
        this.x = backButton;
        this.y = adContainer;
        this.A = list;
        this.B = rootLayout;
        this.C = retry;
        this.D = shimmer;
        this.z = title;
        this.calendarView = null;
    }

    public v1_2(ScrollView root, FrameLayout adContainer, ImageView backButton, CalendarView calendar,
                ImageView previousMonth, TextView monthText, ImageView nextMonth, TextView totalText) {
        this.root = root;
        this.x = adContainer;
        this.y = backButton;
        this.A = calendar;
        this.B = previousMonth;
        this.z = monthText;
        this.C = nextMonth;
        this.D = totalText;
        this.calendarView = calendar;
    }

    public View getRoot() {
        return root;
    }
}
