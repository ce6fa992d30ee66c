/*
 * Builds the user-agent string reported to Firebase. The constructor formats a fixed set of
 * title/value pairs once, and getUserAgent appends whatever versions the registry holds at call
 * time. Both parts share the same title/value format and are joined by a single space.
 */
package com.talrevia.mapsdk;

import com.google.firebase.platforminfo.UserAgentPublisher;

import java.util.Collections;

import java.util.Iterator;
import java.util.Set;

public final class FirebaseUserAgentPublisher implements UserAgentPublisher {
    public final String userAgent;
    public final LibraryVersionRegistry registry;

    public FirebaseUserAgentPublisher(Set<TitleValuePair> set, LibraryVersionRegistry registry) {
        this.userAgent = buildUserAgent(set);
        this.registry = registry;
    }

    /**
     * Formats each pair as title/value and separates pairs with one space, with no trailing space.
     * For pairs a=1 and b=2 it gives "a/1 b/2", in the set's iteration order. An empty set gives
     * an empty string.
     */
    public static String buildUserAgent(Set<TitleValuePair> set) {
        StringBuilder sb = new StringBuilder();
        Iterator<TitleValuePair> it = set.iterator();
        while (it.hasNext()) {
            TitleValuePair next = it.next();
            sb.append(next.getTitle());
            sb.append('/');
            sb.append(next.getValue());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    @Override // com.google.firebase.platforminfo.UserAgentPublisher
    public final String getUserAgent() {
        Set set;
        LibraryVersionRegistry registry = this.registry;
        // The emptiness check reads the registry's set under its lock.
        synchronized (registry.versions) {
            set = Collections.unmodifiableSet(registry.versions);
        }
        // With nothing registered, the cached string is returned unchanged, so no trailing space
        // is added.
        if (set.isEmpty()) {
            return this.userAgent;
        }
        return this.userAgent + " " + buildUserAgent(registry.getRegisteredVersions());
    }
}
