/*
 * Groups a channel flow, a list binding and an ad card holder into one value with final fields;
 * construction throws if cachedPageEvent is null.
 */
package app.flow;

import X5.Intrinsics;
import e1.ListBinding;
import app.ui.listeners.AdCardHolder;
import l6.ChannelFlow;
import W5.Action;

public final class PagingState {
    public final ListBinding sourceChannel;
    public final ChannelFlow flow;
    public final AdCardHolder handler;


    public PagingState(ChannelFlow channelPage, ListBinding channel, AdCardHolder holder, Action cachedPageEvent) {
        Intrinsics.checkNotNullParameter(cachedPageEvent, "cachedPageEvent");
        this.flow = channelPage;
        this.sourceChannel = channel;
        this.handler = holder;
    }
}
