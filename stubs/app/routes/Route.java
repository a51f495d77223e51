package app.routes;

/** Stand-in for OkHttp's Route (hand-renamed), named by a library role in SplashBinding. Not used by the app. */
public final class Route {
}
