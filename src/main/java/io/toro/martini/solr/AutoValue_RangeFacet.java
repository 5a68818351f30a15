/*
 * Concrete immutable range facet, generic in the bound type B used for start and end and in the
 * gap type G, plus a list of ranges. Instances come only from its Builder, which checks that all
 * five properties are set before calling the private constructor. A builder may also start from an
 * existing facet's values.
 */
package io.toro.martini.solr;

import java.util.List;

final class AutoValue_RangeFacet<B, G> extends RangeFacet<B, G> {

  private final String name;
  private final B start;
  private final B end;
  private final G gap;
  private final List<RangeFacet.Range> ranges;

  /**
   * No null checks, since autoBuild guarantees every argument is non-null; equals and hashCode
   * depend on that.
   */
  private AutoValue_RangeFacet(
      String name,
      B start,
      B end,
      G gap,
      List<RangeFacet.Range> ranges) {
    this.name = name;
    this.start = start;
    this.end = end;
    this.gap = gap;
    this.ranges = ranges;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public B start() {
    return start;
  }

  @Override
  public B end() {
    return end;
  }

  @Override
  public G gap() {
    return gap;
  }

  @Override
  public List<RangeFacet.Range> ranges() {
    return ranges;
  }

  @Override
  public String toString() {
    return "RangeFacet{"
        + "name=" + name + ", "
        + "start=" + start + ", "
        + "end=" + end + ", "
        + "gap=" + gap + ", "
        + "ranges=" + ranges
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Type arguments are erased at run time, so this matches any RangeFacet and compares start,
    // end and gap with their own equals; facets of different type pairs are equal only if those
    // objects say so.
    if (o instanceof RangeFacet) {
      RangeFacet<?, ?> that = (RangeFacet<?, ?>) o;
      return this.name.equals(that.name())
           && this.start.equals(that.start())
           && this.end.equals(that.end())
           && this.gap.equals(that.gap())
           && this.ranges.equals(that.ranges());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Fields are mixed as h = (h * 1000003) ^ hash in declaration order, so facets that are equal
    // under equals always share a hash.
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    h ^= start.hashCode();
    h *= 1000003;
    h ^= end.hashCode();
    h *= 1000003;
    h ^= gap.hashCode();
    h *= 1000003;
    h ^= ranges.hashCode();
    return h;
  }

  private static final long serialVersionUID = -1271000852351554760L;

  static final class Builder<B, G> extends RangeFacet.Builder<B, G> {
    private String name;
    private B start;
    private B end;
    private G gap;
    private List<RangeFacet.Range> ranges;
    Builder() {
    }
    Builder(RangeFacet<B, G> source) {
      this.name = source.name();
      this.start = source.start();
      this.end = source.end();
      this.gap = source.gap();
      this.ranges = source.ranges();
    }
    @Override
    public RangeFacet.Builder<B, G> name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public RangeFacet.Builder<B, G> start(B start) {
      this.start = start;
      return this;
    }
    @Override
    public RangeFacet.Builder<B, G> end(B end) {
      this.end = end;
      return this;
    }
    @Override
    public RangeFacet.Builder<B, G> gap(G gap) {
      this.gap = gap;
      return this;
    }
    @Override
    public RangeFacet.Builder<B, G> ranges(List<RangeFacet.Range> ranges) {
      this.ranges = ranges;
      return this;
    }

    /**
     * Used by RangeFacet.Builder.build to read the list back and replace it with an immutable
     * copy. Throws if ranges was never set on this builder.
     */
    @Override
    public List<RangeFacet.Range> ranges() {
      if (ranges == null) {
        throw new IllegalStateException("Property \"ranges\" has not been set");
      }
      return ranges;
    }

    @Override
    public RangeFacet<B, G> autoBuild() {
      // Unset properties are appended in declaration order; e.g. with start and gap unset the
      // message is "Missing required properties: start gap".
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (start == null) {
        missing += " start";
      }
      if (end == null) {
        missing += " end";
      }
      if (gap == null) {
        missing += " gap";
      }
      if (ranges == null) {
        missing += " ranges";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_RangeFacet<>(
          this.name,
          this.start,
          this.end,
          this.gap,
          this.ranges);
    }
  }

}
