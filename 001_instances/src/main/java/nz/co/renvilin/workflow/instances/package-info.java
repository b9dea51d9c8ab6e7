/**
 * Places the binding types of this package in the workflow namespace, with qualified elements.
 */
@XmlSchema(namespace = "http://www.vendor.example/workflow", elementFormDefault = XmlNsForm.QUALIFIED)
package nz.co.renvilin.workflow.instances;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
