/*
 * Holds a field's name and count as final values, rejecting a null name; equality compares the
 * other Field's accessors, and the hash mixes both.
 */
package io.toro.martini;

/**
 * The name is required; a null name fails at construction.
 */
final class AutoValue_Facet_Field extends Facet.Field {

  private final String name;
  private final long count;

  AutoValue_Facet_Field(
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
    return "Field{"
        + "name=" + name + ", "
        + "count=" + count
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Facet.Field) {
      Facet.Field that = (Facet.Field) o;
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
    // Folds the long count into an int by XORing its high half into its low half, so a count of 12
    // contributes 12 and counts beyond the int range still change the hash.
    h ^= (int) ((count >>> 32) ^ count);
    return h;
  }

  private static final long serialVersionUID = -3641348938382723185L;

}
