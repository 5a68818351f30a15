/*
 * Public immutable model of a range facet with a name, start and end bounds of type B, a gap of
 * type G and a list of named, counted ranges. numeric(), date() and currency() return the same
 * builder fixed to the type pairs Number/Number, Date/String and String/String.
 */
package io.toro.martini.solr;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class RangeFacet<B, G> implements Serializable {

  private static final long serialVersionUID = -1271000852351554760L;

  public abstract String name();

  public abstract B start();

  public abstract B end();

  public abstract G gap();

  public abstract List<Range> ranges();

  public static <B, G> Builder<B, G> builder() {
    // Unlike Pivot and Stats, no default list is preset here, so ranges must be supplied or
    // build() throws IllegalStateException.
    return new AutoValue_RangeFacet.Builder<>();
  }

  public static Builder<Number, Number> numeric() {
    return builder();
  }

  public static Builder<Date, String> date() {
    return builder();
  }

  public static Builder<String, String> currency() {
    return builder();
  }

  @AutoValue.Builder
  public static abstract class Builder<B, G> {
    public abstract Builder<B, G> name(String name);
    public abstract Builder<B, G> start(B start);
    public abstract Builder<B, G> end(B end);
    public abstract Builder<B, G> gap(G gap);
    public abstract Builder<B, G> ranges(List<Range> ranges);
    abstract List<Range> ranges();
    abstract RangeFacet<B, G> autoBuild();
    public RangeFacet<B, G> build() {
      // Replaces the caller's list with an immutable copy before autoBuild checks the other
      // required properties.
      ranges(ImmutableList.copyOf(ranges()));
      return autoBuild();
    }
  }

  @AutoValue
  public static abstract class Range implements Serializable {

    private static final long serialVersionUID = -6205919074969451759L;

    public abstract String name();

    public abstract long count();

    public static Range create(String name, long count) {
      return new AutoValue_RangeFacet_Range(name, count);
    }
  }
}
