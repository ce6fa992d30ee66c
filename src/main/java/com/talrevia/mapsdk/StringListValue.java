/*
 * AutoValue type pairing a label with a list of string items.
 */
package com.talrevia.mapsdk;

import com.google.auto.value.AutoValue;

import java.util.List;

@AutoValue
public abstract class StringListValue {
  public abstract String getLabel();

  public abstract List<String> getItems();

}
