// Stand-in for the host framework: only what the plug-in in 003_autosysserviceoperation uses.
package com.lannonix.c2o.service.serviceoperation;

import com.lannonix.c2o.bean.SvcOpDescriptor;
import com.lannonix.c2o.bean.types.C2OValueTypeList;
import com.lannonix.c2o.util.ConfigurationHandler;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * A group of operations declared by an XML resource of this form:
 * 
 * <pre>
 * &lt;serviceGroup name="GROUP"&gt;
 *   &lt;parameter name="..." type="STRING|INTEGER|PASSWORD"&gt;optional value&lt;/parameter&gt;
 *   &lt;operation name="..." class="the class that runs it"&gt;
 *     &lt;parameter name="..." type="..." required="true"/&gt;
 *   &lt;/operation&gt;
 * &lt;/serviceGroup&gt;
 * </pre>
 * 
 * Parameters directly under the group are taken by every operation; the value one gives is the
 * group's configuration for it.
 */
public abstract class ServiceGroupXmlImpl implements ServiceGroupInterface {
	protected final Logger logger = Logger.getLogger(getClass());

	/**
	 * The group's operations, by name.
	 */
	protected final Map<String, SvcOpDescriptor> operations = new LinkedHashMap<String, SvcOpDescriptor>();

	private String groupName;
	private final ConfigurationHandler configurationHandler = new ConfigurationHandler();

	/**
	 * Loads the group from the named XML resource on the class path and registers its operations
	 * with the ServiceFactory.
	 * 
	 * @throws InstantiationException when the resource is missing or cannot be read
	 */
	public ServiceGroupXmlImpl(String resource) throws InstantiationException {
		InputStream in = getClass().getClassLoader().getResourceAsStream(resource);
		if (in == null) {
			throw new InstantiationException(resource + " is not on the class path");
		}
		try {
			try {
				load(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement());
			} finally {
				in.close();
			}
		} catch (Exception e) {
			InstantiationException failure = new InstantiationException("Cannot load " + resource + ": " + e);
			failure.initCause(e);
			throw failure;
		}
		for (String operationName : operations.keySet()) {
			ServiceFactory.addServiceGroup(operationName, this);
		}
	}

	private void load(Element group) {
		groupName = group.getAttribute("name");
		List<SvcOpDescriptor.Parameter> groupParameters = new ArrayList<SvcOpDescriptor.Parameter>();
		for (Element element : children(group, "parameter")) {
			groupParameters.add(parameter(element));
			String value = element.getTextContent().trim();
			if (value.length() > 0) {
				configurationHandler.setValue(groupName, element.getAttribute("name"), value);
			}
		}
		for (Element operation : children(group, "operation")) {
			List<SvcOpDescriptor.Parameter> parameters = new ArrayList<SvcOpDescriptor.Parameter>(groupParameters);
			for (Element element : children(operation, "parameter")) {
				parameters.add(parameter(element));
			}
			operations.put(operation.getAttribute("name"), new SvcOpDescriptor(operation.getAttribute("class"), parameters));
		}
	}

	private static SvcOpDescriptor.Parameter parameter(Element element) {
		return new SvcOpDescriptor.Parameter(element.getAttribute("name"),
				C2OValueTypeList.valueOf(element.getAttribute("type")), "true".equals(element.getAttribute("required")));
	}

	private static List<Element> children(Element parent, String tagName) {
		List<Element> children = new ArrayList<Element>();
		for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
			if (node instanceof Element && ((Element) node).getTagName().equals(tagName)) {
				children.add((Element) node);
			}
		}
		return children;
	}

	/**
	 * @return the group's name, as its XML gives it
	 */
	public String getGroupName() {
		return groupName;
	}

	/**
	 * @return the group's configuration, the values its XML gives the group's parameters
	 */
	public ConfigurationHandler getConfigurationHandler() {
		return configurationHandler;
	}
}
