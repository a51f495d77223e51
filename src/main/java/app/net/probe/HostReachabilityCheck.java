/*
 * Probes one host: resolves the name, waits up to 500 ms for InetAddress.isReachable, and returns
 * a DeviceInfo of the resolved host name and the original host string, or null. It runs either as
 * a coroutine block through invoke and create or directly through check; both paths end in
 * invokeSuspend, which never suspends.
 */
package app.net.probe;

import app.scan.DeviceInfo;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;



import kotlinx.coroutines.CoroutineScope;

import java.net.InetAddress;

/** Suspend block that returns a {@link DeviceInfo} for the host if it answers within 500 ms, else null. */
public final class HostReachabilityCheck extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String host;
    public final ScanStateHolder networkState;

    public HostReachabilityCheck(String host, ScanStateHolder networkState, Continuation continuation) {
        // Arity 2 matches the Function2 shape of (scope, continuation).
        super(2, continuation);
        this.host = host;
        this.networkState = networkState;
    }

    public HostReachabilityCheck(String host, ScanStateHolder networkState) {
        this(host, networkState, null);
    }

    /**
     * Probes the host on the calling thread.
     */
    public final DeviceInfo check() {
        // The argument is ignored, so the result is the DeviceInfo or null with no suspension
        // marker.
        return (DeviceInfo) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each coroutine run gets a fresh instance bound to its continuation, keeping host and
        // networkState.
        return new HostReachabilityCheck(this.host, this.networkState, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((HostReachabilityCheck) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            InetAddress byName = InetAddress.getByName(this.host);
            if (byName.isReachable(500)) {
                return new DeviceInfo(byName.getHostName(), this.host);
            }
            return null;
        } catch (Throwable thrown) {
            // Lookup and probe failures, such as UnknownHostException, reach the caller unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs, and the return type
        // lets callers write throw.
        throw (T) thrown;
    }
}
