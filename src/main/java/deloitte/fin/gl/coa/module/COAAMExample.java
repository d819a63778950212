/*
 * Creates one mapping rule through COAAMImpl, then prints the target string found for that rule's
 * source system, target system and source string.
 */
package deloitte.fin.gl.coa.module;

import oracle.jbo.domain.Number;

// Does the ADF host's part.
public class COAAMExample {
  public static void main(String[] args) {
    COAAMImpl am = new COAAMImpl();
    am.callCOACreatingMappingRuleProc("OPS", "LEGACY", "EBS", "01-1110", "100-4000",
        new Number[] {new Number(1), new Number(2)}, new Number[] {new Number(7)});
    System.out.println(am.getTargetString("LEGACY", "EBS", "01-1110"));
  }
}
