/*
 * Runs through a when given a fragment. It drops the fragment's tag from the owner's tags
 * collection and, only if the tag was there, passes the owner's observer to the fragment
 * lifecycle's a. It then removes the tag's entry from the owner's tagMap.
 */
package app.navigation;

import androidx.fragment.app.E_2;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.h0_2;

import java.util.Collection;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentTagCleaner implements h0_2 {

    public final ResultCallback owner;

    public FragmentTagCleaner(ResultCallback resultCallback) {
        this.owner = resultCallback;
    }

    @Override
    public final void a(c0_2 fm, E_2 fragment) {
        ResultCallback this$0 = this.owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(fm, "<anonymous parameter 0>");
        Collection collection = this$0.tags;
        String tag = fragment.getTag();
        // A read-only Kotlin collection cannot be modified
        if ((collection instanceof m5.a_2) && !(collection instanceof m5.b_2)) {
            l5.r_2.d(collection, "kotlin.collections.MutableCollection");
            throw null;
        }
        // A tag absent from tags attaches nothing, but the tagMap removal below still runs.
        if (collection.remove(tag)) {
            fragment.getLifecycle().a(this$0.observer);
        }
        LinkedHashMap linkedHashMap = this$0.tagMap;
        String tag2 = fragment.getTag();
        l5.r_2.a(linkedHashMap);
        linkedHashMap.remove(tag2);
    }
}
