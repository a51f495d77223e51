package com.google.firebase.crashlytics.internal.breadcrumbs

import crumbs.CrumbHandler

/** Stand-in for Firebase Crashlytics' BreadcrumbSource; no behaviour. */
interface BreadcrumbSource {
    fun registerBreadcrumbHandler(handler: CrumbHandler?)
}
