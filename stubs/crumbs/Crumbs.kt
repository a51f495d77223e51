package crumbs

import java.util.concurrent.ExecutorService

/** Stand-ins for Firebase Crashlytics' breadcrumb handler, its log recorder and the queued write task; no behaviour. */
class CrumbHandler(val recorder: CrumbRecorder)

class CrumbRecorder(val startTime: Long, val executor: CrumbExecutor)

class CrumbExecutor(val queue: ExecutorService)

class CrumbTask(recorder: CrumbRecorder, elapsed: Long, message: String, kind: Int) : Runnable {
    override fun run() {}
}
