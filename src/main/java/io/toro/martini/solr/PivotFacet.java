/*
 * Public immutable model of a pivot facet: a named list of Pivot nodes, each with a field, a
 * value, a count and its own child pivots, forming a tree. Pivots are made through builder(),
 * which presets an empty child list. build() swaps whatever list was set for an immutable copy
 * before autoBuild validates the rest.
 */
package io.toro.martini.solr;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class PivotFacet implements Serializable {

  private static final long serialVersionUID = -2386544476707843701L;

  public abstract String name();

  public abstract List<Pivot> pivots();

  public static PivotFacet create(String name, List<Pivot> pivots) {
    return new AutoValue_PivotFacet(name, pivots);
  }

  @AutoValue
  public static abstract class Pivot implements Serializable {

    private static final long serialVersionUID = -4605639191635138359L;

    public abstract String field();

    public abstract Object value();

    public abstract long count();

    public abstract List<Pivot> pivots();

    public static Pivot create(String field, Object value, long count) {
      // Builds a leaf pivot whose child list stays the preset empty list.
      return builder().field(field).value(value).count(count).build();
    }

    public static Builder builder() {
      return new AutoValue_PivotFacet_Pivot.Builder()
          .pivots(ImmutableList.of()); // by default
    }

    @AutoValue.Builder
    public static abstract class Builder {
      public abstract Builder field(String field);
      public abstract Builder value(Object value);
      public abstract Builder count(long count);
      public abstract Builder pivots(List<Pivot> pivots);
      abstract List<Pivot> pivots();
      abstract Pivot autoBuild();
      public Pivot build() {
        // Copying keeps later changes to the caller's list out of the built pivot;
        // ImmutableList.copyOf throws if the list holds a null element.
        pivots(ImmutableList.copyOf(pivots()));
        return autoBuild();
      }
    }
  }
}
