package animation

/** Stand-in for a library callback interface of unknown origin that NotificationHandler declares; it has no members here. */
interface AnimationCallback
