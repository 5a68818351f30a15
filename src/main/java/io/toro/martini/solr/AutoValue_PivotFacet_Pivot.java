/*
 * Concrete immutable pivot node with a field, a value, a count and a nested pivot list. Instances
 * come only from its Builder, whose autoBuild refuses to construct one while any of the four
 * properties is unset. A builder can also be seeded from an existing pivot to copy and modify it.
 */
package io.toro.martini.solr;

import java.util.List;

final class AutoValue_PivotFacet_Pivot extends PivotFacet.Pivot {

  private final String field;
  private final Object value;
  private final long count;
  private final List<PivotFacet.Pivot> pivots;

  /**
   * No null checks here, because autoBuild is the only caller and has already rejected nulls;
   * equals and hashCode rely on that.
   */
  private AutoValue_PivotFacet_Pivot(
      String field,
      Object value,
      long count,
      List<PivotFacet.Pivot> pivots) {
    this.field = field;
    this.value = value;
    this.count = count;
    this.pivots = pivots;
  }

  @Override
  public String field() {
    return field;
  }

  @Override
  public Object value() {
    return value;
  }

  @Override
  public long count() {
    return count;
  }

  @Override
  public List<PivotFacet.Pivot> pivots() {
    return pivots;
  }

  @Override
  public String toString() {
    return "Pivot{"
        + "field=" + field + ", "
        + "value=" + value + ", "
        + "count=" + count + ", "
        + "pivots=" + pivots
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PivotFacet.Pivot) {
      PivotFacet.Pivot that = (PivotFacet.Pivot) o;
      return this.field.equals(that.field())
           && this.value.equals(that.value())
           && this.count == that.count()
           && this.pivots.equals(that.pivots());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= field.hashCode();
    h *= 1000003;
    h ^= value.hashCode();
    h *= 1000003;
    // Folds the 64-bit count into 32 bits by XOR of its high and low halves, as Long.hashCode
    // does; e.g. a count of 5 contributes 5.
    h ^= (int) ((count >>> 32) ^ count);
    h *= 1000003;
    h ^= pivots.hashCode();
    return h;
  }

  private static final long serialVersionUID = -4605639191635138359L;

  static final class Builder extends PivotFacet.Pivot.Builder {
    private String field;
    private Object value;
    /**
     * Boxed so that null can mean "not yet set". The setter takes a primitive, so this is null
     * only before the first call.
     */
    private Long count;
    private List<PivotFacet.Pivot> pivots;
    Builder() {
    }
    Builder(PivotFacet.Pivot source) {
      this.field = source.field();
      this.value = source.value();
      this.count = source.count();
      this.pivots = source.pivots();
    }
    @Override
    public PivotFacet.Pivot.Builder field(String field) {
      this.field = field;
      return this;
    }
    @Override
    public PivotFacet.Pivot.Builder value(Object value) {
      this.value = value;
      return this;
    }
    @Override
    public PivotFacet.Pivot.Builder count(long count) {
      this.count = count;
      return this;
    }
    @Override
    public PivotFacet.Pivot.Builder pivots(List<PivotFacet.Pivot> pivots) {
      this.pivots = pivots;
      return this;
    }

    /**
     * Read back by PivotFacet.Pivot.Builder.build to copy the list. Throws IllegalStateException
     * instead of returning null when no list was ever set.
     */
    @Override
    public List<PivotFacet.Pivot> pivots() {
      if (pivots == null) {
        throw new IllegalStateException("Property \"pivots\" has not been set");
      }
      return pivots;
    }

    @Override
    public PivotFacet.Pivot autoBuild() {
      // Names of all unset properties are collected into one message; e.g. with field and count
      // unset it reads "Missing required properties: field count".
      String missing = "";
      if (field == null) {
        missing += " field";
      }
      if (value == null) {
        missing += " value";
      }
      if (count == null) {
        missing += " count";
      }
      if (pivots == null) {
        missing += " pivots";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PivotFacet_Pivot(
          this.field,
          this.value,
          this.count,
          this.pivots);
    }
  }

}
