/*
 * Holds a range's name and count as final values, rejecting a null name; equality goes through the
 * other Range's accessors, so any Range with the same name and count matches.
 */
package io.toro.martini.solr;

/**
 * The name is required; a null name fails at construction.
 */
final class AutoValue_RangeFacet_Range extends RangeFacet.Range {

  private final String name;
  private final long count;

  AutoValue_RangeFacet_Range(
      String name,
      long count) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.count = count;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public long count() {
    return count;
  }

  @Override
  public String toString() {
    return "Range{"
        + "name=" + name + ", "
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RangeFacet.Range) {
      RangeFacet.Range that = (RangeFacet.Range) o;
      return this.name.equals(that.name())
           && this.count == that.count();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    // XORs the count's upper 32 bits into its lower ones before the cast, so a count of 5 adds 5
    // while larger counts keep their high bits in play.
    h ^= (int) ((count >>> 32) ^ count);
    return h;
  }

  private static final long serialVersionUID = -6205919074969451759L;

}
