package J5;

/** Stand-in for the shrunk name of kotlin.collections.CollectionsKt's size helper. */
public final class m_2 {
    private m_2() {}

    /** collectionSizeOrDefault(iterable, 10). */
    public static int F(Iterable iterable) { return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10; }
}
