/*
 * Rule on NMC objects that makes claimId, memberId, memberType and requestedAmount read-only once
 * hasFunds equals true. It reads hasFunds through a proxy field from the session metadata,
 * compares it with the session's Operations, and then calls session.readonly on each of the four
 * fields with the RuleContext. It assigns no values, which is why outputs() returns null while
 * listeners() declares hasFunds. When hasFunds is false or its value is unknown, no field is
 * marked.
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

@Component("nz.co.renvilin.workflow.nmcrules.R5")
public class R5
    implements Serializable, Rule
{

    private static final long serialVersionUID = 1L;

    public R5()
    {
    }

    public void evaluate(RuleSession session, ValidationObject object, RuleContext ruleContext)
    {
        Operations ops = session.getOperations();
        RuleProxyField claimIdField = session.getRuleProxyField(session.getMetadata(object).getProxyField("claimId"));
        RuleProxyField hasFundsField = session.getRuleProxyField(session.getMetadata(object).getProxyField("hasFunds"));
        RuleProxyField memberIdField = session.getRuleProxyField(session.getMetadata(object).getProxyField("memberId"));
        RuleProxyField memberTypeField = session.getRuleProxyField(session.getMetadata(object).getProxyField("memberType"));
        RuleProxyField requestedAmountField = session.getRuleProxyField(session.getMetadata(object).getProxyField("requestedAmount"));
        evaluation: {
            try
            {
                try
                {
                    // eq takes true first. hasFunds true passes the check; hasFunds false makes
                    // checkTrue throw NotTrueException, and break skips all four readonly calls.
                    ops.checkTrue(ops.eq(true, (Boolean)hasFundsField.getValue()));
                }
                catch(NotTrueException ex)
                {
                    break evaluation;
                }
                // The four fields are marked one after another in this order.
                session.readonly(ruleContext, claimIdField);
                session.readonly(ruleContext, memberIdField);
                session.readonly(ruleContext, memberTypeField);
                session.readonly(ruleContext, requestedAmountField);
            }
            catch(UnKnownFieldValueException ex) { }
        }
    }

    public String getRuleName()
    {
        // Matches toString; the two must change together.
        return "nz.co.renvilin.workflow.nmcrules.R5:p4";
    }

    public String getMessage(RuleSession session, ValidationObject object)
    {
        // The message is keyed by the class name, with no arguments.
        return session.getMessage("nz.co.renvilin.workflow.nmcrules.R5", new Object[0]);
    }

    public String toString()
    {
        return "nz.co.renvilin.workflow.nmcrules.R5:p4";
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
            new FieldReference("NMC", "NMC", "hasFunds")
        });
    }

    public FieldReference[] outputs()
    {
        // Returns null, not an empty array, because this rule writes no field values.
        return null;
    }
}
