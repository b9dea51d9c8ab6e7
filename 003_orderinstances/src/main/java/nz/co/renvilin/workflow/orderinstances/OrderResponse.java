/*
 * Holds the XML root response for an order, carrying only whether it was rejected, with accessors
 * that report to an optional ValidationSession in the same way as OrderItem. The setter removes
 * the property from the metadata's unknown set, tells the session the new and old value, assigns,
 * and then fires listeners. The getter asks the session to clean first. Equality, hashing and text
 * form use the rejected flag alone, read through the getter.
 */
package nz.co.renvilin.workflow.orderinstances;

import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import nz.co.renvilin.validationengine.ObjectMetadata;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.validationengine.ValidationSession;
import nz.co.renvilin.validationengine.ValidationUtils;

import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.EqualsStrategy;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.HashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBEqualsStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBHashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

/**
 * <p>Java class for OrderResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderResponse", propOrder = {
    "rejected"
})
@XmlRootElement(name = "OrderResponse")
public class OrderResponse implements ValidationObject
    , Equals
    , HashCode
    , ToString
{

    // Holds the Java default false until the constructor's setDefaults call or a setter changes
    // it.
    protected boolean rejected;
    // Null until setValidationSession is called; while it is null, accessors skip every session
    // step.
    @XmlTransient
    protected ValidationSession m_validationSession;
    @XmlTransient
    protected ObjectMetadata m_metadata;
    // Key passed to the session, the metadata and the locators for the only property.
    @XmlTransient
    public final static String REJECTED = "rejected";

    public OrderResponse() {
        super();
        // Passes the new instance to ValidationUtils.setDefaults before the constructor returns.
        ValidationUtils.setDefaults(this);
    }

    /**
     * Gets the value of the rejected property.
     *
     */
    public boolean isRejected() {
        // Also runs for reads made by equals, hashCode and toString.
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return rejected;
    }

    /**
     * Sets the value of the rejected property.
     *
     */
    public void setRejected(boolean value) {
        // Through getMetadata, this creates the metadata on first use, after a session clean, and
        // then removes rejected from its unknown set.
        getMetadata().removeUnknown(REJECTED);
        if (m_validationSession!= null) {
            // The session is told before the assignment, and listeners are told after it with the
            // previous flag; for example, setting true over false passes (true, false).
            m_validationSession.set(this,REJECTED,value,this.rejected);
        }
        boolean previous = this.rejected;
        this.rejected = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, REJECTED, value, previous);
        }
    }

    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // Returns false for null and for non-OrderResponse objects before any field is read.
        if (!(object instanceof OrderResponse)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final OrderResponse that = ((OrderResponse) object);
        {
            boolean lhsRejected;
            lhsRejected = this.isRejected();
            boolean rhsRejected;
            rhsRejected = that.isRejected();
            // With one field, two responses are equal exactly when the strategy finds their flags
            // equal.
            if (!strategy.equals(LocatorUtils.property(thisLocator, REJECTED, lhsRejected), LocatorUtils.property(thatLocator, REJECTED, rhsRejected), lhsRejected, rhsRejected)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            boolean theRejected;
            theRejected = this.isRejected();
            strategy.appendField(locator, this, REJECTED, buffer, theRejected);
        }
        return buffer;
    }

    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        // Starts at 1 and mixes in only the flag, so there are just two possible results, one for
        // each flag value.
        int currentHashCode = 1;
        {
            boolean theRejected;
            theRejected = this.isRejected();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, REJECTED, theRejected), currentHashCode, theRejected);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        // Pairs with the JAXB equals strategy used by equals(Object).
        return this.hashCode(null, strategy);
    }

    /**
     * @return Metadata to control how this object is processed.
     */
    @Transient
    public ObjectMetadata getMetadata() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        // Created lazily, so the first setter call or metadata read allocates it.
        if (m_metadata == null) {
            m_metadata = new ObjectMetadata();
        }
        return m_metadata;
    }

    // @see nz.co.renvilin.validationengine.ValidationObject
    @XmlTransient
    public void setValidationSession(ValidationSession validationSession) {
        // Passing null detaches the session, and later accessors then skip all session calls.
        this.m_validationSession = validationSession;
    }

}
