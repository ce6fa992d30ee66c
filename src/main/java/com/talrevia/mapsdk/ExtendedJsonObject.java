/*
 * Subclasses JSONObject with only the default constructor and no added members.
 */
package com.talrevia.mapsdk;

import org.json.JSONObject;

public final class ExtendedJsonObject extends JSONObject {
}
