/*
 * Carries one-time test events to the screen through two buffered channels, one for state changes
 * and one for stops, each read as a flow; closing both in onCleared ends those flows.
 */
package app.network;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class TestEventViewModel extends ViewModel {
    /**
     * Senders suspend once the default buffer is full instead of dropping events, and
     * receiveAsFlow gives each event to only one collector.
     */
    public final Channel stateChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final Channel stopChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final Flow stateEvents = FlowKt.receiveAsFlow(stateChannel);
    public final Flow stopEvents = FlowKt.receiveAsFlow(stopChannel);

    /**
     * Both channels get the same close(null) call; any channel added here needs it too.
     */
    @Override
    public final void onCleared() {
        stateChannel.close(null);
        stopChannel.close(null);
    }
}
