package com.google.android.ump;

/**
 * Stand-in for UMP's ConsentRequestParameters, which a consent info update takes; nothing reads it
 * here. The constructor's int is the kind of the merged class the app's code builds it with.
 */
public final class ConsentRequestParameters {
    public final int kind;

    public ConsentRequestParameters(int kind) {
        this.kind = kind;
    }
}
