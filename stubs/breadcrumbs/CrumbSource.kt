package breadcrumbs

import crumbs.CrumbHandler

/** Stand-in for Firebase Crashlytics' BreadcrumbSource; no behaviour. */
interface CrumbSource {
    fun registerHandler(handler: CrumbHandler?)
}
