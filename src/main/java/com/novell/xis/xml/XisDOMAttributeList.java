/*
 * Named-node map of attributes that adds lookup of attributes and values by name, by namespace URI
 * with local name, or by position, plus removal and insertion.
 */
package com.novell.xis.xml;

import org.w3c.dom.Attr;

public interface XisDOMAttributeList extends XisDOMNamedNodeMap
{
    public Attr getAttribute(String name);

    public Attr getAttributeNS(String uri, String lName);

    public String getName(int nIndex);

    public String getValue(int nIndex);

    public String getValue(String name);

    public String getValueNS(String uri, String lName);
    
    public void remove(String name);
    
    public void removeNS(String uri, String lName);

    public void setAttribute(XisDOMAttribute attr);

    public boolean hasAttribute(String name);

    public boolean hasAttributeNS(String uri, String lName);
}
