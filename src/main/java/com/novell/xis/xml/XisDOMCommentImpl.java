/*
 * A comment node whose text is kept by the character-data base; it adds only the comment node
 * type, the fixed name and copying.
 */
package com.novell.xis.xml;

import org.w3c.dom.Comment;
import org.w3c.dom.Node;

public class XisDOMCommentImpl extends XisDOMCharacterDataImpl implements Comment {

    public XisDOMCommentImpl(String data) {
        super(data) ;
    }

    public Node cloneNode(boolean deep) {
        // The copy comes from the owner document, which is found through the parent. The node must
        // be linked under a node that has a document, or getOwnerDocument gives null and this call
        // throws NullPointerException.
        return getOwnerDocument().createComment(Data) ;
    }

    public String getNodeName() {
        return "#comment" ;
    }

    public short getNodeType() {
        return COMMENT_NODE ;
    }
}
