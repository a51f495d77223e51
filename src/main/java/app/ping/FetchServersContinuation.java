/*
 * Resumption state for NotificationHandler.fetchServers: its public fields keep the values that
 * call needs across a suspension, and the handler it belongs to is fixed when the object is built.
 */
package app.ping;

import models.ServerResult;

import notification.NotificationHandler;

import org.jsoup.nodes.Document;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchServersContinuation extends ContinuationImpl {
    public int I$0;
    public ServerResult L$0;
    public Document L$1;
    public ServerResult L$2;
    public final NotificationHandler this$0;
    public Object result;

    public FetchServersContinuation(NotificationHandler notificationHandler, ContinuationImpl completion) {
        // completion is the continuation that receives fetchServers' final result once the call
        // finishes.
        super(completion);
        this.this$0 = notificationHandler;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Stores the resumed value and sets the sign bit of I$0 before re-entering fetchServers.
        // Both arguments are null, and the rest travels in this object.
        this.result = value;
        this.I$0 |= Integer.MIN_VALUE;
        return NotificationHandler.fetchServers(this.this$0, null, null, this);
    }
}
