/*
 * Public immutable summary of statistics for one named field, built through builder(). builder()
 * presets an empty distinctValues list and an empty percentiles map, so callers set those only
 * when they have data. build() replaces both with Guava immutable copies, then autoBuild checks
 * that name, count and missing were set.
 */
package io.toro.martini.solr;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

import javax.annotation.Nullable;

@AutoValue
public abstract class Stats implements Serializable {

  private static final long serialVersionUID = 3225083249025162473L;

  public abstract String name();

  @Nullable
  public abstract Object min();

  @Nullable
  public abstract Object max();

  @Nullable
  public abstract Object sum();

  public abstract long count();

  @Nullable
  public abstract Long countDistinct();

  public abstract Collection<Object> distinctValues();

  public abstract long missing();

  @Nullable
  public abstract Object mean();

  @Nullable
  public abstract Double sumOfSquares();

  @Nullable
  public abstract Double stddev();

  @Nullable
  public abstract Long cardinality();

  public abstract Map<Double, Double> percentiles();

  public static Builder builder() {
    return new AutoValue_Stats.Builder()
        .distinctValues(Collections.emptyList()) // by default
        .percentiles(Collections.emptyMap()); // by default
  }

  @AutoValue.Builder
  public static abstract class Builder {
    public abstract Builder name(String name);
    /**
     * Setters for min, max, sum, mean, countDistinct, sumOfSquares, stddev and cardinality accept
     * null, and the built Stats keeps that null as an absent statistic.
     */
    public abstract Builder min(Object min);
    public abstract Builder max(Object max);
    public abstract Builder sum(Object sum);
    public abstract Builder count(long count);
    public abstract Builder countDistinct(Long countDistinct);
    public abstract Builder distinctValues(Collection<Object> distinctValues);
    abstract Collection<Object> distinctValues();
    public abstract Builder missing(long missing);
    public abstract Builder mean(Object mean);
    public abstract Builder sumOfSquares(Double sumOfSquares);
    public abstract Builder stddev(Double stddev);
    public abstract Builder cardinality(Long cardinality);
    public abstract Builder percentiles(Map<Double, Double> percentiles);
    abstract Map<Double, Double> percentiles();
    abstract Stats autoBuild();
    public Stats build() {
      // Copying detaches the result from the caller's collection and map. ImmutableList.copyOf and
      // ImmutableMap.copyOf throw on null elements, keys or values.
      distinctValues(ImmutableList.copyOf(distinctValues()));
      percentiles(ImmutableMap.copyOf(percentiles()));
      return autoBuild();
    }
  }
}
