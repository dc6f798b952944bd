/*
 * Routes events to listener classes named in an XML configuration. loadConfiguration parses the
 * document. For each element child of the first Services element, it takes each descendant element
 * under the first Action of each Subscribe element and registers that service element under the
 * descendant's tag name through subscribe. publish looks up the event's action in the same sorted
 * map, reads the first Class element text of each subscribed service, creates that class by
 * reflection and passes it the event. publish does nothing until a configuration has been parsed,
 * even if subscribe was called directly.
 */
package com.novell.xis.base;

import java.io.IOException;
import java.io.Reader;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.soap.util.xml.XMLParserUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

public class XisDispatcherImpl implements XisDispatcher
{
	Document      config;
	/**
	 * Each entry's key and value are the same Listeners record; the comparator makes any record
	 * with an equal action string a valid lookup key.
	 */
	TreeMap       actions = new TreeMap(new ListenersComparator());

	public XisDispatcherImpl()
	{
		config = null;
	}
  
	public void subscribe(Element listenerElem, String predicateType)
	{
		// A throwaway record serves as the search key, since the map compares only action strings.
		Listeners find = new Listeners(predicateType);
		Listeners list = (Listeners)actions.get(find);
		if (list == null)
		{
			list = new Listeners(predicateType);
			actions.put(list, list);
		}
		
		list.listeners.add(listenerElem);
	}
	
  
	public void loadConfiguration(Reader reader)
	{
		try
		{
			config = XMLParserUtils.getXMLDocBuilder().parse(new InputSource(reader));
			
			Element root = config.getDocumentElement();
			NodeList serviceList = root.getElementsByTagName("Services");
			Element services = (Element)(serviceList.item(0));
			if (services != null)
			{
				Node service = services.getFirstChild();
				while (service != null)
				{
					if (service.getNodeType() == Node.ELEMENT_NODE)
					{
						NodeList subsList = ((Element)service).getElementsByTagName("Subscribe");
						int subs = subsList.getLength();
						for (int i=0; i < subs; i++)
						{
							Element sub     = (Element)subsList.item(i);
							Element actionElem = (Element)sub.getElementsByTagName("Action").item(0);
							NodeList actList = actionElem.getElementsByTagName("*");
							int length = actList.getLength();
							for (int index = 0; index < length; index++)
							{
								Element action = (Element)actList.item(index);
								// The whole service element is stored, not the action element, so
								// publish can later read its Class child.
								subscribe((Element)service, action.getNodeName());
							}
						}
					}
					service = service.getNextSibling();
				}
			}
		}
		catch (IOException ioe)
		{
			System.out.println(ioe.toString());
			ioe.printStackTrace();
		}
		catch (SAXException se)
		{
			System.out.println(se.toString());
			se.printStackTrace();
		}
	}
	
	public void publish(XisEvent event)
	{
		// config stays null until a parse succeeds, so publish drops events before that.
		if (config == null)
		{
			return;
		}
  
		String act = event.getAction();
		
		Listeners find = new Listeners(act);
		Listeners list = (Listeners)actions.get(find);
		// no listeners subscribed to this action
		if (list == null)
		{
			return;
		}
		
		Vector lst = list.listeners;
		int size = lst.size();
		
		for (int i=0; i < size; i++)
		{
			Element listen = (Element)lst.elementAt(i);
			Element classElem = (Element)listen.getElementsByTagName("Class").item(0);
			String  className = classElem.getFirstChild().getNodeValue();
			try
			{
				// A fresh listener instance is created for every event and every subscriber; a
				// failure is printed and the loop moves on to the next subscriber.
				Class listenClass = Class.forName(className);
				XisListener listener = (XisListener)listenClass.newInstance();
				listener.handleEvent(event);
			}
			catch (ClassNotFoundException cnfe)
			{
				System.out.println(cnfe.toString());
				cnfe.printStackTrace();
			}
			catch (IllegalAccessException iae)
			{
				System.out.println(iae.toString());
				iae.printStackTrace();
			}
			catch (InstantiationException ie)
			{
				System.out.println(ie.toString());
				ie.printStackTrace();
			}
			catch (ClassCastException cce)
			{
				System.out.println(cce.toString());
				cce.printStackTrace();
			}
		}
	}
}
