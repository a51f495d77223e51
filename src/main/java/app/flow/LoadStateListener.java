/*
 * Watches load-state updates for a paged adapter and ignores the first update it receives. On a
 * later update whose refresh state is NotLoading, it calls startLoading on the adapter and removes
 * itself from the pager's listener list. If that list is then empty, the callback held in the
 * pager's callbackRef is also removed from the coordinator registry's listeners. Updates in any
 * other refresh state leave it registered.
 */
package app.flow;

import X5.Intrinsics;
import I5.Unit;
import W5.Function;
import app.screens2.PagedDetailAdapter;
import d1.Registry;

import java.util.concurrent.CopyOnWriteArrayList;

public final class LoadStateListener implements Function {
    public final PagedDetailAdapter pager;
    public boolean initialized;



    public LoadStateListener(PagedDetailAdapter owner) {
        this.pager = owner;
        this.initialized = true;
    }


    @Override
    public final Object invoke(Object obj) {
        // The cast and null check run before the first-call skip, so even the ignored first update
        // must be a non-null LoadStates.
        Intrinsics.checkNotNullParameter((LoadStates) obj, "loadStates");
        if (this.initialized) {
            this.initialized = false;

            return Unit.INSTANCE;
        } else {
            LoadStates loadStates = (LoadStates) obj;
            if (loadStates.refresh.state instanceof NotLoading) {
                PagedDetailAdapter owner = this.pager;
                PagedDetailAdapter.startLoading(owner);
                Pager pager = owner.pager;

                CopyOnWriteArrayList listeners = pager.listeners;
                listeners.remove(this);
                if (listeners.isEmpty()) {
                    Object callback = pager.callbackRef.get();
                    if (callback != null) {
                        Function knownHasher = (Function) callback;
                        PagingCoordinator coordinator = pager.coordinator;

                        Registry registry = coordinator.registry;

                        ((CopyOnWriteArrayList) registry.listeners).remove(knownHasher);
                    }
                }
            }

            return Unit.INSTANCE;
        }
    }
}
