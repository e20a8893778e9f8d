package F0;

import android.view.View;

import recycler.BaseViewHolder;

/** The view holder under its shortened name; see BaseViewHolder. */
public abstract class e0_2 extends BaseViewHolder {
    public e0_2(View itemView) {
        super(itemView);
    }
}
