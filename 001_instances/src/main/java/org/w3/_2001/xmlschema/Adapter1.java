/*
 * Converts between java.util.Date and xsd:dateTime text through DatatypeConverter. Dates are
 * written via a GregorianCalendar in the default time zone, and text is read back as the parsed
 * Calendar's instant.
 */
package org.w3._2001.xmlschema;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Reads and writes a java.util.Date as xsd:dateTime text.
 */
public class Adapter1
    extends XmlAdapter<String, Date>
{

    public Date unmarshal(String value) {
        return (DatatypeConverter.parseDateTime(value).getTime());
    }

    public String marshal(Date value) {
        // A null Date yields null text instead of reaching setTime.
        if (value == null) {
            return null;
        }
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(value);
        return (DatatypeConverter.printDateTime(calendar));
    }

}
