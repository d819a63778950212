// Stand-in for Oracle ADF.
package oracle.webservices.annotations;

public @interface PortableWebService {
  String name();
  String wsdlLocation();
  String targetNamespace();
}
