package app.articles;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import recycler.BaseViewHolder;

/**
 * Status row of ArticleAdapter's second mode (track_status_item): date, heading, days left, icon
 * and card. ArticleAdapter assigns the views after inflating.
 */
public final class OvulationViewHolder extends BaseViewHolder {
    public TextView date;
    public TextView heading;
    public TextView daysLeft;
    public ImageView icon;
    public CardView card;

    public OvulationViewHolder(View itemView) {
        super(itemView);
    }
}
