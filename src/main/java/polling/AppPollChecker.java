package polling;

import android.view.View;

import app.articles.NoteViewHolder;
import app.cards.ItemViewHolder;

import listeners.PageSelectedListener;

/**
 * Ad-loaded callback of a list row: once the ad is in the row's frame, the frame shows. Kind 17 is a
 * note row, any other kind a pill reminder row.
 */
public final class AppPollChecker implements PageSelectedListener {
    public final Object holder;
    public final int kind;

    public AppPollChecker(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onPageSelected() {
        View frame = kind == 17 ? ((NoteViewHolder) holder).container : ((ItemViewHolder) holder).container;
        frame.setVisibility(View.VISIBLE);
    }
}
