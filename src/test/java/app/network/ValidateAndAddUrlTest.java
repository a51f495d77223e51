package app.network;

import static org.junit.Assert.*;

import org.junit.Test;

import app.data.NetworkRepository;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

public class ValidateAndAddUrlTest {
    /** Hosts the ping tool refuses: each raises the invalid-address dialog and pings nothing. */
    @Test
    public void refusesWhatIsNotAHostNameWithALetterTopLevelDomain() throws Exception {
        for (String url : new String[]{"localhost", "127.0.0.1", "ftp://example.com", "exa mple.com", ""}) {
            PingViewModel model = new PingViewModel(new NetworkRepository());
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) new ValidateAndAddUrl(model, url));
            PingScreenState state = model.state.getValue();
            assertEquals(url, Boolean.TRUE, state.showUrlAlertDialog);
            assertFalse(state.isRunning);
            assertTrue(state.pingResults.isEmpty());
        }
    }
}
