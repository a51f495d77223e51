package e1;

import java.util.regex.Matcher;

/**
 * Stand-in for the shrunk name of kotlin.text.MatcherMatchResult: the match of a regex on an input;
 * A caches its group values (a J5.z_2).
 */
public final class b_2 {
    public final Matcher matcher;
    public final CharSequence input;
    public Object A;

    public b_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
    }
}
