/*
 * Keeps an element's attributes in a Vector and answers lookups by qualified name or by namespace
 * URI plus local name, each by a scan from the front. The name-based setters replace a matching
 * attribute in its slot or append one, and the NamedNodeMap methods wrap them and return the
 * attribute they displaced. The index-based methods write the Vector directly and do no name
 * check.
 */
package com.novell.xis.xml;

import com.novell.xis.base.XisObjectImpl;

import java.util.Objects;
import java.util.Vector;

import org.w3c.dom.Attr;
import org.w3c.dom.Node;

/**
 * The attributes of one element, in the order they were first set. Attributes are matched by
 * Attr.getName().
 */
public class XisDOMAttributeListImpl extends XisObjectImpl implements XisDOMAttributeList
{
    /**
     * Read only by getNamedItem(String, Node), where it is compared by identity.
     */
    private XisDOMElementImpl Owner;
    /**
     * Every entry must be an Attr, because the lookups cast each element they visit.
     */
    private Vector            Attributes = new Vector();

    public XisDOMAttributeListImpl(XisDOMElementImpl owner)
    {
        Owner = owner;
    }

    /**
     * Gives the first index whose Attr.getName() equals name, or -1. name must not be null, since
     * equals is called on it.
     */
    private int indexOf(String name)
    {
        for (int i = 0; i < Attributes.size(); i++)
        {
            if (name.equals(((Attr)Attributes.elementAt(i)).getName()))
            {
                return i;
            }
        }
        return -1;
    }

    public Attr getAttribute(String name)
    {
        int index = indexOf(name);

        return (index == -1) ? null : (Attr)Attributes.elementAt(index);
    }

    /**
     * Objects.equals lets a null uri match attributes with no namespace; for example, (null, "id")
     * finds an attribute whose namespace is null and whose local name is "id".
     */
    public Attr getAttributeNS(String uri, String lName)
    {
        for (int i = 0; i < Attributes.size(); i++)
        {
            Attr a = (Attr)Attributes.elementAt(i);
            if (Objects.equals(uri, a.getNamespaceURI()) && Objects.equals(lName, a.getLocalName()))
            {
                return a;
            }
        }
        return null;
    }

    /**
     * Unlike item, an index out of range throws ArrayIndexOutOfBoundsException here.
     */
    public String getName(int nIndex)
    {
        return ((Attr)Attributes.elementAt(nIndex)).getName();
    }

    public String getValue(int nIndex)
    {
        return ((Attr)Attributes.elementAt(nIndex)).getValue();
    }

    /**
     * Gives null both when no attribute has the name and when the attribute's value is null.
     */
    public String getValue(String name)
    {
        Attr a = getAttribute(name);

        return (a == null) ? null : a.getValue();
    }

    public String getValueNS(String uri, String lName)
    {
        Attr a = getAttributeNS(uri, lName);

        return (a == null) ? null : a.getValue();
    }

    /**
     * A name that is not in the list changes nothing.
     */
    public void remove(String name)
    {
        int index = indexOf(name);

        if (index != -1)
        {
            Attributes.remove(index);
        }
    }

    public void removeNS(String uri, String lName)
    {
        // Vector.remove(Object) drops the first element equal to the attribute found by the
        // namespace lookup.
        Attributes.remove(getAttributeNS(uri, lName));
    }

    /**
     * Replaces the attribute of the same name in its place, or appends.
     */
    public void setAttribute(XisDOMAttribute attr)
    {
        // With [a, b], setting a new "a" gives [a', b], and setting "c" then gives [a', b, c].
        int index = indexOf(attr.getName());

        if (index == -1)
        {
            Attributes.add(attr);
        }
        else
        {
            Attributes.set(index, attr);
        }
    }

    public boolean hasAttribute(String name)
    {
        return indexOf(name) != -1;
    }

    public boolean hasAttributeNS(String uri, String lName)
    {
        return getAttributeNS(uri, lName) != null;
    }

    //
    // NamedNodeMap
    //

    public Node getNamedItem(String name)
    {
        return getAttribute(name);
    }

    public Node setNamedItem(Node arg)
    {
        // The old attribute is read before setAttribute overwrites its slot. arg must be an
        // XisDOMAttribute, or the cast throws ClassCastException.
        Attr old = getAttribute(((Attr)arg).getName());

        setAttribute((XisDOMAttribute)arg);
        return old;
    }

    public Node removeNamedItem(String name)
    {
        Attr old = getAttribute(name);

        remove(name);
        return old;
    }

    public Node item(int index)
    {
        return (index >= 0 && index < Attributes.size()) ? (Node)Attributes.elementAt(index) : null;
    }

    public int getLength()
    {
        return Attributes.size();
    }

    public Node getNamedItemNS(String uri, String lName)
    {
        return getAttributeNS(uri, lName);
    }

    public Node setNamedItemNS(Node arg)
    {
        // Matches on namespace and local name, not on qualified name; Vector.indexOf finds the old
        // slot by equals.
        Attr old = getAttributeNS(arg.getNamespaceURI(), arg.getLocalName());

        if (old == null)
        {
            Attributes.add(arg);
        }
        else
        {
            Attributes.set(Attributes.indexOf(old), arg);
        }
        return old;
    }

    public Node removeNamedItemNS(String uri, String lName)
    {
        Attr old = getAttributeNS(uri, lName);

        removeNS(uri, lName);
        return old;
    }

    //
    // XisDOMNamedNodeMap
    //

    public int indexOf(Node n)
    {
        return Attributes.indexOf(n);
    }

    /**
     * location may run from 0 to the current size; past that, insertElementAt throws
     * ArrayIndexOutOfBoundsException.
     */
    public Node insertNamedItem(Node n, int location)
    {
        Attributes.insertElementAt(n, location);
        return n;
    }

    public void replaceNamedItem(int location, Node n)
    {
        // Vector.set throws ArrayIndexOutOfBoundsException when location is not an existing index.
        Attributes.set(location, n);
    }

    public void appendNamedItem(Node nArg)
    {
        Attributes.add(nArg);
    }

    /**
     * Finds the attribute only when objBase is the element that owns this list.
     */
    public Node getNamedItem(String name, Node objBase)
    {
        return (objBase == Owner) ? getAttribute(name) : null;
    }
}
