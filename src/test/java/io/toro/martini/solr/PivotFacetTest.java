/*
 * Checks pivot facets by value: a helper wraps given children in one books pivot of a cat,author
 * facet, and a second test reads the builder's error message.
 */
package io.toro.martini.solr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class PivotFacetTest {

  private static PivotFacet build(List<PivotFacet.Pivot> children) {
    PivotFacet.Pivot pivot = PivotFacet.Pivot.builder()
        .field("cat").value("books").count(7).pivots(children).build();
    return PivotFacet.create("cat,author", Collections.singletonList(pivot));
  }

  @Test
  public void buildsNestedPivots() {
    List<PivotFacet.Pivot> children = new ArrayList<>();
    children.add(PivotFacet.Pivot.create("author", "Le Guin", 4));
    PivotFacet facet = build(children);
    // Lem is added only after build, and the equality and size checks below expect the facet to
    // keep just the one earlier child.
    children.add(PivotFacet.Pivot.create("author", "Lem", 3));

    PivotFacet twin = build(Collections.singletonList(PivotFacet.Pivot.create("author", "Le Guin", 4)));
    assertEquals(twin, facet);
    assertEquals(twin.hashCode(), facet.hashCode());
    assertEquals(1, facet.pivots().get(0).pivots().size());
  }

  @Test
  public void builderNamesMissingProperties() {
    IllegalStateException e = assertThrows(IllegalStateException.class,
        () -> PivotFacet.Pivot.builder().field("cat").build());
    // Only field was set, so both value and count are named, in that order.
    assertEquals("Missing required properties: value count", e.getMessage());
  }
}
