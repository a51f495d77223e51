/*
 * Wraps an upstream l6.h_2 so that collecting it hands the upstream a ServerFlowCollector. That
 * collector is built from the downstream collector, the NotificationHandler and the ServerCatalog.
 */
package app.ping;

import catalog.ServerCatalog;

import notification.NotificationHandler;

public final class AssignmentFlow implements l6.h_2 {
    public final ServerCatalog $assignments;
    /**
     * Set at construction and turned into the ServerFlowCollector variant. Case 0 passes 0 and
     * every other value passes 1, so any nonzero id behaves like 1.
     */
    public final int $r8$classId;
    public final l6.h_2 $upstream;
    public final NotificationHandler $transform$inlined;

    public AssignmentFlow(l6.h_2 upstream, NotificationHandler notificationHandler, ServerCatalog serverCatalog, int classId) {
        this.$r8$classId = classId;
        this.$upstream = upstream;
        this.$transform$inlined = notificationHandler;
        this.$assignments = serverCatalog;
    }

    @Override
    public final Object a(l6.i collector, M5.d_2 completion) {
        switch (this.$r8$classId) {
            case 0:
                ServerFlowCollector serverFlowCollector = new ServerFlowCollector(collector, this.$transform$inlined, this.$assignments, 0);
                Object collect = this.$upstream.a(serverFlowCollector, completion);
                // The COROUTINE_SUSPENDED marker is passed back unchanged so the caller suspends.
                // Any other upstream return is replaced by I5.m_2.a.
                return collect == N5.a_2.COROUTINE_SUSPENDED ? collect : I5.m_2.a;
            default:
                ServerFlowCollector otherCollector = new ServerFlowCollector(collector, this.$transform$inlined, this.$assignments, 1);
                Object otherCollect = this.$upstream.a(otherCollector, completion);
                return otherCollect == N5.a_2.COROUTINE_SUSPENDED ? otherCollect : I5.m_2.a;
        }
    }
}
