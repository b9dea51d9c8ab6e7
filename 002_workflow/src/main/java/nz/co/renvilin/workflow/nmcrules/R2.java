/*
 * Rule on NMC objects that sets hasFunds to true whenever reservationId is anything other than
 * "none". Its test is the negation of R1's, so at most one of the two writes hasFunds for a given
 * value. It reads the field through a proxy field from the session metadata and checks the negated
 * equality with the session's Operations. When the check fails or the value is unknown, it leaves
 * hasFunds untouched. listeners() declares reservationId as its input and outputs() declares
 * hasFunds as its only output.
 */
package nz.co.renvilin.workflow.nmcrules;

import java.io.Serializable;

import nz.co.renvilin.rules.FieldReference;
import nz.co.renvilin.rules.NotTrueException;
import nz.co.renvilin.rules.Operations;
import nz.co.renvilin.rules.Rule;
import nz.co.renvilin.rules.RuleContext;
import nz.co.renvilin.rules.RuleProxyField;
import nz.co.renvilin.rules.RuleSession;
import nz.co.renvilin.rules.UnKnownFieldValueException;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.workflow.nmcinstances.NMC;

import org.springframework.stereotype.Component;

@Component("nz.co.renvilin.workflow.nmcrules.R2")
public class R2
    implements Serializable, Rule
{

    private static final long serialVersionUID = 1L;

    public R2()
    {
    }

    public void evaluate(RuleSession session, ValidationObject object, RuleContext ruleContext)
    {
        Operations ops = session.getOperations();
        RuleProxyField reservationIdField = session.getRuleProxyField(session.getMetadata(object).getProxyField("reservationId"));
        RuleProxyField hasFundsField = session.getRuleProxyField(session.getMetadata(object).getProxyField("hasFunds"));
        evaluation: {
            try
            {
                try
                {
                    // For "R7", eq gives false and logicalNot turns it true, so the assign runs.
                    // For "none", logicalNot gives false, checkTrue throws NotTrueException and
                    // the break skips the assign.
                    ops.checkTrue(ops.logicalNot(ops.eq("none", (String)reservationIdField.getValue())));
                }
                catch(NotTrueException ex)
                {
                    break evaluation;
                }
                session.assign(ruleContext, true, hasFundsField);
            }
            catch(UnKnownFieldValueException ex) { }
        }
    }

    public String getRuleName()
    {
        // Same string as toString; keep the two in step.
        return "nz.co.renvilin.workflow.nmcrules.R2:p0_1";
    }

    public String getMessage(RuleSession session, ValidationObject object)
    {
        // The message is looked up by class name, with an empty argument array.
        return session.getMessage("nz.co.renvilin.workflow.nmcrules.R2", new Object[0]);
    }

    public String toString()
    {
        return "nz.co.renvilin.workflow.nmcrules.R2:p0_1";
    }

    public String getClassName()
    {
        return "NMC";
    }

    public Class<NMC> getScope()
    {
        return nz.co.renvilin.workflow.nmcinstances.NMC.class;
    }

    public FieldReference[] listeners()
    {
        return (new FieldReference[] {
            new FieldReference("NMC", "NMC", "reservationId")
        });
    }

    public FieldReference[] outputs()
    {
        return (new FieldReference[] {
            new FieldReference("NMC", "NMC", "hasFunds")
        });
    }
}
