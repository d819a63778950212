// Stand-in for Oracle ADF.
package oracle.jbo.service.errors;

public class ServiceException extends Exception {
}
