/*
 * Runs SaesFacade against SaesServerStub, which is started once for the class on a free local port
 * with the test data. Each test builds its own facade through facade(), with StsStub or another
 * header factory. The tests cover a known and an unknown CPR, a SOAP fault from the server, an
 * unreachable endpoint and an STS failure. A separate capturing HTTP server checks the envelope
 * the facade actually sends.
 */
package dk.telnovan.msbutil.saes.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import dk.medcom.dgws._2006._04.dgws_1_0.DGWSFault;
import dk.sdsd.nsp.slalog.api.SLALogConfig;
import dk.telnovan.msbutil.common.DgwsHeaderFactory;
import dk.telnovan.msbutil.common.SLALogInput;
import dk.telnovan.msbutil.common.StsException;
import dk.telnovan.msbutil.saes.SaesFacade;
import dk.telnovan.msbutil.saes.dto.AuthorizationInput;
import dk.telnovan.msbutil.saes.dto.AuthorizationOutput;
import dk.telnovan.msbutil.stubs.SaesServerStub;
import dk.telnovan.msbutil.stubs.StsStub;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.w3c.dom.Document;

import com.sun.net.httpserver.HttpServer;

public class SaesFacadeTest {
    private static SaesServerStub server;
    private static String endpoint;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SaesServerStub(Path.of(SaesFacadeTest.class.getResource("/saes-test-data.txt").toURI()));
        // freePort only finds a free number; the server then binds it, and the facades call its
        // Authorization path.
        String baseUrl = "http://127.0.0.1:" + freePort() + "/saes";
        server.start(baseUrl);
        endpoint = baseUrl + "/Authorization";
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The socket is closed on return, so nothing listens on the port afterwards; the
     * unreachable-endpoint test relies on that to get a refused connection.
     */
    static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static SaesFacade facade(String endpoint, DgwsHeaderFactory dgwsHeaderFactory) {
        return new SaesFacadeBuilder(new SLALogConfig("test"), 1, 2000, 5000, endpoint)
                .withDgwsHeaderFactory(dgwsHeaderFactory)
                .build();
    }

    /**
     * Every input has the same flow id and message id; only the CPR differs between calls.
     */
    private static AuthorizationInput input(String cpr) {
        AuthorizationInput input = new AuthorizationInput();
        input.setCpr(cpr);
        input.setFlowId("caller-flow");
        input.setSlaLogInput(new SLALogInput("message-1"));
        return input;
    }

    @Test
    public void looksUpAuthorizationsByCpr() throws Exception {
        SaesFacade saesFacade = facade(endpoint, new StsStub());

        AuthorizationOutput known = saesFacade.callAuthorization(input("0101701234"));
        assertEquals("0101701234", known.getCpr());
        assertEquals("Anne", known.getFirstName());
        assertEquals("Hansen", known.getLastName());
        assertEquals(2, known.getAuthorizations().size());
        assertEquals("0013A", known.getAuthorizations().get(0).getAuthorizationCode());
        assertEquals("7170", known.getAuthorizations().get(0).getEducationCode());
        assertEquals("Læge", known.getAuthorizations().get(0).getEducationName());
        assertEquals("0042B", known.getAuthorizations().get(1).getAuthorizationCode());

        // An unknown CPR is still answered: the server returns only the CPR and no authorizations,
        // and the call counts as a success for isAlive.
        AuthorizationOutput unknown = saesFacade.callAuthorization(input("9999999999"));
        assertEquals("9999999999", unknown.getCpr());
        assertTrue(unknown.getAuthorizations().isEmpty());
        assertTrue(saesFacade.isAlive());
    }

    @Test
    public void soapFaultReachesCallerAsDGWSFault() throws Exception {
        try {
            // An empty CPR makes the server answer with a SOAP fault whose string is "cpr is
            // required"; the test expects that text in the DGWSFault's fault info.
            facade(endpoint, new StsStub()).callAuthorization(input(""));
            fail("expected a DGWSFault");
        } catch (DGWSFault e) {
            assertTrue(e.getFaultInfo(), e.getFaultInfo().contains("cpr is required"));
        }
    }

    @Test
    public void unreachableEndpointIsDGWSFaultAndCountsAgainstIsAlive() throws Exception {
        // No server listens on the fresh port, so the call fails, and the test expects isAlive to
        // be false after this single failure.
        SaesFacade saesFacade = facade("http://127.0.0.1:" + freePort() + "/saes/Authorization", new StsStub());
        try {
            saesFacade.callAuthorization(input("0101701234"));
            fail("expected a DGWSFault");
        } catch (DGWSFault e) {
            assertFalse(saesFacade.isAlive());
        }
    }

    @Test
    public void stsFailureBecomesDGWSFault() throws Exception {
        // A header factory that always throws plays a failing STS; the test expects the facade's
        // fixed message, with the StsException's message as the fault info.
        SaesFacade saesFacade = facade(endpoint, flowId -> {
            throw new StsException("STS down");
        });
        try {
            saesFacade.callAuthorization(input("0101701234"));
            fail("expected a DGWSFault");
        } catch (DGWSFault e) {
            assertEquals("Fejl i kommunikationen med STS", e.getMessage());
            assertEquals("STS down", e.getFaultInfo());
        }
    }

    @Test
    public void requestCarriesSecurityAndMedcomHeadersWithFixedFlowId() throws Exception {
        // A one-element array lets the handler lambda store the request body, because a local
        // variable that a lambda captures must stay effectively final.
        byte[][] received = new byte[1][];
        HttpServer capture = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        capture.createContext("/", exchange -> {
            received[0] = exchange.getRequestBody().readAllBytes();
            // The answer holds only a cpr, which is enough for the call to return without error so
            // that the captured request can be checked.
            byte[] answer = ("<S:Envelope xmlns:S='http://schemas.xmlsoap.org/soap/envelope/'><S:Body>"
                    + "<ns2:AuthorizationResponseStructure xmlns:ns2='http://dortaren.dk/-/stamdata/3.0'><cpr>0101701234</cpr>"
                    + "</ns2:AuthorizationResponseStructure></S:Body></S:Envelope>").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        capture.start();
        try {
            facade("http://127.0.0.1:" + capture.getAddress().getPort() + "/", new StsStub())
                    .callAuthorization(input("0101701234"));
        } finally {
            // Stopping in finally frees the port even when the call throws.
            capture.stop(0);
        }

        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Document request = factory.newDocumentBuilder().parse(new ByteArrayInputStream(received[0]));
        String medcom = "http://www.medcom.dk/dgws/2006/04/dgws-1.0.xsd";
        assertEquals(1, request.getElementsByTagNameNS(
                "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd", "Security").getLength());
        assertEquals(1, request.getElementsByTagNameNS(medcom, "Header").getLength());
        // The FlowID sent is a fixed value, not the input's caller-flow, which AuthorizationInput
        // describes as the flow id given to the STS.
        assertEquals("msbutil-lookup-authorization",
                request.getElementsByTagNameNS(medcom, "FlowID").item(0).getTextContent());
        // A null namespace matches elements that have no namespace, so this finds the unqualified
        // cpr inside the request element.
        assertEquals("0101701234", request.getElementsByTagNameNS(null, "cpr").item(0).getTextContent());
    }
}
