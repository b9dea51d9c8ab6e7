/*
 * Maps an audit entry to the AUDIT table and to XML, with a generated long id as its only
 * property. When a ValidationSession is bound, getters call session.clean(this) before reading.
 * Setters clear the unknown mark in the metadata, pass the new and current values to session.set
 * before storing, then pass them to the listeners. equals, hashCode and toString all read id
 * through getId and delegate to the jaxb2-commons strategies, so with a session bound they also
 * trigger clean. The ObjectMetadata is created lazily on first use.
 */
package nz.co.renvilin.workflow.instances;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;

import nz.co.renvilin.validationengine.ObjectMetadata;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.validationengine.ValidationSession;
import nz.co.renvilin.validationengine.ValidationUtils;
import nz.co.renvilin.validationengine.annotations.Range;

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
 * An audit entry of a ProcessInstance, persisted in table AUDIT. The join column that ties it to
 * its process is declared on ProcessInstance.getAudits.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Audit", propOrder = {
    "id"
})
@Entity(name = "Audit")
@Table(name = "AUDIT")
@Inheritance(strategy = InheritanceType.JOINED)
public class Audit
    implements Serializable, ValidationObject, Equals, HashCode, ToString
{

    // The only property in propOrder and the only value that equality, hashing and toString look
    // at.
    protected long id;
    // A null value means unbound; every session call below is guarded by a null check, so an
    // unbound Audit takes any value.
    @XmlTransient
    protected ValidationSession m_validationSession;
    // Kept null until getMetadata first runs.
    @XmlTransient
    protected ObjectMetadata m_metadata;
    @XmlTransient
    public final static String ID = "id";

    // m_validationSession is still null here, so any setter reached from setDefaults skips the
    // session calls.
    public Audit() {
        ValidationUtils.setDefaults(this);
    }

    // The Range bounds are exactly Long.MIN_VALUE and Long.MAX_VALUE, so every long passes them.
    @Id
    @Column(name = "ID", scale = 0)
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Range(maxInclusive = "9223372036854775807", minInclusive = "-9223372036854775808")
    public long getId() {
        // Lets the session bring this object up to date before the value is returned.
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return this.id;
    }

    // Example: with id 0, setId(7) first clears the unknown mark, then calls session.set(this,
    // "id", 7, 0), stores 7, and finally calls the listeners with (7, 0). If set throws, the
    // assignment is never reached and id keeps its value.
    public void setId(long value) {
        this.getMetadata().removeUnknown(ID);
        if (m_validationSession!= null) {
            m_validationSession.set(this,ID,value, this.id);
        }
        // Captured before the store, because the listeners are called after the field already
        // holds the new value.
        long previous = this.id;
        this.id = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this,ID,value, previous);
        }
    }

    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // A subclass instance passes the instanceof check, and only its id is then compared.
        if ((object == null)||(!(object instanceof Audit))) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final Audit that = ((Audit) object);
        {
            long lhsId;
            // Going through getId on both sides means clean runs on each bound object before
            // comparing.
            lhsId = this.getId();
            long rhsId;
            rhsId = that.getId();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "id", lhsId), LocatorUtils.property(thatLocator, "id", rhsId), lhsId, rhsId)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        // Null locators mean no property path is tracked for this top-level comparison.
        return equals(null, null, object, strategy);
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // The text is built by append, which wraps the appendFields output between the strategy's
        // start and end markers.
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
            long theId;
            theId = this.getId();
            strategy.appendField(locator, this, "id", buffer, theId);
        }
        return buffer;
    }

    // Starts at 1 and folds in id through the strategy, matching the single property that equals
    // compares.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            long theId;
            theId = this.getId();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "id", theId), currentHashCode, theId);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    // @Transient keeps the metadata out of the JPA mapping; @XmlTransient on the field keeps it
    // out of XML.
    @Transient
    public ObjectMetadata getMetadata() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        // Created on first call, so the metadata exists even when setId is the first thing to use
        // it.
        if (m_metadata == null) {
            m_metadata = new ObjectMetadata();
        }
        return m_metadata;
    }

    @XmlTransient
    public void setValidationSession(ValidationSession validationSession) {
        m_validationSession = validationSession;
    }

}
