/*
 * Holds a facet's name and field list as final values, rejecting a null for either at
 * construction. Equality goes through the other object's accessors, so any Facet with an equal
 * name and an equal field list counts as equal, and the hash mixes the same two values.
 */
package io.toro.martini;

import java.util.List;

/**
 * Both properties are required: a null name or field list fails at construction.
 */
final class AutoValue_Facet extends Facet {

  private final String name;
  private final List<Facet.Field> fields;

  AutoValue_Facet(
      String name,
      List<Facet.Field> fields) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    if (fields == null) {
      throw new NullPointerException("Null fields");
    }
    this.fields = fields;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public List<Facet.Field> fields() {
    return fields;
  }

  @Override
  public String toString() {
    return "Facet{"
        + "name=" + name + ", "
        + "fields=" + fields
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Facet) {
      Facet that = (Facet) o;
      return this.name.equals(that.name())
           && this.fields.equals(that.fields());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and XORs in the next hash; int overflow simply wraps.
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= fields.hashCode();
    return h;
  }

  private static final long serialVersionUID = 4157159498748442778L;

}
