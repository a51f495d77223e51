package com.google.firebase.crashlytics.internal.metadata;

/** Stand-in for Firebase Crashlytics' UserMetadata, fields under shrunk names: z = session id, A = its metadata store; no behaviour. */
public class UserMetadata {
    public Object z;
    public Object A;

    /**
     * Stand-in for UserMetadata.SerializeableKeysMap (the library's own spelling), fields under shrunk
     * names: z = the marked map reference, A = the pending-task reference, B = its writer, i = whether
     * the keys are internal. No behaviour.
     */
    public static class SerializeableKeysMap {
        public Object z;
        public Object A;
        public Object B;
        public boolean i;
    }
}
