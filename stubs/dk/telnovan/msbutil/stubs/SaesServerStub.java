package dk.telnovan.msbutil.stubs;

import dk.dortaren.__.stamdata._3.AuthorizationCodePortType;
import dk.dortaren.__.stamdata._3.AuthorizationCodeRequestType;
import dk.dortaren.__.stamdata._3.AuthorizationPortType;
import dk.dortaren.__.stamdata._3.AuthorizationRequestType;
import dk.dortaren.__.stamdata._3.AuthorizationResponseType;
import dk.dortaren.__.stamdata._3.AuthorizationType;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.jws.WebService;
import javax.xml.namespace.QName;
import javax.xml.soap.SOAPConstants;
import javax.xml.soap.SOAPException;
import javax.xml.soap.SOAPFactory;
import javax.xml.ws.Endpoint;
import javax.xml.ws.soap.SOAPFaultException;

/**
 * STAND-IN for the SAES server (stamdata 3.0), which can't be had here. It serves the
 * Authorization and AuthorizationCode operations over HTTP, answering from a UTF-8 data file with
 * one line per authorization: cpr;firstName;lastName;authorizationCode;educationCode;educationName
 * (blank lines and lines starting with # are skipped). The DGWS headers are accepted unchecked.
 * Run it with the port and the data file as arguments.
 */
public class SaesServerStub {
    private final List<String[]> rows = new ArrayList<String[]>();
    private final List<Endpoint> endpoints = new ArrayList<Endpoint>();

    public SaesServerStub(Path dataFile) throws IOException {
        for (String line : Files.readAllLines(dataFile, StandardCharsets.UTF_8)) {
            if (!line.isBlank() && !line.startsWith("#")) {
                rows.add(line.split(";", -1));
            }
        }
    }

    /**
     * Serves Authorization at baseUrl/Authorization and AuthorizationCode at
     * baseUrl/AuthorizationCode.
     */
    public void start(String baseUrl) {
        endpoints.add(Endpoint.publish(baseUrl + "/Authorization", new AuthorizationPort(this)));
        endpoints.add(Endpoint.publish(baseUrl + "/AuthorizationCode", new AuthorizationCodePort(this)));
    }

    public void stop() {
        for (Endpoint endpoint : endpoints) {
            endpoint.stop();
        }
        endpoints.clear();
    }

    /**
     * The person with that CPR and all their authorizations in file order; only the CPR when
     * unknown.
     */
    AuthorizationResponseType byCpr(String cpr) {
        require(cpr, "cpr");
        AuthorizationResponseType response = new AuthorizationResponseType();
        response.setCpr(cpr);
        for (String[] row : rows) {
            if (row[0].equals(cpr)) {
                response.setFirstName(row[1]);
                response.setLastName(row[2]);
                AuthorizationType authorization = new AuthorizationType();
                authorization.setAuthorizationCode(row[3]);
                authorization.setEducationCode(row[4]);
                authorization.setEducationName(row[5]);
                response.getAuthorization().add(authorization);
            }
        }
        return response;
    }

    /**
     * The person who holds that authorization code, with all their authorizations; an empty
     * response when no one does.
     */
    AuthorizationResponseType byAuthorizationCode(String authorizationCode) {
        require(authorizationCode, "authorizationCode");
        for (String[] row : rows) {
            if (row[3].equals(authorizationCode)) {
                return byCpr(row[0]);
            }
        }
        return new AuthorizationResponseType();
    }

    private static void require(String value, String name) {
        if (value == null || value.isEmpty()) {
            try {
                throw new SOAPFaultException(SOAPFactory.newInstance().createFault(name + " is required",
                        new QName(SOAPConstants.URI_NS_SOAP_1_1_ENVELOPE, "Client")));
            } catch (SOAPException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @WebService(endpointInterface = "dk.dortaren.__.stamdata._3.AuthorizationPortType",
            targetNamespace = "http://dortaren.dk/-/stamdata/3.0", serviceName = "AuthorizationService", portName = "AuthorizationPort")
    public static class AuthorizationPort implements AuthorizationPortType {
        private final SaesServerStub server;

        AuthorizationPort(SaesServerStub server) {
            this.server = server;
        }

        public AuthorizationResponseType authorization(AuthorizationRequestType parameters) {
            return server.byCpr(parameters.getCpr());
        }
    }

    @WebService(endpointInterface = "dk.dortaren.__.stamdata._3.AuthorizationCodePortType",
            targetNamespace = "http://dortaren.dk/-/stamdata/3.0", serviceName = "AuthorizationCodeService", portName = "AuthorizationCodePort")
    public static class AuthorizationCodePort implements AuthorizationCodePortType {
        private final SaesServerStub server;

        AuthorizationCodePort(SaesServerStub server) {
            this.server = server;
        }

        public AuthorizationResponseType authorizationCode(AuthorizationCodeRequestType parameters) {
            return server.byAuthorizationCode(parameters.getAuthorizationCode());
        }
    }

    /**
     * Arguments: the port on 127.0.0.1 and the data file.
     */
    public static void main(String[] args) throws IOException {
        String baseUrl = "http://127.0.0.1:" + args[0] + "/saes";
        new SaesServerStub(Path.of(args[1])).start(baseUrl);
        System.out.println("SAES stand-in serving " + baseUrl + "/Authorization and " + baseUrl + "/AuthorizationCode");
    }
}
