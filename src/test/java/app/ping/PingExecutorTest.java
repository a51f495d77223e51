package app.ping;

import static org.junit.Assert.*;

import org.junit.Test;

import kotlin.Unit;
import request.PingRequest;

public class PingExecutorTest {
    @Test
    public void readsAverageJitterAndLossFromFourEchoesOfLoopback() {
        PingRequest request = new PingRequest("localhost");
        PingResult result = (PingResult) new PingExecutor(request, null).n(Unit.INSTANCE);
        assertEquals(4, request.rttSamples.size());
        assertEquals("localhost", result.url);
        assertTrue(result.avgRtt, result.avgRtt.matches("\\d+(\\.\\d{1,2})? ms"));
        assertTrue(result.jitter, result.jitter.matches("\\d+ ms"));
        assertEquals("0%", result.loss);
        assertNull(result.error);
    }
}
