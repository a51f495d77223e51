package J5;

import java.util.AbstractList;

/** Stand-in for the shrunk name of MatcherMatchResult's groupValues list: group i, or "" when it did not take part. */
public final class z_2 extends AbstractList<String> {
    private final e1.b_2 match;

    public z_2(int kind, e1.b_2 match) { this.match = match; }

    @Override public String get(int index) {
        String group = match.matcher.group(index);
        return group == null ? "" : group;
    }

    @Override public int size() { return match.matcher.groupCount() + 1; }
}
