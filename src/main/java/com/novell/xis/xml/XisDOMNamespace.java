package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

/******************************************************************************
 * This interface is xis implementation of the w3c Namespace class defined in
 * Namespace specification.
 ******************************************************************************/
public interface XisDOMNamespace extends XisObject {
    /********************************** METHODS *******************************/

    String getName();

    /**
     * Kept apart from getName so that callers can ask for either form of the namespace name.
     */
    String getUniversalName();

    /**
     * Sets the local name for this namespace.
     * To be used locally to construct this namespace from either an element or an
     * attribute for which new namespace needs to be added.
     *
     * @param newName String which is to be set as local name.
     */
    void setNSLocalName(String newName);

    /**
     * Returns the value most recently given to setNSLocalName.
     */
    String getNSLocalName();

    /**
     * Sets the last namespace name set for this namespace.
     * To be used locally to construct this namespace from either an element or an
     * attribute for which new namespace needs to be added.
     *
     * @param newName String which is to be set as the namespace name.
     */
    void setNSName(String newName);

    /**
     * A later setNSName call overwrites an earlier one, so this returns only the last name set.
     */
    String getNSName();


}
