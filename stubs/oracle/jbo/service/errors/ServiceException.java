// Stand-in for Oracle ADF's oracle.jbo.service.errors.ServiceException, which no registry serves.
package oracle.jbo.service.errors;

public class ServiceException extends Exception {
}
