package H0;

import kotlinx.coroutines.Job;

/** Stand-in for an unidentified library class (shrunk name H0.g_2) whose job ViewBindingFactory 7 cancels; no behaviour. */
public final class g_2 {
    public Job h;
}
