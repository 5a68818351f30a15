/*
 * Holds a core's non-empty name and an autostart flag, which the one-argument constructor sets to
 * true. Equality and hashing use only the name, so two cores that differ only in autostart are
 * equal.
 */
package io.toro.martini.solr;

import java.util.Objects;

public final class SolrCore {

  private final String name;
  private final boolean autostart;

  public SolrCore(String name, boolean autostart) {
    // Rejects null and the empty string; a name made only of spaces is accepted.
    if(null == name || name.length()<=0){
      throw new IllegalArgumentException("Name is null or empty");
    }

    this.name = name;
    this.autostart = autostart;
  }

  public SolrCore(String name) {
    this(name, true);
  }

  public String getName() {
    return name;
  }

  public boolean isAutostart() {
    return autostart;
  }

  @Override
  public int hashCode() {
    return Objects.hash(name);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    SolrCore other = (SolrCore) obj;
    if (!Objects.equals(name, other.name)) {
      return false;
    }
    return true;
  }
}
