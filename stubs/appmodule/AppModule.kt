package appmodule

/** Stand-in for a Dagger module of Firebase's data transport (it holds the application context); no behaviour. */
class AppModule(val context: Any?)
