/*
 * Pairs each positive and negative assertion of MutationStatusAssert with one status that
 * satisfies it and one that does not. A failing assertion is expected to throw an AssertionError
 * whose message names the broken expectation. A null actual status must make every assertion fail
 * with AssertJ's non-null message. The private helper bundles the check of the exception type and
 * message.
 */
package edu.hm.hafner.coverage;

import java.util.List;

import org.assertj.core.api.ThrowableAssert.ThrowingCallable;
import org.junit.jupiter.api.Test;

import static edu.hm.hafner.coverage.MutationStatusAssert.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

class MutationStatusAssertTest {
    @Test
    void shouldAssertCovered() {
        assertThat(MutationStatus.SURVIVED).isCovered();
        assertFails(() -> assertThat(MutationStatus.SURVIVED).isNotCovered(), "is not covered but is.");
        assertThat(MutationStatus.NO_COVERAGE).isNotCovered();
        assertFails(() -> assertThat(MutationStatus.NO_COVERAGE).isCovered(), "is covered but is not.");
    }

    @Test
    void shouldAssertDetected() {
        assertThat(MutationStatus.KILLED).isDetected();
        assertFails(() -> assertThat(MutationStatus.KILLED).isNotDetected(), "is not detected but is.");
        assertThat(MutationStatus.SURVIVED).isNotDetected();
        assertFails(() -> assertThat(MutationStatus.SURVIVED).isDetected(), "is detected but is not.");

        // NON_VIABLE is neither detected nor not detected, so both opposite assertions must fail
        // for it.
        assertFails(() -> assertThat(MutationStatus.NON_VIABLE).isDetected(), "is detected but is not.");
        assertFails(() -> assertThat(MutationStatus.NON_VIABLE).isNotDetected(), "is not detected but is.");
    }

    @Test
    void shouldAssertMissed() {
        assertThat(MutationStatus.NO_COVERAGE).isMissed();
        assertFails(() -> assertThat(MutationStatus.NO_COVERAGE).isNotMissed(), "is not missed but is.");
        assertThat(MutationStatus.KILLED).isNotMissed();
        assertFails(() -> assertThat(MutationStatus.KILLED).isMissed(), "is missed but is not.");
    }

    @Test
    void shouldAssertRelevantForTestStrength() {
        // TIMED_OUT counts as detected and therefore as covered, which makes it relevant for test
        // strength.
        assertThat(MutationStatus.TIMED_OUT).isRelevantForTestStrength();
        assertFails(() -> assertThat(MutationStatus.TIMED_OUT).isNotRelevantForTestStrength(),
                "is not relevant for test strength but is.");
        assertThat(MutationStatus.NON_VIABLE).isNotRelevantForTestStrength();
        assertFails(() -> assertThat(MutationStatus.NON_VIABLE).isRelevantForTestStrength(),
                "is relevant for test strength but is not.");
    }

    @Test
    void shouldRefuseNullStatus() {
        // The cast types the null argument as a MutationStatus, so the call yields an assertion
        // that wraps no status.
        MutationStatusAssert assertion = assertThat((MutationStatus) null);
        List<ThrowingCallable> assertions = List.of(assertion::isCovered, assertion::isNotCovered,
                assertion::isDetected, assertion::isNotDetected, assertion::isMissed, assertion::isNotMissed,
                assertion::isRelevantForTestStrength, assertion::isNotRelevantForTestStrength);
        // Each method reference runs on its own, so one method that passes the null check cannot
        // hide another that lacks it.
        for (ThrowingCallable call : assertions) {
            assertFails(call, "Expecting actual not to be null");
        }
    }

    private void assertFails(final ThrowingCallable assertion, final String message) {
        // Only a part of the message is compared, so any prefix or details about the actual value
        // in the full text do not matter.
        assertThatThrownBy(assertion).isInstanceOf(AssertionError.class).hasMessageContaining(message);
    }
}
