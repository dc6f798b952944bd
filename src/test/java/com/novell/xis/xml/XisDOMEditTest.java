/*
 * Tests editing XIS DOM trees, mostly ones built by XisDOMReadTest.parse. It covers typed and
 * positional setters, inserting, removing and moving children, the live child list, cloning, node
 * creation by a document, text splitting, attributes, Java objects tied to elements, and DOMUtil
 * helpers on both Xerces and XIS documents. Child order is checked through names().
 */
package com.novell.xis.xml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static com.novell.xis.xml.XisDOMReadTest.child;
import static com.novell.xis.xml.XisDOMReadTest.parse;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.xerces.dom.DocumentImpl;
import org.junit.Test;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.Text;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.AttributesImpl;

public class XisDOMEditTest
{
	/**
	 * Joins the names of the direct children with single spaces. trim gives "" for an element with
	 * no children.
	 */
	static String names(Node parent)
	{
		StringBuilder names = new StringBuilder();
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
		{
			names.append(n.getNodeName()).append(' ');
		}
		return names.toString().trim();
	}

	@Test
	public void typedSettersWriteValuesThatReadBack()
	{
		XisDOMElement r = parse("<r><qty>3</qty></r>");
		// The time of day is 15:30, yet the read-back at the end expects midnight of the same day,
		// so getDate is expected to keep only the date.
		Date day = new GregorianCalendar(2026, Calendar.DECEMBER, 17, 15, 30).getTime();

		r.set("qty", 5);
		r.set("big", 9000000000L);
		r.set("ratio", 0.5f);
		r.set("price", 2.25);
		r.set("ok", true);
		r.set("name", "Ann");
		r.set("when", day);

		// qty keeps its first place, and each new name is appended in the order of the calls.
		assertEquals("qty big ratio price ok name when", names(r));
		assertEquals(5, child(r, "qty").getInteger());
		assertEquals(2, child(r, "qty").getDataType());
		assertEquals(9000000000L, child(r, "big").getLong());
		assertEquals(0.5f, child(r, "ratio").getFloat(), 0);
		assertEquals(2.25, child(r, "price").getDouble(), 0);
		assertTrue(child(r, "ok").getBool());
		assertEquals("Ann", child(r, "name").getString());
		assertEquals(new GregorianCalendar(2026, Calendar.DECEMBER, 17).getTime(),
				child(r, "when").getDate());
		assertEquals(3, child(r, "when").getDataType());
	}

	@Test
	public void setWithPositionReplacesOrPadsSameNamedChildren()
	{
		XisDOMElement r = parse("<r><s>a</s><s>b</s></r>");

		// Index 1 already exists, so "b" becomes "B". Index 3 is past the end, so an empty s at
		// index 2 is expected to appear as padding, and getString on it gives null.
		r.set("s", "B", 1);
		r.set("s", "D", 3);

		assertEquals("a", ((XisDOMElement) r.get("s", 0)).getString());
		assertEquals("B", ((XisDOMElement) r.get("s", 1)).getString());
		assertNull(((XisDOMElement) r.get("s", 2)).getString());
		assertEquals("D", ((XisDOMElement) r.get("s", 3)).getString());
	}

	@Test
	public void setPlacesANodeAnElementOrAnEmptyChild()
	{
		XisDOMElement r = parse("<r><holder>x</holder><e>1</e></r>");
		Document doc = r.getOwnerDocument();
		Element inner = doc.createElement("inner");
		XisDOMElement e = (XisDOMElement) doc.createElement("e");
		e.appendChild("2");

		// The node goes inside the existing holder child in place of its text "x", and the call
		// returns holder.
		Node holder = r.set("holder", inner);
		// The element e replaces the existing e child, whose text was 1, so its place stays second
		// and its text becomes "2".
		r.set(e);
		r.set("empty");

		assertEquals("holder e empty", names(r));
		assertSame(inner, holder.getFirstChild());
		assertEquals(0, ((XisDOMElement) holder).getDataType());
		assertEquals("2", child(r, "e").getString());
	}

	/**
	 * The timeout fails the test instead of hanging it if a sibling chain loops, since names()
	 * walks siblings until it meets null.
	 */
	@Test(timeout = 5000)
	public void childrenAreInsertedRemovedAndTransferred() throws Exception
	{
		XisDOMElement r = parse("<r><a/><b/><c/></r>");
		XisDOMElement target = XisDOMFactory.createElement("target");

		// Inserting at index 1 puts x between a and b, giving "a x b c".
		r.insert(XisDOMFactory.createElement("x"), 1);
		assertEquals("a x b c", names(r));
		assertEquals("x", r.item(1).getNodeName());
		assertSame(r.item(1), r.item(2).getPreviousSibling());

		r.removeChild(r.get("b"));
		assertEquals("a x c", names(r));

		// Every child moves to target, r is left empty, and each moved node must report target as
		// its parent.
		r.transferChildren(target);
		assertEquals("", names(r));
		assertEquals("a x c", names(target));
		assertSame(target, target.getLastChild().getParentNode());
	}

	@Test
	public void childNodeListReadsAndChangesTheChildren()
	{
		XisDOMElement r = parse("<r><a/><b/></r>");
		XisDOMNodeList list = (XisDOMNodeList) r.getChildNodes();
		XisDOMElement b = child(r, "b");

		// [a, b] becomes [x, a, b], so index 2 in the next call is b, which y then replaces.
		list.insertNamedItem((XisDOMNode) XisDOMFactory.createElement("x"), 0);
		list.replaceNamedItem(2, r.getOwnerDocument().createElement("y"));

		assertEquals("x a y", names(r));
		assertEquals(3, list.getLength());
		assertEquals("a", list.getNamedItem("a").getNodeName());
		assertEquals(1, list.indexOf((XisDOMNode) list.item(1)));
		// b was replaced, so it is no longer found in the list.
		assertEquals(-1, list.indexOf(b));

		// A text node counts as a child too, which gives two children for "v<a/>".
		XisDOMElement mixed = parse("<m>v<a/></m>");
		assertEquals("#text a", names(mixed));
		assertEquals(2, mixed.getChildNodes().getLength());
		assertEquals("v", DOMUtil.getString(mixed));
		assertEquals("a", mixed.get("a").getNodeName());
		assertEquals("1", ((XisDOMNode) parse("<v>1</v>").item(0)).getNodeValue());
		assertEquals("1", ((XisDOMNode) parse("<v>1</v>").getLastChild()).getNodeValue());
	}

	@Test
	public void deepCloneKeepsValuesAttributesAndChildren()
	{
		XisDOMElement r = parse("<r id=\"7\"><b>1</b><c><d>x</d></c></r>");

		XisDOMElement copy = (XisDOMElement) r.cloneNode(true);
		XisDOMElement shallow = (XisDOMElement) r.cloneNode(false);

		assertEquals("7", copy.getAttribute("id"));
		assertEquals("1", child(copy, "b").getString());
		assertEquals("x", child(child(copy, "c"), "d").getString());
		assertFalse(child(r, "b") == child(copy, "b"));
		assertEquals("7", shallow.getAttribute("id"));
		assertNull(shallow.getFirstChild());

		// Cloning must keep the namespace and split "p:item" into prefix p and local name item.
		Node prefixed = r.getOwnerDocument().createElementNS("urn:x", "p:item").cloneNode(false);
		assertEquals("urn:x p item",
				prefixed.getNamespaceURI() + " " + prefixed.getPrefix() + " " + prefixed.getLocalName());
	}

	@Test
	public void documentCreatesNodesAndTextSplits()
	{
		XisDOMDocumentImpl doc = new XisDOMDocumentImpl();
		Element root = doc.createElement("root");
		doc.appendChild(root);
		Text text = doc.createTextNode("hello");
		root.appendChild(text);
		root.appendChild(doc.createComment("note"));
		root.appendChild(doc.createCDATASection("<raw>"));
		root.appendChild(doc.createProcessingInstruction("target", "data"));

		// "hello" split at 2 leaves "he" here and "llo" in back. Appending "!" then gives "he!",
		// and inserting "o" at 0 gives "ohe!".
		Text back = text.splitText(2);
		text.appendData("!");
		text.insertData(0, "o");

		assertSame(root, doc.getDocumentElement());
		assertSame(doc, root.getOwnerDocument());
		// The processing instruction is named by its target, and the test expects the split-off
		// text node to be the last child.
		assertEquals("#text #comment #cdata-section target #text", names(root));
		assertEquals("ohe!", text.getData());
		assertEquals("llo", back.getData());
		assertEquals("l", back.substringData(1, 1));
		assertEquals("<raw>", root.getChildNodes().item(2).getNodeValue());
		assertEquals(Node.DOCUMENT_FRAGMENT_NODE, doc.createDocumentFragment().getNodeType());
		// A name with no prefix keeps the whole name as its local name.
		Element inDefault = doc.createElementNS("urn:x", "item");
		assertEquals("urn:x item", inDefault.getNamespaceURI() + " " + inDefault.getLocalName());
	}

	@Test
	public void elementAttributesAreSetReadAndRemoved()
	{
		XisDOMElement e = XisDOMFactory.createElement("e");
		Attr node = new XisDOMAttributeImpl("n");
		node.setValue("1");

		e.setAttribute("a", "x");
		// Setting the same name again replaces the value; it does not add a second attribute.
		e.setAttribute("a", "y");
		e.setAttributeNode(node);

		assertEquals("y", e.getAttribute("a"));
		assertSame(node, e.getAttributeNode("n"));
		assertTrue(e.hasAttribute("n"));
		// A qualified name given to setAttribute is expected to split into prefix x and local name
		// id.
		e.setAttribute("x:id", "9");
		Attr prefixed = e.getAttributeNode("x:id");
		assertEquals("x:id x id",
				prefixed.getNodeName() + " " + prefixed.getPrefix() + " " + prefixed.getLocalName());
		e.removeAttribute("a");
		assertNull(e.getAttribute("a"));
		e.removeAttributeNode(node);
		assertFalse(e.hasAttribute("n"));
	}

	@Test
	public void javaObjectsAttachToElements()
	{
		Element xis = XisDOMFactory.createElement("xis");
		Element other = XisDOMFactory.createElement("other");
		Element standard = new DocumentImpl().createElement("standard");
		Object one = new Object();
		Object two = new Object();
		Object three = new Object();

		// The same calls have to work for XIS elements and for a Xerces element.
		XisDOMFactory.getObjectRef(xis, one);
		XisDOMFactory.getObjectRef(other, two);
		XisDOMFactory.getObjectRef(standard, three);

		assertSame(one, XisDOMFactory.getObject(xis));
		assertSame(two, XisDOMFactory.getObject(other));
		assertSame(three, XisDOMFactory.getObject(standard));
		XisDOMFactory.removeObjectRef(xis);
		XisDOMFactory.removeObjectRef(standard);
		// Removing the object reference must also take away the element's "oref" attribute.
		assertFalse(xis.hasAttribute("oref"));
		assertFalse(standard.hasAttribute("oref"));
		assertSame(two, XisDOMFactory.getObject(other));
		// A second removal is harmless, and the lookup then gives null.
		XisDOMFactory.removeObjectRef(xis);
		assertNull(XisDOMFactory.getObject(xis));
	}

	@Test
	public void domUtilReadsAndWritesChildText()
	{
		// The same checks run on a Xerces document and on an XIS document, so DOMUtil must work
		// with both.
		Document[] docs = { new DocumentImpl(), new XisDOMDocumentImpl() };
		for (Document doc : docs)
		{
			Element parent = doc.createElement("parent");

			DOMUtil.set(parent, "key", "old");
			// The second set replaces the text, and the check below it expects a single text
			// child.
			DOMUtil.set(parent, "key", "new");
			DOMUtil.set(parent, "key2", "second");

			assertEquals("new", DOMUtil.getString(parent, "key"));
			assertEquals(1, DOMUtil.get(parent, "key").getChildNodes().getLength());
			assertEquals("second", DOMUtil.getString(DOMUtil.get(parent, "key2")));
			// Index 1 asks for a second "key" child, which does not exist.
			assertNull(DOMUtil.get(parent, "key", 1));
		}
		// <, & and > are escaped, and the double quote is expected to stay as it is.
		assertEquals("a&lt;b&amp;c&gt;\"", DOMUtil.serializeAsXML("a<b&c>\""));
	}

	@Test
	public void domUtilBuildsAFragmentInTheGivenDocument() throws Exception
	{
		Document doc = new DocumentImpl();

		// The element is built in the given document. Malformed text gives null.
		Element e = DOMUtil.createElement(doc, "<a x=\"1\"><b>text</b></a>");

		assertSame(doc, e.getOwnerDocument());
		assertEquals("1", e.getAttribute("x"));
		assertEquals("text", DOMUtil.getString(e, "b"));
		assertNull(DOMUtil.createElement(doc, "<a><b></a>"));

		XisSaxElementImport handler = new XisSaxElementImport(doc);
		handler.startElement("", "a", "a", new AttributesImpl());
		// After a recoverable error the handler keeps building, so b still ends up as a child of
		// a.
		handler.error(new SAXParseException("recoverable", null));
		handler.startElement("", "b", "b", new AttributesImpl());
		assertEquals("b", handler.getRootElem().getFirstChild().getNodeName());
	}
}
