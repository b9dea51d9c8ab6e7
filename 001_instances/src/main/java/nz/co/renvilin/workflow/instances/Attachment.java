/*
 * Holds one document attached to a process instance: its bytes, creation time, file name, MIME
 * type, owning process instance id, a protected flag and a comment. The class is both a JPA
 * entity, mapped through its getters, and a JAXB type, bound directly through its fields. When a
 * ValidationSession is attached, every getter first hands the object to the session's clean, and
 * every setter reports the new and old value to the session before assigning and invokes its
 * listeners after. equals, hashCode and toString walk the eight properties in the same order
 * through jaxb2-commons strategies, reading each through its getter.
 */
package nz.co.renvilin.workflow.instances;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Lob;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlTransient;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import nz.co.renvilin.validationengine.ObjectMetadata;
import nz.co.renvilin.validationengine.ValidationObject;
import nz.co.renvilin.validationengine.ValidationSession;
import nz.co.renvilin.validationengine.ValidationUtils;
import nz.co.renvilin.validationengine.annotations.Length;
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
import org.w3._2001.xmlschema.Adapter1;

/**
 * Document attached to a process.
 * 
 * Java class for Attachment complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Attachment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="body" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="created" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="fileName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MIMEType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="processInstanceId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="protectedDocument" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attachment", propOrder = {
    "id",
    "body",
    "created",
    "fileName",
    "mimeType",
    "processInstanceId",
    "protectedDocument",
    "comment"
})
@Entity(name = "Attachment")
@Table(name = "ATTACHMENT")
@Inheritance(strategy = InheritanceType.JOINED)
public class Attachment implements Serializable, ValidationObject, Equals, HashCode, ToString
{

    // Primitive, so it starts at 0 and never holds null; the persistence provider fills it in
    // through setId because the mapping annotations sit on the getters.
    protected long id;
    // Exchanged in XML as hexBinary text through HexBinaryAdapter; in the database it is a LOB
    // column mapped on getBody.
    @XmlElement(required = true)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    @XmlSchemaType(name = "hexBinary")
    protected byte[] body;
    // Adapter1 converts between the Date and the xs:dateTime string, which is why the element type
    // is declared as String.
    @XmlElement(required = true, type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    @XmlSchemaType(name = "dateTime")
    protected Date created;
    @XmlElement(required = true)
    protected String fileName;
    // The XML element is named MIMEType while the Java field and the equals, hashCode and toString
    // labels use mimeType.
    @XmlElement(name = "MIMEType", required = true)
    protected String mimeType;
    // A plain long, not an entity reference, so the link to the process instance is kept by id
    // alone and defaults to 0 until set.
    protected long processInstanceId;
    // Defaults to false; being primitive, it can never be absent in XML or null in the database.
    protected boolean protectedDocument;
    @XmlElement(required = true)
    protected String comment;
    // Stays null until setValidationSession is called; while null, getters and setters skip every
    // session call and behave as plain accessors.
    @XmlTransient
    protected ValidationSession m_validationSession;
    // Created lazily by getMetadata, so code must reach it through that method rather than this
    // field.
    @XmlTransient
    protected ObjectMetadata m_metadata;
    // These constants are the property keys passed to the session and to
    // ObjectMetadata.removeUnknown, so a setter and its listeners are matched by these strings.
    @XmlTransient
    public static final String ID = "id";
    @XmlTransient
    public static final String BODY = "body";
    @XmlTransient
    public static final String CREATED = "created";
    @XmlTransient
    public static final String FILENAME = "fileName";
    @XmlTransient
    public static final String MIMETYPE = "mIMEType";
    @XmlTransient
    public static final String PROCESSINSTANCEID = "processInstanceId";
    @XmlTransient
    public static final String PROTECTEDDOCUMENT = "protectedDocument";
    @XmlTransient
    public static final String COMMENT = "comment";

    // Runs before any session can be attached, so anything setDefaults does here happens with
    // m_validationSession still null.
    public Attachment() {
        ValidationUtils.setDefaults(this);
    }

    /**
     * Gets the value of the id property.
     * 
     */
    @Column(name = "ID", scale = 0)
    @Id
    @GeneratedValue(strategy = GenerationType.AUTO)
    @Range(maxInclusive = "9223372036854775807", minInclusive = "-9223372036854775808")
    public long getId() {
        // With no session this is a plain read; with one, clean(this) runs on every read,
        // including the reads made by equals, hashCode and toString.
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
        // Goes through getMetadata, so it may create the metadata object and, with a session
        // attached, triggers a clean before the set call.
        this.getMetadata().removeUnknown(Attachment.ID);
        if (m_validationSession!= null) {
            // The session sees the new value and the still-current old value before the field
            // changes. For example, changing id from 0 to 42 calls set(this, "id", 42, 0), then
            // assigns 42, then invokes the listeners with 42 and 0.
            m_validationSession.set(this, Attachment.ID, value, this.id);
        }
        // The old value must be captured here because the next line overwrites it and the
        // listeners still need it.
        long previous = this.id;
        this.id = value;
        // Listeners get the new value and the one it replaced.
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, Attachment.ID, value, previous);
        }
    }

    /**
     * Gets the value of the body property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    @Column(name = "BODY")
    @Basic
    @Lob
    public byte[] getBody() {
        // Returns the stored array itself, so a caller that changes its contents changes this
        // attachment's body.
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return body;
    }

    /**
     * Sets the value of the body property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setBody(byte[] value) {
        // Every setter repeats this sequence: clear the unknown mark, notify the session, assign,
        // then invoke the listeners.
        this.getMetadata().removeUnknown(Attachment.BODY);
        if (m_validationSession!= null) {
            m_validationSession.set(this, Attachment.BODY, value, this.body);
        }
        byte[] previous = this.body;
        // The caller's array reference is stored as is; later changes to that array are visible
        // through getBody.
        this.body = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, Attachment.BODY, value, previous);
        }
    }

    /**
     * Gets the value of the created property.
     * 
     * @return
     *     possible object is
     *     {@link Date }
     *     
     */
    @Column(name = "CREATED")
    @Basic
    @Temporal(TemporalType.TIMESTAMP)
    public Date getCreated() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return created;
    }

    /**
     * Sets the value of the created property.
     * 
     * @param value
     *     allowed object is
     *     {@link Date }
     *     
     */
    public void setCreated(Date value) {
        this.getMetadata().removeUnknown(Attachment.CREATED);
        if (m_validationSession!= null) {
            m_validationSession.set(this, Attachment.CREATED, value, this.created);
        }
        Date previous = this.created;
        // The Date reference is kept as is, so mutating the passed object later also changes this
        // attachment's creation time.
        this.created = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, Attachment.CREATED, value, previous);
        }
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Column(name = "FILENAME", length = 200)
    @Basic
    @Length(minLength = "0", maxLength = "200")
    public String getFileName() {
        // The validation annotation allows 0 to 200 characters, matching the column length of 200;
        // an empty name is within range.
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.getMetadata().removeUnknown(Attachment.FILENAME);
        if (m_validationSession!= null) {
            m_validationSession.set(this, Attachment.FILENAME, value, this.fileName);
        }
        String previous = this.fileName;
        this.fileName = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, Attachment.FILENAME, value, previous);
        }
    }

    /**
     * Gets the value of the mimeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Column(name = "MIMETYPE", length = 20)
    @Basic
    @Length(minLength = "0", maxLength = "20")
    public String getMIMEType() {
        // At most 20 characters are allowed. "application/pdf" is 15 characters and fits, while
        // any MIME type longer than 20 is outside both the column length and the Length rule.
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return mimeType;
    }

    /**
     * Sets the value of the mimeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMIMEType(String value) {
        this.getMetadata().removeUnknown(Attachment.MIMETYPE);
        if (m_validationSession!= null) {
            m_validationSession.set(this, Attachment.MIMETYPE, value, this.mimeType);
        }
        String previous = this.mimeType;
        this.mimeType = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, Attachment.MIMETYPE, value, previous);
        }
    }

    /**
     * Gets the value of the processInstanceId property.
     * 
     */
    @Column(name = "PROCESSINSTANCEID", precision = 20, scale = 0)
    @Basic
    @Range(maxInclusive = "9223372036854775807", minInclusive = "-9223372036854775808")
    public long getProcessInstanceId() {
        // The column precision of 20 holds any long, since the largest long has 19 digits; the
        // Range annotation likewise spans the full long range.
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return processInstanceId;
    }

    /**
     * Sets the value of the processInstanceId property.
     * 
     */
    public void setProcessInstanceId(long value) {
        this.getMetadata().removeUnknown(Attachment.PROCESSINSTANCEID);
        if (m_validationSession!= null) {
            m_validationSession.set(this, Attachment.PROCESSINSTANCEID, value, this.processInstanceId);
        }
        long previous = this.processInstanceId;
        this.processInstanceId = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, Attachment.PROCESSINSTANCEID, value, previous);
        }
    }

    /**
     * Gets the value of the protectedDocument property.
     * 
     */
    @Column(name = "PROTECTEDDOCUMENT")
    @Basic
    public boolean isProtectedDocument() {
        // Boolean properties use the is prefix, so equals, hashCode and appendFields call
        // isProtectedDocument rather than a get method.
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return protectedDocument;
    }

    /**
     * Sets the value of the protectedDocument property.
     * 
     */
    public void setProtectedDocument(boolean value) {
        this.getMetadata().removeUnknown(Attachment.PROTECTEDDOCUMENT);
        if (m_validationSession!= null) {
            m_validationSession.set(this, Attachment.PROTECTEDDOCUMENT, value, this.protectedDocument);
        }
        boolean previous = this.protectedDocument;
        this.protectedDocument = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, Attachment.PROTECTEDDOCUMENT, value, previous);
        }
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    @Column(name = "COMMENT_", length = 200)
    @Basic
    @Length(minLength = "0", maxLength = "200")
    public String getComment() {
        // The column is named COMMENT_ with a trailing underscore; the Java property and XML
        // element stay comment.
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.getMetadata().removeUnknown(Attachment.COMMENT);
        if (m_validationSession!= null) {
            m_validationSession.set(this, Attachment.COMMENT, value, this.comment);
        }
        String previous = this.comment;
        this.comment = value;
        if (m_validationSession!= null) {
            m_validationSession.invokeListeners(this, Attachment.COMMENT, value, previous);
        }
    }

    // Compares the eight properties in schema order and returns false at the first property the
    // strategy reports unequal, so later getters are not read. Each property gets its own locator,
    // which lets the strategy report where the two objects differ.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        // Tested before identity, so a null or non-Attachment argument gives false. A subclass
        // instance passes this test and is compared on these properties alone.
        if (!(object instanceof Attachment)) {
            return false;
        }
        // Identity short-cuts all eight comparisons, including the getter calls and any session
        // clean they would trigger.
        if (this == object) {
            return true;
        }
        final Attachment that = ((Attachment) object);
        {
            long lhsId;
            // Reading through getters rather than fields means both this and that are passed to
            // their own sessions' clean when sessions are attached.
            lhsId = (this.getId());
            long rhsId;
            rhsId = (that.getId());
            if (!strategy.equals(LocatorUtils.property(thisLocator, "id", lhsId), LocatorUtils.property(thatLocator, "id", rhsId), lhsId, rhsId)) {
                return false;
            }
        }
        {
            byte[] lhsBody;
            lhsBody = (this.getBody());
            byte[] rhsBody;
            rhsBody = (that.getBody());
            // Arrays go to the strategy rather than to ==, so the outcome depends on how the
            // strategy compares the two byte arrays.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "body", lhsBody), LocatorUtils.property(thatLocator, "body", rhsBody), lhsBody, rhsBody)) {
                return false;
            }
        }
        {
            Date lhsCreated;
            lhsCreated = (this.getCreated());
            Date rhsCreated;
            rhsCreated = (that.getCreated());
            if (!strategy.equals(LocatorUtils.property(thisLocator, "created", lhsCreated), LocatorUtils.property(thatLocator, "created", rhsCreated), lhsCreated, rhsCreated)) {
                return false;
            }
        }
        {
            String lhsFileName;
            lhsFileName = (this.getFileName());
            String rhsFileName;
            rhsFileName = (that.getFileName());
            if (!strategy.equals(LocatorUtils.property(thisLocator, "fileName", lhsFileName), LocatorUtils.property(thatLocator, "fileName", rhsFileName), lhsFileName, rhsFileName)) {
                return false;
            }
        }
        {
            String lhsMIMEType;
            lhsMIMEType = (this.getMIMEType());
            String rhsMIMEType;
            rhsMIMEType = (that.getMIMEType());
            if (!strategy.equals(LocatorUtils.property(thisLocator, "mimeType", lhsMIMEType), LocatorUtils.property(thatLocator, "mimeType", rhsMIMEType), lhsMIMEType, rhsMIMEType)) {
                return false;
            }
        }
        {
            long lhsProcessInstanceId;
            lhsProcessInstanceId = (this.getProcessInstanceId());
            long rhsProcessInstanceId;
            rhsProcessInstanceId = (that.getProcessInstanceId());
            if (!strategy.equals(LocatorUtils.property(thisLocator, "processInstanceId", lhsProcessInstanceId), LocatorUtils.property(thatLocator, "processInstanceId", rhsProcessInstanceId), lhsProcessInstanceId, rhsProcessInstanceId)) {
                return false;
            }
        }
        {
            boolean lhsProtectedDocument;
            lhsProtectedDocument = (this.isProtectedDocument());
            boolean rhsProtectedDocument;
            rhsProtectedDocument = (that.isProtectedDocument());
            if (!strategy.equals(LocatorUtils.property(thisLocator, "protectedDocument", lhsProtectedDocument), LocatorUtils.property(thatLocator, "protectedDocument", rhsProtectedDocument), lhsProtectedDocument, rhsProtectedDocument)) {
                return false;
            }
        }
        {
            String lhsComment;
            lhsComment = (this.getComment());
            String rhsComment;
            rhsComment = (that.getComment());
            if (!strategy.equals(LocatorUtils.property(thisLocator, "comment", lhsComment), LocatorUtils.property(thatLocator, "comment", rhsComment), lhsComment, rhsComment)) {
                return false;
            }
        }
        // Reached only when all eight properties matched under the strategy.
        return true;
    }

    @Override
    public boolean equals(Object object) {
        // The shared JAXBEqualsStrategy instance is used with null locators, so no path
        // information is built for the top-level comparison.
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Builds the text with JAXBToStringStrategy: append writes the start marker, then appendFields
    // writes the properties, then the end marker.
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Returns the same buffer it was given, so calls can be chained or nested inside another
    // object's output.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Writes the eight properties in the same order as equals and hashCode, each read through its
    // getter, so the body array is passed whole to the strategy.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            long theId;
            theId = (this.getId());
            strategy.appendField(locator, this, "id", buffer, theId);
        }
        {
            byte[] theBody;
            theBody = (this.getBody());
            strategy.appendField(locator, this, "body", buffer, theBody);
        }
        {
            Date theCreated;
            theCreated = (this.getCreated());
            strategy.appendField(locator, this, "created", buffer, theCreated);
        }
        {
            String theFileName;
            theFileName = (this.getFileName());
            strategy.appendField(locator, this, "fileName", buffer, theFileName);
        }
        {
            String theMIMEType;
            theMIMEType = (this.getMIMEType());
            strategy.appendField(locator, this, "mimeType", buffer, theMIMEType);
        }
        {
            long theProcessInstanceId;
            theProcessInstanceId = (this.getProcessInstanceId());
            strategy.appendField(locator, this, "processInstanceId", buffer, theProcessInstanceId);
        }
        {
            boolean theProtectedDocument;
            theProtectedDocument = (this.isProtectedDocument());
            strategy.appendField(locator, this, "protectedDocument", buffer, theProtectedDocument);
        }
        {
            String theComment;
            theComment = (this.getComment());
            strategy.appendField(locator, this, "comment", buffer, theComment);
        }
        return buffer;
    }

    // Starts from 1 and folds each property into the running value through the strategy, in the
    // same order and over the same properties as equals, so objects that the same strategy finds
    // equal yield the same hash.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        // The seed of 1 is the value the first property's fold starts from; every later property
        // folds into the result of the one before it.
        int currentHashCode = 1;
        {
            long theId;
            theId = (this.getId());
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "id", theId), currentHashCode, theId);
        }
        {
            byte[] theBody;
            theBody = (this.getBody());
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "body", theBody), currentHashCode, theBody);
        }
        {
            Date theCreated;
            theCreated = (this.getCreated());
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "created", theCreated), currentHashCode, theCreated);
        }
        {
            String theFileName;
            theFileName = (this.getFileName());
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "fileName", theFileName), currentHashCode, theFileName);
        }
        {
            String theMIMEType;
            theMIMEType = (this.getMIMEType());
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "mimeType", theMIMEType), currentHashCode, theMIMEType);
        }
        {
            long theProcessInstanceId;
            theProcessInstanceId = (this.getProcessInstanceId());
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "processInstanceId", theProcessInstanceId), currentHashCode, theProcessInstanceId);
        }
        {
            boolean theProtectedDocument;
            theProtectedDocument = (this.isProtectedDocument());
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "protectedDocument", theProtectedDocument), currentHashCode, theProtectedDocument);
        }
        {
            String theComment;
            theComment = (this.getComment());
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "comment", theComment), currentHashCode, theComment);
        }
        return currentHashCode;
    }

    // Uses the shared JAXBHashCodeStrategy with a null locator, matching the strategy family used
    // by equals(Object).
    @Override
    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return this.hashCode(null, strategy);
    }

    // Marked Transient so JPA does not treat this getter as a mapped property, and clean runs
    // before the metadata is returned, as it does for the other getters.
    @Transient
    public ObjectMetadata getMetadata() {
        if (m_validationSession!= null) {
            m_validationSession.clean(this);
        }
        // Lazy creation means the metadata object exists once any setter has run, since every
        // setter calls this method first.
        if (m_metadata == null) {
            m_metadata = new ObjectMetadata();
        }
        return m_metadata;
    }

    // Passing null detaches the session, after which getters and setters skip all session calls
    // again.
    @XmlTransient
    public void setValidationSession(ValidationSession validationSession) {
        this.m_validationSession = validationSession;
    }

}
