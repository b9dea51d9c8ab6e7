/*
 * Rule on NMC objects that marks the object rejected when sameClaim is false, setting status to
 * "rejected" and rejected to true. Unlike R1, it does not write hasFunds. evaluate resolves the
 * fields through the session metadata, tests with the session's Operations, and assigns nothing
 * when the check fails or sameClaim's value is unknown. listeners() declares sameClaim as its
 * input and outputs() declares status and rejected. Those lists have to follow any change to the
 * fields read or assigned here.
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

@Component("nz.co.renvilin.workflow.nmcrules.R3")
public class R3
    implements Serializable, Rule
{

    private static final long serialVersionUID = 1L;

    public R3()
    {
    }

    public void evaluate(RuleSession session, ValidationObject object, RuleContext ruleContext)
    {
        Operations ops = session.getOperations();
        RuleProxyField sameClaimField = session.getRuleProxyField(session.getMetadata(object).getProxyField("sameClaim"));
        RuleProxyField rejectedField = session.getRuleProxyField(session.getMetadata(object).getProxyField("rejected"));
        RuleProxyField statusField = session.getRuleProxyField(session.getMetadata(object).getProxyField("status"));
        evaluation: {
            try
            {
                try
                {
                    // sameClaim is cast to Boolean before negation. With sameClaim true,
                    // logicalNot gives false, checkTrue throws NotTrueException and break skips
                    // both writes. With sameClaim false, both writes run.
                    ops.checkTrue(ops.logicalNot((Boolean)sameClaimField.getValue()));
                }
                catch(NotTrueException ex)
                {
                    break evaluation;
                }
                // status is written before rejected, and outputs() lists exactly these two fields.
                session.assign(ruleContext, "rejected", statusField);
                session.assign(ruleContext, true, rejectedField);
            }
            catch(UnKnownFieldValueException ex) { }
        }
    }

    public String getRuleName()
    {
        // Matches toString; change both together.
        return "nz.co.renvilin.workflow.nmcrules.R3:p1";
    }

    public String getMessage(RuleSession session, ValidationObject object)
    {
        // The message is keyed by the class name, with no arguments.
        return session.getMessage("nz.co.renvilin.workflow.nmcrules.R3", new Object[0]);
    }

    public String toString()
    {
        return "nz.co.renvilin.workflow.nmcrules.R3:p1";
    }

    public String getClassName()
    {
        return "NMC";
    }

    public Class<NMC> getScope()
    {
        // Scope and class name both point at NMC.
        return nz.co.renvilin.workflow.nmcinstances.NMC.class;
    }

    public FieldReference[] listeners()
    {
        return (new FieldReference[] {
            new FieldReference("NMC", "NMC", "sameClaim")
        });
    }

    public FieldReference[] outputs()
    {
        return (new FieldReference[] {
            new FieldReference("NMC", "NMC", "status"), new FieldReference("NMC", "NMC", "rejected")
        });
    }
}
