/*
 * Concrete immutable PivotFacet holding a name and a pivot list. The constructor rejects null for
 * both, so equals, hashCode and toString can dereference them without checks.
 */
package io.toro.martini.solr;

import java.util.List;

final class AutoValue_PivotFacet extends PivotFacet {

  private final String name;
  private final List<PivotFacet.Pivot> pivots;

  AutoValue_PivotFacet(
      String name,
      List<PivotFacet.Pivot> pivots) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (pivots == null) {
      throw new NullPointerException("Null pivots");
    }
    this.pivots = pivots;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<PivotFacet.Pivot> pivots() {
    return pivots;
  }

  @Override
  public String toString() {
    return "PivotFacet{"
        + "name=" + name + ", "
        + "pivots=" + pivots
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PivotFacet) {
      PivotFacet that = (PivotFacet) o;
      // Any PivotFacet is compared through its accessors, not only this class, so another subclass
      // with an equal name and pivots counts as equal.
      return this.name.equals(that.name())
           && this.pivots.equals(that.pivots());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in turn as h = (h * 1000003) ^ hash, so field order changes the result
    // and matches equals field for field.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= pivots.hashCode();
    return h;
  }

  private static final long serialVersionUID = -2386544476707843701L;

}
