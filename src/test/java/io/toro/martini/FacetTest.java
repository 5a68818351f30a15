/*
 * Checks Facet's JSON mapping through one shared ObjectMapper: a full round trip, a field with no
 * count, and a facet with no name.
 */
package io.toro.martini;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.fasterxml.jackson.databind.JsonMappingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Arrays;

import org.junit.Test;

public class FacetTest {

  private final ObjectMapper mapper = new ObjectMapper();

  @Test
  public void readsAndWritesJson() throws Exception {
    String json = "{\"name\":\"category\",\"fields\":"
        + "[{\"name\":\"books\",\"count\":12},{\"name\":\"music\",\"count\":3}]}";
    Facet facet = mapper.readValue(json, Facet.class);
    assertEquals(Facet.create("category",
        Arrays.asList(Facet.Field.create("books", 12), Facet.Field.create("music", 3))), facet);
    // Comparing whole strings also fixes the output key order: name before fields, and name before
    // count.
    assertEquals(json, mapper.writeValueAsString(facet));
  }

  @Test
  public void fieldWithoutCountReadsAsZero() throws Exception {
    assertEquals(0, mapper.readValue("{\"name\":\"books\"}", Facet.Field.class).count());
  }

  @Test
  public void refusesJsonWithoutName() {
    // The test expects a missing name to surface as a mapping failure rather than as a facet with
    // a null name.
    assertThrows(JsonMappingException.class,
        () -> mapper.readValue("{\"fields\":[]}", Facet.class));
  }
}
