package io.toro.martini;

import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Reads a facet as JSON from standard input, prints it, and writes it back as JSON.
 */
public class FacetExample {

  public static void main(String[] args) throws Exception {
    ObjectMapper mapper = new ObjectMapper();
    // Reads until standard input ends; malformed JSON or a missing name throws and ends the
    // program.
    Facet facet = mapper.readValue(System.in, Facet.class);
    System.out.println(facet);
    System.out.println(mapper.writeValueAsString(facet));
  }
}
