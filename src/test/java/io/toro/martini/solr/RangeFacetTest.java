/*
 * Checks the numeric range facet builder: a complete build keeps its ranges in order, and
 * incomplete builds fail with IllegalStateException.
 */
package io.toro.martini.solr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RangeFacetTest {

  @Test
  public void buildsNumericFacet() {
    RangeFacet<Number, Number> facet = RangeFacet.numeric()
        .name("price").start(0).end(20).gap(10)
        .ranges(Arrays.asList(RangeFacet.Range.create("0", 5), RangeFacet.Range.create("10", 2)))
        .build();
    assertEquals(Arrays.asList(RangeFacet.Range.create("0", 5), RangeFacet.Range.create("10", 2)),
        facet.ranges());
    assertEquals(20, facet.end());
  }

  @Test
  public void refusesMissingRanges() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> RangeFacet.numeric().name("price").start(0).end(20).gap(10).build());
    // A missing ranges list gets its own message, unlike the bounds and gap below, which are
    // listed together in one message.
    assertEquals("Property \"ranges\" has not been set", e.getMessage());
  }

  @Test
  public void refusesMissingBoundsAndGap() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> RangeFacet.numeric().name("price").ranges(Collections.emptyList()).build());
    assertEquals("Missing required properties: start end gap", e.getMessage());
  }
}
