package nz.co.renvilin.workflow.nmcinstances;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The Session type, made by ObjectFactory. It carries no properties.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Session")
public class Session {

}
