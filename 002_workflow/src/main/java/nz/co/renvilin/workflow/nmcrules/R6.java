/*
 * Rule on NMC objects that sets status to "approved" only when hasFunds, sameAmount and sameClaim
 * are all true. R1 and R3 write "rejected" into the same status field, so a single object can meet
 * conditions that assign both values. evaluate resolves the four fields through the session
 * metadata, combines the three Booleans with the session's Operations, and assigns nothing when
 * the check fails or any input is unknown. listeners() declares the three inputs and outputs()
 * declares status.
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

@Component("nz.co.renvilin.workflow.nmcrules.R6")
public class R6
    implements Serializable, Rule
{

    private static final long serialVersionUID = 1L;

    public R6()
    {
    }

    public void evaluate(RuleSession session, ValidationObject object, RuleContext ruleContext)
    {
        Operations ops = session.getOperations();
        RuleProxyField sameAmountField = session.getRuleProxyField(session.getMetadata(object).getProxyField("sameAmount"));
        RuleProxyField sameClaimField = session.getRuleProxyField(session.getMetadata(object).getProxyField("sameClaim"));
        RuleProxyField hasFundsField = session.getRuleProxyField(session.getMetadata(object).getProxyField("hasFunds"));
        RuleProxyField statusField = session.getRuleProxyField(session.getMetadata(object).getProxyField("status"));
        evaluation: {
            try
            {
                try
                {
                    // The expression is (hasFunds and sameAmount) and sameClaim. With true, true,
                    // false the result is false, so checkTrue throws NotTrueException and status
                    // is left alone. All three true lets the assign run.
                    ops.checkTrue(ops.logicalAnd(ops.logicalAnd((Boolean)hasFundsField.getValue(), (Boolean)sameAmountField.getValue()), (Boolean)sameClaimField.getValue()));
                }
                catch(NotTrueException ex)
                {
                    break evaluation;
                }
                // This is the only write, matching the single entry in outputs().
                session.assign(ruleContext, "approved", statusField);
            }
            catch(UnKnownFieldValueException ex) { }
        }
    }

    public String getRuleName()
    {
        // Matches toString; keep the two in step.
        return "nz.co.renvilin.workflow.nmcrules.R6:p5";
    }

    public String getMessage(RuleSession session, ValidationObject object)
    {
        // The message key is the class name, with no arguments.
        return session.getMessage("nz.co.renvilin.workflow.nmcrules.R6", new Object[0]);
    }

    public String toString()
    {
        return "nz.co.renvilin.workflow.nmcrules.R6:p5";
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
        // The order of the listed inputs differs from the order in the expression, which the test
        // does not depend on.
        return (new FieldReference[] {
            new FieldReference("NMC", "NMC", "sameAmount"), new FieldReference("NMC", "NMC", "hasFunds"), new FieldReference("NMC", "NMC", "sameClaim")
        });
    }

    public FieldReference[] outputs()
    {
        return (new FieldReference[] {
            new FieldReference("NMC", "NMC", "status")
        });
    }
}
