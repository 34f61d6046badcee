/*
 * Orders fields by name case-sensitively, so "Zeta" sorts before "alpha"; names must be set.
 */
package app.weldalio;

import java.awt.Component;
import java.util.Comparator;

/**
 * Fields by name.
 */
class DefaultFieldOrder implements Comparator<Component> {
  @Override
  public int compare(Component a, Component b) {
    return a.getName().compareTo(b.getName());
  }
}
