/*
 * Returns a matcher's named group, with the group name passed as the first argument.
 */
package com.talrevia.mapsdk;

import java.util.regex.Matcher;

public final class RegexGroupUtil {

    public static String group(String groupName, Matcher matcher) {
        return matcher.group(groupName);
    }
}
