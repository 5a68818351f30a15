/*
 * Checks the Stats builder's defaults and its required count and missing properties.
 */
package io.toro.martini.solr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StatsTest {

  @Test
  public void buildsWithDefaults() {
    Stats stats = Stats.builder().name("price").min(1.0).max(9.5).count(4).missing(1).build();
    assertEquals(9.5, stats.max());
    assertEquals(4, stats.count());
    // Unset collections come back empty, while unset mean and cardinality come back null.
    assertTrue(stats.distinctValues().isEmpty());
    assertTrue(stats.percentiles().isEmpty());
    assertNull(stats.mean());
    assertNull(stats.cardinality());
  }

  @Test
  public void refusesMissingCountAndMissing() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> Stats.builder().name("price").build());
    // Only the name was set, so both required numbers are named, in that order.
    assertEquals("Missing required properties: count missing", e.getMessage());
  }
}
