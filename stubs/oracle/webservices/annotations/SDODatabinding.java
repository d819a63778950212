// Stand-in for Oracle ADF.
package oracle.webservices.annotations;

public @interface SDODatabinding {
  String schemaLocation();
}
