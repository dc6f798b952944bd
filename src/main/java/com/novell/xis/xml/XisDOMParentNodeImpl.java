package com.novell.xis.xml;

import com.novell.xis.base.XisObject;

import java.text.DateFormat;
import java.util.Date;

import org.w3c.dom.DOMException;
import org.w3c.dom.Element;

/**
* 
*	<p>XisDOMParentNodeImpl</p>
*
*	Purpose:
*	A superclass for all of the subclasses in the parsing hierarchy that fall under
*   the domain of values and lists of child nodes.
*
*/
 
public abstract class XisDOMParentNodeImpl extends XisDOMChildNodeImpl implements XisDOMParentNode
{

    /**
     * Tags for how the first child is held: CHILD_TYPE_NODE means Child heads a real node list,
     * and the value tags mean the value is kept inline as text in ChildValue. The value 8 is not
     * used.
     */
    public final static int CHILD_TYPE_NODE = 0 ;
    public final static int CHILD_TYPE_STRING = 1 ;
    public final static int CHILD_TYPE_INTEGER = 2 ;
    public final static int CHILD_TYPE_DATE = 3 ;
    public final static int CHILD_TYPE_BOOL = 4 ;
    public final static int CHILD_TYPE_LONG = 5 ;
    public final static int CHILD_TYPE_FLOAT = 6 ;
    public final static int CHILD_TYPE_DOUBLE = 7 ;
    public final static int CHILD_TYPE_OBJECT = 9;
    public final static int CHILD_TYPE_NONE = -1 ;

    /**
     * Head of a doubly linked sibling list; later children are reached only through NextSibling.
     */
    protected XisDOMNode Child = null ; // This holds the pointer to the nodelist of children
    protected int ChildType = CHILD_TYPE_NONE ;
    /**
     * Inline text of a value child. Once it is non-null, later strings are joined to it and other
     * later values create text nodes instead of filling it.
     */
    protected String ChildValue = null ;

    /**
     * Returns the inline value text, or null when no value was ever appended.
     */
    public String getNodeValue() throws DOMException {
        return ChildValue ;
    }
    
    public void setNodeValue(String s) throws DOMException {
		// Does nothing.
	}
	
	/**
	 * Appends at the tail by walking every sibling, so each append costs time linear in the child
	 * count. The argument must be an XisDOMChildNodeImpl or the casts throw ClassCastException.
	 * ChildType and ChildValue are left unchanged.
	 */
	public org.w3c.dom.Node appendChild(org.w3c.dom.Node newChild) {
        if ( null != Child )
        {
            // Walk to the last sibling and link the new child after it.
            XisDOMChildNodeImpl lastNode = (XisDOMChildNodeImpl)Child ;
            for ( org.w3c.dom.Node node = lastNode.getNextSibling() ;
                    null != node ;
                    node = lastNode.getNextSibling() )
            {
                lastNode = (XisDOMChildNodeImpl)node ;
            }
            lastNode.NextSibling = (XisDOMNode)newChild ;
            ((XisDOMChildNodeImpl)newChild).PrevSibling = lastNode ;
        }
        else
        {
            Child = (XisDOMNode)newChild ;
        }
        ((XisDOMChildNodeImpl)newChild).setParentNode(this) ;
        return newChild ;
	}
	
	/**
	 * The first string is stored inline and this node is returned. Later strings are joined to the
	 * stored value, so text that arrives in pieces reads back whole: "ab" then "cd" stores "abcd".
	 */
	public org.w3c.dom.Node  appendChild( String newChild )
	{
	    if ( null == ChildValue )
	    {
	        ChildType = CHILD_TYPE_STRING ;
	        ChildValue = newChild ;
            return this ;
	    }
	    ChildValue = getNodeValue().concat( newChild ) ;
	    return this ;
	}

	/**
	 * Same pattern as the string form: 5 then 7 keeps "5" inline and appends a text node "57".
	 */
	public org.w3c.dom.Node  appendChild( int newChild )
	{
	    if ( null == ChildValue )
	    {
	        ChildType = CHILD_TYPE_INTEGER ;
	        ChildValue = String.valueOf(newChild) ;
	        return this ;
	    }
	    String value = getNodeValue().concat( String.valueOf(newChild) ) ;
	    return appendChild(new XisDOMTextImpl(value)) ;
	}
	/**
	 * A date always replaces the inline value, written by DateFormat.getDateInstance() so that
	 * getDate reads it back, and never creates a node. Both branches set the same state. newChild
	 * must not be null.
	 */
	public org.w3c.dom.Node  appendChild( Date newChild )
	{
	    if ( null == ChildValue )
	    {
	        ChildType = CHILD_TYPE_DATE ;
	        ChildValue = DateFormat.getDateInstance().format(newChild) ;
            return this ;
	    }
	    ChildType = CHILD_TYPE_DATE ;
	    ChildValue = DateFormat.getDateInstance().format(newChild) ;
	    return this ;
	}

	/**
	 * This form, like the long, float and double forms, puts only the new value in the appended
	 * text node, with no concatenation.
	 */
	public org.w3c.dom.Node  appendChild( boolean newChild )
	{
	    if ( null == ChildValue )
	    {
	        ChildType = CHILD_TYPE_BOOL ;
	        ChildValue = String.valueOf(newChild) ;
            return this ;
	    }
	    String value = String.valueOf(newChild) ;
	    return appendChild(new XisDOMTextImpl(value)) ;
	}

	public org.w3c.dom.Node  appendChild( long newChild )
	{
	    if ( null == ChildValue )
	    {
	        ChildType = CHILD_TYPE_LONG ;
	        ChildValue = String.valueOf(newChild) ;
            return this ;
	    }
	    String value = String.valueOf(newChild) ;
	    return appendChild(new XisDOMTextImpl(value)) ;
	}

	public org.w3c.dom.Node  appendChild( float newChild )
	{
	    if ( null == ChildValue )
	    {
	        ChildType = CHILD_TYPE_FLOAT ;
	        ChildValue = String.valueOf(newChild) ;
            return this ;
	    }
	    String value = String.valueOf(newChild) ;
	    return appendChild(new XisDOMTextImpl(value)) ;
	}

	public org.w3c.dom.Node  appendChild( double newChild )
	{
	    if ( null == ChildValue )
	    {
	        ChildType = CHILD_TYPE_DOUBLE ;
	        ChildValue = String.valueOf(newChild) ;
	        return this ;
	    }
	    String value = String.valueOf(newChild) ;
	    return appendChild(new XisDOMTextImpl(value)) ;
	}

    /***
    *  Return a NodeList that is a list of this element's children.
    */  
	public org.w3c.dom.NodeList getChildNodes() {
        // Builds a new list object over this node on every call.
        return new XisDOMChildNodeListImpl(this) ;
	}

    /***
    *  Return the first child of this element. (Child is just another 
    * structure to keep track of the first child of this element.)
    */  
	public org.w3c.dom.Node getFirstChild() {
        if ( CHILD_TYPE_NODE != this.ChildType )
        {
            this.unSmashLeaf() ;
        }
        // An inline value is first turned into a text node, so it is returned as the first child.
        return this.Child ;
	}

    /***
    *  Return the first child of this element of a specified type.
    */  
	public org.w3c.dom.Node getFirstChild(int nodeType) {
	    // Scans siblings in order for the first child with the given DOM node type; returns null
	    // if none matches.
	    XisDOMNode firstChild = (XisDOMNode) getFirstChild() ;
	    while ( null != firstChild && firstChild.getNodeType() != nodeType )
	    {
	        // Get the next sibling.
	        firstChild = (XisDOMNode) firstChild.getNextSibling() ;
	    }
	    return firstChild ;
	}

    /***
    *  Return the last child of this element. (Child is just another structure 
    *  to keep track of the first child of this element.)
    */  
	public org.w3c.dom.Node getLastChild() {
        // Follows the NextSibling fields directly. The result is null when there are no children.
        if ( CHILD_TYPE_NODE != this.ChildType )
        {
            this.unSmashLeaf() ;
        }
        XisDOMChildNode lastNode = (XisDOMChildNode)Child ;
        if ( null != lastNode )
        {
            XisDOMChildNode nextNode = (XisDOMChildNode)((XisDOMChildNodeImpl)lastNode).NextSibling ;
            while ( null != nextNode )
            {
                lastNode = nextNode ;
                nextNode = (XisDOMChildNode)((XisDOMChildNodeImpl)lastNode).NextSibling ;
            }
        }
        return lastNode ;
	}

    /***
    *  Return the number of children of this element.
    */  
	public int getLength() {
        // An inline value is first turned into a text node, so it counts as a child.
        if ( CHILD_TYPE_NODE != this.ChildType )
            unSmashLeaf() ;
        int length = 0 ;
        for ( XisDOMChildNode current = (XisDOMChildNode)Child ;
                null != current ;
                current = (XisDOMChildNode)((XisDOMChildNodeImpl)current).NextSibling )
        {
            length++ ;
        }
        return length ;
	}

	public boolean hasChildNodes() {
        // Also true when only an inline value is held and no node child exists.
        return ( null != Child || null != ChildValue ) ;
	}

    /***
    * Inserts a child before the child at the given index.
    */
	public void insert(org.w3c.dom.Node newChild, int index) {
        // Locks only this node for the insert.
        synchronized(this)
        {
            // A node that still has a parent is rejected with an unchecked exception.
            if ( null != newChild.getParentNode() )
                throw new XisDOMRuntimeException("Attempt to make a child have two parents") ;
            if ( null != Child )
            {
                if ( CHILD_TYPE_NODE != this.ChildType )
                {
                    this.unSmashLeaf() ;
                }
                XisDOMChildNode current = (XisDOMChildNode)this.Child ;
                // First figure out where to put the new child.
                int counter = 0 ;
                // An index past the end stops at the last child, so the new node lands before the
                // last child. An index of 0 or less places it before the head.
                while ( (counter < index) &&
                        (null != current.getNextSibling()) )
                {
                    current = (XisDOMChildNode)current.getNextSibling() ;
                    counter++ ;
                }
                
                // Now set all the links on the newChild.
                ((XisDOMChildNodeImpl)newChild).setNextSibling(current) ;
                ((XisDOMChildNodeImpl)newChild).setPrevSibling((XisDOMNode)current.getPreviousSibling()) ;
                
                // Finally, fix up all the nodes that need to point to the newChild.
                if ( null != current.getPreviousSibling() )
                    ((XisDOMChildNodeImpl)current.getPreviousSibling()).setNextSibling((XisDOMNode)newChild) ;
                ((XisDOMChildNodeImpl)current).setPrevSibling((XisDOMNode)newChild) ;
                // TODO: Do we need to keep track of the children sequentially for
                // searching?
                if ( this.Child == current )
                {
                    // The head moves only when inserting before the first child.
                    Child = (XisDOMNode)newChild ;
                }
            }
            else
            {
                // Simply make this the only child
                Child = (XisDOMNode)newChild ;
            }
            ((XisDOMChildNodeImpl)newChild).setParentNode(this) ;
        }
	}
	
    /***
    *  This method is used to return the [index]'th child of this element.
    */  
	public org.w3c.dom.Node item(int index) {
        // The index is zero-based. An index of 0 or less returns the first child, and one past the
        // end returns null.
        if ( this.ChildType != CHILD_TYPE_NODE )
            unSmashLeaf() ;
        XisDOMChildNode currNode = (XisDOMChildNode)Child ;
        int counter = 0 ;
        while ( null != currNode && counter < index )
        {
            currNode = (XisDOMChildNode)currNode.getNextSibling() ;
            counter ++ ;
        }
        if ( null != currNode )
        {
            return currNode ;
        }

        return null;

    }

	public void setChild(XisObject newChild) {
		// Does nothing for now.
	}
	public void setParent(XisObject newParent) {
		// Does nothing for now.
	}
    
    /** Return the first child element with the given name. */
    public Element getNamedItem(String name) {
        // Searches from the first child.
        return getNamedItem(name, null) ;
    }
    
    /**
    * This returns an element that is its immediate child, searching after
    * the given start node if one is passed.
    */
    public Element getNamedItem(String name, org.w3c.dom.Node startNode) {
        if ( CHILD_TYPE_NODE != ChildType )
            unSmashLeaf() ;
        // With a start node, matching begins at the sibling after it. If startNode is not a child,
        // the result is null. Only element nodes whose name equals name exactly match.
        boolean bStartMatched = ( null == startNode ) ;
        org.w3c.dom.Node current = this.Child ;
        while ( null != current )
        {
            if ( false == bStartMatched )
            {
                if ( current == startNode )
                {
                    bStartMatched = true ;
                }
            }
            else
            {
                if ( current.getNodeType() == org.w3c.dom.Node.ELEMENT_NODE &&
                        current.getNodeName().equals(name) )
                    return (Element)current ;
            }
            current = current.getNextSibling() ;
        }
        
        return null ;
    }

    /**
    * These are XIS specific routines used to retrieve values and data type information.
    */
    public String getDataTypeString() {
        // Maps the stored value tag to a type name: a double reports "float", a float "r4", a long
        // "i8". CHILD_TYPE_NODE, NONE and OBJECT give null.
        String retValue = null ;
        switch ( this.ChildType )
        {
            case XisDOMParentNodeImpl.CHILD_TYPE_BOOL :
                retValue = "boolean" ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_DATE :
                retValue = "date" ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_DOUBLE :
                retValue = "float" ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_FLOAT :
                retValue = "r4" ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_INTEGER :
                retValue = "int" ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_LONG :
                retValue = "i8" ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_STRING :
                retValue = "string" ;
                break ;
        }
        return retValue ;
    }
    
    /**
     * Construct a new Node object based on the info stored in these 
     * fields, then set appropriate pointers.
     */
    private void unSmashLeaf() {
        // Wraps the inline value in a text node, puts it before any node children and switches
        // ChildType to CHILD_TYPE_NODE, leaving ChildValue as it was. For NODE, NONE and OBJECT
        // nothing changes.
        XisDOMChildNode actualNode = null ;
        switch ( ChildType )
        {
            case XisDOMParentNodeImpl.CHILD_TYPE_BOOL :
                actualNode = new XisDOMTextImpl(ChildValue) ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_DATE :
                actualNode = new XisDOMTextImpl(ChildValue) ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_DOUBLE :
                actualNode = new XisDOMTextImpl(ChildValue) ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_FLOAT :
                actualNode = new XisDOMTextImpl(ChildValue) ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_INTEGER :
                actualNode = new XisDOMTextImpl(ChildValue) ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_LONG :
                actualNode = new XisDOMTextImpl(ChildValue) ;
                break ;
            case XisDOMParentNodeImpl.CHILD_TYPE_STRING :
                actualNode = new XisDOMTextImpl(ChildValue) ;
                break ;
            }
        if ( null != actualNode )
        {
            actualNode.setParentNode(this) ;
            ChildType = CHILD_TYPE_NODE ;
            ((XisDOMChildNodeImpl)actualNode).setNextSibling(Child) ;
            if ( null != Child )
                ((XisDOMChildNodeImpl)Child).setPrevSibling(actualNode) ;
            Child = actualNode ;
        }
    }

    /** Unlinks the given child from this node and returns it. */
	public org.w3c.dom.Node removeChild(org.w3c.dom.Node oldChild) {
        // Unlinks only when oldChild's parent is this node. Otherwise, including null, the argument
        // is returned untouched.
        if ( null != oldChild )
        {
            if ( oldChild.getParentNode() == this )
            {
                if ( null != oldChild.getPreviousSibling() )
                    ((XisDOMChildNodeImpl)oldChild.getPreviousSibling()).setNextSibling((XisDOMNode)oldChild.getNextSibling()) ;
                if ( null != oldChild.getNextSibling() )
                    ((XisDOMChildNodeImpl)oldChild.getNextSibling()).setPrevSibling((XisDOMNode)oldChild.getPreviousSibling()) ;
                // The head advances when the removed node was first.
                if ( this.Child == oldChild )
                    Child = (XisDOMNode)oldChild.getNextSibling() ;
                ((XisDOMChildNodeImpl)oldChild).setPrevSibling(null) ;
                ((XisDOMChildNodeImpl)oldChild).setNextSibling(null) ;
                ((XisDOMChildNode)oldChild).setParentNode(null) ;
            }
        }
        return oldChild ;

    }

    /** Replaces the specified node with the new node. */
	public org.w3c.dom.Node replaceChild(org.w3c.dom.Node newChild, org.w3c.dom.Node oldChild) {
        // Both arguments must be XisDOMChildNodeImpl or the casts throw.
        XisDOMChildNodeImpl newNode = (XisDOMChildNodeImpl) newChild ;
        XisDOMChildNodeImpl oldNode = (XisDOMChildNodeImpl) oldChild ;
        
        // Do the error check stuff first.
        if ( null != oldNode && null != newNode && oldNode != newNode )
        {
            // newNode is detached from its current list, if it is in one, before being attached.
            // Now, do the actual replacement work.
            if ( null != newNode.getPreviousSibling() )
                ((XisDOMChildNodeImpl)newNode.getPreviousSibling()).setNextSibling((XisDOMNode)newNode.getNextSibling()) ;
            if ( null != newNode.getNextSibling() )
                ((XisDOMChildNodeImpl)newNode.getNextSibling()).setPrevSibling((XisDOMNode)newNode.getPreviousSibling()) ;
            // newNode's current parent, if any, must be an XisDOMParentNodeImpl for this cast.
            if ( null != newNode.getParentNode() &&
                    newNode == ((XisDOMParentNodeImpl)newNode.getParentNode()).Child )
                ((XisDOMParentNodeImpl)newNode.getParentNode()).Child = (XisDOMNode)newNode.getNextSibling() ;

            // Now, attach it to the old node's siblings
            newNode.setPrevSibling((XisDOMNode)oldNode.getPreviousSibling()) ;
            // oldNode's links must be read here, before they are cleared below.
            newNode.setNextSibling((XisDOMNode)oldNode.getNextSibling()) ;
            if ( null != oldNode.getPreviousSibling() )
                ((XisDOMChildNodeImpl)oldNode.getPreviousSibling()).setNextSibling(newNode) ;
            if ( null != oldNode.getNextSibling() )
                ((XisDOMChildNodeImpl)oldNode.getNextSibling()).setPrevSibling(newNode) ;
                
            //finally, dereference the oldNode
            oldNode.NextSibling = null ;
            oldNode.PrevSibling = null ;
            newNode.setParentNode(this) ;
            // The head is updated when the replaced node was first.
            if ( oldNode == this.Child )
            {
                this.Child = newNode ;
            }
        }
        
        // Returns oldChild on every path, including when nothing was replaced.
        return oldChild ;
    }
    
}
