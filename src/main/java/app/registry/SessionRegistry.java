package app.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

import app.keys.KeyFactory;
import app.mapping.SessionMapping;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registry identified by a random id; mappings are stored under a key built from their handler.
 */
public final class SessionRegistry {

    /**
     * Identity rests on this random id alone: equals and hashCode ignore every collection, so
     * changing their contents never moves a registry within a hash set or map.
     */
    public final String sessionId = UUID.randomUUID().toString();

    public final HashSet loadedNames = new HashSet<>();

    public final HashMap mappings = new HashMap<>();

    public final HashSet pendingKeys = new HashSet<>();

    public final ArrayList records = new ArrayList<>();

    /**
     * Stores the mapping under the key built from its handler.
     */
    public final void addMapping(SessionMapping mapping) {
        // Mappings whose handlers share a name and type get the same key, so a later add replaces
        // the earlier one.
        String keyStr = KeyFactory.keyOf(
            mapping.handler.name,
            mapping.handler.type
        );
        mappings.put(keyStr, mapping);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SessionRegistry)) return false;
        SessionRegistry that = (SessionRegistry) other;
        return Intrinsics.areEqual(sessionId, that.sessionId);
    }

    @Override
    public final int hashCode() {
        return sessionId.hashCode();
    }
}
