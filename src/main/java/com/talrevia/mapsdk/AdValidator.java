/*
 * Decides whether an ad item can serve a given key in a given context. Three checks run in order,
 * and any failure returns false. First, at least one of the item's entries must share a slotId
 * with one of its slots. Second, findEntry must return an entry for the key. Third, the context
 * ordinal must have the matching resource on that entry.
 */
package com.talrevia.mapsdk;

public abstract class AdValidator {
    static {
        com.talrevia.mapsdk.AdValidator.class.toString();
    }

    public static boolean isAvailable(com.talrevia.mapsdk.AdItem adItem, java.lang.String str, com.five_corp.ad.internal.context.g contextType) {
        boolean matched = false;
        // Nested scan: the inner break stops at the first matching slot and the outer break ends
        // the search. Example: entry slotIds {3, 5} and slot ids {5} match on the second entry.
        // Empty entries or slots leave matched false.
        java.util.Iterator it = adItem.entries.iterator();
        while (it.hasNext()) {
            com.talrevia.mapsdk.AdFormatEntry next = (com.talrevia.mapsdk.AdFormatEntry) it.next();
            java.util.Iterator it2 = adItem.slots.iterator();
            while (it2.hasNext()) {
                if (((com.talrevia.mapsdk.AdSlotInfo) it2.next()).slotId == next.slotId) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                break;
            }
        }
        if (!matched || com.talrevia.mapsdk.AdItem.findEntry(adItem, str) == null) {
            return false;
        }
        com.talrevia.mapsdk.AdFormatEntry entry = com.talrevia.mapsdk.AdItem.findEntry(adItem, str);
        if (entry == null) {
            return false;
        }
        // Ordinals 0 and 1 need primaryResource, and 2 and 3 need secondaryResource. Any other
        // ordinal returns false.
        int ordinal = contextType.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if ((ordinal != 2 && ordinal != 3) || entry.secondaryResource == null) {
                    return false;
                }
            } else if (entry.primaryResource == null) {
                return false;
            }
        } else if (entry.primaryResource == null) {
            return false;
        }
        return true;
    }
}
