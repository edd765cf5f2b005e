/*
 * Classifies each outcome of a mutation-testing run, building every predicate from fixed groups of
 * constants. Detected is the base group, covered adds SURVIVED to it, not detected pairs SURVIVED
 * with NO_COVERAGE, and relevance for test strength reuses covered. NON_VIABLE, NOT_STARTED and
 * STARTED are in neither detected nor not detected, so those two are not complements.
 */
package edu.hm.hafner.coverage;

/**
 * The status of a mutation after a mutation-testing run.
 */
public enum MutationStatus {
    /** A test failed on the mutation. */
    KILLED,
    /** The tests ran on the mutation and passed. */
    SURVIVED,
    /** No test ran on the mutation. */
    NO_COVERAGE,
    /** The mutation produced invalid code. */
    NON_VIABLE,
    /** A test ran into a time out on the mutation. */
    TIMED_OUT,
    /** A test ran out of memory on the mutation. */
    MEMORY_ERROR,
    /** A test crashed on the mutation. */
    RUN_ERROR,
    /** The analysis of the mutation did not start. */
    NOT_STARTED,
    /** The analysis of the mutation started but did not finish. */
    STARTED;

    /**
     * Returns whether a test ran on the mutation.
     *
     * @return {@code true} if the mutation is covered
     */
    public boolean isCovered() {
        // A test reached the mutation if it detected it or ran and passed, so NO_COVERAGE,
        // NON_VIABLE, NOT_STARTED and STARTED return false.
        return isDetected() || this == SURVIVED;
    }

    /**
     * Returns whether a test failed, hung or crashed on the mutation.
     *
     * @return {@code true} if the mutation is detected
     */
    public boolean isDetected() {
        // Timeouts, memory errors and crashes count as detections just like a failing test.
        return this == KILLED || this == TIMED_OUT || this == MEMORY_ERROR || this == RUN_ERROR;
    }

    /**
     * Returns whether the tests did not detect the mutation. A status without a result is neither detected nor not
     * detected.
     *
     * @return {@code true} if the mutation is not detected
     */
    public boolean isNotDetected() {
        return this == SURVIVED || this == NO_COVERAGE;
    }

    /**
     * Returns whether no test reached the mutation.
     *
     * @return {@code true} if the mutation is missed
     */
    public boolean isMissed() {
        return this == NO_COVERAGE;
    }

    /**
     * Returns whether the mutation counts for the test strength, i.e. the share of covered mutations that are detected.
     *
     * @return {@code true} if the mutation is relevant for the test strength
     */
    public boolean isRelevantForTestStrength() {
        // Delegating keeps the set of relevant mutations equal to the covered set: SURVIVED counts
        // and NON_VIABLE does not.
        return isCovered();
    }
}
