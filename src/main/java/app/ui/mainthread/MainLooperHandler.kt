package app.ui.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

abstract class MainLooperHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            // Built eagerly for the main looper; any failure leaves it null
            val mainDispatcher: HandlerContext? = runCatching {
                HandlerContext(createAsyncHandler(Looper.getMainLooper()), false)
            }.getOrNull()
        }

        /**
         * Creates a Handler on [looper] whose messages are asynchronous, using the hidden
         * constructor on API levels without Handler.createAsync.
         */
        @JvmStatic
        fun createAsyncHandler(looper: Looper): Handler {
            // From API 28 the public factory is used, reached by reflection so this also builds
            // against older SDKs.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }
            val declaredConstructor: Constructor<Handler> = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Without the hidden constructor this falls back to a plain Handler, whose
                // messages are not asynchronous.
                return Handler(looper)
            }
            // Arguments are looper, no callback, and async = true.
            return declaredConstructor.newInstance(looper, null, true)
        }
    }
}
