/*
 * Calls the two SAES ports directly through this package's JAX-WS client classes, against a
 * SaesServerStub that serves the test data on a free local port for the whole class. The WSDL is
 * read from the classpath, and each port's address is then replaced by the server's path for that
 * operation.
 */
package dk.dortaren.__.stamdata._3;

import static org.junit.Assert.assertEquals;

import dk.telnovan.msbutil.stubs.SaesServerStub;

import java.net.ServerSocket;
import java.net.URL;
import java.nio.file.Path;

import javax.xml.ws.BindingProvider;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AuthorizationServicePortsTest {
    private static final URL WSDL = AuthorizationServicePortsTest.class.getResource("/wsdl/AuthorizationService.wsdl");
    private static SaesServerStub server;
    private static String baseUrl;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new SaesServerStub(Path.of(AuthorizationServicePortsTest.class.getResource("/saes-test-data.txt").toURI()));
        // Opening a server socket on port 0 picks a free port; the socket is closed at once so
        // that the server can bind that port.
        try (ServerSocket socket = new ServerSocket(0)) {
            baseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/saes";
        }
        server.start(baseUrl);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The WSDL's own address is overridden per port through the request context, so calls go to
     * the server started above.
     */
    private static void pointAt(Object port, String address) {
        ((BindingProvider) port).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, address);
    }

    @Test
    public void authorizationPortLooksUpByCpr() {
        AuthorizationPortType port = new AuthorizationService(WSDL).getAuthorizationPort();
        pointAt(port, baseUrl + "/Authorization");
        AuthorizationRequestType request = new AuthorizationRequestType();
        request.setCpr("0202802345");

        AuthorizationResponseType response = port.authorization(request);

        assertEquals("Bo", response.getFirstName());
        assertEquals(1, response.getAuthorization().size());
        assertEquals("Tandlæge", response.getAuthorization().get(0).getEducationName());
    }

    @Test
    public void authorizationCodePortLooksUpTheHolderOfTheCode() {
        AuthorizationCodePortType port = new AuthorizationCodeService(WSDL).getAuthorizationCodePort();
        pointAt(port, baseUrl + "/AuthorizationCode");
        AuthorizationCodeRequestType request = new AuthorizationCodeRequestType();
        request.setAuthorizationCode("0042B");

        // The server finds the first row holding the code and then answers as for its holder's
        // CPR, so both of that person's authorizations come back in file order, with the looked-up
        // code second.
        AuthorizationResponseType response = port.authorizationCode(request);

        assertEquals("0101701234", response.getCpr());
        assertEquals("Hansen", response.getLastName());
        assertEquals(2, response.getAuthorization().size());
        assertEquals("0013A", response.getAuthorization().get(0).getAuthorizationCode());
        assertEquals("0042B", response.getAuthorization().get(1).getAuthorizationCode());
    }
}
