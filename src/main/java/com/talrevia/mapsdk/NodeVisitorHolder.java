/*
 * Final class that keeps one jsoup NodeVisitor, set once in the constructor and exposed as a
 * public field.
 */
package com.talrevia.mapsdk;

import org.jsoup.select.NodeVisitor;

/** Holds a {@link NodeVisitor}. */
public final class NodeVisitorHolder {

  public final NodeVisitor visitor;


  public NodeVisitorHolder(NodeVisitor visitor) {
    this.visitor = visitor;
  }
}
