package nz.co.renvilin.workflow.instances;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Session type, written as the global Session element through ObjectFactory. It carries no
 * properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Session")
public class Session {

}
