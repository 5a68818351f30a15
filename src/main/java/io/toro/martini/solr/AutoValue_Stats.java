/*
 * Concrete immutable statistics record for one named field. name, count, missing, distinctValues
 * and percentiles are required, while min, max, sum, mean, countDistinct, sumOfSquares, stddev and
 * cardinality may be null. The Builder gathers values, autoBuild verifies the five required ones
 * and calls the private constructor, which stores the references as given. equals, hashCode and
 * toString treat each nullable property with an explicit null case, so absent statistics compare
 * and hash consistently.
 */
package io.toro.martini.solr;

import java.util.Collection;
import java.util.Map;

import javax.annotation.Nullable;

final class AutoValue_Stats extends Stats {

  private final String name;
  /**
   * Typed Object so these can hold whatever value type is passed in; comparisons then use that
   * object's own equals and hashCode.
   */
  private final Object min;
  private final Object max;
  private final Object sum;
  /**
   * count and missing are required primitives, while countDistinct and cardinality are boxed Long
   * so that null can mark a statistic that was not supplied.
   */
  private final long count;
  private final Long countDistinct;
  private final Collection<Object> distinctValues;
  private final long missing;
  private final Object mean;
  private final Double sumOfSquares;
  private final Double stddev;
  private final Long cardinality;
  private final Map<Double, Double> percentiles;

  private AutoValue_Stats(
      String name,
      @Nullable Object min,
      @Nullable Object max,
      @Nullable Object sum,
      long count,
      @Nullable Long countDistinct,
      Collection<Object> distinctValues,
      long missing,
      @Nullable Object mean,
      @Nullable Double sumOfSquares,
      @Nullable Double stddev,
      @Nullable Long cardinality,
      Map<Double, Double> percentiles) {
    this.name = name;
    this.min = min;
    this.max = max;
    this.sum = sum;
    this.count = count;
    this.countDistinct = countDistinct;
    this.distinctValues = distinctValues;
    this.missing = missing;
    this.mean = mean;
    this.sumOfSquares = sumOfSquares;
    this.stddev = stddev;
    this.cardinality = cardinality;
    this.percentiles = percentiles;
  }

  @Override
  public String name() {
    return name;
  }

  @Nullable
  @Override
  public Object min() {
    return min;
  }

  @Nullable
  @Override
  public Object max() {
    return max;
  }

  @Nullable
  @Override
  public Object sum() {
    return sum;
  }

  @Override
  public long count() {
    return count;
  }

  @Nullable
  @Override
  public Long countDistinct() {
    return countDistinct;
  }

  @Override
  public Collection<Object> distinctValues() {
    return distinctValues;
  }

  @Override
  public long missing() {
    return missing;
  }

  @Nullable
  @Override
  public Object mean() {
    return mean;
  }

  @Nullable
  @Override
  public Double sumOfSquares() {
    return sumOfSquares;
  }

  @Nullable
  @Override
  public Double stddev() {
    return stddev;
  }

  @Nullable
  @Override
  public Long cardinality() {
    return cardinality;
  }

  @Override
  public Map<Double, Double> percentiles() {
    return percentiles;
  }

  @Override
  public String toString() {
    return "Stats{"
        + "name=" + name + ", "
        + "min=" + min + ", "
        + "max=" + max + ", "
        + "sum=" + sum + ", "
        + "count=" + count + ", "
        + "countDistinct=" + countDistinct + ", "
        + "distinctValues=" + distinctValues + ", "
        + "missing=" + missing + ", "
        + "mean=" + mean + ", "
        + "sumOfSquares=" + sumOfSquares + ", "
        + "stddev=" + stddev + ", "
        + "cardinality=" + cardinality + ", "
        + "percentiles=" + percentiles
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Stats) {
      Stats that = (Stats) o;
      // Nullable properties match when both are null or when this value's equals accepts the other
      // one. Required ones are compared directly, which relies on the builder never letting them
      // be null.
      return this.name.equals(that.name())
           && (this.min == null ? that.min() == null : this.min.equals(that.min()))
           && (this.max == null ? that.max() == null : this.max.equals(that.max()))
           && (this.sum == null ? that.sum() == null : this.sum.equals(that.sum()))
           && this.count == that.count()
           && (this.countDistinct == null ? that.countDistinct() == null : this.countDistinct.equals(that.countDistinct()))
           && this.distinctValues.equals(that.distinctValues())
           && this.missing == that.missing()
           && (this.mean == null ? that.mean() == null : this.mean.equals(that.mean()))
           && (this.sumOfSquares == null ? that.sumOfSquares() == null : this.sumOfSquares.equals(that.sumOfSquares()))
           && (this.stddev == null ? that.stddev() == null : this.stddev.equals(that.stddev()))
           && (this.cardinality == null ? that.cardinality() == null : this.cardinality.equals(that.cardinality()))
           && this.percentiles.equals(that.percentiles());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= name.hashCode();
    h *= 1000003;
    // A null statistic contributes 0 before the next multiply. A null min and a min whose hashCode
    // is 0 therefore hash alike, but equals still tells them apart.
    h ^= (min == null) ? 0 : min.hashCode();
    h *= 1000003;
    h ^= (max == null) ? 0 : max.hashCode();
    h *= 1000003;
    h ^= (sum == null) ? 0 : sum.hashCode();
    h *= 1000003;
    // Long fields are folded to an int by XOR of the high and low 32 bits; e.g. count 4294967297
    // (2^32 + 1) gives 1 ^ 4294967297 = 2^32, which casts to 0.
    h ^= (int) ((count >>> 32) ^ count);
    h *= 1000003;
    h ^= (countDistinct == null) ? 0 : countDistinct.hashCode();
    h *= 1000003;
    h ^= distinctValues.hashCode();
    h *= 1000003;
    h ^= (int) ((missing >>> 32) ^ missing);
    h *= 1000003;
    h ^= (mean == null) ? 0 : mean.hashCode();
    h *= 1000003;
    h ^= (sumOfSquares == null) ? 0 : sumOfSquares.hashCode();
    h *= 1000003;
    h ^= (stddev == null) ? 0 : stddev.hashCode();
    h *= 1000003;
    h ^= (cardinality == null) ? 0 : cardinality.hashCode();
    h *= 1000003;
    h ^= percentiles.hashCode();
    return h;
  }

  private static final long serialVersionUID = 3225083249025162473L;

  static final class Builder extends Stats.Builder {
    private String name;
    private Object min;
    private Object max;
    private Object sum;
    /**
     * count and missing are boxed in the builder so that null means not yet set. They are unboxed
     * when passed to the constructor, after autoBuild has checked them.
     */
    private Long count;
    private Long countDistinct;
    private Collection<Object> distinctValues;
    private Long missing;
    private Object mean;
    private Double sumOfSquares;
    private Double stddev;
    private Long cardinality;
    private Map<Double, Double> percentiles;
    Builder() {
    }
    /**
     * Copies every property, nullable ones included, from an existing Stats, so a builder started
     * this way passes autoBuild with no further calls.
     */
    Builder(Stats source) {
      this.name = source.name();
      this.min = source.min();
      this.max = source.max();
      this.sum = source.sum();
      this.count = source.count();
      this.countDistinct = source.countDistinct();
      this.distinctValues = source.distinctValues();
      this.missing = source.missing();
      this.mean = source.mean();
      this.sumOfSquares = source.sumOfSquares();
      this.stddev = source.stddev();
      this.cardinality = source.cardinality();
      this.percentiles = source.percentiles();
    }
    @Override
    public Stats.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Stats.Builder min(@Nullable Object min) {
      this.min = min;
      return this;
    }
    @Override
    public Stats.Builder max(@Nullable Object max) {
      this.max = max;
      return this;
    }
    @Override
    public Stats.Builder sum(@Nullable Object sum) {
      this.sum = sum;
      return this;
    }
    @Override
    public Stats.Builder count(long count) {
      this.count = count;
      return this;
    }
    @Override
    public Stats.Builder countDistinct(@Nullable Long countDistinct) {
      this.countDistinct = countDistinct;
      return this;
    }
    @Override
    public Stats.Builder distinctValues(Collection<Object> distinctValues) {
      this.distinctValues = distinctValues;
      return this;
    }

    /**
     * Read back by Stats.Builder.build to replace the collection with an immutable copy. Throws
     * IllegalStateException rather than returning null when it was never set.
     */
    @Override
    public Collection<Object> distinctValues() {
      if (distinctValues == null) {
        throw new IllegalStateException("Property \"distinctValues\" has not been set");
      }
      return distinctValues;
    }

    @Override
    public Stats.Builder missing(long missing) {
      this.missing = missing;
      return this;
    }
    @Override
    public Stats.Builder mean(@Nullable Object mean) {
      this.mean = mean;
      return this;
    }
    @Override
    public Stats.Builder sumOfSquares(@Nullable Double sumOfSquares) {
      this.sumOfSquares = sumOfSquares;
      return this;
    }
    @Override
    public Stats.Builder stddev(@Nullable Double stddev) {
      this.stddev = stddev;
      return this;
    }
    @Override
    public Stats.Builder cardinality(@Nullable Long cardinality) {
      this.cardinality = cardinality;
      return this;
    }
    @Override
    public Stats.Builder percentiles(Map<Double, Double> percentiles) {
      this.percentiles = percentiles;
      return this;
    }

    /**
     * Same read-back contract as distinctValues, used by build to copy the percentiles map.
     */
    @Override
    public Map<Double, Double> percentiles() {
      if (percentiles == null) {
        throw new IllegalStateException("Property \"percentiles\" has not been set");
      }
      return percentiles;
    }

    @Override
    public Stats autoBuild() {
      // Only the five required properties are checked. Their names are collected into one message;
      // e.g. with name and percentiles unset it reads "Missing required properties: name
      // percentiles".
      String missing = "";
      if (name == null) {
        missing += " name";
      }
      if (count == null) {
        missing += " count";
      }
      if (distinctValues == null) {
        missing += " distinctValues";
      }
      // The local string shadows the field named missing, so the boxed count of missing values is
      // reached through this.missing.
      if (this.missing == null) {
        missing += " missing";
      }
      if (percentiles == null) {
        missing += " percentiles";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // count and missing are unboxed here. The checks above ensure neither is null, so unboxing
      // cannot throw.
      return new AutoValue_Stats(
          this.name,
          this.min,
          this.max,
          this.sum,
          this.count,
          this.countDistinct,
          this.distinctValues,
          this.missing,
          this.mean,
          this.sumOfSquares,
          this.stddev,
          this.cardinality,
          this.percentiles);
    }
  }

}
