/*
 * Helpers for paged data: index lookup over a list padded with placeholders, a test of whether a
 * new page hint should replace the previous one, and creation of a producer-backed channel flow.
 */
package app.flow;

import X5.Intrinsics;
import a1.StringUtils;
import b0.BlockWrapper;
import l6.ChannelFlow;
import l6.FlowKt;
import W5.BinaryFunction;

public abstract class PagingUtils {
    public static final Object PLACEHOLDER = new Object();

    public static final Object getItem(app.flow.PagingItems items, int index) {
        if (index < 0 || index >= ((PlaceholderItems) items).size()) {
            throw new IndexOutOfBoundsException(StringUtils.startBuilder("Index: ", index, ", Size: ")
                    .append(((PlaceholderItems) items).size())
                    .toString());
        }

        // Maps the overall index into the loaded range; for example with offset 10 and count 5,
        // index 12 gives local 2, while index 3 gives -7 and yields null as a placeholder.
        int localIndex = index - ((PlaceholderItems) items).offset;
        if (localIndex < 0 || localIndex >= ((PlaceholderItems) items).count) {
            return null;
        }

        return ((PlaceholderItems) items).get(localIndex);
    }


    public static final boolean isNewerHint(PageHint pageHint, PageHint hint, PagingContext context) {
        Intrinsics.checkNotNullParameter(pageHint, "<this>");
        if (hint != null) {
            if (hint instanceof PageBoundaryHint && pageHint instanceof PageInteriorHint) {
                return true;
            }
            if (pageHint instanceof PageBoundaryHint && hint instanceof PageInteriorHint) {
                return false;
            }
            // With equal pageOffset and index, the receiver wins only when its position is
            // strictly greater than the previous hint's; a null previous hint lets the receiver
            // win.
            if (pageHint.pageOffset == hint.pageOffset && pageHint.index == hint.index
                    && hint.position(context) <= pageHint.position(context)) {
                return false;
            }
        }
        return true;
    }

    public static final ChannelFlow buffered(BinaryFunction block) {
        return FlowKt.produceFlow(new BlockWrapper(new BufferedProducer(block, null)), -2);
    }
}
