/*
 * Pairs a code with a String.format-built message; toString gives, for example, "404: not found".
 * The no-argument constructor leaves message null.
 */
package com.talrevia.mapsdk;

public final class StatusMessage {

  public String message;
  public int code;

  public StatusMessage(int code, String format, Object... args) {
    this.message = String.format(format, args);
    this.code = code;
  }

  @Override
  public final String toString() {
    return this.code + ": " + this.message;
  }

  public StatusMessage() {
  }
}
