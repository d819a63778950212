// Stand-in for Oracle ADF.
package oracle.jbo;

/**
 * Declares no methods here, unlike the ADF interface, which declares many.
 */
public interface ApplicationModule {
}
