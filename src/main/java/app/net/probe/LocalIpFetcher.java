/*
 * Walks the device's network interfaces and their addresses in enumeration order and returns the
 * text of the first IPv4 address that is not loopback. It returns an empty string when nothing
 * matches or the interface list cannot be read. Callers run it as a coroutine block through invoke
 * and create, or directly through fetch. In either case it completes in one invokeSuspend call
 * without suspending.
 */
package app.net.probe;

import kotlin.coroutines.Continuation;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;



import kotlinx.coroutines.CoroutineScope;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;

/**
 * Suspend block that returns the host address of the first non-loopback IPv4 address
 * of this device, or an empty string when there is none or the lookup fails.
 */
public final class LocalIpFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Arity is passed through; every instance the class makes itself uses 2.
     */
    public LocalIpFetcher(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public LocalIpFetcher() {
        this(2, null);
    }

    /**
     * Looks the address up on the calling thread.
     */
    public final String fetch() {
        // The argument to invokeSuspend is ignored, so the cast always sees a String.
        return (String) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocalIpFetcher(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((LocalIpFetcher) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress nextElement = inetAddresses.nextElement();
                    if (!nextElement.isLoopbackAddress() && nextElement instanceof Inet4Address) {
                        return ((Inet4Address) nextElement).getHostAddress();
                    }
                }
            }
            // The empty string stands for no match, so callers must check isEmpty rather than
            // null.
            return "";
        } catch (SocketException e) {
            // A SocketException is logged and mapped to the same empty result as no match.
            e.printStackTrace();
            return "";
        }
    }
}
