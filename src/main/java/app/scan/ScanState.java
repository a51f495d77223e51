package app.scan;

/**
 * State of the connected-devices (LAN) scan: ScanIdle before any scan, LoadingState while hosts
 * are probed, SuccessState when every probe has finished, ErrorState when no scan could start.
 */
public abstract class ScanState {
}
