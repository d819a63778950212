// Stand-in for Oracle's oracle.webservices.annotations.SDODatabinding, which no registry serves.
package oracle.webservices.annotations;

public @interface SDODatabinding {
  String schemaLocation();
}
