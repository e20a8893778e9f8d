package app.tips;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.articles.ContentAdapter;

import com.obvitix.tracker.calculator.calendar.fertility.period.fertile.R;

/**
 * First tip row: it also holds the featured-articles carousel (recyclerInner), loaded through the
 * adapter's activity.
 */
public final class TipNestedHolder extends TipBaseHolder {
    public final ContentAdapter contentAdapter;
    public final RecyclerView nestedList;

    public TipNestedHolder(ContentAdapter adapter, View itemView) {
        super(itemView);
        this.contentAdapter = adapter;
        this.nestedList = (RecyclerView) itemView.findViewById(R.id.recyclerInner);
    }
}
