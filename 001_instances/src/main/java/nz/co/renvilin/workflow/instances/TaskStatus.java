/*
 * Maps each task state to the lowercase XML token it is written as, and turns tokens read back
 * into constants.
 */
package nz.co.renvilin.workflow.instances;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TaskStatus")
@XmlEnum
public enum TaskStatus {

    @XmlEnumValue("pending")
    PENDING("pending"),
    @XmlEnumValue("done")
    DONE("done"),
    @XmlEnumValue("busy")
    BUSY("busy"),
    @XmlEnumValue("error")
    ERROR("error"),
    @XmlEnumValue("aborted")
    ABORTED("aborted"),
    @XmlEnumValue("aborting")
    ABORTING("aborting"),
    @XmlEnumValue("wait")
    WAIT("wait"),
    @XmlEnumValue("timeout")
    TIMEOUT("timeout"),
    @XmlEnumValue("go")
    GO("go");
    private final String value;

    TaskStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Searches all nine constants for an exact, case-sensitive match, so "done" gives DONE but
     * "Done" matches nothing.
     */
    public static TaskStatus fromValue(String v) {
        for (TaskStatus c: TaskStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Any token without a match, null included, ends here with the token as the exception
        // message.
        throw new IllegalArgumentException(v);
    }

}
