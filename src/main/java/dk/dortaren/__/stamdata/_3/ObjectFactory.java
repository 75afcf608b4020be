package dk.dortaren.__.stamdata._3;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the dk.dortaren.__.stamdata._3 package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AuthorizationRequestStructure_QNAME = new QName("http://dortaren.dk/-/stamdata/3.0", "AuthorizationRequestStructure");
    private final static QName _AuthorizationCodeRequestStructure_QNAME = new QName("http://dortaren.dk/-/stamdata/3.0", "AuthorizationCodeRequestStructure");
    private final static QName _AuthorizationResponseStructure_QNAME = new QName("http://dortaren.dk/-/stamdata/3.0", "AuthorizationResponseStructure");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: dk.dortaren.__.stamdata._3
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AuthorizationResponseType }
     * 
     */
    public AuthorizationResponseType createAuthorizationResponseType() {
        // These methods just call the constructor. JAXB finds the package's types through this
        // @XmlRegistry class, so it must stay alongside them.
        return new AuthorizationResponseType();
    }

    /**
     * Create an instance of {@link AuthorizationRequestType }
     * 
     */
    public AuthorizationRequestType createAuthorizationRequestType() {
        return new AuthorizationRequestType();
    }

    /**
     * Create an instance of {@link AuthorizationCodeRequestType }
     * 
     */
    public AuthorizationCodeRequestType createAuthorizationCodeRequestType() {
        return new AuthorizationCodeRequestType();
    }

    /**
     * Create an instance of {@link AuthorizationType }
     * 
     */
    public AuthorizationType createAuthorizationType() {
        return new AuthorizationType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthorizationRequestType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://dortaren.dk/-/stamdata/3.0", name = "AuthorizationRequestStructure")
    public JAXBElement<AuthorizationRequestType> createAuthorizationRequestStructure(AuthorizationRequestType value) {
        // The null scope declares the element global. The declared type fixes the xsi:type that is
        // written when marshalling.
        return new JAXBElement<AuthorizationRequestType>(_AuthorizationRequestStructure_QNAME, AuthorizationRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthorizationCodeRequestType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://dortaren.dk/-/stamdata/3.0", name = "AuthorizationCodeRequestStructure")
    public JAXBElement<AuthorizationCodeRequestType> createAuthorizationCodeRequestStructure(AuthorizationCodeRequestType value) {
        // Wraps a code request in the root element used for code lookups.
        return new JAXBElement<AuthorizationCodeRequestType>(_AuthorizationCodeRequestStructure_QNAME, AuthorizationCodeRequestType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AuthorizationResponseType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://dortaren.dk/-/stamdata/3.0", name = "AuthorizationResponseStructure")
    public JAXBElement<AuthorizationResponseType> createAuthorizationResponseStructure(AuthorizationResponseType value) {
        // Wraps a response in its root element. The value's authorization list is marshalled as
        // given.
        return new JAXBElement<AuthorizationResponseType>(_AuthorizationResponseStructure_QNAME, AuthorizationResponseType.class, null, value);
    }

}
