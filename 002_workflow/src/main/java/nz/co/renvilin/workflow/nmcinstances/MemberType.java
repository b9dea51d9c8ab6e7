package nz.co.renvilin.workflow.nmcinstances;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * The type of the member behind an NMC claim. Nothing in this code names a member type, so no
 * constant is defined yet; each one is to write to XML as its lowercase value, as TaskStatus does.
 */
@XmlType(name = "MemberType")
@XmlEnum
public enum MemberType {

    ;
    private final String value;

    MemberType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static MemberType fromValue(String v) {
        for (MemberType c: MemberType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
