package configs

/** Stand-in for a Firebase Remote Config value type named by a library branch of NotificationHandler; no behaviour. */
class ConfigValue
