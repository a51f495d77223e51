/*
 * Runs the system ping command against a request's target as a coroutine body and condenses its
 * text output into a PingResult. invokeSuspend starts the command and reads its merged output line
 * by line. Along the way it adds per-reply times to the request's rttSamples list, tracks the loss
 * percentage and the summary average, and returns early with an unreachable result when a failure
 * phrase appears. Once the process ends it derives jitter from the samples and writes the
 * formatted strings into a copy of the base result. invoke makes a fresh instance per call and
 * runs it at once.
 */
package app.ping;

import kotlin.collections.EmptyList;
import java.util.regex.MatchResult;

import app.util.DecimalText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

import request.PingRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PingExecutor extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Supplies the target host and the rttSamples list that each run appends to.
     */
    public final PingRequest $request;

    public PingExecutor(PingRequest request, Continuation completion) {
        super(2, completion);
        this.$request = request;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PingExecutor(this.$request, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance bound to the given continuation and runs the body straight away
        // with Unit. It returns whatever invokeSuspend returns, normally a PingResult.
        return ((PingExecutor) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Rethrows if the coroutine was resumed with a failure. Because this sits inside the
            // try, the failure leaves through sneakyThrow.
            ResultKt.throwOnFailure(result);
            PingRequest request = this.$request;
            // Mask 30 sets bits 2, 4, 8 and 16 and leaves bit 1 clear, so url stays the target,
            // all three metrics are "-" and error is null. Both return paths copy from this base.
            PingResult pingResult = new PingResult((String) request.target, 30);
            // The count of four makes ping stop by itself, so readLine eventually returns null and
            // the loop ends. Without a count the command keeps sending until stopped.
            ProcessBuilder builder = new ProcessBuilder("ping", "-c", String.valueOf(4), (String) request.target);
            // Merging stderr lets messages such as "Unknown host" reach the same reader the
            // failure check below scans.
            builder.redirectErrorStream(true);
            Process process = builder.start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String avgRtt = "-";
            String loss = "-";
            Double average = null;
            ArrayList samples;
            while (true) {
                String line = reader.readLine();
                // Always the request's own list, not a local one, so samples already in it also
                // count toward jitter.
                samples = (ArrayList) request.rttSamples;
                if (line == null) {
                    break;
                }
                // Round-trip time of a single reply
                if (StringsKt.contains(line, "icmp_seq", false) && StringsKt.contains(line, "time=", false)) {
                    // A reply line like "icmp_seq=1 ttl=57 time=12.7 ms" captures "12.7".
                    Pattern pattern = Pattern.compile("time=([\\d.]+)");
                    Matcher matcher = pattern.matcher(line);
                    MatchResult match;
                    if (!matcher.find(0)) {
                        match = null;
                    } else {
                        match = matcher.toMatchResult();
                    }
                    Double time;
                    if (match != null) {
                        String group = match.group(1);
                        if (group != null) {
                            try {
                                if (StringsKt.toDoubleOrNull(group) != null) {
                                    time = Double.parseDouble(group);
                                } else {
                                    time = null;
                                }
                            } catch (NumberFormatException e) {
                                time = null;
                            }
                        } else {
                            time = null;
                        }
                    } else {
                        time = null;
                    }
                    if (time != null) {
                        // Truncated toward zero: 12.7 becomes 12 ms and any sub-millisecond reply
                        // becomes 0.
                        int millis = (int) time.doubleValue();
                        samples.add(Integer.valueOf(millis));
                    }
                }
                // Packet loss summary
                if (StringsKt.contains(line, "packet loss", false)) {
                    // "4 packets transmitted, 3 received, 25% packet loss" yields "25%". A later
                    // matching line overwrites loss, and one without a number resets it to "-".
                    Pattern pattern = Pattern.compile("(\\d+)% packet loss");
                    Matcher matcher = pattern.matcher(line);
                    MatchResult match;
                    if (!matcher.find(0)) {
                        match = null;
                    } else {
                        match = matcher.toMatchResult();
                    }
                    if (match != null) {
                        String group = match.group(1);
                        if (group != null) {
                            loss = group.concat("%");
                            if (loss == null) {
                                loss = "-";
                            }
                        } else {
                            loss = "-";
                        }
                    } else {
                        loss = "-";
                    }
                }
                // Summary line; the average is the fifth "/"-separated part
                if (StringsKt.startsWith(line, "rtt ", false) || StringsKt.contains(line, "min/avg/max", false)) {
                    // "rtt min/avg/max/mdev = 10.1/12.3/14.5/1.2 ms" splits into seven parts, and
                    // index 4 is "12.3", the average.
                    List parts = StringsKt.split(line, new String[]{"/"}, false, 0);
                    // A line with fewer than five parts leaves average null, so the result keeps
                    // "-".
                    String part = (String) (4 < parts.size() ? parts.get(4) : null);
                    if (part != null) {
                        try {
                            if (StringsKt.toDoubleOrNull(part) != null) {
                                average = Double.parseDouble(part);
                            } else {
                                average = null;
                            }
                        } catch (NumberFormatException e) {
                            average = null;
                        }
                    } else {
                        average = null;
                    }
                }
                // This runs after the same line was parsed, so a "100% packet loss" summary first
                // sets loss, and then the early return discards it.
                if (StringsKt.contains(line, "Unreachable", false) || StringsKt.contains(line, "Unknown host", false)
                        || StringsKt.contains(line, "100% packet loss", false)) {
                    // Mask 15 copies the "-" metrics from pingResult, and with 0x10 clear the
                    // error becomes "Unreachable/Unknown server". The child and its output are
                    // released first.
                    process.destroy();
                    reader.close();
                    return PingResult.copy(pingResult, null, null, null, 15);
                }
            }
            // The exit code is not inspected; the outcome is judged only from the text read above.
            process.waitFor();
            reader.close();
            // Jitter is the mean absolute difference between consecutive samples
            int jitter;
            // With fewer than two samples there are no consecutive pairs, so jitter is reported as
            // 0.
            if (samples.size() < 2) {
                jitter = 0;
            } else {
                Iterator iterator = samples.iterator();
                Iterable differences;
                if (!iterator.hasNext()) {
                    differences = EmptyList.INSTANCE;
                } else {
                    ArrayList deltas = new ArrayList<>();
                    Object previous = iterator.next();
                    while (iterator.hasNext()) {
                        Object current = iterator.next();
                        int value = ((Number) current).intValue();
                        // Samples [20, 25, 22] give deltas 5 and 3, so the sum is 8, the count is
                        // 2 and jitter is 4. A mean such as 3.5 is truncated to 3 by the int cast
                        // below.
                        deltas.add(Integer.valueOf(Math.abs(((Number) previous).intValue() - value)));
                        previous = current;
                    }
                    differences = deltas;
                }
                double sum = 0.0;
                int count = 0;
                for (Number number : (Iterable<Number>) differences) {
                    sum += (double) number.intValue();
                    if (++count < 0) {
                        throw new ArithmeticException("Count overflow has happened.");
                    }
                }
                jitter = (int) (count == 0 ? Double.NaN : sum / count);
            }
            // Mask 17 (1 + 16) keeps the base's null error and takes avgRtt, jitter and loss from
            // the arguments. The average is formatted by DecimalText.twoDecimals with " ms"
            // appended, or stays "-" when absent. Jitter is always "N ms", for example "0 ms" with
            // no samples.
            return PingResult.copy(pingResult, average != null ? DecimalText.twoDecimals(average.doubleValue()) + " ms" : avgRtt, jitter + " ms", loss, 17);
        } catch (Throwable thrown) {
            // Any failure, including a checked IOException from starting the process or an
            // InterruptedException from waitFor, leaves unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
