/*
 * Models one workflow process instance as a JPA entity that is also bound to XML through JAXB and
 * watched by a validation engine. The persistence annotations sit on the getters, so the JPA
 * provider reads and writes through the accessors. JAXB reads the fields directly. When a
 * ValidationSession is attached, every getter first lets it clean the object. Every setter clears
 * the property's unknown flag in ObjectMetadata and reports the new and old values to the session
 * before storing the new one. Equality, hashing and text output walk all properties in the XML
 * order through jaxb2-commons strategies, and they treat an empty list the same as an absent one.
 */
package nz.co.renvilin.workflow.instances;

import java.util.Date;
import java.util.List;

import javax.persistence.Basic;
import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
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
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import nz.co.renvilin.validationengine.ListeningArray;
import nz.co.renvilin.validationengine.ObjectMetadata;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.validationengine.ValidationSession;
import nz.co.renvilin.validationengine.ValidationUtils;
import nz.co.renvilin.validationengine.annotations.Ignore;
import nz.co.renvilin.validationengine.annotations.Length;
import nz.co.renvilin.validationengine.annotations.Range;
import nz.co.renvilin.validationengine.annotations.WritePermission;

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
import org.w3._2001.xmlschema.Adapter1;

/**
 * With field access, JAXB marshals and unmarshals the fields without calling the accessors, so
 * that path makes no session call and no metadata update. The propOrder sequence is also the order
 * that equals, appendFields and hashCode follow, so a new property should be added in all four
 * places. JOINED inheritance keeps a subclass's own columns in its own table, joined on the
 * PROCESSINSTANCE key.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProcessInstance", propOrder = {
    "id",
    "version",
    "processDefinitionName",
    "queueName",
    "permission",
    "readPermission",
    "bundleName",
    "comment",
    "reference",
    "objectInstance",
    "status",
    "lockedBy",
    "taskId",
    "waitCount",
    "cyclic",
    "audits",
    "childProcesses",
    "deferredEvent",
    "deferredEvents",
    "parentProcess",
    "lastUpdated"
})
@Entity(name = "ProcessInstance")
@Table(name = "PROCESSINSTANCE")
@Inheritance(strategy = InheritanceType.JOINED)
@SuppressWarnings("all")
public class ProcessInstance implements ValidationObject, Equals, HashCode, ToString
{

    // Primary key, filled by the AUTO generator declared on getId when the provider persists the
    // entity.
    protected long id;
    // Optimistic-lock counter mapped through the @Version on getVersion. The JPA provider checks
    // and increments it on each update, so a stale copy fails to update instead of overwriting
    // newer data.
    protected long version;
    @XmlElement(required = true)
    protected String processDefinitionName;
    @XmlElement(required = true)
    protected String queueName;
    @XmlElement(required = true)
    protected String permission;
    @XmlElement(required = true)
    protected String readPermission;
    @XmlElement(required = true)
    protected String bundleName;
    @XmlElement(required = true)
    protected String comment;
    @XmlElement(required = true)
    protected String reference;
    // From here on the elements are nillable, so the XML may carry an explicit nil for them. The
    // strings above are required and have no nil form.
    @XmlElement(required = true, nillable = true)
    protected String objectInstance;
    @XmlElement(required = true, nillable = true)
    protected TaskStatus status;
    @XmlElement(required = true, nillable = true)
    protected String lockedBy;
    @XmlElement(required = true, type = Long.class, nillable = true)
    protected Long taskId;
    // The schema defaults of 0 here and false for cyclic describe the XML. The wrapper types still
    // let the Java field and the column hold null.
    @XmlElement(required = true, type = Integer.class, defaultValue = "0", nillable = true)
    protected Integer waitCount;
    @XmlElement(required = true, type = Boolean.class, defaultValue = "false", nillable = true)
    protected Boolean cyclic;
    // This list and the other two lists stay null until their getter creates one or a setter
    // assigns one. The equality, hash and text methods rely on telling these cases apart by
    // reading the field.
    protected List<Audit> audits;
    @XmlElement(nillable = true)
    protected List<ProcessInstance> childProcesses;
    @XmlElement(required = true, nillable = true)
    protected DeferredEvent deferredEvent;
    @XmlElement(nillable = true)
    protected List<DeferredEvent> deferredEvents;
    @XmlElement(required = true, nillable = true)
    protected ProcessInstance parentProcess;
    // Adapter1 converts between Date and the xsd:dateTime text form during marshalling and
    // unmarshalling.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date lastUpdated;
    // Runtime-only state. XmlTransient keeps it out of XML, and persistence is driven by the
    // getters, with getMetadata marked Transient, so neither field is stored in the table.
    @XmlTransient
    protected ValidationSession m_validationSession;
    @XmlTransient
    protected ObjectMetadata m_metadata;
    // Each constant equals the property name passed to removeUnknown, to session.set and to the
    // locators below. Callers can name a property without retyping the literal, and a renamed
    // property needs its constant changed to match.
    @XmlTransient
    public final static String ID = "id";
    @XmlTransient
    public final static String VERSION = "version";
    @XmlTransient
    public final static String PROCESSDEFINITIONNAME = "processDefinitionName";
    @XmlTransient
    public final static String QUEUENAME = "queueName";
    @XmlTransient
    public final static String PERMISSION = "permission";
    @XmlTransient
    public final static String READPERMISSION = "readPermission";
    @XmlTransient
    public final static String BUNDLENAME = "bundleName";
    @XmlTransient
    public final static String COMMENT = "comment";
    @XmlTransient
    public final static String REFERENCE = "reference";
    @XmlTransient
    public final static String OBJECTINSTANCE = "objectInstance";
    @XmlTransient
    public final static String STATUS = "status";
    @XmlTransient
    public final static String LOCKEDBY = "lockedBy";
    @XmlTransient
    public final static String TASKID = "taskId";
    @XmlTransient
    public final static String WAITCOUNT = "waitCount";
    @XmlTransient
    public final static String CYCLIC = "cyclic";
    @XmlTransient
    public final static String AUDITS = "audits";
    @XmlTransient
    public final static String CHILDPROCESSES = "childProcesses";
    @XmlTransient
    public final static String DEFERREDEVENT = "deferredEvent";
    @XmlTransient
    public final static String DEFERREDEVENTS = "deferredEvents";
    @XmlTransient
    public final static String PARENTPROCESS = "parentProcess";
    @XmlTransient
    public final static String LASTUPDATED = "lastUpdated";

    // No session can be attached yet, so m_validationSession is still null while the defaults are
    // applied.
    public ProcessInstance() {
        ValidationUtils.setDefaults(this);
    }

    // The Range bounds are exactly Long.MIN_VALUE and Long.MAX_VALUE, so the check admits every
    // long value.
    @Id
    @Column(name = "ID", scale = 0)
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Range(maxInclusive = "9223372036854775807", minInclusive = "-9223372036854775808")
    public long getId() {
        // Gives an attached session the chance to clean this object before the value is read.
        // Every getter and getMetadata repeat this step. With no session, the field is returned
        // unchanged.
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return id;
    }

    // The same three steps appear in every setter. First getMetadata clears the unknown flag,
    // which also cleans through the session and creates the metadata on first use. Then the
    // session receives the new and old values. The field is assigned last, so the old value is
    // still the previous one. For example, changing id from 0 to 42 calls set(this, "id", 42, 0)
    // and then stores 42. Assigning first would hand the session 42 twice.
    public void setId(long value) {
        getMetadata().removeUnknown("id");
        if (m_validationSession != null) {
            m_validationSession.set(this, "id", value, id);
        }
        id = value;
    }

    // @Version makes this the optimistic-lock column VERSION_. Its Range, like id's, spans the
    // whole long type.
    @Version
    @Column(name = "VERSION_", scale = 0)
    @Range(maxInclusive = "9223372036854775807", minInclusive = "-9223372036854775808")
    public long getVersion() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return version;
    }

    // When the provider loads or updates the row it calls this setter too, because mapping is by
    // property, so the session is told about those changes like any other.
    public void setVersion(long value) {
        getMetadata().removeUnknown("version");
        if (m_validationSession != null) {
            m_validationSession.set(this, "version", value, version);
        }
        version = value;
    }

    // Writing this property is restricted to TECHSUPPORT. The Length annotation declares the same
    // 0 to 50 range as the column, so a 51-character name is outside both.
    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "PROCESSDEFINITIONNAME", length = 50)
    @Length(minLength = "0", maxLength = "50")
    public String getProcessDefinitionName() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return processDefinitionName;
    }

    // Accepts null and any length; the Length range on the getter is not checked here.
    public void setProcessDefinitionName(String value) {
        getMetadata().removeUnknown("processDefinitionName");
        if (m_validationSession != null) {
            m_validationSession.set(this, "processDefinitionName", value, processDefinitionName);
        }
        processDefinitionName = value;
    }

    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "QUEUENAME", length = 50)
    @Length(minLength = "0", maxLength = "50")
    public String getQueueName() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return queueName;
    }

    public void setQueueName(String value) {
        getMetadata().removeUnknown("queueName");
        if (m_validationSession != null) {
            m_validationSession.set(this, "queueName", value, queueName);
        }
        queueName = value;
    }

    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "PERMISSION", length = 50)
    @Length(minLength = "0", maxLength = "50")
    public String getPermission() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return permission;
    }

    public void setPermission(String value) {
        getMetadata().removeUnknown("permission");
        if (m_validationSession != null) {
            m_validationSession.set(this, "permission", value, permission);
        }
        permission = value;
    }

    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "READPERMISSION", length = 50)
    @Length(minLength = "0", maxLength = "50")
    public String getReadPermission() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return readPermission;
    }

    public void setReadPermission(String value) {
        getMetadata().removeUnknown("readPermission");
        if (m_validationSession != null) {
            m_validationSession.set(this, "readPermission", value, readPermission);
        }
        readPermission = value;
    }

    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "BUNDLENAME", length = 50)
    @Length(minLength = "0", maxLength = "50")
    public String getBundleName() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return bundleName;
    }

    public void setBundleName(String value) {
        getMetadata().removeUnknown("bundleName");
        if (m_validationSession != null) {
            m_validationSession.set(this, "bundleName", value, bundleName);
        }
        bundleName = value;
    }

    // Comment and reference allow up to 200 characters, unlike the 50 of the name-like fields
    // above.
    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "COMMENT_", length = 200)
    @Length(minLength = "0", maxLength = "200")
    public String getComment() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return comment;
    }

    public void setComment(String value) {
        getMetadata().removeUnknown("comment");
        if (m_validationSession != null) {
            m_validationSession.set(this, "comment", value, comment);
        }
        comment = value;
    }

    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "REFERENCE", length = 200)
    @Length(minLength = "0", maxLength = "200")
    public String getReference() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return reference;
    }

    public void setReference(String value) {
        getMetadata().removeUnknown("reference");
        if (m_validationSession != null) {
            m_validationSession.set(this, "reference", value, reference);
        }
        reference = value;
    }

    // Unlike the fields around it, this one carries no WritePermission.
    @Ignore
    @Basic
    @Column(name = "OBJECTINSTANCE", length = 200)
    @Length(minLength = "0", maxLength = "200")
    public String getObjectInstance() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return objectInstance;
    }

    public void setObjectInstance(String value) {
        getMetadata().removeUnknown("objectInstance");
        if (m_validationSession != null) {
            m_validationSession.set(this, "objectInstance", value, objectInstance);
        }
        objectInstance = value;
    }

    // STRING mapping stores the constant's name in a column of up to 255 characters. Renaming or
    // removing a TaskStatus constant changes what is stored, and rows holding the old name can no
    // longer be read back into the enum.
    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "STATUS", length = 255)
    @Enumerated(EnumType.STRING)
    public TaskStatus getStatus() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return status;
    }

    // Passing null clears the status. The column and the XML element both allow this.
    public void setStatus(TaskStatus value) {
        getMetadata().removeUnknown("status");
        if (m_validationSession != null) {
            m_validationSession.set(this, "status", value, status);
        }
        status = value;
    }

    // Like the other string properties, the column length and the Length range are both 50.
    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "LOCKEDBY", length = 50)
    @Length(minLength = "0", maxLength = "50")
    public String getLockedBy() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return lockedBy;
    }

    public void setLockedBy(String value) {
        getMetadata().removeUnknown("lockedBy");
        if (m_validationSession != null) {
            m_validationSession.set(this, "lockedBy", value, lockedBy);
        }
        lockedBy = value;
    }

    // The Range is the whole long type. A 20-digit column holds any long, since the largest
    // magnitude has 19 digits.
    @Basic
    @Column(name = "TASKID", precision = 20, scale = 0)
    @Range(maxInclusive = "9223372036854775807", minInclusive = "-9223372036854775808")
    public Long getTaskId() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return taskId;
    }

    public void setTaskId(Long value) {
        getMetadata().removeUnknown("taskId");
        if (m_validationSession != null) {
            m_validationSession.set(this, "taskId", value, taskId);
        }
        taskId = value;
    }

    // The Range is exactly the int bounds, and precision 10 matches the ten digits of 2147483647.
    @Basic
    @Column(name = "WAITCOUNT", precision = 10, scale = 0)
    @Range(maxInclusive = "2147483647", minInclusive = "-2147483648")
    public Integer getWaitCount() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return waitCount;
    }

    public void setWaitCount(Integer value) {
        getMetadata().removeUnknown("waitCount");
        if (m_validationSession != null) {
            m_validationSession.set(this, "waitCount", value, waitCount);
        }
        waitCount = value;
    }

    // Returns the wrapper, which may be null. Code that unboxes it into a boolean must handle null
    // first.
    @Basic
    @Column(name = "CYCLIC")
    public Boolean isCyclic() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return cyclic;
    }

    public void setCyclic(Boolean value) {
        getMetadata().removeUnknown("cyclic");
        if (m_validationSession != null) {
            m_validationSession.set(this, "cyclic", value, cyclic);
        }
        cyclic = value;
    }

    // Cascade ALL carries persist, merge and remove from this instance to its audits. The join
    // column lives in the audit table and points back at this instance's id.
    @Ignore
    @OneToMany(targetEntity = Audit.class, cascade = CascadeType.ALL)
    @JoinColumn(name = "AUDITS_PROCESSINSTANCE_ID")
    public List<Audit> getAudits() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        // Lazy creation means this getter never returns null. This assignment is not reported to
        // the session, unlike one made through setAudits.
        if (audits == null) {
            audits = new ListeningArray();
        }
        return audits;
    }

    // Stores whatever list is given, null included. A null is replaced by a new ListeningArray on
    // the next call to getAudits, while a plain list is kept as it is.
    public void setAudits(List<Audit> audits) {
        getMetadata().removeUnknown("audits");
        if (m_validationSession != null) {
            m_validationSession.set(this, "audits", audits, this.audits);
        }
        this.audits = audits;
    }

    // Children point at their parent through this join column in their own PROCESSINSTANCE rows.
    // It is a separate column from the one behind parentProcess, so setting one side does not fill
    // in the other.
    @Ignore
    @OneToMany(targetEntity = ProcessInstance.class, cascade = CascadeType.ALL)
    @JoinColumn(name = "CHILDPROCESSES_PROCESSINSTAN_0")
    public List<ProcessInstance> getChildProcesses() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        // The same lazy creation as for audits, with the same lack of session notice.
        if (childProcesses == null) {
            childProcesses = new ListeningArray();
        }
        return childProcesses;
    }

    public void setChildProcesses(List<ProcessInstance> childProcesses) {
        getMetadata().removeUnknown("childProcesses");
        if (m_validationSession != null) {
            m_validationSession.set(this, "childProcesses", childProcesses, this.childProcesses);
        }
        this.childProcesses = childProcesses;
    }

    // A single event held in addition to the deferredEvents list, each mapped through its own join
    // column. Cascade ALL makes operations on this instance reach the referenced event as well.
    @ManyToOne(targetEntity = DeferredEvent.class, cascade = CascadeType.ALL)
    @JoinColumn(name = "DEFERREDEVENT_PROCESSINSTANC_0")
    public DeferredEvent getDeferredEvent() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return deferredEvent;
    }

    public void setDeferredEvent(DeferredEvent value) {
        getMetadata().removeUnknown("deferredEvent");
        if (m_validationSession != null) {
            m_validationSession.set(this, "deferredEvent", value, deferredEvent);
        }
        this.deferredEvent = value;
    }

    @Ignore
    @OneToMany(targetEntity = DeferredEvent.class, cascade = CascadeType.ALL)
    @JoinColumn(name = "DEFERREDEVENTS_PROCESSINSTAN_0")
    public List<DeferredEvent> getDeferredEvents() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        // Never returns null. The empty list created here is treated as absent by equals, hashCode
        // and appendFields.
        if (deferredEvents == null) {
            deferredEvents = new ListeningArray();
        }
        return deferredEvents;
    }

    public void setDeferredEvents(List<DeferredEvent> deferredEvents) {
        getMetadata().removeUnknown("deferredEvents");
        if (m_validationSession != null) {
            m_validationSession.set(this, "deferredEvents", deferredEvents, this.deferredEvents);
        }
        this.deferredEvents = deferredEvents;
    }

    // Cascade ALL runs upward to the parent as well, and the parent cascades to its own
    // childProcesses. A single persist or merge can therefore reach a whole tree of instances.
    @Ignore
    @ManyToOne(targetEntity = ProcessInstance.class, cascade = CascadeType.ALL)
    @JoinColumn(name = "PARENTPROCESS_PROCESSINSTANC_0")
    public ProcessInstance getParentProcess() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return parentProcess;
    }

    // Only this side of the link is set. Adding this instance to the parent's childProcesses is a
    // separate step.
    public void setParentProcess(ProcessInstance value) {
        getMetadata().removeUnknown("parentProcess");
        if (m_validationSession != null) {
            m_validationSession.set(this, "parentProcess", value, parentProcess);
        }
        this.parentProcess = value;
    }

    // Stored as a full TIMESTAMP and sent to XML as dateTime through Adapter1.
    @WritePermission(name = "TECHSUPPORT")
    @Basic
    @Column(name = "LASTUPDATED")
    @Temporal(TemporalType.TIMESTAMP)
    public Date getLastUpdated() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        return lastUpdated;
    }

    public void setLastUpdated(Date value) {
        getMetadata().removeUnknown("lastUpdated");
        if (m_validationSession != null) {
            m_validationSession.set(this, "lastUpdated", value, lastUpdated);
        }
        this.lastUpdated = value;
    }

    // The instanceof test comes first, so null and unrelated types return false while subclass
    // instances go on to the field checks. Properties are compared in propOrder, and the first
    // mismatch returns false. Values are read through the getters, so both objects are cleaned by
    // their sessions along the way.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof ProcessInstance)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final ProcessInstance that = ((ProcessInstance) object);
        {
            long lhsId;
            lhsId = this.getId();
            long rhsId;
            rhsId = that.getId();
            // The locators build a property path so the strategy can tell which property it is
            // comparing. Both locators are null when called from equals(Object).
            if (!strategy.equals(LocatorUtils.property(thisLocator, "id", lhsId), LocatorUtils.property(thatLocator, "id", rhsId), lhsId, rhsId)) {
                return false;
            }
        }
        {
            long lhsVersion;
            lhsVersion = this.getVersion();
            long rhsVersion;
            rhsVersion = that.getVersion();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "version", lhsVersion), LocatorUtils.property(thatLocator, "version", rhsVersion), lhsVersion, rhsVersion)) {
                return false;
            }
        }
        {
            String lhsProcessDefinitionName;
            lhsProcessDefinitionName = this.getProcessDefinitionName();
            String rhsProcessDefinitionName;
            rhsProcessDefinitionName = that.getProcessDefinitionName();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "processDefinitionName", lhsProcessDefinitionName), LocatorUtils.property(thatLocator, "processDefinitionName", rhsProcessDefinitionName), lhsProcessDefinitionName, rhsProcessDefinitionName)) {
                return false;
            }
        }
        {
            String lhsQueueName;
            lhsQueueName = this.getQueueName();
            String rhsQueueName;
            rhsQueueName = that.getQueueName();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "queueName", lhsQueueName), LocatorUtils.property(thatLocator, "queueName", rhsQueueName), lhsQueueName, rhsQueueName)) {
                return false;
            }
        }
        {
            String lhsPermission;
            lhsPermission = this.getPermission();
            String rhsPermission;
            rhsPermission = that.getPermission();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "permission", lhsPermission), LocatorUtils.property(thatLocator, "permission", rhsPermission), lhsPermission, rhsPermission)) {
                return false;
            }
        }
        {
            String lhsReadPermission;
            lhsReadPermission = this.getReadPermission();
            String rhsReadPermission;
            rhsReadPermission = that.getReadPermission();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "readPermission", lhsReadPermission), LocatorUtils.property(thatLocator, "readPermission", rhsReadPermission), lhsReadPermission, rhsReadPermission)) {
                return false;
            }
        }
        {
            String lhsBundleName;
            lhsBundleName = this.getBundleName();
            String rhsBundleName;
            rhsBundleName = that.getBundleName();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "bundleName", lhsBundleName), LocatorUtils.property(thatLocator, "bundleName", rhsBundleName), lhsBundleName, rhsBundleName)) {
                return false;
            }
        }
        {
            String lhsComment;
            lhsComment = this.getComment();
            String rhsComment;
            rhsComment = that.getComment();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "comment", lhsComment), LocatorUtils.property(thatLocator, "comment", rhsComment), lhsComment, rhsComment)) {
                return false;
            }
        }
        {
            String lhsReference;
            lhsReference = this.getReference();
            String rhsReference;
            rhsReference = that.getReference();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "reference", lhsReference), LocatorUtils.property(thatLocator, "reference", rhsReference), lhsReference, rhsReference)) {
                return false;
            }
        }
        {
            String lhsObjectInstance;
            lhsObjectInstance = this.getObjectInstance();
            String rhsObjectInstance;
            rhsObjectInstance = that.getObjectInstance();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "objectInstance", lhsObjectInstance), LocatorUtils.property(thatLocator, "objectInstance", rhsObjectInstance), lhsObjectInstance, rhsObjectInstance)) {
                return false;
            }
        }
        {
            TaskStatus lhsStatus;
            lhsStatus = this.getStatus();
            TaskStatus rhsStatus;
            rhsStatus = that.getStatus();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "status", lhsStatus), LocatorUtils.property(thatLocator, "status", rhsStatus), lhsStatus, rhsStatus)) {
                return false;
            }
        }
        {
            String lhsLockedBy;
            lhsLockedBy = this.getLockedBy();
            String rhsLockedBy;
            rhsLockedBy = that.getLockedBy();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "lockedBy", lhsLockedBy), LocatorUtils.property(thatLocator, "lockedBy", rhsLockedBy), lhsLockedBy, rhsLockedBy)) {
                return false;
            }
        }
        {
            Long lhsTaskId;
            lhsTaskId = this.getTaskId();
            Long rhsTaskId;
            rhsTaskId = that.getTaskId();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "taskId", lhsTaskId), LocatorUtils.property(thatLocator, "taskId", rhsTaskId), lhsTaskId, rhsTaskId)) {
                return false;
            }
        }
        {
            Integer lhsWaitCount;
            lhsWaitCount = this.getWaitCount();
            Integer rhsWaitCount;
            rhsWaitCount = that.getWaitCount();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "waitCount", lhsWaitCount), LocatorUtils.property(thatLocator, "waitCount", rhsWaitCount), lhsWaitCount, rhsWaitCount)) {
                return false;
            }
        }
        {
            Boolean lhsCyclic;
            lhsCyclic = this.isCyclic();
            Boolean rhsCyclic;
            rhsCyclic = that.isCyclic();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "cyclic", lhsCyclic), LocatorUtils.property(thatLocator, "cyclic", rhsCyclic), lhsCyclic, rhsCyclic)) {
                return false;
            }
        }
        {
            List<Audit> lhsAudits;
            // Reads the field directly rather than calling getAudits, so an unset list stays
            // unset. A null list and an empty list both become null. An instance that never
            // touched audits therefore equals one whose audits list exists but is empty.
            lhsAudits = ((this.audits != null)&&(!this.audits.isEmpty()) ? this.getAudits() : null);
            List<Audit> rhsAudits;
            rhsAudits = ((that.audits != null)&&(!that.audits.isEmpty()) ? that.getAudits() : null);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "audits", lhsAudits), LocatorUtils.property(thatLocator, "audits", rhsAudits), lhsAudits, rhsAudits)) {
                return false;
            }
        }
        {
            List<ProcessInstance> lhsChildProcesses;
            // The same null-or-empty rule applies to the child list. A non-empty list is handed to
            // the strategy, which compares the child instances in turn.
            lhsChildProcesses = ((this.childProcesses != null)&&(!this.childProcesses.isEmpty()) ? this.getChildProcesses() : null);
            List<ProcessInstance> rhsChildProcesses;
            rhsChildProcesses = ((that.childProcesses != null)&&(!that.childProcesses.isEmpty()) ? that.getChildProcesses() : null);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "childProcesses", lhsChildProcesses), LocatorUtils.property(thatLocator, "childProcesses", rhsChildProcesses), lhsChildProcesses, rhsChildProcesses)) {
                return false;
            }
        }
        {
            DeferredEvent lhsDeferredEvent;
            lhsDeferredEvent = this.getDeferredEvent();
            DeferredEvent rhsDeferredEvent;
            rhsDeferredEvent = that.getDeferredEvent();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "deferredEvent", lhsDeferredEvent), LocatorUtils.property(thatLocator, "deferredEvent", rhsDeferredEvent), lhsDeferredEvent, rhsDeferredEvent)) {
                return false;
            }
        }
        {
            List<DeferredEvent> lhsDeferredEvents;
            // Only the list is normalized this way. The single deferredEvent above is compared as
            // it is, null included.
            lhsDeferredEvents = ((this.deferredEvents != null)&&(!this.deferredEvents.isEmpty()) ? this.getDeferredEvents() : null);
            List<DeferredEvent> rhsDeferredEvents;
            rhsDeferredEvents = ((that.deferredEvents != null)&&(!that.deferredEvents.isEmpty()) ? that.getDeferredEvents() : null);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "deferredEvents", lhsDeferredEvents), LocatorUtils.property(thatLocator, "deferredEvents", rhsDeferredEvents), lhsDeferredEvents, rhsDeferredEvents)) {
                return false;
            }
        }
        {
            ProcessInstance lhsParentProcess;
            lhsParentProcess = this.getParentProcess();
            ProcessInstance rhsParentProcess;
            rhsParentProcess = that.getParentProcess();
            // The parent instance is handed to the strategy as a whole value, so the comparison
            // extends into it.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "parentProcess", lhsParentProcess), LocatorUtils.property(thatLocator, "parentProcess", rhsParentProcess), lhsParentProcess, rhsParentProcess)) {
                return false;
            }
        }
        {
            Date lhsLastUpdated;
            lhsLastUpdated = this.getLastUpdated();
            Date rhsLastUpdated;
            rhsLastUpdated = that.getLastUpdated();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "lastUpdated", lhsLastUpdated), LocatorUtils.property(thatLocator, "lastUpdated", rhsLastUpdated), lhsLastUpdated, rhsLastUpdated)) {
                return false;
            }
        }
        // Reached only when every property in propOrder matched.
        return true;
    }

    @Override
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        // Uses the shared JAXB equality strategy with no locators, so equal means equal on every
        // property, including id and version.
        return equals(null, null, object, strategy);
    }

    @Override
    public String toString() {
        // Builds the text through the JAXB string strategy, with this object as the root and a
        // null locator.
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        // The strategy writes the opening and closing markers around the fields. appendFields can
        // also be called alone to add just the properties to an existing buffer.
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Writes the properties in propOrder through the getters, so an attached session cleans the
    // object first. Nested parent, child and event objects are passed to the strategy, which
    // formats them in turn.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            long theId;
            theId = this.getId();
            strategy.appendField(locator, this, "id", buffer, theId);
        }
        {
            long theVersion;
            theVersion = this.getVersion();
            strategy.appendField(locator, this, "version", buffer, theVersion);
        }
        {
            String theProcessDefinitionName;
            theProcessDefinitionName = this.getProcessDefinitionName();
            strategy.appendField(locator, this, "processDefinitionName", buffer, theProcessDefinitionName);
        }
        {
            String theQueueName;
            theQueueName = this.getQueueName();
            strategy.appendField(locator, this, "queueName", buffer, theQueueName);
        }
        {
            String thePermission;
            thePermission = this.getPermission();
            strategy.appendField(locator, this, "permission", buffer, thePermission);
        }
        {
            String theReadPermission;
            theReadPermission = this.getReadPermission();
            strategy.appendField(locator, this, "readPermission", buffer, theReadPermission);
        }
        {
            String theBundleName;
            theBundleName = this.getBundleName();
            strategy.appendField(locator, this, "bundleName", buffer, theBundleName);
        }
        {
            String theComment;
            theComment = this.getComment();
            strategy.appendField(locator, this, "comment", buffer, theComment);
        }
        {
            String theReference;
            theReference = this.getReference();
            strategy.appendField(locator, this, "reference", buffer, theReference);
        }
        {
            String theObjectInstance;
            theObjectInstance = this.getObjectInstance();
            strategy.appendField(locator, this, "objectInstance", buffer, theObjectInstance);
        }
        {
            TaskStatus theStatus;
            theStatus = this.getStatus();
            strategy.appendField(locator, this, "status", buffer, theStatus);
        }
        {
            String theLockedBy;
            theLockedBy = this.getLockedBy();
            strategy.appendField(locator, this, "lockedBy", buffer, theLockedBy);
        }
        {
            Long theTaskId;
            theTaskId = this.getTaskId();
            strategy.appendField(locator, this, "taskId", buffer, theTaskId);
        }
        {
            Integer theWaitCount;
            theWaitCount = this.getWaitCount();
            strategy.appendField(locator, this, "waitCount", buffer, theWaitCount);
        }
        {
            Boolean theCyclic;
            theCyclic = this.isCyclic();
            strategy.appendField(locator, this, "cyclic", buffer, theCyclic);
        }
        {
            List<Audit> theAudits;
            // Null and empty lists are both written as null, matching equals and hashCode, and
            // reading the field avoids creating a list just to print it.
            theAudits = ((this.audits != null)&&(!this.audits.isEmpty()) ? this.getAudits() : null);
            strategy.appendField(locator, this, "audits", buffer, theAudits);
        }
        {
            List<ProcessInstance> theChildProcesses;
            theChildProcesses = ((this.childProcesses != null)&&(!this.childProcesses.isEmpty()) ? this.getChildProcesses() : null);
            strategy.appendField(locator, this, "childProcesses", buffer, theChildProcesses);
        }
        {
            DeferredEvent theDeferredEvent;
            theDeferredEvent = this.getDeferredEvent();
            strategy.appendField(locator, this, "deferredEvent", buffer, theDeferredEvent);
        }
        {
            List<DeferredEvent> theDeferredEvents;
            theDeferredEvents = ((this.deferredEvents != null)&&(!this.deferredEvents.isEmpty()) ? this.getDeferredEvents() : null);
            strategy.appendField(locator, this, "deferredEvents", buffer, theDeferredEvents);
        }
        {
            ProcessInstance theParentProcess;
            theParentProcess = this.getParentProcess();
            strategy.appendField(locator, this, "parentProcess", buffer, theParentProcess);
        }
        {
            Date theLastUpdated;
            theLastUpdated = this.getLastUpdated();
            strategy.appendField(locator, this, "lastUpdated", buffer, theLastUpdated);
        }
        return buffer;
    }

    // Starts from 1 and folds each property into the running value through the strategy, in the
    // same order as equals. It must use the same properties and the same empty-list rule as equals
    // so that equal objects give equal hashes. For example, a null audits list and an empty one
    // both add the contribution of null here.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            long theId;
            theId = this.getId();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "id", theId), currentHashCode, theId);
        }
        {
            long theVersion;
            theVersion = this.getVersion();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "version", theVersion), currentHashCode, theVersion);
        }
        {
            String theProcessDefinitionName;
            theProcessDefinitionName = this.getProcessDefinitionName();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "processDefinitionName", theProcessDefinitionName), currentHashCode, theProcessDefinitionName);
        }
        {
            String theQueueName;
            theQueueName = this.getQueueName();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "queueName", theQueueName), currentHashCode, theQueueName);
        }
        {
            String thePermission;
            thePermission = this.getPermission();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "permission", thePermission), currentHashCode, thePermission);
        }
        {
            String theReadPermission;
            theReadPermission = this.getReadPermission();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "readPermission", theReadPermission), currentHashCode, theReadPermission);
        }
        {
            String theBundleName;
            theBundleName = this.getBundleName();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "bundleName", theBundleName), currentHashCode, theBundleName);
        }
        {
            String theComment;
            theComment = this.getComment();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "comment", theComment), currentHashCode, theComment);
        }
        {
            String theReference;
            theReference = this.getReference();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "reference", theReference), currentHashCode, theReference);
        }
        {
            String theObjectInstance;
            theObjectInstance = this.getObjectInstance();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "objectInstance", theObjectInstance), currentHashCode, theObjectInstance);
        }
        {
            TaskStatus theStatus;
            theStatus = this.getStatus();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "status", theStatus), currentHashCode, theStatus);
        }
        {
            String theLockedBy;
            theLockedBy = this.getLockedBy();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "lockedBy", theLockedBy), currentHashCode, theLockedBy);
        }
        {
            Long theTaskId;
            theTaskId = this.getTaskId();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "taskId", theTaskId), currentHashCode, theTaskId);
        }
        {
            Integer theWaitCount;
            theWaitCount = this.getWaitCount();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "waitCount", theWaitCount), currentHashCode, theWaitCount);
        }
        {
            Boolean theCyclic;
            theCyclic = this.isCyclic();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "cyclic", theCyclic), currentHashCode, theCyclic);
        }
        {
            List<Audit> theAudits;
            // Mirrors the rule in equals, so instances differing only in null versus empty audits
            // hash alike.
            theAudits = ((this.audits != null)&&(!this.audits.isEmpty()) ? this.getAudits() : null);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "audits", theAudits), currentHashCode, theAudits);
        }
        {
            List<ProcessInstance> theChildProcesses;
            theChildProcesses = ((this.childProcesses != null)&&(!this.childProcesses.isEmpty()) ? this.getChildProcesses() : null);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "childProcesses", theChildProcesses), currentHashCode, theChildProcesses);
        }
        {
            DeferredEvent theDeferredEvent;
            theDeferredEvent = this.getDeferredEvent();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "deferredEvent", theDeferredEvent), currentHashCode, theDeferredEvent);
        }
        {
            List<DeferredEvent> theDeferredEvents;
            theDeferredEvents = ((this.deferredEvents != null)&&(!this.deferredEvents.isEmpty()) ? this.getDeferredEvents() : null);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "deferredEvents", theDeferredEvents), currentHashCode, theDeferredEvents);
        }
        {
            ProcessInstance theParentProcess;
            theParentProcess = this.getParentProcess();
            // The parent's hash is folded in as a whole value, so changing any parent property
            // changes this instance's hash too.
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "parentProcess", theParentProcess), currentHashCode, theParentProcess);
        }
        {
            Date theLastUpdated;
            theLastUpdated = this.getLastUpdated();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "lastUpdated", theLastUpdated), currentHashCode, theLastUpdated);
        }
        // Depends on id and version among other properties, so the value changes once the provider
        // assigns an id or bumps the version. An instance kept in a hash-based collection across
        // persist can no longer be found by lookup.
        return currentHashCode;
    }

    @Override
    public int hashCode() {
        // Delegates to the locator form with the shared JAXB hash strategy and no locator.
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    // Marked Transient so the JPA provider does not treat metadata as a mapped property. Every
    // setter calls this, so each set cleans through the session once before reporting the change.
    @Transient
    public ObjectMetadata getMetadata() {
        if (m_validationSession != null) {
            m_validationSession.clean(this);
        }
        // Metadata is created on first use, so callers always receive a non-null object.
        if (m_metadata == null) {
            m_metadata = new ObjectMetadata();
        }
        return m_metadata;
    }

    // Only stores the reference and performs no clean or set calls of its own. Changes made before
    // a session is attached are not reported. Passing null detaches the session, after which the
    // getters and setters skip all session calls.
    @XmlTransient
    public void setValidationSession(ValidationSession validationSession) {
        m_validationSession = validationSession;
    }

}
