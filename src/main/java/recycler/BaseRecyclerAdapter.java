package recycler;

import android.view.ViewGroup;

import F0.E_2;
import F0.e0_2;

/**
 * The same adapter for subclasses that override RecyclerView's own method names; the shortened
 * ones answer from them.
 */
public abstract class BaseRecyclerAdapter extends E_2 {
    @Override
    public abstract int getItemCount();

    @Override
    public abstract void onBindViewHolder(BaseViewHolder holder, int position);

    @Override
    public abstract BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public final int a() {
        return getItemCount();
    }

    @Override
    public final void g(e0_2 holder, int position) {
        onBindViewHolder(holder, position);
    }

    @Override
    public final BaseViewHolder h(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }
}
