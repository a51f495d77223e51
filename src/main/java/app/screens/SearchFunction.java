/*
 * A two-argument callback whose job is picked by kind, with target cast to a different type in
 * each branch. Kind 0 takes a flag and a Server from a list row. It either opens ProActivity when
 * the stored appSubscribed preference is false, or stores the server for SpeedTestFragment and
 * finishes the activity with a result. Kind 1 and every other kind take a CharSequence and a start
 * index and return a Pair of match index and match length, or null when nothing matches. Kind 1
 * looks for any string in a List; the other kinds look for any char in a char array.
 */
package app.screens;

import android.content.Intent;

import com.talvovan.speedtestx.presentation.activities.ProActivity;

import app.billing.PreferenceStore;
import models.Server;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.text.StringsKt;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class SearchFunction implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke: 0 for a server pick, 1 for a string-list search, and any other
     * value for a char-array search. It also fixes how target and both invoke arguments are cast,
     * so a mismatch throws ClassCastException.
     */
    public final int kind;


    /**
     * Holds a ServerListFragment for kind 0, a List of String delimiters for kind 1 and a char[]
     * for every other kind.
     */
    public final Object target;

    public SearchFunction(
            int kind,
            Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Pair match;
        switch (this.kind) {
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Server serverInfo = (Server) obj2;
                Intrinsics.checkNotNullParameter(serverInfo, "stServer");
                ServerListFragment serverListFragment = (ServerListFragment) this.target;
                // ProActivity opens only when the flag is true and appSubscribed reads false, with
                // false as the default, so a missing key counts as not subscribed. In that path
                // nothing is stored and the current activity stays open.
                if (booleanValue && !((PreferenceStore) ((Lazy) serverListFragment.prefs).getValue()).getPrefs().getBoolean("appSubscribed", false)) {
                    serverListFragment.requireActivity().startActivity(new Intent(serverListFragment.requireActivity(), (Class<?>) ProActivity.class).putExtra("FROM_SPLASH", true));
                } else {
                    // Otherwise the server goes into the static SpeedTestFragment.selectedServer.
                    // The host activity then finishes with result code -1, Activity.RESULT_OK, and
                    // an Intent carrying should_start true.
                    SpeedTestFragment.selectedServer = serverInfo;
                    Intent intent = new Intent();
                    intent.putExtra("should_start", true);
                    serverListFragment.requireActivity().setResult(-1, intent);
                    serverListFragment.requireActivity().finish();
                }
                return Unit.INSTANCE;
            case 1:
                CharSequence charSequence = (CharSequence) obj;
                int intValue = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence, "$this$DelimitedRangesSequence");
                List list = (List) this.target;
                int size = list.size();
                Pair result = null;
                search:
                {
                    // With exactly one delimiter the search is a single case-sensitive indexOf
                    // from the start index. For "ab--cd" with delimiter "--" from index 0,
                    // foundIndex is 2, which gives Pair(2, "--") and a final result of Pair(2, 2).
                    if (size == 1) {
                        int singleSize = list.size();
                        if (singleSize == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (singleSize != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        String delimiter = (String) list.get(0);
                        int foundIndex = StringsKt.indexOf(charSequence, delimiter, intValue, false);
                        if (foundIndex >= 0) {
                            Integer valueOf = Integer.valueOf(foundIndex);
                            match = new Pair(valueOf, delimiter);
                        } else {
                            match = null;
                        }
                    } else {
                        // A negative start is raised to 0. The range runs from there to length()
                        // inclusive with step 1, so the index equal to length() is tried too.
                        int index = intValue < 0 ? 0 : intValue;
                        IntProgression progression = IntProgression.Companion.fromClosedRange(index, charSequence.length(), 1);
                        boolean isString = charSequence instanceof String;
                        int last = progression.getLast();
                        int step = progression.getStep();
                        // There are two copies of the scan, one for a String and one for any other
                        // CharSequence. Each walks the indexes forward and tries the delimiters in
                        // list order at every index. The earliest index wins, and at a single
                        // index the delimiter that comes first in the list wins.
                        if (isString) {
                            if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                                while (true) {
                                    Iterator it = list.iterator();
                                    Object candidate;
                                    while (true) {
                                        if (it.hasNext()) {
                                            candidate = it.next();
                                            String delimiter = (String) candidate;
                                            if (StringsKt.regionMatches((String) charSequence, 0, delimiter, index, delimiter.length(), false)) {
                                                break;
                                            }
                                        } else {
                                            candidate = null;
                                            break;
                                        }
                                    }
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer valueOf2 = Integer.valueOf(index);
                                        match = new Pair(valueOf2, found);
                                        // Leaves the labeled block with match set. Running off the
                                        // end of the range falls through to match = null instead.
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                            }
                            match = null;
                        } else {
                            if ((step > 0 && index <= last) || (step < 0 && last <= index)) {
                                while (true) {
                                    Iterator it2 = list.iterator();
                                    Object candidate;
                                    while (true) {
                                        if (it2.hasNext()) {
                                            candidate = it2.next();
                                            String delimiter = (String) candidate;
                                            // Compares the delimiter, from its start, with the
                                            // text at index, case-sensitively. For "a;b,c" with
                                            // delimiters [",", ";"] from 0, index 1 matches ";"
                                            // and the result becomes Pair(1, 1).
                                            if (StringsKt.regionMatchesImpl(delimiter, 0, charSequence, index, delimiter.length(), false)) {
                                                break;
                                            }
                                        } else {
                                            candidate = null;
                                            break;
                                        }
                                    }
                                    String found = (String) candidate;
                                    if (found != null) {
                                        Integer valueOf3 = Integer.valueOf(index);
                                        match = new Pair(valueOf3, found);
                                        break search;
                                    }
                                    if (index == last) {
                                        break;
                                    }
                                    index += step;
                                }
                            }
                            match = null;
                        }
                    }
                }
                // Only the matched delimiter's length travels back with the index, so callers get
                // Pair(index, length) and never the matched text.
                if (match == null) {
                    return result;
                }
                int length = ((String) match.getSecond()).length();
                result = new Pair(match.getFirst(), (Integer) length);
                return result;
            default:
                CharSequence charSequence2 = (CharSequence) obj;
                int intValue2 = ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(charSequence2, "$this$DelimitedRangesSequence");
                // Finds the first of the target chars at or after the start index,
                // case-sensitively. A char match always spans one character, hence the fixed
                // length 1. In "a b" with target [' '] from 0, position is 1 and the result is
                // Pair(1, 1).
                int position = StringsKt.indexOfAny(charSequence2, (char[]) this.target, intValue2, false);
                result = position < 0 ? null : new Pair(Integer.valueOf(position), 1);
                return result;
        }
    }

    /** A server row was tapped (kind 0): the adapter's premium flag and the server. */
    public final Object onServerSelected(boolean subscribed, Server server) {
        // Boxes the flag and goes through invoke, so this works only on an instance built with
        // kind 0. Any other kind casts the Boolean to CharSequence and throws ClassCastException.
        return invoke(subscribed, server);
    }
}
