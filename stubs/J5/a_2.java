package J5;

import java.util.Iterator;
import java.util.List;

/** Stand-in for the shrunk name of kotlin.collections' list iterator (AbstractList.IteratorImpl). */
public final class a_2<E> implements Iterator<E> {
    private final List<E> list;
    private int index;

    public a_2(List<E> list) { this.list = list; }

    @Override public boolean hasNext() { return index < list.size(); }

    @Override public E next() { return list.get(index++); }
}
