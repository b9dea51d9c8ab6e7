/*
 * Checks the value constraints an NMC enforces once it is bound to a plain ValidationSession.
 * These are the length of claimId, the digits of requestedAmount and the read-only status, while a
 * null value passes the value checks. It also checks that an unbound NMC accepts any value.
 */
package nz.co.renvilin.workflow.nmcinstances;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import nz.co.renvilin.validationengine.ValidationException;
import nz.co.renvilin.validationengine.ValidationSession;

import org.junit.jupiter.api.Test;

class NmcValidationTest {

    /**
     * Binding happens in the helper, before any setter, so every write in the tests is checked.
     */
    static NMC bound() {
        NMC claim = new NMC();
        claim.setValidationSession(new ValidationSession());
        return claim;
    }

    @Test
    void lengthRefusesAnElevenCharacterClaimIdNamingItsLabel() {
        NMC claim = bound();
        // Eleven characters are refused, the message begins with the label "claimId", and the
        // value stays null. Ten characters are accepted below, so the limit the test expects is
        // ten.
        ValidationException refused = assertThrows(ValidationException.class, () -> claim.setClaimId("12345678901"));
        assertTrue(refused.getMessage().startsWith("claimId "), refused.getMessage());
        assertEquals(null, claim.getClaimId());
        claim.setClaimId("1234567890");
        assertEquals("1234567890", claim.getClaimId());
    }

    @Test
    void digitsRefuseTooManyFractionOrIntegerDigits() {
        NMC claim = bound();
        // 1.234 has three fraction digits and 123456789 has nine integer digits, and both are
        // refused. 100.5, with one fraction digit, and 12345678, with eight integer digits, are
        // both accepted.
        assertThrows(ValidationException.class, () -> claim.setRequestedAmount(1.234f));
        assertThrows(ValidationException.class, () -> claim.setRequestedAmount(123456789f));
        claim.setRequestedAmount(100.5f);
        claim.setRequestedAmount(12345678f);
        assertEquals(12345678f, claim.getRequestedAmount());
    }

    @Test
    void readOnlyRefusesAWriteAndANullValuePassesTheValueChecks() {
        NMC claim = bound();
        // status is read-only, so any write is refused.
        assertThrows(ValidationException.class, () -> claim.setStatus("approved"));
        claim.setNotes(null);
        assertEquals(null, claim.getNotes());
    }

    @Test
    void anUnboundClaimTakesAnyValue() {
        // No session is bound, so the length, digits and read-only checks above do not apply.
        NMC claim = new NMC();
        claim.setClaimId("12345678901");
        claim.setRequestedAmount(1.234f);
        claim.setStatus("approved");
        assertEquals("12345678901", claim.getClaimId());
        assertEquals(1.234f, claim.getRequestedAmount());
        assertEquals("approved", claim.getStatus());
    }
}
