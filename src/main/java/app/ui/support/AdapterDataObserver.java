/*
 * Reacts to adapter data changes in one of two roles chosen by type. In role 0 the target is a
 * circle indicator: each change event funnels into onChanged, which rebuilds the dots when the
 * adapter's item count no longer matches the indicator's child count. In any other role the target
 * is a paged file adapter, and only insertion matters. The first insertion re-enables state
 * restoration unless the user chose the policy, and the observer then unregisters itself.
 */
package app.ui.support;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.files.PagedFileAdapter;

import me.relex.circleindicator.CircleIndicator3;

// type 0: keeps a circle indicator in sync with its pager, otherwise: paged adapter restoration
public final class AdapterDataObserver extends RecyclerView.AdapterDataObserver {
    public final int type;
    public final Object target;

    @Override
    public void onChanged() {
        switch (this.type) {
            case 0: {
                CircleIndicator3 indicator = (CircleIndicator3) this.target;
                // G is the pager the indicator follows; with no pager attached, nothing happens.
                ViewPager2 viewPager = indicator.G;
                if (viewPager != null) {
                    RecyclerView.Adapter adapter = viewPager.getAdapter();
                    int adapterSize = adapter != null ? adapter.getItemCount() : 0;
                    if (adapterSize != indicator.getChildCount()) {
                        int currentPos = indicator.F;
                        // A remembered position still inside the new count is replaced by the
                        // pager's current item; otherwise it resets to -1. Example: F=4 with 3
                        // items becomes -1.
                        if (currentPos < adapterSize) {
                            indicator.F = indicator.G.getCurrentItem();
                        } else {
                            indicator.F = -1;
                        }
                        ViewPager2 viewPager2 = indicator.G;
                        RecyclerView.Adapter adapter2 = viewPager2.getAdapter();
                        // Rebuilds the dots from the new count and the current item; a null
                        // adapter counts as 0 items.
                        indicator.a(adapter2 != null ? adapter2.getItemCount() : 0, viewPager2.getCurrentItem());
                        return;
                    }
                    return;
                }
                return;
            }
            default:
        }
    }

    public AdapterDataObserver(int handlerType, Object caster) {
        this.type = handlerType;
        this.target = caster;
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        switch (this.type) {
            case 0:
                onItemRangeChanged(positionStart, itemCount);
                onChanged();
                return;
            default:
                super.onItemRangeChanged(positionStart, itemCount, payload);
        }
    }

    @Override
    public final void onItemRangeInserted(int startPos, int count) {
        switch (this.type) {
            case 0:
                onChanged();
                return;
            default:
                PagedFileAdapter adapter = (PagedFileAdapter) this.target;
                // Restoration is switched to ALLOW only when it is PREVENT and the user did not
                // set it. The observer then removes itself, so later inserts are ignored.
                if (adapter.getStateRestorationPolicy() == RecyclerView.Adapter.StateRestorationPolicy.PREVENT && !adapter.userSetRestorationPolicy) {
                    adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW);
                }
                adapter.unregisterAdapterDataObserver(this);
                return;
        }
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
        }
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        switch (this.type) {
            case 0:
                onChanged();
        }
    }
}
