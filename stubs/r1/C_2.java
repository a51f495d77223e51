package r1;

/** Stand-in for an unidentified library class (shrunk name r1.C_2) whose d() a task runs; no behaviour. */
public class C_2 {
    public void d() {
    }
}
