/*
 * Checks SolrCore's name validation and name-only equality.
 */
package io.toro.martini.solr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SolrCoreTest {

  @Test
  public void refusesNullOrEmptyName() {
    // Null is tried on the one-argument constructor and empty on the two-argument one.
    assertThrows(IllegalArgumentException.class, () -> new SolrCore(null));
    assertThrows(IllegalArgumentException.class, () -> new SolrCore("", false));
  }

  @Test
  public void coresOfOneNameAreEqual() {
    SolrCore core = new SolrCore("products");
    // The one-argument form enables autostart, and the equality checks expect the flag to be
    // ignored.
    assertTrue(core.isAutostart());
    assertEquals(new SolrCore("products", false), core);
    assertEquals(new SolrCore("products", false).hashCode(), core.hashCode());
  }
}
