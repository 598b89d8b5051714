// Stand-in for WSFRATMATNews, the newspaper's SOAP 1.1 web service that the app reads (its server can't be had):
// answers the service's 14 operations on 127.0.0.1 from a data file. Compiled as a test source.
package wsfratmatnews;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * The data file holds a section "[Operation]" per operation, then one record a line, its fields separated by tabs
 * in the order of the operation's row; a thumbnail field names an image file, relative to the data file.
 * Blank lines and lines starting with '#' are skipped. An operation without records answers no row.
 */
public class WSFRATMATNewsServer
{
	/** Target namespace of the service (res/raw/wsfratmatnews_4.wsdl); the SOAPAction of an operation is NAMESPACE + "/" + operation. */
	public static final String NAMESPACE = "urn:WSFRATMATNews";
	/** Path of the service on its server. */
	public static final String PATH = "/WSFRATMATNEWS_WEB/awws/WSFRATMATNews.awws";
	private static final String SOAP = "http://schemas.xmlsoap.org/soap/envelope/";

	/** Operation -> { number of fields of its rows, field (from 1) holding a thumbnail or 0 }. */
	private static final Map<String, int[]> LAYOUTS = new HashMap<String, int[]>();
	static
	{
		layout(2, 0, "UneAccueil", "UneActualite", "UneItineraire");
		layout(6, 3, "AccueilZR", "ActualiteZR");
		layout(2, 0, "Flash_Accueil");
		layout(4, 0, "AnnonceLegalesZR", "AnnonceCommuniquesZR", "AnnoncePetitesZR", "AnnonceEmploisZR", "OpinionZR");
		layout(5, 3, "ItineraireZR");
		layout(6, 3, "NecrologieZR");
		layout(1, 0, "CheminImage_Titrologue");
	}

	private static void layout(int fields, int thumbnail, String... operations)
	{
		for (String operation : operations)
			LAYOUTS.put(operation, new int[] { fields, thumbnail });
	}

	/** Operation -> its rows, the fields joined by "@/". */
	private final Map<String, List<String>> rows = new HashMap<String, List<String>>();
	private final HttpServer server;

	/** Loads the data file and serves it on 127.0.0.1 at the given port (0: any free port). */
	public static WSFRATMATNewsServer start(Path dataFile, int port) throws IOException
	{
		WSFRATMATNewsServer server = new WSFRATMATNewsServer(dataFile, port);
		server.server.start();
		return server;
	}

	private WSFRATMATNewsServer(Path dataFile, int port) throws IOException
	{
		load(dataFile);
		server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
		server.createContext(PATH, this::answer);
	}

	public int getPort()
	{
		return server.getAddress().getPort();
	}

	/** Address to call the service at, for the system property wdjava.ws.endpoint.WSFRATMATNews. */
	public String getEndpoint()
	{
		return "http://127.0.0.1:" + getPort() + PATH;
	}

	public void stop()
	{
		server.stop(0);
	}

	private void load(Path dataFile) throws IOException
	{
		List<String> section = null;
		int[] layout = null;
		int number = 0;
		for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8))
		{
			number++;
			if (line.trim().isEmpty() || line.startsWith("#"))
				continue;
			if (line.startsWith("[") && line.endsWith("]"))
			{
				String operation = line.substring(1, line.length() - 1);
				layout = LAYOUTS.get(operation);
				if (layout == null)
					throw new IOException(dataFile + ":" + number + ": unknown operation " + operation);
				section = rows.computeIfAbsent(operation, o -> new ArrayList<String>());
				continue;
			}
			String[] fields = line.split("\t", -1);
			if (section == null || fields.length != layout[0])
				throw new IOException(dataFile + ":" + number + ": " + (section == null ? "record before any [Operation]" : layout[0] + " tab-separated fields expected"));
			if (layout[1] > 0)
				fields[layout[1] - 1] = Base64.getEncoder().encodeToString(Files.readAllBytes(dataFile.resolveSibling(fields[layout[1] - 1])));
			section.add(String.join("@/", fields));
		}
	}

	private void answer(HttpExchange exchange) throws IOException
	{
		int status = 200;
		StringBuilder body = new StringBuilder();
		try
		{
			String operation = operation(exchange);
			body.append('<').append(operation).append("Response xmlns=\"").append(NAMESPACE).append("\">");
			for (String row : rows.getOrDefault(operation, Collections.<String>emptyList()))
				body.append('<').append(operation).append("Result>").append(escape(row)).append("</").append(operation).append("Result>");
			body.append("</").append(operation).append("Response>");
		}
		catch (IllegalArgumentException e)
		{
			status = 500;
			body.append("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>").append(escape(e.getMessage())).append("</faultstring></soap:Fault>");
		}
		byte[] response = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"" + SOAP + "\"><soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		exchange.sendResponseHeaders(status, response.length);
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(response);
		}
	}

	/** Operation that the request calls: the first element of its SOAP body, which the SOAPAction, if given, names too. */
	private static String operation(HttpExchange exchange) throws IOException
	{
		Element envelope;
		try (InputStream in = exchange.getRequestBody())
		{
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			envelope = factory.newDocumentBuilder().parse(in).getDocumentElement();
		}
		catch (ParserConfigurationException | SAXException e)
		{
			throw new IllegalArgumentException("unreadable request: " + e.getMessage());
		}
		if (!SOAP.equals(envelope.getNamespaceURI()) || !"Envelope".equals(envelope.getLocalName()))
			throw new IllegalArgumentException("not a SOAP 1.1 envelope");
		Node call = envelope.getElementsByTagNameNS(SOAP, "Body").item(0);
		call = call == null ? null : call.getFirstChild();
		while (call != null && call.getNodeType() != Node.ELEMENT_NODE)
			call = call.getNextSibling();
		if (call == null)
			throw new IllegalArgumentException("no operation in the SOAP body");
		String operation = call.getLocalName();
		if (!NAMESPACE.equals(call.getNamespaceURI()) || !LAYOUTS.containsKey(operation))
			throw new IllegalArgumentException("unknown operation {" + call.getNamespaceURI() + "}" + operation);
		String action = exchange.getRequestHeaders().getFirst("SOAPAction");
		action = action == null ? "" : action.replace("\"", "");
		if (!action.isEmpty() && !action.equals(NAMESPACE + "/" + operation))
			throw new IllegalArgumentException("SOAPAction " + action + " does not name the operation " + operation);
		return operation;
	}

	private static String escape(String text)
	{
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** Command line: DATA_FILE PORT (0: any free port). Prints the endpoint, then serves until killed. */
	public static void main(String[] args) throws IOException
	{
		if (args.length != 2)
		{
			System.err.println("usage: java -cp target/test-classes wsfratmatnews.WSFRATMATNewsServer DATA_FILE PORT");
			System.exit(2);
		}
		System.out.println(start(Paths.get(args[0]), Integer.parseInt(args[1])).getEndpoint());
	}
}
