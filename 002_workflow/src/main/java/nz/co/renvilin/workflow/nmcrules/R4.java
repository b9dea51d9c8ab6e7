/*
 * Rule on NMC objects that recomputes loop as (not sameAmount) and sameClaim on every evaluation,
 * with no guarding condition, so there is no labeled block or NotTrueException handling. It reads
 * both inputs as proxy fields from the session metadata, combines them with the session's
 * Operations, and writes the result with session.assign. listeners() declares both inputs and
 * outputs() declares loop.
 */
package nz.co.renvilin.workflow.nmcrules;

import java.io.Serializable;

import nz.co.renvilin.rules.FieldReference;
import nz.co.renvilin.rules.Operations;
import nz.co.renvilin.rules.Rule;
import nz.co.renvilin.rules.RuleContext;
import nz.co.renvilin.rules.RuleProxyField;
import nz.co.renvilin.rules.RuleSession;
import nz.co.renvilin.rules.UnKnownFieldValueException;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.workflow.nmcinstances.NMC;

import org.springframework.stereotype.Component;

@Component("nz.co.renvilin.workflow.nmcrules.R4")
public class R4
    implements Serializable, Rule
{

    private static final long serialVersionUID = 1L;

    public R4()
    {
    }

    public void evaluate(RuleSession session, ValidationObject object, RuleContext ruleContext)
    {
        Operations ops = session.getOperations();
        RuleProxyField loopField = session.getRuleProxyField(session.getMetadata(object).getProxyField("loop"));
        RuleProxyField sameClaimField = session.getRuleProxyField(session.getMetadata(object).getProxyField("sameClaim"));
        RuleProxyField sameAmountField = session.getRuleProxyField(session.getMetadata(object).getProxyField("sameAmount"));
        try
        {
            // With sameAmount false and sameClaim true, loop becomes true. Every other pair gives
            // false; for example, true and true give false. If reading either input throws
            // UnKnownFieldValueException, the empty catch ends evaluate and loop is not assigned.
            session.assign(ruleContext, ops.logicalAnd(ops.logicalNot((Boolean)sameAmountField.getValue()), (Boolean)sameClaimField.getValue()), loopField);
        }
        catch(UnKnownFieldValueException ex) { }
    }

    public String getRuleName()
    {
        // Matches toString.
        return "nz.co.renvilin.workflow.nmcrules.R4:p3";
    }

    public String getMessage(RuleSession session, ValidationObject object)
    {
        // Message key is the class name.
        return session.getMessage("nz.co.renvilin.workflow.nmcrules.R4", new Object[0]);
    }

    public String toString()
    {
        return "nz.co.renvilin.workflow.nmcrules.R4:p3";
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
            new FieldReference("NMC", "NMC", "sameAmount"), new FieldReference("NMC", "NMC", "sameClaim")
        });
    }

    public FieldReference[] outputs()
    {
        return (new FieldReference[] {
            new FieldReference("NMC", "NMC", "loop")
        });
    }
}
