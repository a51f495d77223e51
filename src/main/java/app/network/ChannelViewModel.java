package app.network;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.Channel;

public final class ChannelViewModel extends ViewModel {
    public final Channel downloadChannel = k6.j_2.a(-2, 6, null);
    public final Channel uploadChannel = k6.j_2.a(-2, 6, null);
    public final l6.d_2 downloadFlow = new l6.d_2(downloadChannel, false);
    public final l6.d_2 uploadFlow = new l6.d_2(uploadChannel, false);

    /**
     * Both channels get the same h(null) call; any channel added here needs it too.
     */
    @Override
    public final void onCleared() {
        downloadChannel.close(null);
        uploadChannel.close(null);
    }
}
