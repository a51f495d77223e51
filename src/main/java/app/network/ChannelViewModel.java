package app.network;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ChannelViewModel extends ViewModel {
    public final Channel downloadChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final Channel uploadChannel = ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
    public final Flow downloadFlow = FlowKt.receiveAsFlow(downloadChannel);
    public final Flow uploadFlow = FlowKt.receiveAsFlow(uploadChannel);

    /**
     * Both channels get the same close(null) call; any channel added here needs it too.
     */
    @Override
    public final void onCleared() {
        downloadChannel.close(null);
        uploadChannel.close(null);
    }
}
