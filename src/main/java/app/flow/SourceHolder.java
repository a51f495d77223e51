/*
 * Pairs a newly created mutable state with a paging helper built around the given source.
 */
package app.flow;

import d1.PagingSource;
import q6.MutableState;
import q6.StateFactory;

public final class SourceHolder {
    public final MutableState state;
    public final PagingHelper helper;

    public SourceHolder(PagingSource src) {
        this.state = StateFactory.create();
        this.helper = new PagingHelper(src);
    }
}
