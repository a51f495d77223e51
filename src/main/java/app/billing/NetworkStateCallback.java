/*
 * Translates ConnectivityManager callbacks into NetworkState values on a producer channel. It
 * keeps the set of currently available networks, shared with its creator, so onLost can tell the
 * last network going from one of several. Each event launches a separate coroutine in the producer
 * scope that sends exactly one state, so a send blocked on a full channel does not block the
 * callback thread.
 */
package app.billing;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.LinkedHashSet;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    /**
     * onAvailable adds to this set and onLost removes from it, so the set holds the networks
     * reported available and not yet lost.
     */
    public final LinkedHashSet activeNetworks;
    public final ProducerScope scope;

    public NetworkStateCallback(LinkedHashSet activeNetworks, ProducerScope scope) {
        this.activeNetworks = activeNetworks;
        this.scope = scope;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onAvailable(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onAvailable(network);
        // A network reported available twice is stored once, since the set ignores duplicates.
        this.activeNetworks.add(network);
        ProducerScope producerScope = this.scope;
        BuildersKt.launch(producerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkAvailableSender(producerScope, null));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLosing(Network network, int maxMsToLive) {
        Intrinsics.checkNotNullParameter(network, "network");
        // onLosing leaves the set alone, so the network still counts until onLost.
        super.onLosing(network, maxMsToLive);
        ProducerScope producerScope = this.scope;
        BuildersKt.launch(producerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkLosingSender(producerScope, null));
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        Intrinsics.checkNotNullParameter(network, "network");
        super.onLost(network);
        this.activeNetworks.remove(network);
        // Example: with A and B known, losing A leaves {B} and sends Lost; losing B then empties
        // the set and sends Unavailable instead. Losing a network never added still sends
        // Unavailable if the set is empty.
        boolean isEmpty = this.activeNetworks.isEmpty();
        ProducerScope producerScope = this.scope;
        if (isEmpty) {
            BuildersKt.launch(producerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NoNetworkLeftSender(producerScope, null));
        } else {
            BuildersKt.launch(producerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkLostSender(producerScope, null));
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onUnavailable() {
        super.onUnavailable();
        ProducerScope producerScope = this.scope;
        // This sends the same Unavailable state as an empty set after onLost, but leaves the set
        // unchanged.
        BuildersKt.launch(producerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkUnavailableSender(producerScope, null));
    }
}
