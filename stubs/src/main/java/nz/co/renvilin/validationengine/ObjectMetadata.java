/*
 * Stand-in for the validation engine's ObjectMetadata, which this code was written against and
 * which cannot be had. It holds a record's unknown properties (those never set) and the proxy
 * fields that a session made for it.
 */
package nz.co.renvilin.validationengine;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ObjectMetadata {

    private final Set<String> m_unknown = new HashSet<String>();
    private final Map<String, ProxyField> m_proxyFields = new HashMap<String, ProxyField>();

    public void removeUnknown(String name) {
        m_unknown.remove(name);
    }

    public ProxyField getProxyField(String name) {
        return m_proxyFields.get(name);
    }

    boolean isUnknown(String name) {
        return m_unknown.contains(name);
    }

    void addUnknown(String name) {
        m_unknown.add(name);
    }

    void addProxyField(ProxyField field) {
        m_proxyFields.put(field.getName(), field);
    }
}
