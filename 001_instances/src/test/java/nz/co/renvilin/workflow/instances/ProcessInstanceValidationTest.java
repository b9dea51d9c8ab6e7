/*
 * Shows how a bound ValidationSession governs setters. A session for a user without write
 * permission refuses a change and leaves the old value, while a permitted user's session accepts
 * it. Both session.set and invokeListeners receive the value held before the change, for the list
 * setters of ProcessInstance and the string setters of Attachment.
 */
package nz.co.renvilin.workflow.instances;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nz.co.renvilin.validationengine.ValidationException;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.validationengine.ValidationSession;

import org.junit.jupiter.api.Test;

class ProcessInstanceValidationTest {

    @Test
    void writePermissionRefusesAUserWithoutIt() {
        ProcessInstance process = new ProcessInstance();
        // The test expects a session made for "CLERK" to lack write permission on
        // processDefinitionName.
        process.setValidationSession(new ValidationSession("CLERK"));
        ValidationException refused = assertThrows(ValidationException.class, () -> process.setProcessDefinitionName("claims"));
        assertTrue(refused.getMessage().contains("processDefinitionName"), refused.getMessage());
        // The refused write leaves the field null, so the check runs before the assignment.
        assertEquals(null, process.getProcessDefinitionName());

        process.setValidationSession(new ValidationSession("TECHSUPPORT"));
        process.setProcessDefinitionName("claims");
        assertEquals("claims", process.getProcessDefinitionName());
    }

    @Test
    void theSessionAndListenersAreGivenTheValueBeforeTheChange() {
        List<Object> before = new ArrayList<Object>();
        // Records the currentValue passed to set and to invokeListeners. Because invokeListeners
        // does not call super, no real listener runs.
        ValidationSession session = new ValidationSession() {
            @Override
            public void set(ValidationObject object, String name, Object newValue, Object currentValue) {
                before.add(currentValue);
                super.set(object, name, newValue, currentValue);
            }

            @Override
            public void invokeListeners(ValidationObject object, String name, Object newValue, Object currentValue) {
                before.add(currentValue);
            }
        };
        List<Audit> audits = new ArrayList<Audit>();
        List<ProcessInstance> children = new ArrayList<ProcessInstance>();
        List<DeferredEvent> events = new ArrayList<DeferredEvent>();
        ProcessInstance process = new ProcessInstance();
        // These lists are set while unbound, so they reach no session and become the current
        // values reported by the bound setters below.
        process.setAudits(audits);
        process.setChildProcesses(children);
        process.setDeferredEvents(events);
        process.setValidationSession(session);
        process.setAudits(new ArrayList<Audit>());
        process.setChildProcesses(new ArrayList<ProcessInstance>());
        process.setDeferredEvents(new ArrayList<DeferredEvent>());
        // Each list setter contributes two entries, one from set and one from invokeListeners.
        // Indexes 0, 1 and 2 therefore hold the entries from set, given in call order here only if
        // invokeListeners records nothing. The assertions expect audits, children and events at
        // these positions.
        assertSame(audits, before.get(0));
        assertSame(children, before.get(1));
        assertSame(events, before.get(2));

        before.clear();
        Attachment attachment = new Attachment();
        attachment.setFileName("a.txt");
        attachment.setValidationSession(session);
        attachment.setFileName("b.txt");
        attachment.setMIMEType("text/plain");
        // Trace: "a.txt" is set unbound and records nothing. setFileName("b.txt") records "a.txt"
        // from set and again from invokeListeners. setMIMEType records null twice, because
        // MIMEType had no value yet.
        assertEquals(Arrays.asList("a.txt", "a.txt", null, null), before);
        // After the first MIMEType write, its proxy field is no longer marked unknown.
        assertFalse(attachment.getMetadata().getProxyField(Attachment.MIMETYPE).isUnknown());
        // The session refuses a second MIMEType write, and the first value stays in place.
        assertThrows(ValidationException.class, () -> attachment.setMIMEType("application/octet-stream"));
        assertEquals("text/plain", attachment.getMIMEType());
    }
}
