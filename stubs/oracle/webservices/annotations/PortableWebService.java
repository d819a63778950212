// Stand-in for Oracle's oracle.webservices.annotations.PortableWebService, which no registry serves.
package oracle.webservices.annotations;

public @interface PortableWebService {
  String name();
  String wsdlLocation();
  String targetNamespace();
}
