package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

// Stand-in for Play Billing's immutable list copy.
public class B_2 {
    public static List l(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
