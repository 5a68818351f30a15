/*
 * Immutable value types for a named facet that holds a list of name/count entries. Instances come
 * from the static factories, which Jackson also calls through @JsonCreator, mapping the "name",
 * "fields" and "count" JSON properties onto the accessor values.
 */
package io.toro.martini;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.io.Serializable;
import java.util.List;

@AutoValue
public abstract class Facet implements Serializable {

  private static final long serialVersionUID = 4157159498748442778L;

  @JsonProperty("name")
  public abstract String name();

  @JsonProperty("fields")
  public abstract List<Field> fields();

  @JsonCreator
  public static Facet create(
          @JsonProperty("name") String name,
          @JsonProperty("fields") List<Field> fields) {

    return new AutoValue_Facet(name, fields);
  }

  @AutoValue
  public static abstract class Field implements Serializable {

    private static final long serialVersionUID = -3641348938382723185L;

    @JsonProperty("name")
    public abstract String name();

    @JsonProperty("count")
    public abstract long count();

    @JsonCreator
    public static Field create(
            @JsonProperty("name") String name,
            @JsonProperty("count") long count) {

      return new AutoValue_Facet_Field(name, count);
    }
  }
}
