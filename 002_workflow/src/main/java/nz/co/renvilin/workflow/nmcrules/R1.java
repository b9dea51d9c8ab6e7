/*
 * Rule on NMC objects that fires when reservationId equals "none": it then sets status to
 * "rejected", hasFunds to false and rejected to true. evaluate looks up each field through the
 * session's metadata as a proxy field, tests the condition with the session's Operations, and
 * writes each value with session.assign, passing the RuleContext along. listeners() declares
 * reservationId as its input and outputs() declares the three fields it writes, so both lists must
 * change whenever evaluate reads or assigns a different field. R2 applies the negated form of the
 * same test.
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

@Component("nz.co.renvilin.workflow.nmcrules.R1")
public class R1
    implements Serializable, Rule
{

    private static final long serialVersionUID = 1L;

    public R1()
    {
    }

    public void evaluate(RuleSession session, ValidationObject object, RuleContext ruleContext)
    {
        Operations ops = session.getOperations();
        RuleProxyField statusField = session.getRuleProxyField(session.getMetadata(object).getProxyField("status"));
        RuleProxyField rejectedField = session.getRuleProxyField(session.getMetadata(object).getProxyField("rejected"));
        RuleProxyField reservationIdField = session.getRuleProxyField(session.getMetadata(object).getProxyField("reservationId"));
        RuleProxyField hasFundsField = session.getRuleProxyField(session.getMetadata(object).getProxyField("hasFunds"));
        // The labeled block lets a failed condition jump past every assignment with break instead
        // of returning from inside the nested try.
        evaluation: {
            try
            {
                try
                {
                    // ops.eq takes "none" first. For reservationId "R7" the comparison is false,
                    // checkTrue throws NotTrueException and nothing is assigned. If reading the
                    // value throws UnKnownFieldValueException, the outer empty catch drops it with
                    // the same result.
                    ops.checkTrue(ops.eq("none", (String)reservationIdField.getValue()));
                }
                catch(NotTrueException ex)
                {
                    break evaluation;
                }
                // These three writes match outputs() field for field.
                session.assign(ruleContext, "rejected", statusField);
                session.assign(ruleContext, false, hasFundsField);
                session.assign(ruleContext, true, rejectedField);
            }
            catch(UnKnownFieldValueException ex) { }
        }
    }

    public String getRuleName()
    {
        // getRuleName and toString return the same string, so change them together.
        return "nz.co.renvilin.workflow.nmcrules.R1:p0";
    }

    public String getMessage(RuleSession session, ValidationObject object)
    {
        // The message key is the class name without the colon suffix, and no arguments are passed.
        return session.getMessage("nz.co.renvilin.workflow.nmcrules.R1", new Object[0]);
    }

    public String toString()
    {
        return "nz.co.renvilin.workflow.nmcrules.R1:p0";
    }

    public String getClassName()
    {
        return "NMC";
    }

    public Class<NMC> getScope()
    {
        // getScope and getClassName both identify NMC and must agree.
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
            new FieldReference("NMC", "NMC", "status"), new FieldReference("NMC", "NMC", "rejected"), new FieldReference("NMC", "NMC", "hasFunds")
        });
    }
}
