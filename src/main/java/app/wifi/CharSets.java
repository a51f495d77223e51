package app.wifi;

import J5.ArrayUtils;
import J5.RangeUtils;
import kotlin.ranges.CharRange;

import java.util.List;

/**
 * Character pools built per instance; final fixes only the list references, not their contents.
 */
public final class CharSets {
    public final List upperCase = RangeUtils.toList(new CharRange('A', 'Z'));
    public final List lowerCase = RangeUtils.toList(new CharRange('a', 'z'));
    public final List digits = RangeUtils.toList(new CharRange('0', '9'));
    public final List symbols = ArrayUtils.asList(new Character[]{Character.valueOf('!'), Character.valueOf('@'), Character.valueOf('#'), Character.valueOf('$'), Character.valueOf('%'), Character.valueOf('&'), Character.valueOf('*'), Character.valueOf('+'), Character.valueOf('-'), Character.valueOf('_')});
}
