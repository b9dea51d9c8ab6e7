/*
 * Holds one order item as a bean that JAXB binds to XML by field and JPA persists by property,
 * with every accessor routed through an optional ValidationSession. Each setter removes the
 * property from the metadata's unknown set, passes the new and old value to the session before
 * assigning, and then fires the session's listeners with the new and previous value. Each getter
 * asks the session to clean the object before returning. The XML calendar field created is not
 * mapped by JPA directly; JPA reads and writes it as a Date through getCreatedItem and
 * setCreatedItem. Equality, hashing and text form cover id, version, item name, approved flag and
 * created, always read through the getters.
 */
package nz.co.renvilin.workflow.orderinstances;

import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.persistence.Version;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

import nz.co.renvilin.validationengine.ObjectMetadata;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.validationengine.ValidationSession;
import nz.co.renvilin.validationengine.ValidationUtils;
import nz.co.renvilin.validationengine.annotations.Label;
import nz.co.renvilin.validationengine.annotations.Length;
import nz.co.renvilin.validationengine.annotations.Range;

import org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XMLGregorianCalendarAsDateTime;
import org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XmlAdapterUtils;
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
 * <p>Java class for OrderItem complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrderItem", propOrder = {
    "id",
    "version",
    "itemName",
    "approved",
    "created"
})
@Entity(name = "OrderItem")
@Table(name = "ORDERITEM")
@Inheritance(strategy = InheritanceType.JOINED)
public class OrderItem implements ValidationObject
    , Equals
    , HashCode
    , ToString
{

    protected long id;
    // Version counter, mapped on getVersion as column VERSION_; because of JPA's @Version, the
    // provider checks and increments it on each update of the row.
    protected long version;
    // Required in XML; the column length and the Length check on the getter both cap it at 50
    // characters.
    @XmlElement(required = true)
    protected String itemName;
    protected boolean approved;
    // Required XML dateTime. JPA does not map it (getCreated is @Transient), but it is stored as
    // the CREATEDITEM timestamp through getCreatedItem.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    // Optional session that every accessor notifies; while it is null, accessors only read or
    // write the field. It is hidden from XML, and it is not a JPA property because no getter
    // exposes it.
    @XmlTransient
    protected ValidationSession m_validationSession;
    // Created lazily by getMetadata, so read it through that method rather than directly.
    @XmlTransient
    protected ObjectMetadata m_metadata;
    // Property names used as keys for the session, the metadata and the equals and hashCode
    // locators; renaming one changes what listeners and metadata receive.
    @XmlTransient
    public final static String ID = "id";
    @XmlTransient
    public final static String VERSION = "version";
    @XmlTransient
    public final static String ITEMNAME = "itemName";
    @XmlTransient
    public final static String APPROVED = "approved";
    @XmlTransient
    public final static String CREATED = "created";
    @XmlTransient
    public final static String CREATEDITEM = "createdItem";

    public OrderItem() {
        super();
        // Passes the new instance, whose fields still hold Java defaults, to
        // ValidationUtils.setDefaults before the constructor returns.
        ValidationUtils.setDefaults(this);
    }

    /**
     * Gets the value of the id property.
     *
     */
    @Id
    @Column(name="ID",scale=0)
    @GeneratedValue(strategy=GenerationType.AUTO)
    @Range(maxInclusive="9223372036854775807",minInclusive="-9223372036854775808")
    public long getId() {
        // Lets the session clean this object before the value is read. Equals, hashCode and
        // toString read through getters, so they trigger this call as well.
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setId(long value) {
        // Runs even when no session is attached. Because getMetadata creates the metadata on first
        // use and first asks the session to clean, the first setter call also allocates it.
        getMetadata().removeUnknown(ID);
        if (m_validationSession!= null) {
            // The session sees the new and current value before the field changes, whereas
            // listeners run after the assignment; keep this order.
            m_validationSession.set(this,ID,value,this.id);
        }
        // Keeps the old value so listeners get both values; for example, setting 7 over 3 passes
        // (7, 3).
        long previous = this.id;
        this.id = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, ID, value, previous);
        }
    }

    /**
     * Gets the value of the version property.
     *
     */
    @Version
    @Column(name="VERSION_",scale=0)
    @Range(maxInclusive="9223372036854775807",minInclusive="-9223372036854775808")
    public long getVersion() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     */
    public void setVersion(long value) {
        // JPA uses property access here (the annotations sit on getters), so the provider calls
        // this setter when loading or bumping the version, and the session and listeners see those
        // writes too.
        getMetadata().removeUnknown(VERSION);
        if (m_validationSession!= null) {
            m_validationSession.set(this,VERSION,value,this.version);
        }
        long previous = this.version;
        this.version = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, VERSION, value, previous);
        }
    }

    /**
     * Gets the value of the itemName property.
     *
     * @return
     *         possible object is
     *         {@link String }
     *
     */
    @Label(labelName="Item Name")
    @Basic
    @Column(name="ITEMNAME",length=50)
    @Length(minLength="0",maxLength="50")
    public String getItemName() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return itemName;
    }

    /**
     * Sets the value of the itemName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setItemName(String value) {
        getMetadata().removeUnknown(ITEMNAME);
        if (m_validationSession!= null) {
            // A null name is passed to the session and listeners unchanged; the 50-character limit
            // is only declared by the getter's annotations, not checked here.
            m_validationSession.set(this,ITEMNAME,value,this.itemName);
        }
        String previous = this.itemName;
        this.itemName = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, ITEMNAME, value, previous);
        }
    }

    /**
     * Gets the value of the approved property.
     *
     */
    @Basic
    @Column(name="APPROVED")
    public boolean isApproved() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return approved;
    }

    /**
     * Sets the value of the approved property.
     *
     */
    public void setApproved(boolean value) {
        getMetadata().removeUnknown(APPROVED);
        if (m_validationSession!= null) {
            m_validationSession.set(this,APPROVED,value,this.approved);
        }
        boolean previous = this.approved;
        this.approved = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, APPROVED, value, previous);
        }
    }

    /**
     * Gets the value of the created property.
     *
     * @return
     *         possible object is
     *         {@link XMLGregorianCalendar }
     *
     */
    @Transient
    public XMLGregorianCalendar getCreated() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        // Returns the stored calendar object itself, so a caller that mutates it bypasses
        // setCreated and its notifications.
        return created;
    }

    /**
     * Sets the value of the created property.
     *
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *
     */
    public void setCreated(XMLGregorianCalendar value) {
        // Every write to created goes through here, including writes from setCreatedItem, so
        // notifications always use the CREATED key.
        getMetadata().removeUnknown(CREATED);
        if (m_validationSession!= null) {
            m_validationSession.set(this,CREATED,value,this.created);
        }
        XMLGregorianCalendar previous = this.created;
        this.created = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, CREATED, value, previous);
        }
    }

    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // Returns false for null, since instanceof is false for null, and for other types; an
        // instance of any OrderItem subclass passes this test.
        if (!(object instanceof OrderItem)) {
            return false;
        }
        // Checked after the type test; when comparing an object with itself, it skips the field
        // comparisons.
        if (this == object) {
            return true;
        }
        final OrderItem that = ((OrderItem) object);
        {
            // Fields are compared in the order id, version, itemName, approved, created, returning
            // false at the first mismatch. Because id and version are included, two items with
            // equal content but different keys are unequal.
            long lhsId;
            lhsId = this.getId();
            long rhsId;
            rhsId = that.getId();
            if (!strategy.equals(LocatorUtils.property(thisLocator, ID, lhsId), LocatorUtils.property(thatLocator, ID, rhsId), lhsId, rhsId)) {
                return false;
            }
        }
        {
            long lhsVersion;
            lhsVersion = this.getVersion();
            long rhsVersion;
            rhsVersion = that.getVersion();
            if (!strategy.equals(LocatorUtils.property(thisLocator, VERSION, lhsVersion), LocatorUtils.property(thatLocator, VERSION, rhsVersion), lhsVersion, rhsVersion)) {
                return false;
            }
        }
        {
            String lhsItemName;
            lhsItemName = this.getItemName();
            String rhsItemName;
            rhsItemName = that.getItemName();
            if (!strategy.equals(LocatorUtils.property(thisLocator, ITEMNAME, lhsItemName), LocatorUtils.property(thatLocator, ITEMNAME, rhsItemName), lhsItemName, rhsItemName)) {
                return false;
            }
        }
        {
            boolean lhsApproved;
            lhsApproved = this.isApproved();
            boolean rhsApproved;
            rhsApproved = that.isApproved();
            if (!strategy.equals(LocatorUtils.property(thisLocator, APPROVED, lhsApproved), LocatorUtils.property(thatLocator, APPROVED, rhsApproved), lhsApproved, rhsApproved)) {
                return false;
            }
        }
        {
            XMLGregorianCalendar lhsCreated;
            lhsCreated = this.getCreated();
            XMLGregorianCalendar rhsCreated;
            rhsCreated = that.getCreated();
            // Last field; only when all five match does the method reach true.
            if (!strategy.equals(LocatorUtils.property(thisLocator, CREATED, lhsCreated), LocatorUtils.property(thatLocator, CREATED, rhsCreated), lhsCreated, rhsCreated)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        // Passes null locators because plain equality needs no property path.
        return equals(null, null, object, strategy);
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // The strategy writes a start marker, then appendFields, then an end marker into one
        // buffer.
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
            // Writes fields in the same order as propOrder and equals, reading each one through
            // its getter.
            long theId;
            theId = this.getId();
            strategy.appendField(locator, this, ID, buffer, theId);
        }
        {
            long theVersion;
            theVersion = this.getVersion();
            strategy.appendField(locator, this, VERSION, buffer, theVersion);
        }
        {
            String theItemName;
            theItemName = this.getItemName();
            strategy.appendField(locator, this, ITEMNAME, buffer, theItemName);
        }
        {
            boolean theApproved;
            theApproved = this.isApproved();
            strategy.appendField(locator, this, APPROVED, buffer, theApproved);
        }
        {
            XMLGregorianCalendar theCreated;
            theCreated = this.getCreated();
            strategy.appendField(locator, this, CREATED, buffer, theCreated);
        }
        return buffer;
    }

    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        // Starts at 1 and folds each field's hash into the running value, over the same fields and
        // in the same order as equals, so objects equal under the matching JAXB strategies hash
        // alike.
        int currentHashCode = 1;
        {
            long theId;
            theId = this.getId();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, ID, theId), currentHashCode, theId);
        }
        {
            long theVersion;
            theVersion = this.getVersion();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, VERSION, theVersion), currentHashCode, theVersion);
        }
        {
            String theItemName;
            theItemName = this.getItemName();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, ITEMNAME, theItemName), currentHashCode, theItemName);
        }
        {
            boolean theApproved;
            theApproved = this.isApproved();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, APPROVED, theApproved), currentHashCode, theApproved);
        }
        {
            XMLGregorianCalendar theCreated;
            theCreated = this.getCreated();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, CREATED, theCreated), currentHashCode, theCreated);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        // Uses the JAXB hash strategy to pair with the JAXB equals strategy in equals(Object).
        return this.hashCode(null, strategy);
    }

    /**
     * Gets the value of the createdItem property.
     *
     * @return
     *         possible object is
     *         {@link Date }
     *
     */
    @Basic
    @Column(name="CREATEDITEM")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getCreatedItem() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        // Converts the created calendar to a Date through the XMLGregorianCalendarAsDateTime
        // adapter; this Date is what JPA writes to CREATEDITEM.
        return XmlAdapterUtils.unmarshall(XMLGregorianCalendarAsDateTime.class, this.getCreated());
    }

    /**
     * Sets the value of the createdItem property.
     *
     * @param target
     *     allowed object is
     *     {@link Date }
     *
     */
    public void setCreatedItem(Date target) {
        // Converts the Date back to a calendar and stores it through setCreated. The metadata,
        // session and listeners therefore see the change under the created name, not createdItem.
        setCreated(XmlAdapterUtils.marshall(org.jvnet.hyperjaxb3.xml.bind.annotation.adapters.XMLGregorianCalendarAsDateTime.class, target));
    }

    /**
     * @return Metadata to control how this object is processed.
     */
    @Transient
    public ObjectMetadata getMetadata() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        // Created on first access, after the session clean step has already run.
        if (m_metadata == null) {
            m_metadata = new ObjectMetadata();
        }
        return m_metadata;
    }

    // @see nz.co.renvilin.validationengine.ValidationObject
    @XmlTransient
    public void setValidationSession(ValidationSession validationSession) {
        // Attaching, replacing or clearing the session (with null) decides which session later
        // accessor calls notify.
        this.m_validationSession = validationSession;
    }

}
