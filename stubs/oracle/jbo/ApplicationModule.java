// Stand-in for Oracle ADF's oracle.jbo.ApplicationModule, which no registry serves.
package oracle.jbo;

public interface ApplicationModule {
}
