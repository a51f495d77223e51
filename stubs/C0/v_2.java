package C0;

/**
 * Stand-in for Firebase Crashlytics' UserMetadata keys map (shrunk name; the C0 bucket also holds
 * other classes): z = the marked map reference, A = the pending-task reference, B = its writer,
 * i = whether the keys are internal. No behaviour.
 */
public class v_2 {
    public Object z;
    public Object A;
    public Object B;
    public boolean i;
}
