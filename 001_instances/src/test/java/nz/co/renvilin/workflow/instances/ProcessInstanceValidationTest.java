package nz.co.renvilin.workflow.instances;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import nz.co.renvilin.validationengine.ValidationException;
import nz.co.renvilin.validationengine.ValidationSession;

import org.junit.jupiter.api.Test;

class ProcessInstanceValidationTest {

    @Test
    void writePermissionRefusesAUserWithoutIt() {
        ProcessInstance process = new ProcessInstance();
        process.setValidationSession(new ValidationSession("CLERK"));
        ValidationException refused = assertThrows(ValidationException.class, () -> process.setProcessDefinitionName("claims"));
        assertTrue(refused.getMessage().contains("processDefinitionName"), refused.getMessage());
        assertEquals(null, process.getProcessDefinitionName());

        process.setValidationSession(new ValidationSession("TECHSUPPORT"));
        process.setProcessDefinitionName("claims");
        assertEquals("claims", process.getProcessDefinitionName());
    }
}
