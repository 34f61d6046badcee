// Stand-in for the maker's detach library (not published): something to undo, once.
package org.almworks.util.detach;

public abstract class Detach {
  private boolean ended;

  public final void detach() {
    if (!ended) {
      ended = true;
      doDetach();
    }
  }

  public final boolean isEnded() {
    return ended;
  }

  protected abstract void doDetach();
}
