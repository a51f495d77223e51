package i4;

/** Stand-in for Firebase Crashlytics' UserMetadata (shrunk name): z = session id, A = its metadata store; no behaviour. */
public class c_2 {
    public Object z;
    public Object A;
}
