package a6;

/** Stand-in for the shrunk name of kotlin.random.Random: z = Random.Default, a = nextInt(until). */
public final class d_2 {
    public static final d_2 z = new d_2();

    private d_2() {}

    public int a(int until) {
        return kotlin.random.Random.Default.nextInt(until);
    }
}
