package app.screens

import app.util.ViewUtils
import app.network.TestEvent
import app.network.WifiListViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import com.google.firebase.sessions.SessionDatastoreImpl
import com.google.firebase.sessions.FirebaseSessionsData

/**
 * kind selects the branch in emit, and target must have the type that branch casts to, or emit
 * throws.
 */
class UiEventHandler(val kind: Int, val target: Any) : FlowCollector<Any?> {

    /**
     * Kind 8 passes each emitted value straight to the channel's send.
     */
    constructor(channel: SendChannel<Any?>) : this(8, channel)

    suspend fun forwardValue(value: IndexedValue<*>) {
        // It fed library-internal holders that have no public API; nothing is forwarded now.
    }

    suspend fun sendValue(value: Any?) {
        // A ClosedSendChannelException is swallowed, so a failed send does not end the collection.
        try {
            (target as SendChannel<Any?>).send(value)
        } catch (ignored: ClosedSendChannelException) {
            // The failure is ignored.
        }
    }

    /**
     * Any kind outside 0 to 9 ignores the value and passes Unit to target's trySend.
     */
    public override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val fragment = target as MainFragment
                when ((value as TestEvent).ordinal) {
                    // Ordinals 0 and 1 restore navigation and let the screen sleep; ordinals above
                    // 2 change nothing.
                    0, 1 -> {
                        fragment.setKeepScreenOn(false);
                        val binding = fragment.binding!!
                        ViewUtils.show(binding.bottomNavigation)
                        binding.viewPager.isUserInputEnabled = true
                        ViewUtils.show(binding.ivHistory)
                        ViewUtils.hide(binding.ivStop)
                        ViewUtils.show(binding.ivFlag)
                        ViewUtils.show(binding.ivPro)
                    }
                    2 -> {
                        // Only the stop button stays visible and the pager is locked
                        fragment.setKeepScreenOn(true);
                        val binding = fragment.binding!!
                        binding.viewPager.isUserInputEnabled = false
                        ViewUtils.hide(binding.bottomNavigation)
                        ViewUtils.hide(binding.ivHistory)
                        ViewUtils.show(binding.ivStop)
                        ViewUtils.hide(binding.ivFlag)
                        ViewUtils.hide(binding.ivPro)
                    }
                }
            }
            1 -> {
                // Null and empty lists both show the not-found view; the adapter still receives
                // the list.
                val list = value as List<*>?
                val fragment = target as WifiListFragment
                val binding = fragment.binding!!
                // Progress is hidden for every result, including null or empty ones.
                ViewUtils.hide(binding.progressBar);

                if (list != null && !list.isEmpty()) {
                    ViewUtils.hide(binding.statusLayout)
                } else {
                    ViewUtils.show(binding.statusLayout)
                }
                fragment.adapter?.submitList(list);
            }
            2 -> {
                (target as WifiListViewModel).state.value = value as List<*>?;
            }
            // Throwing CancellationException ends the collection instead of calling a() on an
            // invalid tracker.
            // That check read library internals with no public API, so this case now does nothing.
            3 -> {
            }
            4 -> {
                (target as SessionDatastoreImpl).c.set(value as FirebaseSessionsData?);
            }
            5 -> {
                (target as ProducerScope<Any?>).channel.send(value)
            }
            6 -> {
                val owner = target as b0.O_2
                // e is called only when h.b() returns something other than a P_2.
                if (owner.h.b() !is b0.P_2) {
                    b0.O_2.e(owner, true)
                }
            }
            7 -> {
                forwardValue(value as IndexedValue<*>)
            }
            8 -> {
                (target as SendChannel<Any?>).send(value)
            }
            9 -> {
                sendValue(value)
            }
            else -> {
                (target as SendChannel<Unit>).trySend(Unit);
            }
        }
    }
}
