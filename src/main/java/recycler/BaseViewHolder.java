package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView.ViewHolder with the shortened members its callers read: a is itemView and b()
 * the holder's position in its adapter.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public final View a;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** getBindingAdapterPosition. */
    public final int b() {
        return getBindingAdapterPosition();
    }
}
