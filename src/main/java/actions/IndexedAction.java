package actions;

import com.haibin.calendarview.CalendarView;
import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.Api.ListReceiver;

import java.util.List;

import D1.l_2;
import callbacks.ResultCallback;
import listeners.PageSelectedListener;
import services.StoreClient;

/**
 * One callback for several screens, chosen by kind: the owner is the screen or holder that the
 * callback reports back to.
 */
public final class IndexedAction implements ResultCallback, PageSelectedListener, ListReceiver,
        StoreClient.PurchasesResponseListener, CalendarView.OnMonthChangeListener {

    public final Object host;
    public final int kind;

    public IndexedAction(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** Closed ad or finished step: 4, 5, 7 reminder saves; 8 pill reminder saved. */
    @Override
    public void onResult() {
        switch (kind) {
            // KINDS 4, 5, 7, 8 (A3)
            default:
                break;
        }
    }

    /** Ad loaded: 15 blog-category ad row, 20 tip ad row. */
    @Override
    public void onPageSelected() {
        switch (kind) {
            // KINDS 15, 20 (A2)
            default:
                break;
        }
    }

    /** Featured articles: 16 blog categories' first row, 21 tips' first row. */
    @Override
    public void onReceive(List response) {
        switch (kind) {
            // KINDS 16, 21 (A2)
            default:
                break;
        }
    }

    /** Article lists: 24 LikesFragment, 25 ContentListFragment2; 10 CachingCallback delivery. */
    public void onResult(List list) {
        switch (kind) {
            // KINDS 10, 24, 25 (A2)
            default:
                break;
        }
    }

    /** Restore purchases: 22. */
    @Override
    public void onQueryPurchasesResponse(l_2 result, List purchases) {
        switch (kind) {
            // KIND 22 (A2)
            default:
                break;
        }
    }

    /** Water history month change: 11. */
    @Override
    public void onMonthChange(int year, int month) {
        switch (kind) {
            // KIND 11 (A3)
            default:
                break;
        }
    }

    // KIND 3 connectivity (A2) and KIND 6 photo source (A1): their interfaces and methods go here.
}
