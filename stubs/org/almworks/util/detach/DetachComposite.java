// Stand-in for the maker's detach library (not published): a lifespan whose detach ends all it holds.
package org.almworks.util.detach;

import java.util.ArrayList;
import java.util.List;

public class DetachComposite extends Detach implements Lifespan {
  private final List<Detach> detaches = new ArrayList<>();

  @Override
  public void add(Detach detach) {
    if (isEnded()) {
      detach.detach();
    } else {
      detaches.add(detach);
    }
  }

  @Override
  protected void doDetach() {
    detaches.forEach(Detach::detach);
    detaches.clear();
  }
}
