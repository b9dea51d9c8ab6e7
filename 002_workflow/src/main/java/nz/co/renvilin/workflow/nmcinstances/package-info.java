/**
 * Binds this package's JAXB classes to a single XML namespace and makes element names
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.vendor.example/pizzaorder", elementFormDefault = XmlNsForm.QUALIFIED)
package nz.co.renvilin.workflow.nmcinstances;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
