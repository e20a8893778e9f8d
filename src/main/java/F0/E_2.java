package F0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import recycler.BaseViewHolder;

/**
 * RecyclerView.Adapter under its shortened names. RecyclerView calls the real methods, which
 * run the shortened ones: a() getItemCount, c(position) getItemViewType, g(holder, position)
 * onBindViewHolder and h(parent, viewType) onCreateViewHolder. d() and e(position) notify.
 */
public abstract class E_2 extends RecyclerView.Adapter<BaseViewHolder> {
    public abstract int a();

    public int c(int position) {
        return 0;
    }

    public abstract void g(e0_2 holder, int position);

    public abstract BaseViewHolder h(ViewGroup parent, int viewType);

    /** notifyDataSetChanged. */
    public final void d() {
        notifyDataSetChanged();
    }

    /** notifyItemChanged. */
    public final void e(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        g((e0_2) holder, position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }
}
