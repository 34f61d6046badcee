// Stand-in for the maker's detach library (not published): a span that ends what is added to it.
package org.almworks.util.detach;

public interface Lifespan {
  void add(Detach detach);
}
