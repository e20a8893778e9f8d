package holders;

import recycler.BaseViewHolder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Cup-size row of the water settings list: its frame, amount label and cup picture.
 * WaterSettingAdapter assigns the fields after inflating.
 */
public final class CupViewHolder extends BaseViewHolder {
    public RelativeLayout container;
    public TextView amountText;
    public ImageView image;

    public CupViewHolder(View itemView) {
        super(itemView);
    }
}
