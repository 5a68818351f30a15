/*
 * Round-trips one value of each facet and stats type through Java serialization and expects each
 * copy to equal its source.
 */
package io.toro.martini.solr;

import static org.junit.Assert.assertEquals;

import io.toro.martini.Facet;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;

import org.junit.Test;

public class SerializationTest {

  private static Object roundTrip(Object value) throws Exception {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    // Closing the output stream before toByteArray flushes its buffered bytes, so the reader sees
    // a complete stream.
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeObject(value);
    }
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
      return in.readObject();
    }
  }

  @Test
  public void valuesSurviveSerialization() throws Exception {
    Object[] values = {
        Facet.create("category", Collections.singletonList(Facet.Field.create("books", 12))),
        PivotFacet.create("cat", Collections.singletonList(PivotFacet.Pivot.create("cat", "books", 7))),
        RangeFacet.numeric().name("price").start(0).end(20).gap(10)
            .ranges(Collections.singletonList(RangeFacet.Range.create("0", 5))).build(),
        Stats.builder().name("price").count(4).missing(1).mean(2.5).build()
    };
    for (Object value : values) {
      // The copy is a separate object, so this passes only if equals compares values.
      assertEquals(value, roundTrip(value));
    }
  }
}
