/*
 * Shared holder whose job field NetworkRepository.ping sets to the running ping, each run
 * replacing the last.
 */
package app.client;

import kotlinx.coroutines.Job;

/**
 * The running network job of the ping tool (and the speed test's ping): job is the running ping,
 * which stopping cancels; callback is the listener of that run, if any.
 */
public final class NetworkClient {
    public Object callback;
    public Job job;
}
