/*
 * Builds four character lists for each instance: 26 uppercase and 26 lowercase letters and 10
 * digits from inclusive ranges in ascending order, plus 10 fixed symbols in the order written.
 */
package app.wifi;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.CharRange;

import java.util.List;

public final class CharSets {
    public final List upperCase = CollectionsKt.toList(new CharRange('A', 'Z'));
    public final List lowerCase = CollectionsKt.toList(new CharRange('a', 'z'));
    public final List digits = CollectionsKt.toList(new CharRange('0', '9'));
    public final List symbols = ArraysKt.asList(new Character[]{Character.valueOf('!'), Character.valueOf('@'), Character.valueOf('#'), Character.valueOf('$'), Character.valueOf('%'), Character.valueOf('&'), Character.valueOf('*'), Character.valueOf('+'), Character.valueOf('-'), Character.valueOf('_')});
}
