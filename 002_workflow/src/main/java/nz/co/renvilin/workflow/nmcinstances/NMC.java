/*
 * Holds one NMC record that JPA stores in the NMC table, JAXB binds to XML, and an optional
 * validation session tracks. Each property follows one pattern. The getter lets the attached
 * session clean the object, then returns the field. The setter calls removeUnknown on the metadata
 * with the property name, reports the change to the session, stores the value, and then invokes
 * the session's listeners with the new and previous values. With no session attached, each
 * accessor is plain field access plus the metadata update. Equality, hashing and text output walk
 * all fifteen properties in one fixed order through the jaxb2-commons strategies.
 */
package nz.co.renvilin.workflow.nmcinstances;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Version;

import nz.co.renvilin.validationengine.ObjectMetadata;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.validationengine.ValidationSession;
import nz.co.renvilin.validationengine.ValidationUtils;
import nz.co.renvilin.validationengine.annotations.Digits;
import nz.co.renvilin.validationengine.annotations.Label;
import nz.co.renvilin.validationengine.annotations.Length;
import nz.co.renvilin.validationengine.annotations.Range;
import nz.co.renvilin.validationengine.annotations.ReadOnly;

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
 * FIELD access makes JAXB read and write the fields directly, so marshalling and unmarshalling
 * bypass the accessors and never reach the session. propOrder fixes the element order and must
 * name every bound field, including the three booleans JPA treats as transient. JOINED inheritance
 * gives each subclass entity its own table joined to NMC on the key.
 */
@javax.xml.bind.annotation.XmlAccessorType(javax.xml.bind.annotation.XmlAccessType.FIELD)
@javax.xml.bind.annotation.XmlType(name = "NMC", propOrder = {
    "id",
    "version",
    "claimId",
    "memberId",
    "memberType",
    "reservationId",
    "requestedAmount",
    "rejectReason",
    "status",
    "notes",
    "sameClaim",
    "sameAmount",
    "hasFunds",
    "loop",
    "rejected"
})
@javax.xml.bind.annotation.XmlRootElement(name = "NMC")
@javax.persistence.Entity(name="NMC")
@javax.persistence.Table(name="NMC")
@javax.persistence.Inheritance(strategy=javax.persistence.InheritanceType.JOINED)
public class NMC implements ValidationObject, Equals, HashCode, ToString
{
    // Primitive, so an instance JPA has not yet saved holds 0 until a generated key is assigned.
    // equals and hashCode use it like every other property.
    protected long id;
    // Counter for optimistic locking, driven by the @Version mark on getVersion rather than by
    // code in this class.
    protected long version;
    // required only marks the XML element as mandatory; nothing in this class keeps the Java field
    // from being null.
    @javax.xml.bind.annotation.XmlElement(required = true)
    protected String claimId;
    @javax.xml.bind.annotation.XmlElement(required = true)
    protected String memberId;
    @javax.xml.bind.annotation.XmlElement(required = true)
    protected MemberType memberType;
    // The "none" default belongs to the XML binding only; a Java-built instance starts with
    // whatever the constructor leaves here.
    @javax.xml.bind.annotation.XmlElement(required = true, defaultValue = "none")
    protected String reservationId;
    // Stored as a float in Java but mapped to a column with precision 20 and scale 10.
    protected float requestedAmount;
    @javax.xml.bind.annotation.XmlElement(required = true)
    protected String rejectReason;
    @javax.xml.bind.annotation.XmlElement(required = true)
    protected String status;
    @javax.xml.bind.annotation.XmlElement(required = true)
    protected String notes;
    // This flag and the four booleans after it start false unless the constructor's defaults
    // change them.
    protected boolean sameClaim;
    protected boolean sameAmount;
    protected boolean hasFunds;
    protected boolean loop;
    protected boolean rejected;
    // Null means no tracking: every accessor checks it before each session call. There is no
    // getter for it, so under property access JPA does not map it, and XmlTransient keeps it out
    // of XML.
    @javax.xml.bind.annotation.XmlTransient
    protected ValidationSession m_validationSession;
    // Created lazily by getMetadata on first use and kept for the life of the instance; no
    // accessor touches this field directly.
    @javax.xml.bind.annotation.XmlTransient
    protected ObjectMetadata m_metadata;
    // Property-name keys passed to removeUnknown, set and invokeListeners. equals, hashCode and
    // appendFields use their own string literals, so renaming a property means changing both this
    // constant and those literals.
    @javax.xml.bind.annotation.XmlTransient
    public static final String ID = "id";
    @javax.xml.bind.annotation.XmlTransient
    public static final String VERSION = "version";
    @javax.xml.bind.annotation.XmlTransient
    public static final String CLAIMID = "claimId";
    @javax.xml.bind.annotation.XmlTransient
    public static final String MEMBERID = "memberId";
    @javax.xml.bind.annotation.XmlTransient
    public static final String MEMBERTYPE = "memberType";
    @javax.xml.bind.annotation.XmlTransient
    public static final String RESERVATIONID = "reservationId";
    @javax.xml.bind.annotation.XmlTransient
    public static final String REQUESTEDAMOUNT = "requestedAmount";
    @javax.xml.bind.annotation.XmlTransient
    public static final String REJECTREASON = "rejectReason";
    @javax.xml.bind.annotation.XmlTransient
    public static final String STATUS = "status";
    @javax.xml.bind.annotation.XmlTransient
    public static final String NOTES = "notes";
    @javax.xml.bind.annotation.XmlTransient
    public static final String SAMECLAIM = "sameClaim";
    @javax.xml.bind.annotation.XmlTransient
    public static final String SAMEAMOUNT = "sameAmount";
    @javax.xml.bind.annotation.XmlTransient
    public static final String HASFUNDS = "hasFunds";
    @javax.xml.bind.annotation.XmlTransient
    public static final String LOOP = "loop";
    @javax.xml.bind.annotation.XmlTransient
    public static final String REJECTED = "rejected";

    public NMC() {
        // m_validationSession is still null here. If setDefaults goes through the setters, only
        // the metadata and the fields change and no session hooks fire.
        ValidationUtils.setDefaults(this);
    }

    // The mapping annotations sit on this getter, so JPA uses property access for the whole
    // entity. Loading calls the setters and flushing calls the getters, so an attached session
    // sees persistence traffic too. The @Range bounds are exactly Long.MIN_VALUE and
    // Long.MAX_VALUE, so no long value falls outside them.
    @Id
    @Column(name = "ID", scale = 0)
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Range(maxInclusive = "9223372036854775807", minInclusive = "-9223372036854775808")
    public long getId() {
        // Cleaning comes before the read, so a caller always gets the value after the session has
        // had its turn on this object.
        if (m_validationSession!=null) m_validationSession.clean(this);
        return id;
    }

    public void setId(long value) {
        // getMetadata also calls clean when a session is attached, so the session is cleaned
        // before it hears of the change.
        this.getMetadata().removeUnknown(ID);
        // The session is told before the assignment, so this.id passed here is still the old
        // value.
        if (m_validationSession!=null) m_validationSession.set(this,ID,value,this.id);
        // The old value is kept separately because the field is overwritten on the next line and
        // the listeners need both values.
        long previous = this.id;
        this.id = value;
        // Listeners run only after the store, so they read the new value from the object. For
        // example, setId(42) on a fresh instance calls set(this,"id",42,0), stores 42, then
        // invokes the listeners with 42 and 0.
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,ID,value,previous);
    }
    // JPA checks this value on update and increments it. The column is named VERSION_, not
    // VERSION.
    @Version
    @Column(name = "VERSION_", scale = 0)
    @Range(maxInclusive = "9223372036854775807", minInclusive = "-9223372036854775808")
    public long getVersion() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return version;
    }

    // JPA calls this when loading a row, so during a load an attached session hears of version
    // changes it did not cause.
    public void setVersion(long value) {
        this.getMetadata().removeUnknown(VERSION);
        if (m_validationSession!=null) m_validationSession.set(this,VERSION,value,this.version);
        long previous = this.version;
        this.version = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,VERSION,value,previous);
    }
    // The @Length maximum matches the column length of 10. A ten-character value such as
    // "AB12345678" fits both, while an eleventh character breaks both limits, so change them
    // together.
    @Label(labelName = "claimId")
    @Basic
    @Column(name = "CLAIMID", length = 10)
    @Length(minLength = "0", maxLength = "10")
    public String getClaimId() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return claimId;
    }

    public void setClaimId(String value) {
        this.getMetadata().removeUnknown(CLAIMID);
        // No null check comes first: setClaimId(null) passes null as the new value to the session
        // and to the listeners.
        if (m_validationSession!=null) m_validationSession.set(this,CLAIMID,value,this.claimId);
        String previous = this.claimId;
        this.claimId = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,CLAIMID,value,previous);
    }
    @Label(labelName = "memberId")
    @Basic
    @Column(name = "MEMBERID", length = 10)
    @Length(minLength = "0", maxLength = "10")
    public String getMemberId() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return memberId;
    }

    public void setMemberId(String value) {
        this.getMetadata().removeUnknown(MEMBERID);
        if (m_validationSession!=null) m_validationSession.set(this,MEMBERID,value,this.memberId);
        String previous = this.memberId;
        this.memberId = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,MEMBERID,value,previous);
    }
    // EnumType.STRING stores each constant's name in a 255-character column. Renaming a MemberType
    // constant therefore leaves rows written under the old name unmatched.
    @Label(labelName = "memberType")
    @Basic
    @Column(name = "MEMBERTYPE", length = 255)
    @Enumerated(EnumType.STRING)
    public MemberType getMemberType() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return memberType;
    }

    // A null MemberType is accepted and stored like any other value; the session receives it
    // unchanged.
    public void setMemberType(MemberType value) {
        this.getMetadata().removeUnknown(MEMBERTYPE);
        if (m_validationSession!=null) m_validationSession.set(this,MEMBERTYPE,value,this.memberType);
        MemberType previous = this.memberType;
        this.memberType = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,MEMBERTYPE,value,previous);
    }
    // Marked @ReadOnly for the validation engine; the setter below performs the same steps as
    // every other setter.
    @Label(labelName = "reservationId")
    @ReadOnly
    @Basic
    @Column(name = "RESERVATIONID", length = 10)
    @Length(minLength = "0", maxLength = "10")
    public String getReservationId() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return reservationId;
    }

    public void setReservationId(String value) {
        this.getMetadata().removeUnknown(RESERVATIONID);
        if (m_validationSession!=null) m_validationSession.set(this,RESERVATIONID,value,this.reservationId);
        String previous = this.reservationId;
        this.reservationId = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,RESERVATIONID,value,previous);
    }
    // @Digits allows up to 8 integer and 2 fractional digits. 1234.56 has 4 and 2, inside both
    // limits. 123456789.5 has 9 integer digits, one over.
    @Label(labelName = "requestedAmount")
    @Digits(integerDigits = "8", fractionalDigits = "2")
    @Basic
    @Column(name = "REQUESTEDAMOUNT", precision = 20, scale = 10)
    public float getRequestedAmount() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return requestedAmount;
    }

    public void setRequestedAmount(float value) {
        this.getMetadata().removeUnknown(REQUESTEDAMOUNT);
        // The float goes to the session as it is; the previous value captured next is likewise a
        // float.
        if (m_validationSession!=null) m_validationSession.set(this,REQUESTEDAMOUNT,value,this.requestedAmount);
        float previous = this.requestedAmount;
        this.requestedAmount = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,REQUESTEDAMOUNT,value,previous);
    }
    // Length limit and column length are both 50, matching status.
    @Label(labelName = "rejectReason")
    @ReadOnly
    @Basic
    @Column(name = "REJECTREASON", length = 50)
    @Length(minLength = "0", maxLength = "50")
    public String getRejectReason() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return rejectReason;
    }

    public void setRejectReason(String value) {
        this.getMetadata().removeUnknown(REJECTREASON);
        if (m_validationSession!=null) m_validationSession.set(this,REJECTREASON,value,this.rejectReason);
        String previous = this.rejectReason;
        this.rejectReason = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,REJECTREASON,value,previous);
    }
    // Read-only to the validation engine and capped at 50 characters, like rejectReason.
    @Label(labelName = "status")
    @ReadOnly
    @Basic
    @Column(name = "STATUS", length = 50)
    @Length(minLength = "0", maxLength = "50")
    public String getStatus() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return status;
    }

    public void setStatus(String value) {
        this.getMetadata().removeUnknown(STATUS);
        // As in every setter, the session sees the change before the field holds it.
        if (m_validationSession!=null) m_validationSession.set(this,STATUS,value,this.status);
        String previous = this.status;
        this.status = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,STATUS,value,previous);
    }
    // At 200, the widest text column here; @Length mirrors it.
    @Label(labelName = "notes")
    @Basic
    @Column(name = "NOTES", length = 200)
    @Length(minLength = "0", maxLength = "200")
    public String getNotes() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return notes;
    }

    public void setNotes(String value) {
        this.getMetadata().removeUnknown(NOTES);
        if (m_validationSession!=null) m_validationSession.set(this,NOTES,value,this.notes);
        String previous = this.notes;
        this.notes = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,NOTES,value,previous);
    }
    // sameClaim and sameAmount are the only booleans that JPA persists; the remaining three are
    // marked @Transient.
    @Label(labelName = "sameClaim")
    @Basic
    @Column(name = "SAMECLAIM")
    public boolean isSameClaim() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return sameClaim;
    }

    public void setSameClaim(boolean value) {
        this.getMetadata().removeUnknown(SAMECLAIM);
        if (m_validationSession!=null) m_validationSession.set(this,SAMECLAIM,value,this.sameClaim);
        boolean previous = this.sameClaim;
        this.sameClaim = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,SAMECLAIM,value,previous);
    }
    @Label(labelName = "sameAmount")
    @Basic
    @Column(name = "SAMEAMOUNT")
    public boolean isSameAmount() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return sameAmount;
    }

    public void setSameAmount(boolean value) {
        this.getMetadata().removeUnknown(SAMEAMOUNT);
        if (m_validationSession!=null) m_validationSession.set(this,SAMEAMOUNT,value,this.sameAmount);
        boolean previous = this.sameAmount;
        this.sameAmount = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,SAMEAMOUNT,value,previous);
    }
    // @Transient keeps this property out of the table. A loaded instance holds whatever the
    // constructor left, yet the field still goes to XML and counts in equals and hashCode.
    @ReadOnly
    @javax.persistence.Transient
    public boolean isHasFunds() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return hasFunds;
    }

    public void setHasFunds(boolean value) {
        this.getMetadata().removeUnknown(HASFUNDS);
        if (m_validationSession!=null) m_validationSession.set(this,HASFUNDS,value,this.hasFunds);
        boolean previous = this.hasFunds;
        this.hasFunds = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,HASFUNDS,value,previous);
    }
    // Persisted nowhere, like hasFunds, but still marshalled, compared and hashed.
    @ReadOnly
    @javax.persistence.Transient
    public boolean isLoop() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return loop;
    }

    public void setLoop(boolean value) {
        this.getMetadata().removeUnknown(LOOP);
        if (m_validationSession!=null) m_validationSession.set(this,LOOP,value,this.loop);
        boolean previous = this.loop;
        this.loop = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,LOOP,value,previous);
    }
    // The third non-persisted flag. Its value after a load likewise comes only from the
    // constructor or later setter calls.
    @ReadOnly
    @javax.persistence.Transient
    public boolean isRejected() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        return rejected;
    }

    public void setRejected(boolean value) {
        this.getMetadata().removeUnknown(REJECTED);
        if (m_validationSession!=null) m_validationSession.set(this,REJECTED,value,this.rejected);
        boolean previous = this.rejected;
        this.rejected = value;
        if (m_validationSession!=null)m_validationSession.invokeListeners(this,REJECTED,value,previous);
    }

    // Compares property by property in the propOrder sequence and returns false at the first
    // difference. The locators only label each property for the strategy.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // instanceof also returns false for null. A subclass instance passes this check and is
        // then compared on these fifteen properties alone.
        if (!(object instanceof NMC)) {
            return false;
        }
        // Identity is checked after the type test, so equals(this) returns true without reading
        // any property.
        if (this == object) {
            return true;
        }
        final NMC that = ((NMC) object);
        {
            long lhsId;
            // Values come through the getters, so an attached session cleans both this object and
            // the other one during comparison.
            lhsId = getId();
            long rhsId;
            rhsId = that.getId();
            // The strategy decides equality for each pair. Primitive values are boxed into Objects
            // for the locator call.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "id", lhsId), LocatorUtils.property(thatLocator, "id", rhsId), lhsId, rhsId)) {
                return false;
            }
        }
        {
            long lhsVersion;
            lhsVersion = getVersion();
            long rhsVersion;
            rhsVersion = that.getVersion();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "version", lhsVersion), LocatorUtils.property(thatLocator, "version", rhsVersion), lhsVersion, rhsVersion)) {
                return false;
            }
        }
        {
            String lhsClaimId;
            lhsClaimId = getClaimId();
            String rhsClaimId;
            rhsClaimId = that.getClaimId();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "claimId", lhsClaimId), LocatorUtils.property(thatLocator, "claimId", rhsClaimId), lhsClaimId, rhsClaimId)) {
                return false;
            }
        }
        {
            String lhsMemberId;
            lhsMemberId = getMemberId();
            String rhsMemberId;
            rhsMemberId = that.getMemberId();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "memberId", lhsMemberId), LocatorUtils.property(thatLocator, "memberId", rhsMemberId), lhsMemberId, rhsMemberId)) {
                return false;
            }
        }
        {
            MemberType lhsMemberType;
            lhsMemberType = getMemberType();
            MemberType rhsMemberType;
            rhsMemberType = that.getMemberType();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "memberType", lhsMemberType), LocatorUtils.property(thatLocator, "memberType", rhsMemberType), lhsMemberType, rhsMemberType)) {
                return false;
            }
        }
        {
            String lhsReservationId;
            lhsReservationId = getReservationId();
            String rhsReservationId;
            rhsReservationId = that.getReservationId();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "reservationId", lhsReservationId), LocatorUtils.property(thatLocator, "reservationId", rhsReservationId), lhsReservationId, rhsReservationId)) {
                return false;
            }
        }
        {
            float lhsRequestedAmount;
            lhsRequestedAmount = getRequestedAmount();
            float rhsRequestedAmount;
            rhsRequestedAmount = that.getRequestedAmount();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "requestedAmount", lhsRequestedAmount), LocatorUtils.property(thatLocator, "requestedAmount", rhsRequestedAmount), lhsRequestedAmount, rhsRequestedAmount)) {
                return false;
            }
        }
        {
            String lhsRejectReason;
            lhsRejectReason = getRejectReason();
            String rhsRejectReason;
            rhsRejectReason = that.getRejectReason();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "rejectReason", lhsRejectReason), LocatorUtils.property(thatLocator, "rejectReason", rhsRejectReason), lhsRejectReason, rhsRejectReason)) {
                return false;
            }
        }
        {
            String lhsStatus;
            lhsStatus = getStatus();
            String rhsStatus;
            rhsStatus = that.getStatus();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "status", lhsStatus), LocatorUtils.property(thatLocator, "status", rhsStatus), lhsStatus, rhsStatus)) {
                return false;
            }
        }
        {
            String lhsNotes;
            lhsNotes = getNotes();
            String rhsNotes;
            rhsNotes = that.getNotes();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "notes", lhsNotes), LocatorUtils.property(thatLocator, "notes", rhsNotes), lhsNotes, rhsNotes)) {
                return false;
            }
        }
        {
            boolean lhsSameClaim;
            lhsSameClaim = isSameClaim();
            boolean rhsSameClaim;
            rhsSameClaim = that.isSameClaim();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "sameClaim", lhsSameClaim), LocatorUtils.property(thatLocator, "sameClaim", rhsSameClaim), lhsSameClaim, rhsSameClaim)) {
                return false;
            }
        }
        {
            boolean lhsSameAmount;
            lhsSameAmount = isSameAmount();
            boolean rhsSameAmount;
            rhsSameAmount = that.isSameAmount();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "sameAmount", lhsSameAmount), LocatorUtils.property(thatLocator, "sameAmount", rhsSameAmount), lhsSameAmount, rhsSameAmount)) {
                return false;
            }
        }
        {
            boolean lhsHasFunds;
            lhsHasFunds = isHasFunds();
            boolean rhsHasFunds;
            rhsHasFunds = that.isHasFunds();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "hasFunds", lhsHasFunds), LocatorUtils.property(thatLocator, "hasFunds", rhsHasFunds), lhsHasFunds, rhsHasFunds)) {
                return false;
            }
        }
        {
            boolean lhsLoop;
            lhsLoop = isLoop();
            boolean rhsLoop;
            rhsLoop = that.isLoop();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "loop", lhsLoop), LocatorUtils.property(thatLocator, "loop", rhsLoop), lhsLoop, rhsLoop)) {
                return false;
            }
        }
        {
            boolean lhsRejected;
            lhsRejected = isRejected();
            boolean rhsRejected;
            rhsRejected = that.isRejected();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "rejected", lhsRejected), LocatorUtils.property(thatLocator, "rejected", rhsRejected), lhsRejected, rhsRejected)) {
                return false;
            }
        }
        // Reached only when all fifteen properties match.
        return true;
    }

    // Compares with null locators. Because id and version are included, two copies of one row at
    // different versions are unequal.
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Builds the text on a fresh StringBuilder through the same append path that nested
    // jaxb2-commons output uses.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // The strategy writes the opening and closing around the fields, so a subclass can override
    // appendFields and keep this framing.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Emits the properties in the same order equals compares them, reading each through its getter
    // so session cleaning runs first.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            long theId;
            theId = getId();
            strategy.appendField(locator, this, "id", buffer, theId);
        }
        {
            long theVersion;
            theVersion = getVersion();
            strategy.appendField(locator, this, "version", buffer, theVersion);
        }
        {
            String theClaimId;
            theClaimId = getClaimId();
            strategy.appendField(locator, this, "claimId", buffer, theClaimId);
        }
        {
            String theMemberId;
            theMemberId = getMemberId();
            strategy.appendField(locator, this, "memberId", buffer, theMemberId);
        }
        {
            MemberType theMemberType;
            theMemberType = getMemberType();
            strategy.appendField(locator, this, "memberType", buffer, theMemberType);
        }
        {
            String theReservationId;
            theReservationId = getReservationId();
            strategy.appendField(locator, this, "reservationId", buffer, theReservationId);
        }
        {
            float theRequestedAmount;
            theRequestedAmount = getRequestedAmount();
            strategy.appendField(locator, this, "requestedAmount", buffer, theRequestedAmount);
        }
        {
            String theRejectReason;
            theRejectReason = getRejectReason();
            strategy.appendField(locator, this, "rejectReason", buffer, theRejectReason);
        }
        {
            String theStatus;
            theStatus = getStatus();
            strategy.appendField(locator, this, "status", buffer, theStatus);
        }
        {
            String theNotes;
            theNotes = getNotes();
            strategy.appendField(locator, this, "notes", buffer, theNotes);
        }
        {
            boolean theSameClaim;
            theSameClaim = isSameClaim();
            strategy.appendField(locator, this, "sameClaim", buffer, theSameClaim);
        }
        {
            boolean theSameAmount;
            theSameAmount = isSameAmount();
            strategy.appendField(locator, this, "sameAmount", buffer, theSameAmount);
        }
        {
            boolean theHasFunds;
            theHasFunds = isHasFunds();
            strategy.appendField(locator, this, "hasFunds", buffer, theHasFunds);
        }
        {
            boolean theLoop;
            theLoop = isLoop();
            strategy.appendField(locator, this, "loop", buffer, theLoop);
        }
        {
            boolean theRejected;
            theRejected = isRejected();
            strategy.appendField(locator, this, "rejected", buffer, theRejected);
        }
        return buffer;
    }

    // Starts at 1 and folds each property into the running value through the strategy, in equals
    // order. This keeps objects that are equal under equals on the same hash.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            long theId;
            theId = getId();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "id", theId), currentHashCode, theId);
        }
        {
            long theVersion;
            theVersion = getVersion();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "version", theVersion), currentHashCode, theVersion);
        }
        {
            String theClaimId;
            theClaimId = getClaimId();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "claimId", theClaimId), currentHashCode, theClaimId);
        }
        {
            String theMemberId;
            theMemberId = getMemberId();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "memberId", theMemberId), currentHashCode, theMemberId);
        }
        {
            MemberType theMemberType;
            theMemberType = getMemberType();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "memberType", theMemberType), currentHashCode, theMemberType);
        }
        {
            String theReservationId;
            theReservationId = getReservationId();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "reservationId", theReservationId), currentHashCode, theReservationId);
        }
        {
            float theRequestedAmount;
            theRequestedAmount = getRequestedAmount();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "requestedAmount", theRequestedAmount), currentHashCode, theRequestedAmount);
        }
        {
            String theRejectReason;
            theRejectReason = getRejectReason();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "rejectReason", theRejectReason), currentHashCode, theRejectReason);
        }
        {
            String theStatus;
            theStatus = getStatus();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "status", theStatus), currentHashCode, theStatus);
        }
        {
            String theNotes;
            theNotes = getNotes();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "notes", theNotes), currentHashCode, theNotes);
        }
        {
            boolean theSameClaim;
            theSameClaim = isSameClaim();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "sameClaim", theSameClaim), currentHashCode, theSameClaim);
        }
        {
            boolean theSameAmount;
            theSameAmount = isSameAmount();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "sameAmount", theSameAmount), currentHashCode, theSameAmount);
        }
        {
            boolean theHasFunds;
            theHasFunds = isHasFunds();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "hasFunds", theHasFunds), currentHashCode, theHasFunds);
        }
        {
            boolean theLoop;
            theLoop = isLoop();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "loop", theLoop), currentHashCode, theLoop);
        }
        {
            boolean theRejected;
            theRejected = isRejected();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "rejected", theRejected), currentHashCode, theRejected);
        }
        // Every setter changes a hashed property, so setting any value changes this result.
        // Objects held as keys in hash-based collections should not be modified.
        return currentHashCode;
    }

    // Uses the JAXB strategy with a null locator, the hashing counterpart of equals(Object).
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }
    @javax.persistence.Transient
    public ObjectMetadata getMetadata() {
        if (m_validationSession!=null) m_validationSession.clean(this);
        // Lazy creation covers instances built by JPA or JAXB as well as by code. The first call
        // creates the object and later calls return the same instance.
        if (m_metadata == null) {
            m_metadata = new ObjectMetadata();
        }
        return m_metadata;
    }
    @javax.xml.bind.annotation.XmlTransient
    public void setValidationSession(ValidationSession validationSession) {
        m_validationSession = validationSession;
    }

}
