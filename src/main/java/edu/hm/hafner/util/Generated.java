package edu.hm.hafner.util;

/**
 * Marks code that a tool generated.
 */
public @interface Generated {
    /**
     * Returns the name of the tool that generated the code.
     *
     * @return the name of the generator
     */
    String value();
}
