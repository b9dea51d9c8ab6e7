/*
 * Runs the rules in package nmcrules, found by scanning a Spring context, against NMC claims bound
 * to a RuleSession. Inputs set before binding are visible in the derived fields right after bind,
 * and later input writes change them again. The tests cover rejection without a reservation,
 * approval and locking, rejection for a different claim, the loop case, and inputs that were never
 * set.
 */
package nz.co.renvilin.workflow.nmcrules;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ResourceBundle;

import nz.co.renvilin.rules.RuleSession;
import nz.co.renvilin.validationengine.ValidationException;
import nz.co.renvilin.workflow.nmcinstances.NMC;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

class NmcRulesTest {

    static AnnotationConfigApplicationContext context;

    @BeforeAll
    static void scan() {
        // Scanning the package registers the rule beans that every RuleSession in this class draws
        // from.
        context = new AnnotationConfigApplicationContext("nz.co.renvilin.workflow.nmcrules");
    }

    @AfterAll
    static void close() {
        context.close();
    }

    /**
     * Binding is the last step, after the inputs have been set on the unbound claim.
     */
    static NMC bind(NMC claim) {
        claim.setValidationSession(new RuleSession(context));
        return claim;
    }

    static NMC claim(String reservationId, boolean sameClaim, boolean sameAmount) {
        NMC claim = new NMC();
        claim.setClaimId("C-1");
        claim.setReservationId(reservationId);
        claim.setSameClaim(sameClaim);
        claim.setSameAmount(sameAmount);
        return claim;
    }

    /**
     * Reads the expected text from the "messages" bundle under the rule's fully qualified key, for
     * example "nz.co.renvilin.workflow.nmcrules.R5".
     */
    static String message(String rule) {
        return ResourceBundle.getBundle("messages").getString("nz.co.renvilin.workflow.nmcrules." + rule);
    }

    @Test
    void noReservationRejectsTheClaim() {
        // Reservation "none" leaves hasFunds false, and the claim is rejected even though
        // sameClaim and sameAmount are true.
        NMC claim = bind(claim("none", true, true));
        assertEquals("rejected", claim.getStatus());
        assertTrue(claim.isRejected());
        assertFalse(claim.isHasFunds());
    }

    @Test
    void fundsSameAmountAndSameClaimApproveItAndLockItWithTheRuleMessage() {
        NMC claim = bind(claim("R7", true, true));
        assertTrue(claim.isHasFunds());
        assertEquals("approved", claim.getStatus());
        assertFalse(claim.isRejected());
        // Each of the four writes is refused with the R5 message, including a null memberType.
        // claimId keeps "C-1", while notes stays writable.
        for (Runnable write : new Runnable[] {() -> claim.setClaimId("C-2"), () -> claim.setMemberId("M-2"),
                () -> claim.setRequestedAmount(1f), () -> claim.setMemberType(null)}) {
            assertEquals(message("R5"), assertThrows(ValidationException.class, write::run).getMessage());
        }
        assertEquals("C-1", claim.getClaimId());
        claim.setNotes("still writable");
    }

    @Test
    void notTheSameClaimRejectsIt() {
        // Funds exist but the claim is not the same, so it is rejected anyway.
        NMC claim = bind(claim("R7", false, true));
        assertTrue(claim.isRejected());
        assertEquals("rejected", claim.getStatus());
        assertTrue(claim.isHasFunds());
    }

    @Test
    void loopIsNotSameAmountAndSameClaim() {
        // With sameClaim true and sameAmount false, loop is true and no status is set. Setting
        // sameAmount to true clears loop and gives "approved".
        NMC claim = bind(claim("R7", true, false));
        assertTrue(claim.isLoop());
        assertEquals(null, claim.getStatus());
        claim.setSameAmount(true);
        assertFalse(claim.isLoop());
        assertEquals("approved", claim.getStatus());
    }

    @Test
    void anInputNeverSetFiresNothing() {
        // sameClaim is never set, so the claim is neither rejected nor in a loop despite
        // sameAmount being false. Setting sameClaim to false later rejects it.
        NMC claim = new NMC();
        claim.setReservationId("R7");
        claim.setSameAmount(false);
        bind(claim);
        assertFalse(claim.isRejected());
        assertFalse(claim.isLoop());
        assertEquals(null, claim.getStatus());
        assertTrue(claim.isHasFunds());

        claim.setSameClaim(false);
        assertTrue(claim.isRejected());

        // With no inputs at all, every derived field keeps its default.
        NMC empty = bind(new NMC());
        assertFalse(empty.isHasFunds());
        assertFalse(empty.isRejected());
        assertEquals(null, empty.getStatus());
    }
}
